// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served): the device's in-app
// messages (none arrive from a server here); inbox messages, their read state and listeners.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IterableInAppManager {
    public interface Listener {
        void onInboxUpdated();
    }

    private final List<IterableInAppMessage> messages = new ArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    IterableInAppManager() {
    }

    public synchronized List<IterableInAppMessage> getMessages() {
        List<IterableInAppMessage> result = new ArrayList<>();
        Date now = new Date();
        for (IterableInAppMessage message : messages) {
            if (message.getExpiresAt() == null || message.getExpiresAt().after(now)) {
                result.add(message);
            }
        }
        return result;
    }

    public synchronized List<IterableInAppMessage> getInboxMessages() {
        List<IterableInAppMessage> result = new ArrayList<>();
        for (IterableInAppMessage message : getMessages()) {
            if (message.isInboxMessage()) {
                result.add(message);
            }
        }
        return result;
    }

    public synchronized int getUnreadInboxMessagesCount() {
        int count = 0;
        for (IterableInAppMessage message : getInboxMessages()) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    /** Adds a message received on this device (newest last). */
    public void addMessage(IterableInAppMessage message) {
        synchronized (this) {
            messages.add(message);
        }
        notifyListeners();
    }

    public void setRead(IterableInAppMessage message, boolean read) {
        message.setRead(read);
        notifyListeners();
    }

    /**
     * Drops the message from this device's list only, while the Iterable SDK also reports it to
     * Iterable's server as consumed.
     */
    public void removeMessage(IterableInAppMessage message) {
        synchronized (this) {
            messages.remove(message);
        }
        notifyListeners();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onInboxUpdated();
        }
    }
}
