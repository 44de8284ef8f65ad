/*
 * Declares the suspending remote call that fetches user feature flags as a
 * GetUserFeatureFlagsResponse.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.mobile_ui_client.discovery2.model.GetUserFeatureFlagsResponse

interface DiscoverEligibilityRemoteDataSource {
    suspend fun getUserFeatureFlags(): GetUserFeatureFlagsResponse
}
