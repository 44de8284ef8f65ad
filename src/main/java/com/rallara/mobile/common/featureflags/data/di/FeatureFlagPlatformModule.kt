package com.rallara.mobile.common.featureflags.data.di

import android.content.Context

import config.FeatureFlagConfig

import featureflags.FeatureFlagPlatform

import logging.Logger

import org.koin.dsl.module

import platform.FeatureFlagPlatformRepository

import secrets.SecretsParser

import storage.StorageRepository

val featureFlagPlatformDataModule = module {
    // The platform repository is a singleton built from the Context, secrets parser, storage and
    // logger, in that order, then the key and base URL from FeatureFlagConfig.
    single<FeatureFlagPlatform> {
        FeatureFlagPlatformRepository(
            get<Context>(),
            get<SecretsParser>(),
            get<StorageRepository>(),
            get<Logger>(),
            get<FeatureFlagConfig>().platformApiKey,
            get<FeatureFlagConfig>().platformBaseUrl
        )
    }
}
