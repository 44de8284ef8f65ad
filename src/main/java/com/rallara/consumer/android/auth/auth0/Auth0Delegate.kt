/*
 * Wraps one Auth0 client for sign-in and for later token needs. Interactive flows go through the
 * hosted web login that loginBuilder configures, and the credentials from login, step-up and
 * migration are written to a CredentialsManager backed by the app's Auth0 storage. Each flow's
 * extra parameters start with the anonymous and pre-auth ids from the metadata supplier, and then
 * the flow adds its own keys. Reads go through the same manager, so hasValidCredentials, the
 * refresh calls and clearCachedCredentials all see what the last flow or migration saved.
 */
package com.rallara.consumer.android.auth.auth0

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.rallara.consumer.android.auth.TransactionType
import com.rallara.consumer.android.landing.LandingFlow
import com.rallara.consumer.android.utils.managers.PrefsManager

/**
 * Talks to Auth0 for Auth0Provider: the hosted login and step-up flows, and the credentials kept
 * in the app's Auth0 storage.
 */
class Auth0Delegate(
    private val appContext: Context,
    prefsManager: PrefsManager,
    private val metadataSupplier: MetadataSupplier,
) {
    /**
     * Built once per delegate and shared by the client and manager below, so every call uses the
     * same client id and domain.
     */
    private val auth0 = Auth0(CLIENT_ID, DOMAIN)
    private val authenticationClient = AuthenticationAPIClient(auth0)
    /**
     * All saves, reads and clears below go through this one manager and the storage PrefsManager
     * exposes.
     */
    private val credentialsManager = CredentialsManager(authenticationClient, prefsManager.auth0Storage)

    fun launchAuth0Flow(
        activity: Activity,
        flowType: LandingFlow,
        onSuccessCallback: (Credentials) -> Unit,
        onErrorCallback: (AuthenticationException) -> Unit,
        loginMethod: String?,
        isDeeplinking: Boolean,
    ) {
        val parameters = metadataParameters()
        // Example: a SIGNUP flow with a login method and deeplinking set adds screen_hint=signup,
        // connection=<method> and is_deeplinking=true to the metadata ids.
        if (flowType == LandingFlow.SIGNUP) parameters[SCREEN_HINT] = SIGNUP
        // An empty string counts as no method, so no connection key is sent.
        if (!loginMethod.isNullOrEmpty()) parameters[CONNECTION] = loginMethod
        if (isDeeplinking) parameters[DEEPLINKING] = true.toString()
        loginBuilder(parameters).start(activity, object : Callback<Credentials, AuthenticationException> {
            override fun onSuccess(result: Credentials) {
                // Saved before the caller is told of success, so the callback can already read the
                // stored credentials.
                credentialsManager.saveCredentials(result)
                onSuccessCallback(result)
            }

            override fun onFailure(error: AuthenticationException) {
                onErrorCallback(error)
            }
        })
    }

    /**
     * Checks only the stored set; nothing is sent over the network.
     */
    fun hasValidCredentials(): Boolean = credentialsManager.hasValidCredentials()

    /**
     * Gives the stored credentials, renewed first when they expire within minTtl seconds.
     */
    suspend fun getOrRefreshAuth0Credentials(minTtl: Int): Credentials =
        credentialsManager.awaitCredentials(null, minTtl)

    /**
     * The final true forces a renewal with the refresh token even when the stored token is still
     * valid. minTtl is 0 and no extra parameters are sent.
     */
    suspend fun refreshAuth0Credentials(): Credentials =
        credentialsManager.awaitCredentials(null, 0, emptyMap(), true)

    /**
     * Exchanges the refresh token carried over from the old sign-in for Auth0 credentials and
     * stores them; throws when the exchange fails.
     */
    fun migrateAuth0Credentials(accessToken: String, refreshToken: String) {
        // execute is a blocking network call, so callers must be off the main thread. If the
        // renewal fails it throws here, and nothing is saved.
        val renewed = authenticationClient.renewAuth(refreshToken).execute()
        // Any field the renewal leaves out falls back to the migrated value: an empty access token
        // keeps the given one, and a null refresh token keeps the old refresh token.
        credentialsManager.saveCredentials(
            Credentials(
                renewed.idToken,
                renewed.accessToken.ifEmpty { accessToken },
                renewed.type,
                renewed.refreshToken ?: refreshToken,
                renewed.expiresAt,
                renewed.scope,
            )
        )
    }

    suspend fun triggerStepUpMFA(
        activity: Activity,
        transactionType: TransactionType,
        transactionAmount: String?,
    ): Credentials {
        val parameters = metadataParameters()
        // acr_values asks the hosted login for multi-factor. The transaction type is sent in
        // lowercase, so an entry named FOO_BAR goes as foo_bar.
        parameters[ACR_VALUES] = MFA_ACR
        parameters[TRANSACTION_TYPE] = transactionType.name.lowercase()
        if (transactionAmount != null) parameters[TRANSACTION_AMOUNT] = transactionAmount
        // await suspends until the browser flow ends and throws on failure, in which case nothing
        // is saved. On success the new credentials replace the stored set before they are
        // returned.
        return loginBuilder(parameters).await(activity).also(credentialsManager::saveCredentials)
    }

    fun clearCachedCredentials() = credentialsManager.clearCredentials()

    fun getLogoutUri(packageName: String): Uri = Uri.parse(auth0.logoutUrl).buildUpon()
        .appendQueryParameter("client_id", auth0.clientId)
        .appendQueryParameter("returnTo", "$SCHEME://$DOMAIN/android/$packageName/callback")
        .build()

    /**
     * Shared by login and step-up, so both use the same scheme, scope and audience. offline_access
     * in the scope is what makes Auth0 return a refresh token for the renewals above.
     */
    private fun loginBuilder(parameters: Map<String, String>) = WebAuthProvider.login(auth0)
        .withScheme(SCHEME)
        .withScope(SCOPE)
        .withAudience(AUDIENCE)
        .withParameters(parameters)

    private fun metadataParameters(): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        // Each id is added only when the supplier returns non-null, so an absent id sends no key
        // at all.
        metadataSupplier.getAnonymousId()?.let { put(ANONYMOUS_ID, it) }
        metadataSupplier.getPreAuthId()?.let { put(PRE_AUTH_ID, it) }
    }

    companion object {
        const val DOMAIN = "login.rewards-app.example"
        const val CLIENT_ID = "rewards-app-android"
        const val AUDIENCE = "https://api.rewards-app.example"
        const val SCHEME = "https"
        private const val SCOPE = "openid profile email offline_access"
        private const val MFA_ACR = "http://schemas.openid.net/pape/policies/2007/06/multi-factor"
        private const val SCREEN_HINT = "screen_hint"
        private const val SIGNUP = "signup"
        private const val CONNECTION = "connection"
        private const val DEEPLINKING = "is_deeplinking"
        private const val ACR_VALUES = "acr_values"
        private const val TRANSACTION_TYPE = "transaction_type"
        private const val TRANSACTION_AMOUNT = "transaction_amount"
        private const val ANONYMOUS_ID = "anonymous_id"
        private const val PRE_AUTH_ID = "pre_auth_id"
    }
}
