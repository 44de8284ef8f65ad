/*
 * Persists three boolean user flags in the "upsidePrefs" preferences file and serves reads from an
 * in-memory map filled at construction. Every setter writes to the map and then to the base class
 * storage, so the getters only consult the map after startup. Verification is tri-state: if its
 * key is absent from the map, it reads as null.
 */
package com.rallara.consumer.android.config

import android.content.Context
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

open class SharedPreferencesProvider(context: Context) :
    PreferencesProvider,
    BaseSharedPreferencesProvider(context, fileName = "upsidePrefs") {

    /**
     * This cache is loaded once at construction. Verification is added only when a value was saved
     * in an earlier run, so an unsaved flag reads back as null.
     */
    private val booleanFlags = mutableMapOf(
        IS_NEW_USER_KEY to getBoolean(IS_NEW_USER_KEY, IS_NEW_USER_DEFAULT),
        SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_KEY to getBoolean(
            SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_KEY,
            SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_DEFAULT
        )
    )

    init {
        // The one-argument getBoolean yields null when nothing is stored, and in that case the key
        // is left out of the map.
        getBoolean(IS_VERIFICATION_ENABLED_FEATURE_KEY)?.let { booleanFlags[IS_VERIFICATION_ENABLED_FEATURE_KEY] = it }
    }

    /**
     * The new-user and referral keys are seeded at construction and never removed here, so for
     * them the default only matters if the map lacks the key.
     */
    private fun getBooleanInner(key: String, default: Boolean): Boolean {
        return booleanFlags[key] ?: default
    }

    /**
     * The key is dropped from both the map and storage, so a later run's init also finds nothing
     * and reads null.
     */
    private fun removeBooleanInner(key: String) {
        booleanFlags.remove(key)
        remove(key)
    }

    /**
     * The map is updated before storage, so a read straight after a set returns the new value.
     */
    private fun setBooleanInner(key: String, value: Boolean) {
        booleanFlags[key] = value
        setBoolean(key, value)
    }

    override fun setIsNewUser(isNewUser: Boolean) {
        setBooleanInner(IS_NEW_USER_KEY, isNewUser)
    }

    override val isNewUser: Boolean
        get() = getBooleanInner(IS_NEW_USER_KEY, IS_NEW_USER_DEFAULT)

    override val isShowReferralMessageVariationFeatureEnabled: Boolean
        get() = getBooleanInner(
            SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_KEY,
            SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_DEFAULT
        )

    override fun setShowReferralMessageVariationFeature(enabled: Boolean) {
        setBooleanInner(SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_KEY, enabled)
    }

    /**
     * Null means unset: either the flag was never saved, or it was cleared by
     * passing null.
     */
    override val isVerificationEnabled: Boolean?
        get() = booleanFlags[IS_VERIFICATION_ENABLED_FEATURE_KEY]

    /**
     * Null clears the flag instead of storing false, so a reader can tell unset apart from false.
     * For example, passing false reads back false, while passing null reads back null.
     */
    override fun setIsVerificationEnabled(enabled: Boolean?) {
        if (enabled == null) {
            removeBooleanInner(IS_VERIFICATION_ENABLED_FEATURE_KEY)
        } else {
            setBooleanInner(IS_VERIFICATION_ENABLED_FEATURE_KEY, enabled)
        }
    }

    /**
     * These keys are the names stored in the preferences file. Renaming one leaves previously
     * saved values unread and falls back to the defaults.
     */
    companion object {
        private const val IS_NEW_USER_KEY = "IS_NEW_USER"
        private const val IS_VERIFICATION_ENABLED_FEATURE_KEY = "IS_VERIFICATION_ENABLED_FEATURE"
        private const val SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_KEY = "SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE"

        private const val IS_NEW_USER_DEFAULT = false

        private const val SHOW_REFERRAL_MESSAGE_VARIATION_FEATURE_DEFAULT = false
    }
}
