/*
 * Connects the app's auth provider contract to an Auth0 login flow run through Auth0Delegate, and
 * publishes login progress, email-verification needs and identity provider as observable state.
 * Login and signup set authenticationState to InProgress, and the delegate's callbacks then set
 * Success, Canceled or Error. Whenever credentials are obtained (at login, token refresh,
 * email-verification refresh or MFA step-up), saveUserMetadata reads the ID token and updates the
 * stored user uuid, the email-verification flows and the identity provider name. Step-up MFA
 * depends on a config flag and is skipped when the current ID token already lists mfa in its amr
 * claim.
 */
package com.rallara.consumer.android.auth

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.auth0.Auth0Delegate
import com.rallara.consumer.android.auth.auth0.MetadataSupplier
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.landing.LandingFlow
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.managers.PrefsManager
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * appContext is used only to build the delegate; the base class gets fixed provider names.
 */
class Auth0Provider(
    private val prefsManager: PrefsManager,
    private val forceLogoutHandler: ForceLogoutHandler,
    private val configProvider: ConfigProvider,
    appContext: Context
) : BaseAuthProvider(providerName = "auth0", oAuthProviderName = "") {
    /**
     * Credential storage, refresh, logout URI, migration and step-up all go through this one
     * delegate, which shares the prefs manager and reads config through a MetadataSupplier.
     */
    private val delegate = Auth0Delegate(appContext, prefsManager, MetadataSupplier(configProvider))
    override val clientEndpointOverride = "https://api.rewards-app.example"
    override val discoveryClientEndpointOverride = "https://mobile-api-offers.rewards-app.example/v2"
    /**
     * The starting value comes from the base class's isTokenExists at construction, so a stored
     * token starts as Success without running any flow; otherwise NonStarted.
     */
    private val _authenticationState = MutableStateFlow(
        when (isTokenExists) {
            true -> AuthState.Success
            false -> AuthState.NonStarted
        }
    )
    val authenticationState: StateFlow<AuthState> = _authenticationState.asStateFlow()
    private val _isEmailVerificationNeeded = MutableStateFlow(false)
    override val isEmailVerificationNeeded: StateFlow<Boolean> = _isEmailVerificationNeeded.asStateFlow()
    private val _emailVerificationTreatment = MutableStateFlow(EmailVerificationTreatment.NONE)
    override val emailVerificationTreatment: StateFlow<EmailVerificationTreatment> = _emailVerificationTreatment.asStateFlow()
    /**
     * Begins as the base class value and is replaced on every saveUserMetadata by the ID token's
     * identityProvider metadata, becoming an empty string when that entry is missing.
     */
    private var _identityProviderName: String = super.identityProviderName
    override val identityProviderName: String
        get() = _identityProviderName

    override val id
        get() = ID

    /**
     * runBlocking holds the calling thread until the refresh-if-expiring call returns; any failure
     * yields null.
     */
    override fun getToken() = runBlocking {
        getAuthToken()
    }

    private fun authenticate(
        flowType: LandingFlow,
        activity: Activity,
        loginMethod: String?,
        isDeeplinking: Boolean,
    ) {
        // InProgress is set before the flow launches so observers see it first, and the base class
        // records when the attempt started.
        _authenticationState.value = AuthState.InProgress
        lastAuthenticationInstant = Instant.now()
        // Both callbacks go through companion functions that call back into this instance; success
        // saves metadata and updates API clients before the state becomes Success.
        delegate.launchAuth0Flow(
            activity = activity,
            flowType = flowType,
            onSuccessCallback = { handleAuthenticationSuccess(this, it) },
            onErrorCallback = { handleAuthenticationError(this, it) },
            loginMethod = loginMethod,
            isDeeplinking = isDeeplinking,
        )
    }

    private fun hasValidCredentials(): Boolean = delegate.hasValidCredentials()

    /**
     * The && short-circuits, so hasValidCredentials is only consulted when the token is already
     * enhanced.
     */
    private suspend fun isCredentialEnhancedAndValid() =
        isTokenEnhanced() && hasValidCredentials()

    /**
     * A missing amr claim makes the safe-call chain yield null, so the result is false. Delegate
     * or JWT parsing exceptions propagate to triggerStepUpMFA, which maps them to FAILURE.
     */
    private suspend fun isTokenEnhanced(): Boolean {
        val credentials = delegate.getOrRefreshAuth0Credentials(SECONDS_UNTIL_EXPIRY_THRESHOLD)
        val enhancedJwt = JWT(credentials.idToken)
        return enhancedJwt.getClaim(AMR).asArray(String::class.java)?.contains(MFA) == true
    }

    private fun onAuthenticationSuccess(credentials: Credentials) {
        saveUserMetadata(credentials)
        App.appDependencyProvider.updateApiClients()
    }

    /**
     * Only the cancel code gets its own state; every other code becomes Error carrying the
     * exception.
     */
    private fun parseAuthenticationError(error: AuthenticationException) {
        when (error.getCode()) {
            "a0.authentication_canceled" -> {
                _authenticationState.value = AuthState.Canceled
            }

            else -> {
                _authenticationState.value = AuthState.Error(error)
            }
        }
    }

    /**
     * The delegate is given the 30-second threshold. On any failure the error is logged and null
     * returned; forced logout runs only when the cause is an AuthenticationException with status
     * 403, so other statuses or non-auth causes just return null.
     */
    private suspend fun refreshTokenIfExpired(): String? {
        val newCredentials = try {
            delegate.getOrRefreshAuth0Credentials(SECONDS_UNTIL_EXPIRY_THRESHOLD)
        } catch (ex: Throwable) {
            Timber.tag(LOG_TAG).e("Auth0 token couldn't be refreshed: ${ex.message.orEmpty()}")
            if (ex.cause is AuthenticationException) {
                if ((ex.cause as AuthenticationException).statusCode == 403) {
                    forceLogoutHandler.invoke()
                }
            }
            return null
        }
        // Metadata is saved from the refreshed credentials before the access token is returned.
        return newCredentials.accessToken.also {
            saveUserMetadata(newCredentials)
        }
    }

    /**
     * The outer runCatching also catches anything thrown by saveUserMetadata, such as a malformed
     * ID token, turning it into null.
     */
    private suspend fun getAuthToken() = kotlin.runCatching {
        val accessToken = refreshTokenIfExpired()
        Timber.tag(LOG_TAG).d("Refreshing credentials if expired. A valid Auth0 access token was returned: ${accessToken != null}")
        accessToken
    }.getOrNull()

    /**
     * The ID token is tried before the access token, and the lazy sequence stops at the first uuid
     * found. For example, if the ID token has neither an id claim nor a metadata uuid, the access
     * token is decoded and checked next.
     */
    private fun getUserUuid(credentials: Credentials): String? = listOfNotNull(
        credentials.idToken,
        credentials.accessToken,
    ).asSequence().mapNotNull { token ->
        token.decodeJwt(credentials)
    }.mapNotNull { jwt ->
        extractUserUuid(credentials, this, jwt)
    }.firstOrNull()

    /**
     * Strings that fail to decode are logged and become null, so getUserUuid skips them instead of
     * throwing.
     */
    private fun String.decodeJwt(credentials: Credentials): JWT? =
        runCatching {
            JWT(this)
        }.onFailure {
            Timber.tag(LOG_TAG).e("Error decoding the string JWT token: \n" +
                "error = ${it.message}")
        }.getOrNull()

    /**
     * A missing or non-Boolean shouldVerifyEmail becomes false, and a missing or unrecognised
     * treatment becomes NONE. Unlike decodeJwt, JWT here throws on a malformed token.
     */
    private fun saveUserEmailVerificationData(idToken: String) {
        val jwt = JWT(idToken)
        val shouldVerifyEmail: Boolean = jwt.getMetadata(SHOULD_VERIFY_EMAIL_KEY) ?: false
        val emailVerificationTreatment = jwt.getMetadata<String>(EMAIL_VERIFICATION_TREATMENT_KEY)

        _isEmailVerificationNeeded.value = shouldVerifyEmail
        _emailVerificationTreatment.value = EmailVerificationTreatment.fromValue(emailVerificationTreatment) ?: EmailVerificationTreatment.NONE
    }

    private fun saveUserIdentityProvider(idToken: String) {
        val jwt = JWT(idToken)
        val identityProvider: String? = jwt.getMetadata(IDENTITY_PROVIDER_KEY)

        _identityProviderName = identityProvider.orEmpty()
    }

    /**
     * Reads the extra-info claim as a map and casts the entry to T. A missing claim, a missing key
     * or a value of another type all give null.
     */
    private inline fun <reified T> JWT.getMetadata(key: String): T? {
        return getClaim(EXTRA_INFO_KEY).asObject(Map::class.java)?.get(key) as? T
    }

    /**
     * Steps run in order: uuid, then email verification, then identity provider. If the ID token
     * fails to parse in the second step, the uuid has already been saved while the later fields
     * keep their old values.
     */
    private fun saveUserMetadata(credentials: Credentials) {
        val userUuid = getUserUuid(credentials)
        saveUserUuidIfValid(userUuid)
        saveUserEmailVerificationData(credentials.idToken)
        saveUserIdentityProvider(credentials.idToken)
    }

    /**
     * A null uuid leaves any previously stored uuid in place, but is still logged.
     */
    private fun saveUserUuidIfValid(userUuid: String?) {
        if (userUuid != null) {
            prefsManager.saveUserUuid(userUuid)
        }
        Timber.tag(LOG_TAG).d("Auth0 credentials' userUuid == $userUuid")
    }

    fun getLogoutUri(packageName: String): Uri = delegate.getLogoutUri(packageName)

    override fun showLoginFragmentIfRequired(context: Context, showLoginFragment: Boolean) {
    }

    /**
     * Does nothing unless the context is a MainActivity. Navigation is posted to the UI thread
     * because signOut may be called from another thread.
     */
    private fun showLoginFragment(context: Context, token: String) {
        if (context is MainActivity) {
            context.runOnUiThread {
                Navigator(context).showStartFragment(token)
            }
        }
    }

    override fun signOut(context: Context, showLoginFragment: Boolean, reason: LoggedOutReasonParams) {
        // The token is read before the cached credentials are cleared, since the delegate has none
        // to return afterwards. If no token is available, an empty string is passed on.
        val token = getToken().orEmpty()
        delegate.clearCachedCredentials()
        super.signOut(context, showLoginFragment, reason)
        if (showLoginFragment) {
            showLoginFragment(context, token)
        }
    }

    /**
     * Runs on the IO dispatcher. Failures are only logged, so the published email-verification and
     * identity values keep their previous contents.
     */
    public override suspend fun refreshEmailVerificationState() {
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                delegate.refreshAuth0Credentials()
            }.onSuccess { credentials ->
                saveUserMetadata(credentials)
            }.onFailure { ex ->
                Timber.tag(LOG_TAG).e("Auth0 credentials couldn't be refreshed: ${ex.message.orEmpty()}")
            }
        }
    }

    /**
     * Returns true immediately when valid credentials already exist. Migration exceptions are sent
     * to Crashlytics rather than thrown. The stored migration tokens are cleared only when valid
     * credentials exist afterwards, so after a failed attempt they stay stored.
     */
    fun migrateToAuth0(auth0AccessToken: String, auth0RefreshToken: String): Boolean {
        if (delegate.hasValidCredentials()) return true

        runCatching {
            delegate.migrateAuth0Credentials(auth0AccessToken, auth0RefreshToken)
        }.exceptionOrNull()?.let(CrashlyticsHelper::logException)

        return if (delegate.hasValidCredentials()) {
            prefsManager.saveAuth0MigrationAccessToken(null)
            prefsManager.saveAuth0MigrationRefreshToken(null)
            true
        } else {
            false
        }
    }

    /**
     * This and the next two entry points differ only in transaction type and amount; each returns
     * SKIPPED when the config flag is off.
     */
    override suspend fun stepUpMfaForEnrollment(activity: Activity): ChallengeResult {
        return if (configProvider.isAuth0MFAStepUpEnabled) {
            triggerStepUpMFA(activity = activity, transactionType = TransactionType.ENROLLMENT)
        } else {
            ChallengeResult.SKIPPED
        }
    }

    override suspend fun stepUpMfaForCashOut(activity: Activity, transactionAmount: String): ChallengeResult {
        return if (configProvider.isAuth0MFAStepUpEnabled) {
            triggerStepUpMFA(activity = activity, transactionType = TransactionType.CASH_OUT, transactionAmount = transactionAmount)
        } else {
            ChallengeResult.SKIPPED
        }
    }

    override suspend fun stepUpMfaForPwGC(activity: Activity, transactionAmount: String): ChallengeResult {
        return if (configProvider.isAuth0MFAStepUpEnabled) {
            triggerStepUpMFA(activity = activity, transactionType = TransactionType.PWGC, transactionAmount = transactionAmount)
        } else {
            ChallengeResult.SKIPPED
        }
    }

    private suspend fun triggerStepUpMFA(
        activity: Activity,
        transactionType: TransactionType,
        transactionAmount: String? = null
    ): ChallengeResult =
        when (runCatching { isCredentialEnhancedAndValid() }.onFailure { Timber.e(it) }.getOrNull()) {
            // Already-enhanced valid credentials skip a second MFA prompt and a failed check
            // fails the challenge; otherwise the delegate's step-up flow runs and its metadata
            // replaces the stored values.
            true -> ChallengeResult.SKIPPED
            null -> ChallengeResult.FAILURE
            else -> runCatching {
                val enhancedCredentials = delegate.triggerStepUpMFA(activity, transactionType = transactionType, transactionAmount = transactionAmount)
                // Because saving metadata is inside runCatching, a parsing failure here yields
                // FAILURE even after the delegate's step-up returned credentials.
                saveUserMetadata(enhancedCredentials)
            }.fold(
                onSuccess = {
                    ChallengeResult.SUCCESS
                },
                onFailure = {
                    Timber.e(it)
                    if (it is AuthenticationException) {
                        // Cancel and login_required get dedicated results; any other code, and any
                        // non-Auth0 exception, is FAILURE.
                        when (it.getCode()) {
                            "a0.authentication_canceled" -> ChallengeResult.CANCELED
                            "login_required" -> ChallengeResult.LOGIN_REQUIRED
                            else -> ChallengeResult.FAILURE
                        }
                    } else {
                        ChallengeResult.FAILURE
                    }
                }
            )
        }

    fun signup(activity: Activity, isDeeplinking: Boolean) = authenticate(LandingFlow.SIGNUP, activity, null, isDeeplinking)
    /**
     * Signup always passes a null loginMethod; login forwards the caller's value.
     */
    fun login(activity: Activity, loginMethod: String? = null, isDeeplinking: Boolean) = authenticate(LandingFlow.LOGIN, activity, loginMethod, isDeeplinking)

    companion object {
        // Returned by the id property.
        const val ID = 6
        private const val USER_UUID_KEY = "gu_user_uuid"
        // Passed to the delegate whenever credentials are fetched for a token or an MFA check.
        private const val SECONDS_UNTIL_EXPIRY_THRESHOLD = 30
        private const val EXTRA_INFO_KEY = "https://getupside.com/user_metadata"
        private const val USER_ID_KEY = "id"
        private const val SHOULD_VERIFY_EMAIL_KEY = "shouldVerifyEmail"
        private const val EMAIL_VERIFICATION_TREATMENT_KEY = "verificationTreatment"
        private const val IDENTITY_PROVIDER_KEY = "identityProvider"
        private const val MFA = "mfa"
        private const val AMR = "amr"
        private const val LOG_TAG = "Auth0Provider"
        private fun handleAuthenticationError(provider: Auth0Provider, error: AuthenticationException) = provider.parseAuthenticationError(error)
        // Metadata and API clients are updated before Success is published, so observers reacting
        // to Success see the new user data.
        private fun handleAuthenticationSuccess(provider: Auth0Provider, credentials: Credentials) {
            provider.onAuthenticationSuccess(credentials)
            provider._authenticationState.value = AuthState.Success
        }

        // Uses the "id" claim, falling back to the uuid stored in the user metadata claim
        private fun extractUserUuid(credentials: Credentials, provider: Auth0Provider, tokenJWT: JWT): String? {
            // The id claim wins when it is a string; failures reading the metadata fallback are
            // logged and give null.
            return tokenJWT.getClaim(USER_ID_KEY).asString() ?: kotlin.runCatching {
                with(provider) { tokenJWT.getMetadata<String>(USER_UUID_KEY) }
            }.onFailure {
                Timber.tag(LOG_TAG).e(
                    "Error extracting the user uuid or/and the extra-info from JWT token: \n" +
                        "error = ${it.message}"
                )
            }.getOrNull()
        }
    }

    /**
     * Published through authenticationState; Error keeps the throwable so observers can inspect
     * the cause.
     */
    sealed class AuthState {
        data object NonStarted : AuthState()
        data object InProgress : AuthState()
        data object Success : AuthState()
        data object Canceled : AuthState()
        data class Error(val error: Throwable) : AuthState()
    }

    /**
     * Invoked by refreshTokenIfExpired when a refresh fails with a 403 AuthenticationException
     * cause.
     */
    interface ForceLogoutHandler {
        operator fun invoke()
    }
}
