/*
 * Signs users in with Google and exchanges the Google id token for AWS credentials through a
 * Cognito caching provider. The id token in storageRepository is the shared state:
 * onActivityResult and initialize write it, refreshAccessToken renews it through
 * GoogleAuthenticationHelper, isAuthenticated reads it, and GoogleIdentityProvider gets the same
 * storageRepository. authenticate only opens the sign-in screen, and its outcome reaches
 * socialAuthenticationEventWatcher once that screen's result is handed to onActivityResult.
 * Helper, identity provider and Cognito provider are built lazily in that dependency order.
 */
package com.rallara.mobile.common.authentication.data.cognito.google

import android.app.Activity
import android.content.Intent
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.data.cognito.ProviderName
import com.rallara.mobile.common.util.strings.SecretsParser
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher

internal class GoogleDataSource(
    private val activity: Activity,
    secretsParser: SecretsParser,
    private val storageRepository: StorageRepository,
    private val socialAuthenticationEventWatcher: SocialAuthenticationEventWatcher,
    private val authenticationEventWatcher: AuthenticationEventWatcher
) : AuthenticationDataSource {

    override fun getAccessToken(): String? = null

    val providerName: String
        get() = ProviderName.Provider.value

    val identityProviderName: String
        get() = ProviderName.IdentityProvider.value

    /**
     * Created on first use and shares this class's activity, watcher and storage.
     */
    private val googleAuthenticationHelper by lazy {
        GoogleAuthenticationHelper(
            activity,
            secretsParser,
            authenticationEventWatcher,
            storageRepository
        )
    }

    private val googleIdentityProvider by lazy {
        GoogleIdentityProvider(
            googleAuthenticationHelper,
            storageRepository,
            secretsParser.parse("dXMkSTVgiN2jXrYbNaQhNlc0IUYhVSLdAAW6Ck0rBHAwKJM1VHP6SwQaTRGkEP==")
        )
    }

    override suspend fun fetchUserUuid(): String? = cognitoCredentialsProvider.identityId

    override suspend fun verifySession(): CognitoCachingCredentialsProvider? = cognitoCredentialsProvider

    override suspend fun fetchSession(): AWSCredentials? = cognitoCredentialsProvider.credentials

    override fun getRefreshToken(): String? = null

    override fun getUserUuid(): String? = storageRepository.getUserUuid()

    /**
     * Its first access builds googleIdentityProvider, which in turn builds
     * googleAuthenticationHelper.
     */
    private val cognitoCredentialsProvider by lazy {
        CognitoCachingCredentialsProvider(
            activity,
            googleIdentityProvider,
            Regions.US_EAST_1
        )
    }

    /**
     * Storage is cleared first, so isAuthenticated turns false at once. The Google sign-out is
     * asynchronous with an empty callback, so logout returns before it finishes.
     */
    override fun logout() {
        storageRepository.clear()
        googleIdentityProvider.identityChanged(null)
        cognitoCredentialsProvider.clear()
        googleAuthenticationHelper.clear { }
    }

    /**
     * True for any non-empty stored id token. For example, null or "" gives false.
     */
    override suspend fun isAuthenticated(): Boolean = storageRepository.getIdToken().isNullOrEmpty().not()

    override fun setUserUuid(userUuid: String) = storageRepository.saveUserUuid(userUuid)

    /**
     * login() returns Unit, and run discards it. Success carries the stored uuid, or "", before
     * the user has finished signing in.
     */
    override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult =
        googleAuthenticationHelper.login()
            .run { AuthenticationResult.Success(storageRepository.getUserUuid().orEmpty()) }

    /** Restores the id token of a Google account that is still signed in on this device. */
    fun initialize() {
        // Saves only when storage holds no token. For example, with stored null and an account
        // token "abc", "abc" is saved, but a stored "xyz" is kept.
        val idToken = GoogleSignIn.getLastSignedInAccount(activity)?.idToken
        if (!idToken.isNullOrEmpty() && storageRepository.getIdToken().isNullOrEmpty()) {
            storageRepository.saveIdToken(idToken)
        }
    }

    /**
     * Returns the stored token after the attempt. After a successful refresh it is the new one;
     * when the refresh fails the helper writes nothing, so this is whatever was stored before.
     */
    override suspend fun refreshAccessToken(): String? {
        googleAuthenticationHelper.refreshToken()
        return storageRepository.getIdToken()
    }

    /**
     * The sign-in screen's result (request code 466453, see GoogleAuthenticationHelper.login):
     * stores the id token and reports the account, a cancel or the error.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Results with any other request code are left untouched.
        if (requestCode != 466453) return
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, which sends
            // control to the catch below.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            // A null idToken leaves the stored token unchanged, but Identified is still emitted.
            account.idToken?.let { storageRepository.saveIdToken(it) }
            // A null account id is reported as "".
            socialAuthenticationEventWatcher.emit(AuthenticationResult.Identified(account.id.orEmpty()))
        } catch (e: ApiException) {
            // Only SIGN_IN_CANCELLED maps to Cancelled; any other status code becomes Error with
            // the exception's message.
            socialAuthenticationEventWatcher.emit(
                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) AuthenticationResult.Cancelled
                else AuthenticationResult.Error(e.message)
            )
        }
    }
}
