package com.rallara.mobile.common.authentication.data.cognito.facebook

import android.app.Activity
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import facebookauth.FacebookLoginCallback
import facebookauth.TokenProvider
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import provider.ProviderName
import com.rallara.mobile.common.util.strings.SecretsParser
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import watcher.SocialAuthenticationEventWatcher

/**
 * Facebook-backed data source. Cognito credentials come from the Facebook identity provider, and
 * the Facebook session itself is held by the SDK's LoginManager.
 */
internal class FacebookDataSource(
    private val activity: Activity,
    secretsParser: SecretsParser,
    private val storageRepository: StorageRepository,
    private val socialAuthenticationEventWatcher: SocialAuthenticationEventWatcher,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val tokenProvider: TokenProvider
) : AuthenticationDataSource {

    override val idToken: String?
        get() = null

    override val providerName: String
        get() = ProviderName.Provider.value

    override val identityProviderName: String
        get() = ProviderName.IdentityProvider.value

    /**
     * Built on first use. cognitoCredentialsProvider also depends on it, so the first credential
     * or identity call creates both.
     */
    private val facebookIdentityProvider by lazy {
        FacebookIdentityProvider(
            secretsParser.parse("dXMyEICmmY4gGoHkCaFpJng4KFMuDIFiRZM5Uh6pAZTfZYC8QMB9FxHlKCKuWJ=="),
            tokenProvider,
            authenticationEventWatcher
        )
    }

    override suspend fun getIdentityId(): String? = cognitoCredentialsProvider.identityId

    override suspend fun getCredentialsProvider(): CognitoCachingCredentialsProvider? = cognitoCredentialsProvider

    override suspend fun getCredentials(): AWSCredentials? = cognitoCredentialsProvider.credentials

    override suspend fun getRefreshToken(): String? = null

    /**
     * Region must match the identity pool the identity provider is built with.
     */
    private val cognitoCredentialsProvider by lazy {
        CognitoCachingCredentialsProvider(
            activity,
            facebookIdentityProvider,
            Regions.US_EAST_1
        )
    }

    private val callbackManager by lazy {
        CallbackManagerImpl()
    }

    /**
     * Configured once on first login. logout() calls LoginManager.getInstance() directly, so this
     * setup isn't re-applied there.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager.getInstance().apply {
            defaultAudience = DefaultAudience.EVERYONE
            loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        }
    }

    /**
     * Cached Cognito credentials and identity are dropped before the Facebook session ends, so no
     * stale identity outlives the logout.
     */
    override fun logout() {
        cognitoCredentialsProvider.clear()
        facebookIdentityProvider.identityChanged(null)
        storageRepository.clear()
        LoginManager.getInstance().logOut()
    }

    /**
     * Based on the token provider alone, not on any cached Cognito state.
     */
    override suspend fun isLoggedIn(): Boolean = tokenProvider.getToken() != null

    override fun setUserUuid(userUuid: String) = storageRepository.saveUserUuid(userUuid)

    /**
     * Returns Success as soon as the login UI is launched. The real outcome reaches
     * FacebookLoginCallback later.
     */
    override suspend fun login(request: AuthenticationRequest): AuthenticationResult =
        loginManager.run {
            registerCallback(callbackManager, FacebookLoginCallback(this@FacebookDataSource))
            logInWithReadPermissions(activity, listOf("public_profile", "email"))
            AuthenticationResult.Success
        }
}
