/*
 * Auth provider for a user who has not signed in, built on BaseAuthProvider with two fixed strings
 * and a fixed id of 4. None of its auth operations do real work. signIn and the
 * credentialsProvider getter throw UnsupportedOperationException. clearCredentialsProvider and
 * getToken only log an exception to Timber and Crashlytics, so callers go on running.
 */
package com.rallara.consumer.android.auth

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.utils.CrashlyticsHelper
import timber.log.Timber

class UnauthenticatedProvider : BaseAuthProvider("unauthenticated",
        "unauthenticated/cognito-identity.amazonaws.com") {
    override val id: Int = ID

    override fun signIn(mainActivity: MainActivity, callback: SignInResultCallback, emailAuthCredentials: EmailAuthCredentials?) {
        throw UnsupportedOperationException()
    }

    /**
     * Logs instead of throwing, so a call here reports the misuse without aborting the caller.
     */
    override fun clearCredentialsProvider() {
        val message = "BUG Alert: We should not invoke this method for an unauthenticated user!"
        val exception = java.lang.Exception(message)
        Timber.e(exception)
        CrashlyticsHelper.logException(exception)
    }

    /**
     * Unlike clearCredentialsProvider and getToken, this getter throws without logging, so any
     * read of it for this provider ends the calling path.
     */
    override val credentialsProvider: CognitoCachingCredentialsProvider get() {
        val message = "BUG Alert: Access to credentialsProvider is not allowed for UnauthenticatedProvider!"
        val exception = UnsupportedOperationException(message)
        throw exception
    }

    /**
     * Returns null after logging, so callers must handle a missing token rather than catch an
     * exception.
     */
    override fun getToken(): String? {
        val exception = UnsupportedOperationException("Unauthenticated Provider get token")
        Timber.e(exception)
        CrashlyticsHelper.logException(exception)
        return null
    }

    companion object {
        /**
         * Fixed value returned by the id override above.
         */
        const val ID: Int = 4
    }
}
