/*
 * Answers whether the user is eligible for a Discover feature, using stored values when present
 * and refreshing from the remote feature flags otherwise. isEligible is the only method that
 * reaches the remote data source. Every other method reads or writes the local data source
 * directly. The local update-required flag decides whether a stored value can be used as is.
 * isDiscoverV2Eligible maps the remote response to the single eligibility this class writes.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.datasource.DiscoverEligibilityLocalDataSource
import com.rallara.consumer.android.discover.data.datasource.DiscoverEligibilityRemoteDataSource
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.discover.domain.repository.DiscoverEligibilityRepository
import com.rallara.mobile_ui_client.discovery2.model.GetUserFeatureFlagsResponse

class DiscoverEligibilityRepositoryImpl(
    private val remoteDataSource: DiscoverEligibilityRemoteDataSource,
    private val localDataSource: DiscoverEligibilityLocalDataSource,
) : DiscoverEligibilityRepository {

    /**
     * Uses the stored value only when one exists and no update is pending. Otherwise it refreshes
     * from the remote source and then reads the requested type back from local storage.
     */
    override suspend fun isEligible(eligibilityType: EligibilityType): Boolean {
        return if (localDataSource.hasEligibility(eligibilityType) &&
            !localDataSource.isUpdateRequired()) {

            localDataSource.getEligibility(
                eligibilityType = eligibilityType
            )
        } else {
            // The flag is cleared before the remote call. If that call throws, the exception
            // propagates and the flag stays false, so a later call returns any stored value.
            setUpdateRequired(isUpdateRequired = false)
            val userFeatureFlags = remoteDataSource.getUserFeatureFlags()
            // Only DISCOVER_V2 is written from the response, whatever type was requested.
            saveEligibility(
                eligibilityType = EligibilityType.DISCOVER_V2,
                isEligible = userFeatureFlags.isDiscoverV2Eligible()
            )
            localDataSource.getEligibility(
                eligibilityType = eligibilityType
            )
        }
    }

    override fun getEligibility(eligibilityType: EligibilityType): Boolean =
        localDataSource.getEligibility(eligibilityType = eligibilityType)

    override fun hasEligibility(eligibilityType: EligibilityType): Boolean =
        localDataSource.hasEligibility(eligibilityType = eligibilityType)

    override fun saveEligibility(eligibilityType: EligibilityType, isEligible: Boolean?) {
        localDataSource.saveEligibility(
            eligibilityType = eligibilityType,
            isEligible = isEligible
        )
    }

    /**
     * An existing stored value, true or false, is never overwritten by the default.
     */
    override fun saveDefaultEligibility(eligibilityType: EligibilityType) {
        if (!hasEligibility(eligibilityType)) {
            localDataSource.saveEligibility(
                eligibilityType = eligibilityType,
                isEligible = eligibilityType.defaultValue
            )
        }
    }

    override fun setUpdateRequired(isUpdateRequired: Boolean) {
        localDataSource.setUpdateRequired(isUpdateRequired = isUpdateRequired)
    }

    override fun clearEligibility(eligibilityType: EligibilityType) {
        localDataSource.clearEligibility(eligibilityType)
    }

    override fun clearAllEligibilities() {
        localDataSource.clearAll()
    }
}

fun GetUserFeatureFlagsResponse.isDiscoverV2Eligible(): Boolean {
    // A null flag list, or no enabled entry with that exact key, yields false.
    return featureFlags?.any { it.key == "MapV2UserExperience" && it.enabled } ?: false
}
