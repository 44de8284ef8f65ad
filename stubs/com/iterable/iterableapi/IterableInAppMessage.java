// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served): an in-app / inbox message.
package com.iterable.iterableapi;

import java.util.Date;

public class IterableInAppMessage {
    private final String messageId;
    private final Date createdAt;
    private final Date expiresAt;
    private final boolean saveToInbox;
    private final InboxMetadata inboxMetadata;
    private boolean read;

    /**
     * Built here from plain values, while the Iterable SDK builds messages itself from its
     * server's JSON.
     */
    public IterableInAppMessage(String messageId, Date createdAt, Date expiresAt, boolean saveToInbox,
                                InboxMetadata inboxMetadata) {
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.saveToInbox = saveToInbox;
        this.inboxMetadata = inboxMetadata;
    }

    public String getMessageId() {
        return messageId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public boolean isInboxMessage() {
        return saveToInbox;
    }

    public InboxMetadata getInboxMetadata() {
        return inboxMetadata;
    }

    public boolean isRead() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    public static class InboxMetadata {
        public final String title;
        public final String subtitle;
        public final String icon;

        public InboxMetadata(String title, String subtitle, String icon) {
            this.title = title;
            this.subtitle = subtitle;
            this.icon = icon;
        }
    }
}
