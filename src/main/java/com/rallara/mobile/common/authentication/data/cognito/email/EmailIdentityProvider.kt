package com.rallara.mobile.common.authentication.data.cognito.email

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions
import kotlinx.coroutines.runBlocking

/**
 * A [AWSAbstractCognitoDeveloperIdentityProvider] implementation whose identity id and token
 * are supplied from outside the provider.
 *
 * @param onRefreshToken A suspended lambda that refreshes the tokens
 */
class EmailIdentityProvider(
    identityPoolId: String,
    private val onRefreshToken: (suspend () -> Unit),
) : AWSAbstractCognitoDeveloperIdentityProvider(
    null, identityPoolId, Regions.US_EAST_1
) {

    fun clearIdentityId() {
        this.identityId = null
    }

    fun setIdentity(identityId: String?, token: String?) {
        this.identityId = identityId
        this.token = token
    }

    override fun getProviderName(): String = PROVIDER_NAME

    /**
     * A cached id is returned as is. Otherwise, when logins are set, the id comes from the refresh
     * callback rather than from the base class.
     */
    override fun getIdentityId(): String {
        identityId?.let {
            return it
        }
        if (loginsMap.isNotEmpty()) {
            refresh()
            return identityId
        } else {
            return super.getIdentityId()
        }
    }

    override fun refresh(): String? {
        // Cleared first, so if the callback sets no new token, null is returned instead of the
        // stale one. runBlocking holds the calling thread until the refresh finishes.
        setToken(null)
        //Token is handled externally so use runBlocking
        runBlocking {
            onRefreshToken()
        }
        return token
    }

    companion object {
        /**
         * Provider name, also used as the key of the Cognito logins map.
         */
        const val PROVIDER_NAME = "cognito-identity.amazonaws.com"

    }
}
