/*
 * Declares local storage for one Boolean flag per EligibilityType, with presence checks, reads,
 * writes and clearing, plus a separate update-required flag.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.discover.domain.model.EligibilityType

interface DiscoverEligibilityLocalDataSource {
    fun hasEligibility(eligibilityType: EligibilityType): Boolean
    /**
     * isEligible is nullable; the implementation below treats null as erasing the stored value.
     */
    fun saveEligibility(eligibilityType: EligibilityType, isEligible: Boolean?)
    fun clearEligibility(eligibilityType: EligibilityType)
    fun getEligibility(eligibilityType: EligibilityType): Boolean
    fun clearAll()

    fun setUpdateRequired(isUpdateRequired: Boolean)
    fun isUpdateRequired(): Boolean
}
