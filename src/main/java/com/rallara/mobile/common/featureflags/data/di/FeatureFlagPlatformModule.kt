/*
 * Binds the feature flag platform client and its configuration as Koin singletons. The platform
 * repository is built from Context, SecretsParser, StorageRepository and Logger, plus the key and
 * base URL read from the FeatureFlagConfig singleton. Koin creates singles on first request, so
 * declaring the config after its consumer works.
 */
package com.rallara.mobile.common.featureflags.data.di

import android.content.Context

import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.featureflags.data.FeatureFlagConfig

import com.rallara.mobile.common.featureflags.data.FeatureFlagPlatform

import com.rallara.mobile.common.util.logging.Logger

import org.koin.dsl.module

import com.rallara.mobile.common.featureflags.data.platform.FeatureFlagPlatformRepository

import com.rallara.mobile.common.util.strings.SecretsParser

import com.rallara.mobile.common.storage.StorageRepository

val featureFlagPlatformDataModule = module {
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

    // The flag service is one of the app's backend services; no key is built in.
    single<FeatureFlagConfig> {
        FeatureFlagConfig(
            platformApiKey = "",
            platformBaseUrl = ApiEnvironment.baseUrl(ApiEnvironment.Service.FeatureFlags, get())
        )
    }
}
