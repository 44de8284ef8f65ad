/*
 * Refreshes the Facebook access token used for Cognito federation, blocking the caller until the
 * refresh settles, and exposes the current token string and the Facebook provider name.
 */
package com.rallara.consumer.android.auth

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenTracker
import com.rallara.consumer.android.auth.base.BaseUpsideThirdPartyIdentityProvider
import com.rallara.consumer.android.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class FacebookIdentityProvider : BaseUpsideThirdPartyIdentityProvider() {

    /**
     * There are three cases: an active token returns at once, a missing token throws TOKEN_EMPTY,
     * and an expired token triggers a refresh whose outcome comes back through the tracker.
     */
    override fun refreshThirdPartyToken() {
        if (AccessToken.isCurrentAccessTokenActive()) {
            Timber.i("~~~ FB Token is active - skipping refresh ~~~")
            return
        } else if (AccessToken.getCurrentAccessToken() == null) {
            Timber.i("~~~ FB Token is missing - throwing error ~~~")
            throw AuthException(AuthErrorType.TOKEN_EMPTY)
        }

        Timber.i("~~~ FB Token is expired - invoking refresh ~~~")
        val errorReference = AtomicReference<Exception?>()
        val isFinished = AtomicBoolean(false)
        // The tracker is built before the refresh call, so it is already listening when the token
        // changes. It stops itself on the first change and records an error only when the new
        // token is null.
        val tokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?,
                                                     currentAccessToken: AccessToken?) {
                stopTracking()
                if (currentAccessToken == null) {
                    errorReference.set(AuthException(AuthErrorType.TOKEN_EMPTY))
                }
                isFinished.set(true)
            }
        }

        AccessTokenManager.getInstance().refreshCurrentAccessToken(null)
        Utils.waitOperationToFinish(isFinished)
        errorReference.get()?.let { throw it }
    }

    override fun getThirdPartyToken(): String {
        // Yields an empty string rather than null when no token is held.
        return AccessToken.getCurrentAccessToken()?.run { token } ?: ""
    }

    override fun getProviderName(): String? {
        return "graph.facebook.com"
    }

}
