// Stand-in for the Zendesk SDK core (com.zendesk:support, not served): who support requests are
// sent as.
package zendesk.core;

public interface Identity {
}
