/*
 * Cognito developer identity provider for third-party sign-in. Its final refresh has the subclass
 * refresh and return its token, resets cached identity and token, and rebuilds the logins from
 * that token before delegating to the SDK refresh. Subclasses supply only the two token hooks.
 */
package com.rallara.consumer.android.auth.base

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.rallara.consumer.android.utils.Const
import java.util.HashMap
import timber.log.Timber

abstract class BaseUpsideThirdPartyIdentityProvider : AWSAbstractCognitoDeveloperIdentityProvider(
    null, "us-east-1:00000000-0000-0000-0000-000000000000", Const.AWS_REGION) {

    /**
     * Final, so subclasses change only the token hooks and not this order of steps.
     */
    final override fun refresh(): String {
        Timber.i("~~~ Refreshing Auth Token for 3rd Party Provider ~~~")

        // Runs before getThirdPartyToken, so a subclass can update the token it then returns.
        refreshThirdPartyToken()
        identityId = null
        this.token = null

        val thirdPartyToken = getThirdPartyToken()
        // With a null token the logins are emptied, so super.refresh asks for an unauthenticated identity.
        if (thirdPartyToken != null) {
            val logins: MutableMap<String, String?> = HashMap()
            logins[providerName] = thirdPartyToken
            setLogins(logins)
        } else {
            setLogins(HashMap())
        }

        Timber.i("~~~ Refresh Auth Token Complete ~~~")
        return super.refresh()
    }

    abstract fun getThirdPartyToken(): String?
    abstract fun refreshThirdPartyToken()
}
