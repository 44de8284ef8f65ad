/*
 * Signs users in and up with email and password through AuthApi, turning each AuthResponse into
 * stored tokens, an updated EmailIdentityProvider identity and a published AuthEvent. authenticate
 * routes email requests to signIn or signUp; both funnel into handleAuthResponse, which
 * refreshCredentials reuses with isRefresh set. Token state lives in AuthenticationStorage and is
 * read back by the getters and refreshAccessToken. The identity and credentials providers are
 * built lazily by factories that receive this data source.
 */
package com.rallara.mobile.common.authentication.data.cognito.email

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.rallara.mobile.common.authentication.data.api.InvalidAuthResponseException
import com.rallara.mobile.common.authentication.domain.model.AuthResultCode
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.exceptions.RefreshTokenFailureException
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.authentication.data.api.AuthApi
import com.rallara.mobile.common.authentication.data.storage.ClearStorageUseCase
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.data.storage.AuthenticationStorage
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.rallara.mobile.common.authentication.data.api.AuthResponse
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.util.strings.SecretsParser
import com.rallara.mobile.common.app.config.AppConfig2
import kotlin.coroutines.cancellation.CancellationException

open class EmailDataSource(
    context: Context, secretsParser: SecretsParser,
    private val eventWatcher: AuthenticationEventWatcher,
    private val api: AuthApi, private val clearStorageUseCase: ClearStorageUseCase,
    private val authenticationStorage: AuthenticationStorage
) : AuthenticationDataSource {
    /**
     * The provider is built on first access by the factory, which receives this instance, not
     * while the data source is being constructed.
     */
    private val identityProviderLazy = lazy(EmailIdentityProviderFactory(secretsParser, this))
    internal val identityProvider: EmailIdentityProvider by identityProviderLazy
    private val credentialsProviderLazy =
        lazy(CredentialsProviderFactory(0, context, this))
    val authType: String
        get() = AuthKeys.AuthTypeKey.value
    val loginType: String
        get() = AuthKeys.LoginTypeKey.value
    /**
     * Resolved lazily like the identity provider; fetchSession, verifySession and logout are the
     * members here that read it.
     */
    private val credentialsProvider: CognitoCachingCredentialsProvider by credentialsProviderLazy

    fun getExternalUserId(): String? {
        return null
    }

    suspend fun fetchAuthToken(): String? {
        return null
    }

    override suspend fun fetchUserUuid(): String? {
        return null
    }

    override suspend fun fetchSession(): Any? {
        return credentialsProvider.credentials
    }

    override suspend fun verifySession(): Any {
        return credentialsProvider
    }

    override fun setUserUuid(userUuid: String) {
        authenticationStorage.setUserUuid(userUuid)
    }

    /**
     * True whenever the credentials provider yields non-null credentials; stored tokens are not
     * consulted.
     */
    override suspend fun isAuthenticated(): Boolean {
        return fetchSession() != null
    }

    /**
     * Only the two Email request kinds reach the API, always non-silent; any other request returns
     * Unhandled untouched.
     */
    override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult {
        return when (request) {
            is AuthenticationRequest.Email.SignIn -> signIn(
                request.email, request.password, false
            )

            is AuthenticationRequest.Email.SignUp -> signUp(
                request.email, request.password, false
            )

            else -> AuthenticationResult.Unhandled
        }
    }

    /**
     * Stored data is cleared first, then the provider identity is reset to null and cached
     * credentials emptied, so a later sign-in starts without the previous identity.
     */
    override fun logout() {
        clearStorageUseCase()
        identityProvider.identityChanged(null)
        credentialsProvider.clear()
    }

    private suspend fun signIn(email: String, password: String, isSilent: Boolean): AuthenticationResult {
        val authResponse = api.signIn(email = email, password = password, isSilent)
        return handleAuthResponse(authResponse, authEvent = AuthEvent.SignIn)
    }

    private suspend fun signUp(email: String, password: String, isSilent: Boolean): AuthenticationResult {
        val referralCode = AppConfig2.instance.value
        val authResponse =
            api.signUp(email = email, password = password, name = referralCode, isSilent)
        return handleAuthResponse(authResponse, authEvent = AuthEvent.SignUp)
    }

    /**
     * Maps a response to a result and applies its side effects. isRefresh selects how the identity
     * provider is updated, and authEvent is published only on success; sign-in and sign-up pass
     * one, refreshCredentials passes none.
     */
    private fun handleAuthResponse(
        authResponse: AuthResponse,
        isRefresh: Boolean = false,
        authEvent: AuthEvent? = null,
    ): AuthenticationResult {
        // A code matching no AuthResultCode entry falls back to Failed, so an unlisted code yields
        // a Failure result rather than an exception.
        val authResultCode =
            AuthResultCode.entries.firstOrNull { it.code == authResponse.code }
                ?: AuthResultCode.Failed
        return when (authResultCode) {
            AuthResultCode.Success -> {
//Mark: save AuthResponse to auth storage
                val userUuid = authResponse.userUuid
                val accessToken = authResponse.accessToken
                val refreshToken = authResponse.refreshToken
                val idToken = authResponse.idToken
//Mark: check for missing or blank values in a success response
                if (listOf(userUuid, accessToken, refreshToken, idToken).any { it.isNullOrBlank() }) {
                    identityProvider.clearIdentityId()
                    throw InvalidAuthResponseException()
                }
                // Wiped before writing so no value from an earlier session survives beside the new
                // tokens.
                authenticationStorage.clear()
                if (accessToken != null) {
                    authenticationStorage.setAccessToken(accessToken)
                }
                if (refreshToken != null) {
                    authenticationStorage.setRefreshToken(refreshToken)
                }
                if (idToken != null) {
                    authenticationStorage.setIdToken(idToken)
                }
                if (userUuid != null) {
                    authenticationStorage.setUserUuid(userUuid)
                }
//Mark: also set EmailIdentityProvider
                if (isRefresh) {
                    identityProvider.setIdentity(refreshToken, idToken)
                } else {
                    identityProvider.identityChanged(refreshToken)
                    identityProvider.setLogins(
                        mapOf(
                            EmailIdentityProvider.PROVIDER_NAME to idToken
                        )
                    )
                }
                if (authEvent != null) {
                    eventWatcher.publish(authEvent)
                }
                AuthenticationResult.Success(userUuid = userUuid ?: "")
            }

            // Every failure, a failed refresh included, publishes the email auth-failed event
            // before returning the response's message and code.
            AuthResultCode.Failed -> {
                eventWatcher.publish(
                    AuthEvent.AuthenticationEvent(LoginReasons.EMAIL_ANDROID_AUTH_FAILED.reasonString)
                )
                AuthenticationResult.Failure(
                    errorMessage = authResponse.errorMessage,
                    dialogTitle = "email",
                    errorCode = authResponse.code
                )
            }
        }
    }

    /**
     * Does nothing unless access, refresh and id tokens are all stored. The access token is sent
     * as the username. Errors other than cancellation are logged and never rethrown.
     */
    open suspend fun refreshCredentials() {
        val accessToken = authenticationStorage.getAccessToken()
        val refreshToken = authenticationStorage.getRefreshToken()
        val idToken = authenticationStorage.getIdToken()
        // If any of the three tokens is missing, the method returns without calling the API.
        if (accessToken != null && refreshToken != null && idToken != null) {
            try {
                val refreshTokenResponse =
                    api.refreshOpenIdToken(refreshToken = refreshToken, clientId = accessToken, idToken = idToken)
                val authenticationResult =
                    handleAuthResponse(authResponse = refreshTokenResponse, isRefresh = true)
                // Turned into an exception so a Failure reaches the shared catch below.
                if (authenticationResult is AuthenticationResult.Failure) {
                    throw RefreshTokenFailureException("Failed to refresh token: ${refreshTokenResponse.errorMessage}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.error("EmailDataSource failed to refresh token", e)
                // RefreshTokenFailureException is skipped because handleAuthResponse already
                // published the failed event, and network unavailability publishes nothing;
                // anything else, such as InvalidAuthResponseException from a blank success
                // response, publishes the refresh-failed event.
                if (e !is NetworkUnavailableException && e !is RefreshTokenFailureException) {
                    eventWatcher.publish(
                        AuthEvent.AuthenticationEvent(LoginReasons.EMAIL_ANDROID_REFRESH_FAILED.reasonString)
                    )
                }
            }
        }
    }

    override fun getAccessToken(): String? = authenticationStorage.getAccessToken()

    override fun getRefreshToken(): String? = authenticationStorage.getRefreshToken()

    override fun getUserUuid(): String? = authenticationStorage.getUserUuid()

    /** Refreshes the email credentials (see [refreshCredentials]) and gives the access token after it. */
    override suspend fun refreshAccessToken(): String? {
        // When the refresh is skipped or fails, the token already stored, possibly null, is
        // returned, since the failure paths shown leave storage unchanged.
        refreshCredentials()
        return authenticationStorage.getAccessToken()
    }
}
