/*
 * Declares a small store of user flags, each with a setter and a matching read property. Only the
 * verification flag is nullable, so it can be left unset.
 */
package com.rallara.consumer.android.config

interface PreferencesProvider {
    fun setIsNewUser(isNewUser: Boolean)

    val isNewUser: Boolean

    fun setShowReferralMessageVariationFeature(enabled: Boolean)

    val isShowReferralMessageVariationFeatureEnabled: Boolean

    fun setIsVerificationEnabled(enabled: Boolean?)

    val isVerificationEnabled: Boolean?
}
