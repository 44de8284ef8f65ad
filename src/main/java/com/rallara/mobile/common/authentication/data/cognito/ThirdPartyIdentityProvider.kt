package com.rallara.mobile.common.authentication.data.cognito

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

/**
 * A Cognito identity provider whose login token comes from a third-party sign-in (Google,
 * Facebook): each refresh renews that token first, then hands it to Cognito as the login of
 * [getProviderName].
 */
abstract class ThirdPartyIdentityProvider(
    identityPoolId: String,
    region: Regions,
) : AWSAbstractCognitoDeveloperIdentityProvider(null, identityPoolId, region) {

    abstract fun getThirdPartyToken(): String?

    abstract fun refreshThirdPartyToken()

    /** Drops the cached identity and token so that super.refresh fetches fresh ones. */
    final override fun refresh(): String? {
        refreshThirdPartyToken()
        identityId = null
        token = null
        // With no token the logins are emptied, and Cognito answers for an unauthenticated identity.
        logins = getThirdPartyToken()?.let { mapOf(providerName to it) } ?: emptyMap()
        return super.refresh()
    }
}
