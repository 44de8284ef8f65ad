/*
 * Stores per-type eligibility booleans in the preferences file named by PREFS_FILE_NAME, keyed by
 * each EligibilityType's enum name. One more boolean, keyed by this class's fully qualified name,
 * records whether a refresh is required.
 */
package com.rallara.consumer.android.discover.data.repository

import android.content.Context
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.discover.domain.model.EligibilityType

class DiscoveryConfigCache(context: Context) : BaseSharedPreferencesProvider(context, PREFS_FILE_NAME) {

    companion object {
        private const val PREFS_FILE_NAME = "DiscoveryConfigCache"
    }

    operator fun get(eligibilityType: EligibilityType): Boolean? {
        return getBoolean(eligibilityType.name)
    }

    operator fun set(eligibilityType: EligibilityType, isEligible: Boolean?) {
        // A null value removes the key rather than writing a value.
        if (isEligible != null) {
            setBoolean(eligibilityType.name, isEligible)
        } else {
            remove(eligibilityType.name)
        }
    }

    fun clear() {
        // Removes only the eligibility keys, so the update-required flag survives a clear.
        removeAll(EligibilityType.values().map { it.name })
    }

    fun setUpdateRequired(isUpdateRequired: Boolean) {
        setBoolean(DiscoveryConfigCache::class.java.name, isUpdateRequired)
    }

    fun isUpdateRequired(): Boolean {
       // Defaults to false when the flag was never set, so an unset flag alone never forces a
       // refresh.
       return getBoolean(DiscoveryConfigCache::class.java.name, false)
    }
}
