/*
 * Keeps eligibility flags in DiscoveryConfigCache, keyed by EligibilityType, where a null entry
 * means nothing is stored. Reads fall back to the type's defaultValue, clearing one type writes
 * null, and the update-required flag is passed straight through to the cache.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.domain.model.EligibilityType

class DiscoverEligibilityLocalDataSourceImpl(
    private val discoveryConfigCache: DiscoveryConfigCache,
):DiscoverEligibilityLocalDataSource {
    /**
     * True only when a value has been saved; a saved false still counts as present.
     */
    override fun hasEligibility(eligibilityType: EligibilityType) : Boolean
            = discoveryConfigCache[eligibilityType] != null
    override fun saveEligibility(eligibilityType: EligibilityType, isEligible: Boolean?) {
        discoveryConfigCache[eligibilityType] = isEligible
    }

    override fun clearEligibility(eligibilityType: EligibilityType) = saveEligibility(eligibilityType, null)

    /**
     * With nothing saved, or after clearEligibility, this returns eligibilityType.defaultValue; a
     * saved false returns false rather than the default.
     */
    override fun getEligibility(eligibilityType: EligibilityType) : Boolean
            = discoveryConfigCache[eligibilityType] ?: eligibilityType.defaultValue

    override fun clearAll() = discoveryConfigCache.clear()

    /**
     * The update-required flag is set apart from the per-type entries written through
     * saveEligibility.
     */
    override fun setUpdateRequired(isUpdateRequired: Boolean) {
        discoveryConfigCache.setUpdateRequired(isUpdateRequired)
    }
    override fun isUpdateRequired() = discoveryConfigCache.isUpdateRequired()
}
