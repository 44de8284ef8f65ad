// Stand-in for Realm Java's runtime (native, cannot load here): what Realm and DynamicRealm share:
// the configuration, opening and closing, and write transactions on the in-memory store.
package io.realm;

import android.content.Context;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private int transactionDepth;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    /** A view on a store that is not opened (and never closed) by this instance. */
    BaseRealm(RealmStore store) {
        this.configuration = null;
        this.store = store;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return store.path;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Always false in this stub, because freeze() here hands back the live instance; in Realm Java
     * it is true for a frozen Realm.
     */
    public boolean isFrozen() {
        return false;
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    /**
     * Always true in this stub; in Realm Java the value depends on the thread and on what
     * setAutoRefresh was given.
     */
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * The argument is ignored here, unlike Realm Java, which stores it.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        checkIfValid();
    }

    /**
     * Does nothing beyond the closed check, unlike Realm Java, which moves the instance to the
     * latest version of the data.
     */
    public void refresh() {
        checkIfValid();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return transactionDepth > 0;
    }

    public void beginTransaction() {
        checkIfValid();
        if (transactionDepth > 0) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        store.beginSnapshot();
        transactionDepth = 1;
    }

    public void commitTransaction() {
        checkIfValid();
        if (transactionDepth == 0) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        transactionDepth = 0;
        store.dropSnapshot();
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (transactionDepth == 0) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        transactionDepth = 0;
        store.restoreSnapshot();
        store.writeLock.unlock();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (transactionDepth > 0) {
            cancelTransaction();
        }
        closed = true;
        store.release();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        if (transactionDepth == 0) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Writes to a managed object or collection need the store's write transaction. */
    static void checkInTransaction(RealmStore store) {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
