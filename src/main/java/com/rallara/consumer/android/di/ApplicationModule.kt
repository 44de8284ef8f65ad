/*
 * Supplies app-wide objects to a Dagger graph. Most providers take an AppDependencyProvider,
 * obtained from App.getAppDependencyProvider(), and return one of its properties, so those objects
 * are created and owned there rather than here. A few providers build new objects from the graph's
 * Context binding or with no arguments at all. Several properties are exposed under two types, so
 * callers asking for either interface receive the same property value.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.utils.ValueSupplier

import android.app.Application
import android.content.Context

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.AppResourcesProviderImpl
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker
import com.rallara.consumer.android.analytic.utils.AnalyticUtils
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.common.AppMonitorInterface
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClientImpl
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.geofence.RadarGeofenceManager
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.EmptyScreenshotProtector
import com.rallara.consumer.android.utils.FullStoryHelper
import com.rallara.consumer.android.utils.GasPriceHelper
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.RealScreenshotProtector
import com.rallara.consumer.android.utils.ScreenshotProtector
import com.rallara.consumer.android.utils.SiteHelper
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.realm.RealmHelper

import dagger.Module
import dagger.Provides
import dagger.Reusable

import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.rallara.consumer.android.aws.EarnMoreClientSupplier
import com.rallara.consumer.android.aws.DiscoverClientSupplier

@Module
object ApplicationModule {

    @Provides
    @Reusable
    fun provideAuthProviderManager(dependencyProvider: AppDependencyProvider): AuthProviderManager =
        dependencyProvider.authProviderManager

    /**
     * Dagger matches by the return type (the discover client supplier), so renaming the method
     * changes nothing.
     */
    @Provides
    fun provideMAPIDiscoverOffersClientSupplier(dependencyProvider: AppDependencyProvider): DiscoverClientSupplier =
        dependencyProvider.discoverClientSupplier

    /**
     * Unscoped, so the static accessor is called for each dependent injection; every
     * property-forwarding provider below depends on this binding.
     */
    @Provides
    fun appDependencyProvider(): AppDependencyProvider {
        return App.getAppDependencyProvider()
    }

    /**
     * Builds a new AppResourcesProviderImpl on each injection around the graph's Context binding.
     */
    @Provides
    fun provideAppResources(context: Context): AppResourcesProvider = AppResourcesProviderImpl(context)

    /**
     * Shares appMonitor with providesAppMonitorInterface below, so AppMonitor and
     * AppMonitorInterface resolve to the same property.
     */
    @Provides
    fun providesAppMonitor(dependencyProvider: AppDependencyProvider): AppMonitor {
        return dependencyProvider.appMonitor
    }

    /**
     * Binds the bare ValueSupplier<String> type with no qualifier, so no other unqualified
     * ValueSupplier<String> binding can coexist in the same graph.
     */
    @Provides
    fun providesUserUuidSupplier(appDependencyProvider: AppDependencyProvider): ValueSupplier<String> {
        return appDependencyProvider.userUuidSupplier
    }

    /**
     * The supplier returned here is also what providesCashOutApiClient receives when it builds
     * CashOutApiClientImpl.
     */
    @Provides
    fun providesMobileUIClientSupplier(appDependencyProvider: AppDependencyProvider): MobileUIClientSupplier {
        return appDependencyProvider.mobileUIClientSupplier
    }

    @Provides
    fun providesEarnMoreClientSupplier(appDependencyProvider: AppDependencyProvider): EarnMoreClientSupplier {
        return appDependencyProvider.earnMoreClientSupplier
    }

    @Provides
    fun providesRealmHelper(dependencyProvider: AppDependencyProvider): RealmHelper {
        return dependencyProvider.realmHelper
    }

    /**
     * Unlike most providers here, this creates a new OfferHandler on every injection instead of
     * reading one from the dependency provider.
     */
    @Provides
    fun providesOfferHandler(): OfferHandler {
        return OfferHandler()
    }

    @Provides
    fun providesAppsFlyerTracker(dependencyProvider: AppDependencyProvider): AppsFlyerTrackerV2 {
        return dependencyProvider.appsFlyerTracker
    }

    /**
     * Returns globalAnalyticTracker typed as CompositeAnalyticsTracker;
     * providesGlobalAnalyticTracker returns the same property as GlobalAnalyticTracker.
     */
    @Provides
    fun providesCompositeAnalyticsTracker(dependencyProvider: AppDependencyProvider): CompositeAnalyticsTracker {
        return dependencyProvider.globalAnalyticTracker
    }

    @Provides
    fun providesSiteHelper(dependencyProvider: AppDependencyProvider): SiteHelper {
        return dependencyProvider.siteHelper
    }

    @Provides
    fun providesFullStoryHelper(dependencyProvider: AppDependencyProvider): FullStoryHelper {
        return dependencyProvider.fullStoryHelper
    }

    @Provides
    fun providesInitialPageLoadTracker(dependencyProvider: AppDependencyProvider): InitialPageLoadTracker {
        return dependencyProvider.initialPageLoadTracker
    }

    /**
     * Reads the gas_types string array, drops repeats through a LinkedHashSet that keeps
     * first-seen order, and copies the result back to a list; for example [Regular, Premium,
     * Regular] becomes [Regular, Premium]. Because the type is an unqualified List<String>, any
     * other unqualified List<String> binding in the graph would clash with this one.
     */
    @Provides
    fun providesGasTypesList(context: Context): List<String> {
        return context.resources.getStringArray(R.array.gas_types).toCollection(LinkedHashSet()).toList()
    }

    @Provides
    @Reusable
    fun provideMobileUIApiClient(dependencyProvider: AppDependencyProvider): MobileUIApiClient =
        dependencyProvider.mobileUIApiClient

    @Provides
    fun provideSharedPreferencesProvider(dependencyProvider: AppDependencyProvider): SharedPreferencesProvider =
        dependencyProvider.preferencesProvider

    @Provides
    fun provideConfigProvider(dependencyProvider: AppDependencyProvider): ConfigProvider = dependencyProvider.configProvider

    @Provides
    @Reusable
    fun provideOneLinkHandler(dependencyProvider: AppDependencyProvider): IOneLinkHandler =
        dependencyProvider.oneLinkHandler

    @Provides
    @Reusable
    fun providePrefsManager(dependencyProvider: AppDependencyProvider): PrefsManager =
        dependencyProvider.prefsManager

    /**
     * Returns the same preferencesProvider property as provideSharedPreferencesProvider, exposed
     * under its base type.
     */
    @Provides
    fun providesBaseSharedPreferencesProvider(dependencyProvider: AppDependencyProvider): BaseSharedPreferencesProvider {
        return dependencyProvider.preferencesProvider
    }

    @Provides
    fun providesGlobalAnalyticTracker(dependencyProvider: AppDependencyProvider): GlobalAnalyticTracker {
        return dependencyProvider.globalAnalyticTracker
    }

    @Provides
    fun providesAnalyticUtils(dependencyProvider: AppDependencyProvider): AnalyticUtils {
        return dependencyProvider.analyticUtils
    }

    @Provides
    fun providesAppMonitorInterface(appDependencyProvider: AppDependencyProvider): AppMonitorInterface {
        return appDependencyProvider.appMonitor
    }

    /**
     * Built fresh per injection from whatever MobileUIClientSupplier binding is in the graph, which is the
     * mobileUIClientSupplier.
     */
    @Provides
    fun providesCashOutApiClient(
        mobileUIClientSupplier: MobileUIClientSupplier,
    ): CashOutApiClient {
        return CashOutApiClientImpl(mobileUIClientSupplier)
    }

    @Provides
    fun providesHistoryOffersPrefs(dependencyProvider: AppDependencyProvider): HistoryOffersPrefs =
        dependencyProvider.historyOffersPrefs

    /**
     * Constructs a new DwollaPrefs from the Context on each injection; being unscoped, its
     * instances are not shared.
     */
    @Provides
    fun providesDwollaPrefs(context: Context): DwollaPrefs = DwollaPrefs(context)

    /**
     * This provider and providesRadarGeofenceManager both return geofenceManager, so that
     * property's type must satisfy both GeofenceManager and RadarGeofenceManager.
     */
    @Provides
    fun providesGeofenceManager(dependencyProvider: AppDependencyProvider): GeofenceManager =
        dependencyProvider.geofenceManager

    @Provides
    fun providesRadarGeofenceManager(dependencyProvider: AppDependencyProvider): RadarGeofenceManager =
        dependencyProvider.geofenceManager

    @Provides
    fun providesOfferDiscountUtils(dependencyProvider: AppDependencyProvider): OfferDiscountUtils {
        return dependencyProvider.offerDiscountUtils
    }

    @Provides
    @Reusable
    fun providesGasPriceHelper(context: Context): GasPriceHelper = GasPriceHelper(context)

    /**
     * Casts the Context binding to Application, so injection fails with a ClassCastException if
     * that binding is any other kind of Context, such as an Activity.
     */
    @Provides
    @Reusable
    fun providesPlaidWrapper(
        context: Context,
    ): PlaidWrapper = PlaidWrapper(context as Application)

    /**
     * Chooses the implementation each time it is created by calling isProdRelease(); since that
     * function returns true as written, RealScreenshotProtector is chosen and the
     * EmptyScreenshotProtector branch is not reached.
     */
    @Provides
    @Reusable
    fun provideScreenshotProtector(): ScreenshotProtector = if (isProdRelease()) {
        RealScreenshotProtector()
    } else {
        EmptyScreenshotProtector()
    }
}
