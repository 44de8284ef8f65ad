/*
 * Assembles the feature flag data layer in Koin. It binds FeatureFlagsRepository to an
 * implementation that combines the platform client with local FeatureFlagStorage.
 */
package com.rallara.mobile.common.featureflags.data.di

import com.rallara.mobile.common.featureflags.domain.FeatureFlagsRepository

import com.rallara.mobile.common.featureflags.data.FeatureFlagPlatform
import com.rallara.mobile.common.featureflags.data.FeatureFlagStorage
import com.rallara.mobile.common.featureflags.data.FeatureFlagStorageImpl

import org.koin.dsl.module

import com.rallara.mobile.common.featureflags.data.repository.FeatureFlagsRepositoryImpl

val featureFlagsDataModule = module {
    // Including the platform module supplies the FeatureFlagPlatform binding wherever this module
    // is loaded.
    includes(featureFlagPlatformDataModule)

    single<FeatureFlagsRepository> {
        FeatureFlagsRepositoryImpl(
            get<FeatureFlagPlatform>(),
            get<FeatureFlagStorage>()
        )
    }

    single<FeatureFlagStorage> {
        FeatureFlagStorageImpl()
    }
}
