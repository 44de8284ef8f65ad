/*
 * Owns one GoogleApiClient built with the Location and Google Sign-In APIs and manages its
 * connection. runOnConnectedApiClientForSure runs a task at once when the client is connected, and
 * otherwise queues it and starts connecting. The shared connection callback drains that queue
 * before notifying registered listeners of connect, suspend and failure events. connectApiClient
 * registers the callback and the failure listener before connecting. disconnectApiClient
 * disconnects and unregisters both, so a later connect creates and registers fresh ones.
 */
package com.rallara.consumer.android.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.rallara.consumer.android.app.App;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public class GPlusApiClientHelper {

    private GoogleApiClient mGApiClient;
    /**
     * Being a HashSet, it keeps a listener added twice only once, and add then returns false;
     * listeners are called in no fixed order.
     */
    private Set<GApiClientConnectionCallbacksListener> mGApiClientConnectionCallbacksListeners;
    /**
     * Tasks waiting for the next successful connection. They stay queued across failed attempts
     * and across disconnects, and run only in onConnected.
     */
    private Queue<Runnable> mRunnableTasksToExecuteOnConnected;
    /**
     * Stored so the same object can be checked, reused and unregistered; null means none has been
     * created since the last clear.
     */
    private GoogleApiClient.ConnectionCallbacks mConnectionCallbacks;
    private GoogleApiClient.OnConnectionFailedListener mOnConnectionFailedListener;

    public interface GApiClientConnectionCallbacksListener {

        /**
         * {@link GoogleApiClient.ConnectionCallbacks#onConnected(Bundle)}
         */
        void onConnected(Bundle bundle);

        /**
         * {@link GoogleApiClient.ConnectionCallbacks#onConnectionSuspended(int)}
         */
        void onConnectionSuspended(int i);

        /**
         * {@link GoogleApiClient.OnConnectionFailedListener}
         */
        void onConnectionFailed(ConnectionResult result);
    }

    /**
     * The client is built here, but nothing connects until connectApiClient or
     * runOnConnectedApiClientForSure is called.
     */
    public GPlusApiClientHelper(Context context) {
        createGoogleApiClient(context);
    }

    public void runOnConnectedApiClientForSure(Runnable runnable) {
        initApiClient();
        if (mGApiClient.isConnected()) {
            runnable.run();
        } else {
            // The task is queued before connecting so that onConnected finds it when it drains the
            // queue.
            mRunnableTasksToExecuteOnConnected.add(runnable);
            connectApiClient();
        }
    }

    public GoogleApiClient getGApiClient() {
        initApiClient();
        return mGApiClient;
    }

    public boolean addConnectionCallbacksListener(GApiClientConnectionCallbacksListener listener) {
        return mGApiClientConnectionCallbacksListeners.add(listener);
    }

    public boolean removeConnectionCallbacksListener(GApiClientConnectionCallbacksListener listener) {
        return mGApiClientConnectionCallbacksListeners.remove(listener);
    }

    public void connectApiClient() {
        initApiClient();
        addConnectionCallbacks();
        addConnectionFailedListener();
        // Skips connect while a connection is up or in progress, so repeated calls only make sure
        // the callbacks are registered.
        if (mGApiClient != null && !mGApiClient.isConnected() && !mGApiClient.isConnecting()) {
            mGApiClient.connect();
        }
    }

    public void disconnectApiClient() {
        initApiClient();
        if (mGApiClient != null && (mGApiClient.isConnected() || mGApiClient.isConnecting())) {
            mGApiClient.disconnect();
        }
        clearConnectionCallbacks();
        clearConnectionFailedListener();
    }

    public void clearConnectionCallbacks() {
        if (mConnectionCallbacks != null) {
            // Unregistering needs the stored instance, which is why addConnectionCallbacks reuses
            // one object instead of creating one per call.
            mGApiClient.unregisterConnectionCallbacks(mConnectionCallbacks);
            mConnectionCallbacks = null;
        }
    }

    public void clearConnectionFailedListener() {
        if (mOnConnectionFailedListener != null) {
            mGApiClient.unregisterConnectionFailedListener(mOnConnectionFailedListener);
            mOnConnectionFailedListener = null;
        }
    }

    private void initApiClient() {
        // Builds a client with the App context only when none exists, and otherwise keeps the
        // current one.
        if (mGApiClient == null) {
            // Set up google api client
            Context context = App.getContext();
            createGoogleApiClient(context);
        }
    }

    private void createGoogleApiClient(Context context) {
        // Configure sign-in on top of the default options: add the email scope and request an ID token
        // for the server client id.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();

        // Build a GoogleApiClient with access to the Location API and to the Google Sign-In API
        // with the options specified by gso.
        mGApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Building a client also replaces the listener set and task queue, so any listeners or
        // pending tasks held before are dropped.
        mGApiClientConnectionCallbacksListeners = new HashSet<>();
        // The queue's iterators never throw ConcurrentModificationException, so tasks can be added
        // while onConnected drains it.
        mRunnableTasksToExecuteOnConnected = new ConcurrentLinkedQueue<>();
    }

    private void addConnectionCallbacks() {
        // When these callbacks are already registered the method returns here, which avoids
        // registering the same object twice.
        if (mConnectionCallbacks != null && mGApiClient.isConnectionCallbacksRegistered(mConnectionCallbacks)) {
            return;
        }
        if (mConnectionCallbacks == null) {
            mConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    Timber.d("Google API client connected");
                    Iterator<Runnable> iterator = mRunnableTasksToExecuteOnConnected.iterator();
                    while (iterator.hasNext()) {
                        Runnable runnable = iterator.next();
                        // Each task is removed before it runs, so a task that throws is not run
                        // again on a later connection.
                        iterator.remove();
                        runnable.run();
                    }
                    for (GApiClientConnectionCallbacksListener listener : mGApiClientConnectionCallbacksListeners) {
                        listener.onConnected(bundle);
                    }
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    Timber.d("Google API client connection suspended %d", cause);
                    // Requests a reconnect before notifying listeners, and pending tasks then run
                    // in onConnected once the connection returns.
                    mGApiClient.reconnect();
                    for (GApiClientConnectionCallbacksListener listener : mGApiClientConnectionCallbacksListeners) {
                        listener.onConnectionSuspended(cause);
                    }
                }
            };
        }
        mGApiClient.registerConnectionCallbacks(mConnectionCallbacks);
    }

    private void addConnectionFailedListener() {
        if (mOnConnectionFailedListener != null && mGApiClient.isConnectionFailedListenerRegistered(mOnConnectionFailedListener)) {
            return;
        }
        if (mOnConnectionFailedListener == null) {
            // Failure only logs and notifies listeners without retrying, and queued tasks wait for
            // a later successful connect.
            mOnConnectionFailedListener = result -> {
                Timber.d("Google API client connection failed: Code = %d. %s", result.getErrorCode(), result.getErrorMessage());
                for (GApiClientConnectionCallbacksListener listener : mGApiClientConnectionCallbacksListeners) {
                    listener.onConnectionFailed(result);
                }
            };
        }
        mGApiClient.registerConnectionFailedListener(mOnConnectionFailedListener);
    }

}
