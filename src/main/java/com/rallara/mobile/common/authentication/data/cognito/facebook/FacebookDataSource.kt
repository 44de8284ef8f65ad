/*
 * Signs users in with Facebook and turns the Facebook session into AWS credentials through a
 * Cognito caching provider. authenticate starts the SDK login and returns at once. The outcome
 * comes later through a FacebookLoginCallback that is given this instance, and the onLogin methods
 * turn a success, a cancel or an error into events on socialAuthenticationEventWatcher. The
 * identity provider, the Cognito provider built on it and the login manager are all created lazily
 * on first use. The Facebook SDK has to be initialized before LoginManager is touched, and
 * initialize ensures that.
 */
package com.rallara.mobile.common.authentication.data.cognito.facebook

import android.app.Activity
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.data.cognito.ProviderName
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.util.strings.SecretsParser
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher

internal class FacebookDataSource(
    private val activity: Activity,
    secretsParser: SecretsParser,
    private val storageRepository: StorageRepository,
    private val socialAuthenticationEventWatcher: SocialAuthenticationEventWatcher,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val tokenProvider: FacebookTokenProvider
) : AuthenticationDataSource {

    /**
     * Always null in this source; the Facebook token is read through tokenProvider instead (see
     * isAuthenticated and refreshAccessToken).
     */
    override fun getAccessToken(): String? = null

    /**
     * Returns the same ProviderName constant for every instance, and GoogleDataSource returns the
     * same entries.
     */
    val providerName: String
        get() = ProviderName.Provider.value

    val identityProviderName: String
        get() = ProviderName.IdentityProvider.value

    /**
     * Built on first access, normally when cognitoCredentialsProvider is first created. It shares
     * this class's tokenProvider and authenticationEventWatcher.
     */
    private val facebookIdentityProvider by lazy {
        FacebookIdentityProvider(
            secretsParser.parse("dXMkSTVgiN2jXrYbNaQhNlc0IUYhVSLdAAW6Ck0rBHAwKJM1VHP6SwQaTRGkEP=="),
            tokenProvider,
            authenticationEventWatcher
        )
    }

    /**
     * This is the Cognito identity id, which is separate from the uuid in storageRepository that
     * getUserUuid returns.
     */
    override suspend fun fetchUserUuid(): String? = cognitoCredentialsProvider.identityId

    override suspend fun verifySession(): CognitoCachingCredentialsProvider? = cognitoCredentialsProvider

    override suspend fun fetchSession(): AWSCredentials? = cognitoCredentialsProvider.credentials

    override fun getRefreshToken(): String? = null

    override fun getUserUuid(): String? = storageRepository.getUserUuid()

    /**
     * Its first access also forces facebookIdentityProvider to be built, so any method that
     * reaches Cognito (including logout) creates both.
     */
    private val cognitoCredentialsProvider by lazy {
        CognitoCachingCredentialsProvider(
            activity,
            facebookIdentityProvider,
            Regions.US_EAST_1
        )
    }

    /**
     * One shared instance: authenticate registers the login callback on it, so login results reach
     * that callback only when they are delivered to this same manager.
     */
    val callbackManager by lazy {
        CallbackManagerImpl()
    }

    /**
     * The SDK singleton, configured once with audience EVERYONE and with native app login that
     * falls back when the app is unavailable.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager.getInstance().apply {
            setDefaultAudience(DefaultAudience.EVERYONE)
            setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        }
    }

    /**
     * Clears the Cognito cache first, then tells the identity provider there is no identity, then
     * wipes stored data, and finally ends the Facebook session.
     */
    override fun logout() {
        cognitoCredentialsProvider.clear()
        facebookIdentityProvider.identityChanged(null)
        storageRepository.clear()
        // Uses getInstance directly; this is the same singleton that loginManager configures.
        LoginManager.getInstance().logOut()
    }

    /**
     * Depends only on tokenProvider returning a non-null token; Cognito and storage state are not
     * consulted.
     */
    override suspend fun isAuthenticated(): Boolean = tokenProvider.getToken() != null

    override fun setUserUuid(userUuid: String) = storageRepository.saveUserUuid(userUuid)

    /**
     * Returns Success straight away with the stored uuid, or "" when none is stored. The user's
     * actual answer arrives later as a socialAuthenticationEventWatcher event.
     */
    override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult =
        loginManager.run {
            // Registers a new FacebookLoginCallback on the shared callbackManager on every call.
            registerCallback(callbackManager, FacebookLoginCallback(this@FacebookDataSource))
            logInWithReadPermissions(activity, listOf("public_profile", "email"))
            AuthenticationResult.Success(storageRepository.getUserUuid().orEmpty())
        }

    /** Starts the Facebook SDK (Robolectric and a cold start have not run its init provider). */
    @Suppress("DEPRECATION")
    fun initialize() {
        // The guard skips re-initialization when the SDK has already started, so calling this more
        // than once is harmless.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(activity.applicationContext)
    }

    /** Renews the Facebook token; null when the SDK could not refresh it. */
    override suspend fun refreshAccessToken(): String? = suspendCancellableCoroutine { continuation ->
        tokenProvider.refreshAccessToken(object : AccessToken.AccessTokenRefreshCallback {
            // Bridges the SDK callback to the coroutine. A refreshed token resumes with its
            // string, and a null AccessToken resumes with null.
            override fun OnTokenRefreshed(accessToken: AccessToken?) = continuation.resume(accessToken?.token)

            // A failure also resumes with null rather than throwing, so the exception's details
            // are dropped here.
            override fun OnTokenRefreshFailed(exception: FacebookException?) = continuation.resume(null)
        })
    }

    /**
     * Reports the Facebook user id as Identified; it is not the Cognito identity id.
     */
    internal fun onLoginSuccess(accessToken: AccessToken) =
        socialAuthenticationEventWatcher.emit(AuthenticationResult.Identified(accessToken.userId))

    internal fun onLoginCancelled() = socialAuthenticationEventWatcher.emit(AuthenticationResult.Cancelled)

    /**
     * Logs the exception and then emits Error with its message, which may be null.
     */
    internal fun onLoginError(error: FacebookException) {
        Logger.logMessage(message = "Facebook login failed", throwable = error)
        socialAuthenticationEventWatcher.emit(AuthenticationResult.Error(error.message))
    }
}
