/*
 * Declares per-user storage of boolean feature flags, each found by user uuid plus feature key.
 */
package com.rallara.consumer.android.optimizely.feature

interface OptimizelyFeatureDataSource {

    fun containsFeature(userUuid: String, key: String): Boolean

    fun addFeature(userUuid: String, key: String, isEnabled: Boolean)

    fun isFeatureEnabled(userUuid: String, key: String): Boolean
}
