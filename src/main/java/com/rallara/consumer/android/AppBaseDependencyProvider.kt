package com.rallara.consumer.android

import com.rallara.consumer.android.utils.ValueSupplier
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rallara.consumer.android.analytic.SegmentAnalyticsWrapper
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.data.source.checkin.CheckinTimeoutFallbackProvider
import com.rallara.consumer.android.data.source.checkin.CommonCheckinTimeoutFallbackProvider
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import com.rallara.consumer.android.gson.CustomTypeAdapterFactory
import com.rallara.consumer.android.locations.get_call.strategy.LocationsGetCallStrategy
import com.rallara.consumer.android.utils.NetworkErrorUriChecker
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.realm.RealmHelper

/**
 * Provides basic or common instances for use across the app.
 * Only [gson] is initialized lazily.
 */
open class AppBaseDependencyProvider(context: Context) {
    /**
     * Uses the application context so this long-lived provider never holds an Activity and leaks
     * it.
     */
    val appContext: Context = context.applicationContext

    val prefsManager: PrefsManager = PrefsManager(appContext, KeyStoreCryptor())

    /**
     * Reads the UUID on every get, so callers see sign-in and sign-out without rebuilding this
     * supplier.
     */
    val userUuidSupplier: ValueSupplier<String> = ValueSupplier { prefsManager.userUuid }

    val realmHelper: RealmHelper = RealmHelper(appContext)

    /**
     * Built on first access; every caller then shares the one Gson with the custom type adapters.
     */
    val gson: Gson by lazy {
        GsonBuilder().registerTypeAdapterFactory(CustomTypeAdapterFactory()).create()
    }

    /**
     * Receives the raw context passed in, not appContext like its neighbours.
     */
    val segmentAnalyticsWrapper: SegmentAnalyticsWrapper = SegmentAnalyticsWrapper(context)

    val preferencesProvider: SharedPreferencesProvider = SharedPreferencesProvider(appContext)

    val networkErrorUriChecker: NetworkErrorUriChecker = NetworkErrorUriChecker()

    /**
     * Open so a subclass can swap the check-in timeout fallback.
     */
    open val checkInTimeoutFallbackProvider: CheckinTimeoutFallbackProvider = CommonCheckinTimeoutFallbackProvider()

    /**
     * Returns a new single-region strategy per call; subclasses may pick another strategy.
     */
    open fun provideLocationsGetCallStrategy(configProvider: ConfigProvider): LocationsGetCallStrategy {
        return LocationsGetCallStrategy.SingleRegionStrategy(configProvider)
    }


    /**
     * Null means no preset tab view mode; subclasses override to force one.
     */
    open val presetOfferVerticalsTabViewMode: OfferVerticalsTabViewMode?
        get() = null
}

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
