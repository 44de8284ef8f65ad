package com.rallara.consumer.android.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationServices;
import com.rallara.consumer.android.app.App;

import apiinternal.ApiClientCallbacks;
import apiinternal.ApiClientImpl;

import authapi.AuthApis;

import collection.CompactIterator;
import collection.CompactMap;

import gmsinternal.Checks;
import gmsinternal.ClientParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import signin.SignInApis;
import signin.SignInConfig;

import strings.TextUtil;

import timber.log.Timber;

/**
 * Owns one GoogleApiClient with location and sign-in APIs; queues work until it connects and
 * passes connection events on to registered listeners.
 */
public class GPlusApiClientHelper {

    private GoogleApiClient mGApiClient;
    private Set<GApiClientConnectionCallbacksListener> mGApiClientConnectionCallbacksListeners;
    private Queue<Runnable> mRunnableTasksToExecuteOnConnected;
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

    public GPlusApiClientHelper(Context context) {
        createGoogleApiClient(context);
    }

    /**
     * The runnable runs right away if already connected; otherwise it waits in the queue and is
     * run once by onConnected.
     */
    public void runOnConnectedApiClientForSure(Runnable runnable) {
        initApiClient();
        if (mGApiClient.l()) {
            runnable.run();
        } else {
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

    /**
     * Callbacks are registered before connect, so an immediate connection still reaches
     * onConnected; connect is skipped while connected or connecting.
     */
    public void connectApiClient() {
        initApiClient();
        addConnectionCallbacks();
        addConnectionFailedListener();
        if (mGApiClient != null && !mGApiClient.l() && !mGApiClient.m()) {
            mGApiClient.d();
        }
    }

    public void disconnectApiClient() {
        initApiClient();
        // Disconnects only when connected or connecting, then drops both callbacks, so
        // connectApiClient must register them again.
        if (mGApiClient != null && (mGApiClient.l() || mGApiClient.m())) {
            mGApiClient.e();
        }
        clearConnectionCallbacks();
        clearConnectionFailedListener();
    }

    public void clearConnectionCallbacks() {
        if (mConnectionCallbacks != null) {
            mGApiClient.u(mConnectionCallbacks);
            mConnectionCallbacks = null;
        }
    }

    public void clearConnectionFailedListener() {
        if (mOnConnectionFailedListener != null) {
            mGApiClient.v(mOnConnectionFailedListener);
            mOnConnectionFailedListener = null;
        }
    }

    /**
     * Lazily rebuilds the client from the application context; note that this also resets the
     * listener set and the task queue.
     */
    private void initApiClient() {
        if (mGApiClient == null) {
            // Set up google api client
            Context context = App.getContext();
            createGoogleApiClient(context);
        }
    }

    private void createGoogleApiClient(Context context) {
        // Configure sign-in on top of the default options: add the email scope and request an ID token
        // for the server client id.
        GoogleSignInOptions.Builder signInBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.l);
        // Adds the email scope and turns on ID token requests on top of the default sign-in
        // options.
        signInBuilder.a.add(GoogleSignInOptions.m);
        signInBuilder.d = true;
        Checks.checkNotEmpty("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com");
        String serverClientId = signInBuilder.e;
        // Fails if the builder already holds a different server client id.
        Checks.checkArgument("two different server client ids provided",
                serverClientId == null || serverClientId.equals("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"));
        signInBuilder.e = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
        GoogleSignInOptions gso = signInBuilder.a();

        // Build a GoogleApiClient with access to the Location API and to the Google Sign-In API
        // with the options specified by gso.
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(context);
        Api locationApi = LocationServices.a;
        Checks.checkNotNull(locationApi, "Api must not be null");
        clientBuilder.g.put(locationApi, null);
        Api.BaseClientBuilder locationClientBuilder = locationApi.a;
        Checks.checkNotNull(locationClientBuilder, "Base client builder must not be null");
        // Location scopes are added to both scope sets, so they stay equal unless something else
        // adds to one of them.
        List locationScopes = locationClientBuilder.a(null);
        clientBuilder.b.addAll(locationScopes);
        clientBuilder.a.addAll(locationScopes);
        Api signInApi = AuthApis.googleSignInApi;
        Checks.checkNotNull(signInApi, "Api must not be null");
        clientBuilder.g.put(signInApi, gso);
        Api.BaseClientBuilder signInClientBuilder = signInApi.a;
        Checks.checkNotNull(signInClientBuilder, "Base client builder must not be null");
        List signInScopes = signInClientBuilder.a(gso);
        clientBuilder.b.addAll(signInScopes);
        clientBuilder.a.addAll(signInScopes);
        // A client with no APIs is rejected.
        Checks.checkArgument("must call addApi() to add at least one API", !clientBuilder.g.isEmpty());

        // Use the sign-in config that was added for the sign-in client api, if any
        SignInConfig defaultSignInConfig = SignInConfig.DEFAULT;
        CompactMap apis = clientBuilder.g;
        Api signInClientApi = SignInApis.signInApi;
        SignInConfig signInConfig = apis.containsKey(signInClientApi)
                ? (SignInConfig) apis.get(signInClientApi) : defaultSignInConfig;
        ClientParams clientParams = new ClientParams(null, clientBuilder.a, clientBuilder.e, clientBuilder.c,
                clientBuilder.d, signInConfig);
        Map apiSettings = clientParams.apiSettings;
        CompactMap apiSettingsFlags = new CompactMap<>();
        CompactMap clients = new CompactMap<>();
        ArrayList callbacksList = new ArrayList<>();
        Iterator iterator = ((CompactMap.KeySetView) clientBuilder.g.keySet()).iterator();
        Api exclusiveApi = null;
        // Build a client for every added api; at most one of them may report b()
        while (true) {
            CompactIterator apiIterator = (CompactIterator) iterator;
            if (!apiIterator.hasNext()) {
                break;
            }
            Api api = (Api) apiIterator.next();
            Object apiOptions = clientBuilder.g.get(api);
            boolean hasSettings;
            if (apiSettings.get(api) != null) {
                hasSettings = true;
            } else {
                hasSettings = false;
            }
            apiSettingsFlags.put(api, hasSettings);
            ApiClientCallbacks callbacks = new ApiClientCallbacks(api, hasSettings);
            callbacksList.add(callbacks);
            Api.AbstractClientBuilder apiClientBuilder = api.a;
            Checks.requireNotNull(apiClientBuilder);
            Api.Client client = apiClientBuilder.b(clientBuilder.f, clientBuilder.i, clientParams, apiOptions,
                    callbacks, callbacks);
            clients.put(api.b, client);
            if (client.b()) {
                if (exclusiveApi != null) {
                    throw new IllegalStateException(TextUtil.concat(api.c, " cannot be used with ", exclusiveApi.c));
                }
                exclusiveApi = api;
            }
        }
        if (exclusiveApi != null) {
            // With such an exclusive API, any scope set outside the sign-in options makes the two
            // sets differ, and that is rejected.
            boolean sameScopes = clientBuilder.a.equals(clientBuilder.b);
            Object[] formatArgs = {exclusiveApi.c};
            if (!sameScopes) {
                throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        formatArgs));
            }
        }
        int resolvedMode = ApiClientImpl.resolveMode(clients.values(), true);
        Context builderContext = clientBuilder.f;
        ApiClientImpl apiClient = new ApiClientImpl(builderContext, new ReentrantLock(), clientBuilder.i, clientParams,
                clientBuilder.j, clientBuilder.k, apiSettingsFlags, clientBuilder.l, clientBuilder.m, clients,
                clientBuilder.h, resolvedMode, callbacksList);
        Set allClients = GoogleApiClient.a;
        // The global client set is shared, so adding to it is synchronized.
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        // A non-negative h value always ends in a throw here, so this path must keep h negative.
        if (clientBuilder.h >= 0) {
            LifecycleCallback.c(null);
            throw null;
        }
        mGApiClient = apiClient;

