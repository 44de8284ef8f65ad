/*
 * Runs Google sign-in and keeps the returned id token in preferences for getToken. signIn
 * registers the callback under the request code's string form and launches the sign-in intent.
 * onActivityResult reads the result for that code, and handleSignInResult saves the token and
 * reports success, cancel or error before dropping the callback. The API client connects in
 * onStart and disconnects in onStop. signOut hands a Google sign-out to the helper for a connected
 * client, then runs the base sign-out.
 */
package com.rallara.consumer.android.auth;

import android.content.Context;
import android.content.Intent;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.common.base.Optional;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.LoggedOutReasonParams;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.base.BaseThirdPartyAuthProvider;
import com.rallara.consumer.android.utils.GPlusApiClientHelper;

import com.google.android.gms.auth.api.Auth;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;


import timber.log.Timber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GoogleProvider extends BaseThirdPartyAuthProvider {

    public static final int ID = 2;

    private static final int REQUEST_AUTH_GPLUS = UUID.randomUUID().hashCode() & 0xffff; // Create a UUID that only uses the lower 16 bits for onActivityResult()

    private final GoogleIdentityProvider googleIdentityProvider;
    private final GPlusApiClientHelper mGPlusApiClientHelper;
    /**
     * The only key ever used is String.valueOf(REQUEST_AUTH_GPLUS), so a new signIn replaces any
     * callback still waiting.
     */
    private final Map<Object, SignInResultCallback> mSignInResultCallbacksMap;

    public GoogleProvider(GPlusApiClientHelper gPlusApiClientHelper) {
        super("google", "accounts.google.com");
        mGPlusApiClientHelper = gPlusApiClientHelper;
        mSignInResultCallbacksMap = new HashMap<>();
        googleIdentityProvider = new GoogleIdentityProvider(gPlusApiClientHelper);
    }

    /**
     * Starts by assuming failure with an empty RuntimeException. Any exception thrown while
     * reading the result, such as from a null result or account, replaces that default. With no
     * registered callback a successful token is still saved, but nothing is cleared or reported.
     */
    private void handleSignInResult(Object id, GoogleSignInResult result) {
        SignInResultCallback signInResultCallback = mSignInResultCallbacksMap.get(id);
        boolean isSuccess = false;
        boolean isCancelled = false;
        Exception exception = new RuntimeException();
        try {
            Status resultStatus = result.getStatus();
            if (result.getStatus().isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                App.getPrefsManager().saveGoogleIdToken(account.getIdToken());
                isSuccess = true;
            } else {
                // 12501: the user cancelled the sign-in
                isCancelled = resultStatus.isCanceled()
                    || resultStatus.getStatusCode() == 12501;
                if (!isCancelled) {
                    exception = new RuntimeException(resultStatus.getStatusMessage());
                }
            }
        } catch (Exception ex) {
            exception = ex;
        }

        if (signInResultCallback != null) {
            if (isSuccess) {
                signInResultCallback.onSuccess(Optional.absent());
            } else {
                // Clears any earlier token on cancel or error so getToken does not return a stale
                // value.
                App.getPrefsManager().clearGoogleIdToken();
                if (isCancelled) {
                    signInResultCallback.onCancel();
                } else {
                    signInResultCallback.onError(exception, Optional.absent());
                }
            }

            // Removed after reporting, so a repeated result for the same code finds no callback.
            mSignInResultCallbacksMap.remove(id);
        }
    }

    @Override
    public String getToken() {
        return App.getPrefsManager().getGoogleIdToken();
    }

    @Override
    public void migrateToEncrypted() throws IOException {
        super.migrateToEncrypted();

        App.getPrefsManager().migrateEncrypted("googleIdToken");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handler runs for every request code before the Google code is checked.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_AUTH_GPLUS) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(String.valueOf(REQUEST_AUTH_GPLUS), result);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects after the base start; onStop disconnects before the base stop, mirroring this
        // order.
        mGPlusApiClientHelper.connectApiClient();
    }

    @Override
    public void onStop() {
        mGPlusApiClientHelper.disconnectApiClient();
        super.onStop();
    }

    @Override
    public void signIn(MainActivity activity, SignInResultCallback callback, EmailAuthCredentials credentials) {
        // The callback is stored before the intent starts, so the result handler can always find
        // it.
        super.signIn(activity, callback, credentials);

        mSignInResultCallbacksMap.put(String.valueOf(REQUEST_AUTH_GPLUS), callback);
        GoogleApiClient gApiClient = mGPlusApiClientHelper.getGApiClient();
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(gApiClient);
        activity.startActivityForResult(signInIntent, REQUEST_AUTH_GPLUS);
    }

    @Override
    public void signOut(Context context,
                        boolean isInvalidation,
                        LoggedOutReasonParams reasonParams) {
        Timber.d("Sign out for %s", getProviderName());
        // The Google sign-out goes to the helper to run against a connected client. The base
        // sign-out is called right after handing it over.
        mGPlusApiClientHelper.runOnConnectedApiClientForSure(this::signOutGoogleClient);
        super.signOut(context, isInvalidation, reasonParams);
    }

    private void signOutGoogleClient() {
        GoogleApiClient gApiClient = mGPlusApiClientHelper.getGApiClient();
        // The sign-out status is passed to a callback that ignores it.
        Auth.GoogleSignInApi.signOut(gApiClient).setResultCallback(GoogleProvider::onSignOutResult);
    }

    private static void onSignOutResult(Status status) {
        // Nothing
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public AWSAbstractCognitoDeveloperIdentityProvider getIdentityProvider() {
        return googleIdentityProvider;
    }
}
