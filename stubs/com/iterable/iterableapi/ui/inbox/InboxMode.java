// Stand-in for the Iterable SDK's inbox UI (com.iterable:iterableapi-ui, not served): how a message
// opens from the inbox.
package com.iterable.iterableapi.ui.inbox;

public enum InboxMode {
    POPUP,
    ACTIVITY
}
