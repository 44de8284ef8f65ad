/*
 * Supplies Facebook access tokens to a shared third-party identity provider base, built with the
 * identity pool id and the US East 1 region. getThirdPartyToken reads the current token from the
 * token provider. refreshThirdPartyToken renews that token. When the token is missing or the
 * refresh fails, it logs the problem and publishes a login reason to the authentication event
 * watcher.
 */
package com.rallara.mobile.common.authentication.data.cognito.facebook

import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.amazonaws.regions.Regions
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.authentication.data.cognito.ThirdPartyIdentityProvider
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import kotlinx.coroutines.runBlocking
import com.rallara.mobile.common.util.logging.Logger

internal class FacebookIdentityProvider(
    identityPoolId: String,
    private val tokenProvider: FacebookTokenProvider,
    private val authenticationEventWatcher: AuthenticationEventWatcher
) :
    ThirdPartyIdentityProvider(identityPoolId, Regions.US_EAST_1) {
    /**
     * Provider name string reported to the identity pool alongside the Facebook token.
     */
    override fun getProviderName(): String = "graph.facebook.com"

    /**
     * Null when the token provider holds no access token.
     */
    override fun getThirdPartyToken(): String? = tokenProvider.getAccessToken()?.token

    override fun refreshThirdPartyToken() {
        // An active token needs no refresh, so nothing is logged or published.
        if (tokenProvider.isAccessTokenActive()) {
            return
        }

        // With no token there is nothing to refresh, so the watcher gets the no-access-token
        // reason instead.
        if (tokenProvider.getAccessToken() == null) {
            Logger.logMessage(message = "No Facebook token exists")
            authenticationEventWatcher.publish(AuthEvent.AuthenticationEvent(LoginReasons.FB_IDENTIY_PROVIDER_NO_ACCESS_TOKEN.reasonString))
            return
        }

        // Blocks the calling thread until the refresh call inside returns.
        runBlocking {
            tokenProvider.refreshAccessToken(object : AccessToken.AccessTokenRefreshCallback {
                // On success nothing is published or stored here.
                override fun OnTokenRefreshed(accessToken: AccessToken?) {
                }

                // The exception may be null and is logged as given.
                override fun OnTokenRefreshFailed(exception: FacebookException?) {
                    Logger.logMessage(
                        message = "Failed to refresh Facebook token",
                        throwable = exception,
                    )
                    authenticationEventWatcher.publish(AuthEvent.AuthenticationEvent(LoginReasons.FB_IDENTIY_PROVIDER_REFRESH_FAILED.reasonString))
                }
            })
        }
    }
}
