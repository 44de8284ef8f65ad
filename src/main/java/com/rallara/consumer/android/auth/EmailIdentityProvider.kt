/*
 * Supplies Cognito developer-authenticated identities for email sign-in. getIdentityId returns the
 * cached identity when one is present; otherwise it defers to the base class when there are no
 * logins, or calls refresh. refresh posts the stored user id, identity value and refresh token
 * from PrefsManager to the backend and parses the reply. On success it reads the new identity id
 * and id token back from PrefsManager and publishes both through update.
 */
package com.rallara.consumer.android.auth

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.http.JsonMapper
import com.rallara.consumer.android.mask
import com.rallara.consumer.android.utils.CrashlyticsHelper
import timber.log.Timber

class EmailIdentityProvider(identityPoolId: String, region: Regions) : AWSAbstractCognitoDeveloperIdentityProvider(null, identityPoolId, region) {

    /**
     * Order matters here: a cached id short-circuits everything, and refresh is reached only when
     * the logins map is non-empty.
     */
    override fun getIdentityId(): String? {
        Timber.d("Get IdentityId with DeveloperAuthenticationProvider")
        if (identityId != null) {
            Timber.d("IdentityId with DeveloperAuthenticationProvider = %s", identityId)
            return identityId
        } else {
            Timber.d("IdentityId with DeveloperAuthenticationProvider is null")
        }
        if (loginsMap.isEmpty()) {
            Timber.d("DeveloperAuthenticationProvider logins are empty")
            return super.getIdentityId()
        } else {
            refresh()
            Timber.d("IdentityId with DeveloperAuthenticationProvider = %s", identityId)
            return identityId
        }
    }

    override fun getProviderName(): String {
        return DEVELOPER_PROVIDER
    }

    override fun refresh(): String? {
        val app = App.getInstance()
        val context = App.getContext()
        val tracker = App.getAnalyticTracker(context)
        tracker.timeEvent("RefreshToken")
        Timber.d("Email auth token before refresh: %s", token.mask())
        // Clearing the token first means every failure path, including a non-SUCCESS reply or an
        // exception, ends with update receiving a null token and refresh returning null.
        setToken(null)
        // This local shadows the inherited identityId, so the inherited value changes only through
        // the update call below.
        var identityId: String? = null
        val client = app.asyncHttpClient
        val userId = App.getPrefsManager().userUuid
        val secretHash = App.getPrefsManager().emailAuthIdentityId
        val refreshToken = App.getPrefsManager().emailAuthRefreshToken
        val url = client.buildRequestUrl(3)
        val request = client.buildPostCall(url, JsonMapper.getBodyForRefreshTokenRequest(userId, secretHash, refreshToken))
        try {
            // Runs synchronously on the calling thread, and use closes the response once
            // handleStringResponse has returned.
            val responseData = request.execute().use { response ->
                client.handleStringResponse(response)
            }
            val tokenResponse = JsonMapper.parseAndSaveEmailAuthResponse(responseData, true)
            val success = "SUCCESS" == tokenResponse.first
            tracker.trackRefreshToken(success)
            if (success) {
                identityId = App.getPrefsManager().emailAuthIdentityId
                token = App.getPrefsManager().emailAuthIdToken
            } else {
                Timber.w("Couldn't refresh token for email auth")
            }
        } catch (e: Exception) {
            Timber.e(e)
            CrashlyticsHelper.logException(e)
            tracker.trackRefreshToken(false)
            identityId = null
        }
        update(identityId, token)
        Timber.d("Email auth token after refresh: %s", token.mask())
        return token
    }

    companion object {
        private const val DEVELOPER_PROVIDER = "cognito-identity.amazonaws.com"
    }
}
