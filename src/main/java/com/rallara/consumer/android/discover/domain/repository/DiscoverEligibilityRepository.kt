/*
 * Declares storage for eligibility flags keyed by EligibilityType: saving a nullable value or a
 * default, reading, checking presence, clearing one or all, flagging that an update is required,
 * and a suspending isEligible query.
 */
package com.rallara.consumer.android.discover.domain.repository

import com.rallara.consumer.android.discover.domain.model.EligibilityType

interface DiscoverEligibilityRepository {
    fun saveEligibility(eligibilityType: EligibilityType, isEligible: Boolean?)
    fun saveDefaultEligibility(eligibilityType: EligibilityType)
    fun getEligibility(eligibilityType: EligibilityType): Boolean
    fun hasEligibility(eligibilityType: EligibilityType): Boolean
    fun setUpdateRequired(isUpdateRequired: Boolean)
    fun clearAllEligibilities()
    fun clearEligibility(eligibilityType: EligibilityType)
    suspend fun isEligible(eligibilityType: EligibilityType): Boolean
}
