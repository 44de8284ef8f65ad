// Stand-in for the Zendesk SDK core (com.zendesk:support, not served): the account settings that
// Support needs. No Zendesk server is reached here.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private volatile boolean initialized;
    private volatile String zendeskUrl;
    private volatile Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        if (context == null || zendeskUrl == null || applicationId == null || oauthClientId == null) {
            throw new IllegalArgumentException("Zendesk needs a context, its URL, an application id and a client id.");
        }
        this.zendeskUrl = zendeskUrl;
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    /** The user that support requests are sent as. */
    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
