/*
 * Resolves each flag in order: an emulated value wins, then the last saved fetch, then the flag's
 * default. Until a non-empty fetch is saved, reads give emulated values or defaults.
 */
package com.rallara.mobile.common.featureflags.data.repository

import com.rallara.mobile.common.featureflags.data.FeatureFlagPlatform
import com.rallara.mobile.common.featureflags.data.FeatureFlagStorage
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.FeatureFlagsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class FeatureFlagsRepositoryImpl(
    private val platform: FeatureFlagPlatform,
    private val storage: FeatureFlagStorage,
) : FeatureFlagsRepository {

    override suspend fun refresh() {
        val fetched = platform.fetchFlags()
        // An empty answer (service unreachable) keeps the values known so far.
        if (fetched.isNotEmpty()) storage.save(fetched)
    }

    /**
     * The same order as observe, read once from the stores' current values.
     */
    override fun getValue(feature: Feature): String = getEmulatedValue(feature) ?: getOriginalValue(feature)

    /**
     * combine emits when either store changes; distinctUntilChanged drops emissions, such as a
     * refresh that changes only other flags, that leave this flag's value the same.
     */
    override fun observe(feature: Feature): Flow<String> =
        combine(storage.values, storage.emulated) { values, emulated -> emulated[feature.key] ?: valueOf(values, feature) }
            .distinctUntilChanged()

    override fun getOriginalValue(feature: Feature): String = valueOf(storage.values.value, feature)

    override fun getEmulatedValue(feature: Feature): String? = storage.emulated.value[feature.key]

    override fun emulate(feature: Feature, value: String?) = storage.emulate(feature.key, value)

    private fun valueOf(values: Map<String, String>, feature: Feature): String =
        values[feature.key] ?: feature.defaultValue
}
