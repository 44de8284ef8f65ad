// Stand-in for the Zendesk SDK UI settings (com.zendesk:support, not served): a screen's settings.
package zendesk.configurations;

public interface Configuration {
}
