package com.rallara.mobile.common.app.di

import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import com.rallara.mobile.common.util.dispatchers.DispatchersProviderImpl
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.di.PlatformDeviceInfo
import com.rallara.mobile.common.app.startup.AnalyticsInitializer
import com.rallara.mobile.common.app.startup.AnalyticsInitializerImpl
import com.rallara.mobile.common.app.startup.AppInitializer
import com.rallara.mobile.common.app.startup.DecisionProvider
import com.rallara.mobile.common.app.startup.FeatureInitializer
import com.rallara.mobile.common.app.startup.FeatureInitializerImpl
import com.rallara.mobile.common.app.startup.OptimizelyDecisionProvider
import com.rallara.mobile.util.browser.AndroidExternalLinkHandler
import com.rallara.mobile.util.browser.ExternalLinkHandler
import org.koin.dsl.module

val appPlatformModule = module {
    // The same DefaultStoreFactory singleton serves every StoreFactory request.
    single<StoreFactory> { DefaultStoreFactory() }
    // Singleton, so every DispatchersProvider request shares one instance.
    single<DispatchersProvider> { DispatchersProviderImpl() }
    single<PlatformDeviceInfo> { PlatformDeviceInfo() }

    // The activity's start steps: the activity hands itself in (parametersOf) on first resolution.
    // It is its own AppInitializer; the link handler is kept for the screens that open links.
    factory<AppInitializer> { params -> params.get() }
    single<ExternalLinkHandler> { params -> AndroidExternalLinkHandler(params.get()) }
    factory<FeatureInitializer> { params -> FeatureInitializerImpl(params.get(), get()) }
    factory<AnalyticsInitializer> { AnalyticsInitializerImpl(get(), get()) }
    single<DecisionProvider> { OptimizelyDecisionProvider(get()) }
}
