package com.rallara.mobile.common.authentication.data.cognito.google

import android.app.Activity
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import provider.ProviderName
import com.rallara.mobile.common.util.strings.SecretsParser
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import watcher.SocialAuthenticationEventWatcher

/**
 * Google-backed data source. Login state lives in the stored ID token, which
 * GoogleAuthenticationHelper.refreshToken writes.
 */
internal class GoogleDataSource(
    activity: Activity,
    secretsParser: SecretsParser,
    private val storageRepository: StorageRepository,
    private val socialAuthenticationEventWatcher: SocialAuthenticationEventWatcher,
    private val authenticationEventWatcher: AuthenticationEventWatcher
) : AuthenticationDataSource {

    override val idToken: String?
        get() = null

    override val providerName: String
        get() = ProviderName.Provider.value

    override val identityProviderName: String
        get() = ProviderName.IdentityProvider.value

    private val googleAuthenticationHelper by lazy {
        GoogleAuthenticationHelper(
            activity,
            secretsParser,
            authenticationEventWatcher,
            storageRepository
        )
    }

    /**
     * Both this and cognitoCredentialsProvider are created on first use. The identity provider is
     * built before the credentials provider that wraps it.
     */
    private val googleIdentityProvider by lazy {
        GoogleIdentityProvider(
            googleAuthenticationHelper,
            storageRepository,
            secretsParser.parse("dXMyEICmmY4gGoHkCaFpJng4KFMuDIFiRZM5Uh6pAZTfZYC8QMB9FxHlKCKuWJ==")
        )
    }

    override suspend fun getIdentityId(): String? = cognitoCredentialsProvider.identityId

    override suspend fun getCredentialsProvider(): CognitoCachingCredentialsProvider? = cognitoCredentialsProvider

    override suspend fun getCredentials(): AWSCredentials? = cognitoCredentialsProvider.credentials

    override suspend fun getRefreshToken(): String? = null

    private val cognitoCredentialsProvider by lazy {
        CognitoCachingCredentialsProvider(
            activity,
            googleIdentityProvider,
            Regions.US_EAST_1
        )
    }

    /**
     * Storage is cleared first, so isLoggedIn() is false at once. The Google sign-out finishes
     * asynchronously and its completion is ignored.
     */
    override fun logout() {
        storageRepository.clear()
        googleIdentityProvider.identityChanged(null)
        cognitoCredentialsProvider.clear()
        googleAuthenticationHelper.clear { }
    }

    /**
     * Null and empty tokens both count as logged out.
     */
    override suspend fun isLoggedIn(): Boolean = storageRepository.getIdToken().isNullOrEmpty().not()

    override fun setUserUuid(userUuid: String) = storageRepository.saveUserUuid(userUuid)

    /**
     * Returns Success right after launching the sign-in intent. The account is only known once the
     * activity result comes back.
     */
    override suspend fun login(request: AuthenticationRequest): AuthenticationResult =
        googleAuthenticationHelper.login()
            .run { AuthenticationResult.Success }
}
