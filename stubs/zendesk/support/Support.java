// Stand-in for Zendesk Support (com.zendesk:support, not served): its providers exist once Support
// is initialized with an initialized Zendesk; before that provider() is null, as in the SDK.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk == null || !zendesk.isInitialized()) {
            throw new IllegalStateException("Zendesk must be initialized before Support.");
        }
        if (providerStore == null) {
            providerStore = new ProviderStore();
        }
    }

    public boolean isInitialized() {
        return providerStore != null;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
