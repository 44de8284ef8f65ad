package com.rallara.mobile.common.featureflags.data.di

import domain.FeatureFlagsRepository

import featureflags.FeatureFlagPlatform
import featureflags.FeatureFlagStorage
import featureflags.FeatureFlagStorageImpl

import org.koin.dsl.module

import repository.FeatureFlagsRepositoryImpl

val featureFlagsDataModule = module {
    // Pulls in the FeatureFlagPlatform binding, so this module resolves on its own.
    includes(featureFlagPlatformDataModule)

    single<FeatureFlagsRepository> {
        FeatureFlagsRepositoryImpl(
            get<FeatureFlagPlatform>(),
            get<FeatureFlagStorage>()
        )
    }

    // Koin resolves definitions lazily, so this storage can be declared after the repository that
    // uses it.
    single<FeatureFlagStorage> {
        FeatureFlagStorageImpl()
    }
}
