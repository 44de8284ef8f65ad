/*
 * Refreshes the Google id token used for Cognito federation by running a silent Google sign-in on
 * a connected API client, blocking until it reports back. The result is stored in or cleared from
 * PrefsManager. getThirdPartyToken reads the token back from PrefsManager, so refresh must run
 * before a new token can be returned.
 */
package com.rallara.consumer.android.auth

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.ResultCallback
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.base.BaseUpsideThirdPartyIdentityProvider
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.GPlusApiClientHelper
import com.rallara.consumer.android.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class GoogleIdentityProvider(
    private val gPlusApiClientHelper: GPlusApiClientHelper
) : BaseUpsideThirdPartyIdentityProvider() {
    /**
     * Errors raised while handling the result are logged to Crashlytics and swallowed, so this
     * refresh does not throw; a failed sign-in shows up only as a cleared stored token.
     */
    override fun refreshThirdPartyToken() {
        val result = AtomicReference<GoogleSignInResult>()
        val isFinished = AtomicBoolean(false)

        gPlusApiClientHelper.runOnConnectedApiClientForSure {
            runSilentSignIn(this, result, isFinished)
        }
        Utils.waitOperationToFinish(isFinished)

        try {
            handleSignInResult(result.get())
        } catch (e: Exception) {
            CrashlyticsHelper.logException(e)
        }
    }

    override fun getThirdPartyToken(): String {
        return App.getPrefsManager().googleIdToken
    }

    override fun getProviderName(): String? {
        return "accounts.google.com"
    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        try {
            val status = result.status
            // On failure the stored token is always cleared, but an exception is thrown only for a
            // cancelled sign-in; other failures return normally.
            if (status.isSuccess) {
                App.getPrefsManager().saveGoogleIdToken(result.signInAccount!!.idToken)
            } else {
                App.getPrefsManager().clearGoogleIdToken()
                // 12501: sign-in cancelled by the user
                if (status.isCanceled || status.statusCode == 12501) {
                    throw RuntimeException(status.statusMessage)
                }
            }
        } catch (e: Exception) {
            App.getPrefsManager().clearGoogleIdToken()
            throw e
        }
    }

    companion object {
        private fun runSilentSignIn(identityProvider: GoogleIdentityProvider, result: AtomicReference<GoogleSignInResult>,
                                    isFinished: AtomicBoolean) {
            val silentSignInResult = Auth.GoogleSignInApi
                    .silentSignIn(identityProvider.gPlusApiClientHelper.gApiClient)
            // When the silent sign-in is already done, the result is set synchronously; otherwise
            // the callback sets it later. In both paths result is set before isFinished, so the
            // waiter reads a filled reference.
            if (silentSignInResult.isDone) {
                result.set(silentSignInResult.get())
                isFinished.set(true)
            } else {
                silentSignInResult.setResultCallback(object : ResultCallback<GoogleSignInResult> {
                    override fun onResult(resultValue: GoogleSignInResult) {
                        result.set(resultValue)
                        isFinished.set(true)
                    }
                })
            }
        }
    }
}
