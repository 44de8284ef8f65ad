// Stand-in for the Zendesk SDK (com.zendesk:support), which the registry does not serve: the
// configuration a Zendesk screen is started with.
package zendesk.configurations;

import java.io.Serializable;

public interface Configuration extends Serializable {
}