        // Listener and task collections are made fresh together with each new client.
        mGApiClientConnectionCallbacksListeners = new HashSet<>();
        mRunnableTasksToExecuteOnConnected = new ConcurrentLinkedQueue<>();
    }

    private void addConnectionCallbacks() {
        // Skips registration when these callbacks are already registered, so they are not added
        // twice.
        if (mConnectionCallbacks != null && mGApiClient.n(mConnectionCallbacks)) {
            return;
        }
        if (mConnectionCallbacks == null) {
            mConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    Timber.d("Google API client connected");
                    // Each task is removed before it runs, so a task that throws is not run again
                    // on a later connect.
                    Iterator<Runnable> iterator = mRunnableTasksToExecuteOnConnected.iterator();
                    while (iterator.hasNext()) {
                        Runnable runnable = iterator.next();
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
                    // Asks the client to reconnect before telling listeners about the suspension.
                    mGApiClient.r();
                    for (GApiClientConnectionCallbacksListener listener : mGApiClientConnectionCallbacksListeners) {
                        listener.onConnectionSuspended(cause);
                    }
                }
            };
        }
        mGApiClient.s(mConnectionCallbacks);
    }

    private void addConnectionFailedListener() {
        // Same guard against double registration as for the connection callbacks.
        if (mOnConnectionFailedListener != null && mGApiClient.o(mOnConnectionFailedListener)) {
            return;
        }
        if (mOnConnectionFailedListener == null) {
            mOnConnectionFailedListener = result -> {
                Timber.d("Google API client connection failed: Code = %d. %s", result.b, result.d);
                for (GApiClientConnectionCallbacksListener listener : mGApiClientConnectionCallbacksListeners) {
                    listener.onConnectionFailed(result);
                }
            };
        }
        mGApiClient.t(mOnConnectionFailedListener);
    }

}
