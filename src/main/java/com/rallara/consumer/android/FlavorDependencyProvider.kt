package com.rallara.consumer.android

import android.content.Context
import com.rallara.consumer.android.config.ConfigProvider

/**
 * The flavour's layer between the common instances of [AppBaseDependencyProvider] and the
 * legacy graph of [AppDependencyProvider]: it picks the remote configuration the app reads.
 */
open class FlavorDependencyProvider(context: Context) : AppBaseDependencyProvider(context) {

    /**
     * Optimizely-backed configuration; built on first read, after the realm, user and analytics
     * instances of the base provider exist.
     */
    val configProvider: ConfigProvider by lazy {
        BaseConfigProvider(appContext, realmHelper.configs, userUuidSupplier, segmentAnalyticsWrapper, gson)
    }
}
