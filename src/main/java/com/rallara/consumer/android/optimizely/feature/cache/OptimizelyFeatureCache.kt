/*
 * Holds feature flag states in memory as user uuid to feature key to enabled; callers must confirm
 * containsFeature before isFeatureEnabled.
 */
package com.rallara.consumer.android.optimizely.feature.cache

import com.rallara.consumer.android.optimizely.feature.OptimizelyFeatureDataSource

class OptimizelyFeatureCache : OptimizelyFeatureDataSource {

    private val cache: MutableMap<String, MutableMap<String, Boolean>> = HashMap()

    override fun containsFeature(userUuid: String, key: String): Boolean =
        cache[userUuid]?.containsKey(key) ?: false

    override fun addFeature(userUuid: String, key: String, isEnabled: Boolean) {
        // Creates a user's inner map on first add; re-adding a key overwrites its value.
        cache[userUuid] = cache[userUuid] ?: HashMap()
        cache[userUuid]?.set(key, isEnabled)
    }

    override fun isFeatureEnabled(userUuid: String, key: String): Boolean {
        // Missing pairs throw IllegalStateException instead of defaulting to false.
        check(containsFeature(userUuid, key)) { "Cache for user uuid = $userUuid must contain key = $key" }
        return cache[userUuid]!![key]!!
    }
}
