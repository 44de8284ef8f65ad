package com.rallara.mobile.common.discovery.presentation.di

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.discovery.domain.model.DeepLinkData
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryUseCase
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryOverride
import com.rallara.mobile.common.discovery.domain.usecase.OfferInvalidationWatcher
import com.rallara.mobile.common.discovery.domain.usecase.SafeGetUserProfileHandler
import com.rallara.mobile.common.discovery.domain.usecase.UpsideDeepLinkEvent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.SafeOfferSearchHandler
import com.rallara.mobile.common.discovery.presentation.offerdetails.AndroidOfferDetailsOpener
import com.rallara.mobile.common.discovery.presentation.offerdetails.MapDirectionsOpener
import com.rallara.mobile.common.discovery.presentation.offerdetails.OfferDetailsScope
import com.rallara.mobile.common.discovery.presentation.offerdetails.UrlOpener
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsViewModel
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.user.data.datasource.ProfileDataSource
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module for the discovery screen: its view model (given the component context and, when the
 * app was opened by one, the deep link) and the helpers it alone uses. One deep-link event bus is
 * shared; each view model gets its own invalidation watcher.
 */
val discoveryPresentationModule = module {
    // The dev menu's offer expiry override, when the dev module is loaded.
    factory { GetOfferExpiryUseCase { getOrNull<OfferExpiryOverride>()?.expirySeconds() } }
    factory { OfferInvalidationWatcher() }
    factory { SafeOfferSearchHandler(get()) }
    factory { SafeGetUserProfileHandler(get<ProfileDataSource>()) }
    single { UpsideDeepLinkEvent() }
    factory { params ->
        DiscoveryViewModel(
            componentContext = params.get<ComponentContext>(),
            getOfferExpiryUseCase = get(),
            locationFlowUseCase = get(),
            offerInvalidationWatcher = get(),
            safeGetUserProfileHandler = get(),
            safeOfferSearchHandler = get(),
            shouldRefreshOfferListUseCase = get(),
            shouldRefreshClaimedOffersUseCase = get(),
            getClaimedOffersUseCase = get(),
            logoutUseCase = get(),
            appPingUseCase = get(),
            analyticsTracker = get(),
            deepLinkData = params.getOrNull<DeepLinkData>(),
            ioContext = Dispatchers.IO,
            upsideDeepLinkEvent = get(),
        )
    }
    // The offer details screen's web pages and directions open in other apps.
    single { AndroidOfferDetailsOpener(androidContext()) }
    factory<UrlOpener> { get<AndroidOfferDetailsOpener>() }
    factory<MapDirectionsOpener> { get<AndroidOfferDetailsOpener>() }
    scope<OfferDetailsScope> {
        scoped { params -> OfferDetailsViewModel(params.get<ComponentContext>(), params.get<OfferDetailsArgs>(), get(), get(), Dispatchers.IO, get(), lazy { get() }) }
    }
}
