package com.rallara.mobile.common.app.di

// import cashout.CashoutFormatter
// import cashout.CashoutMapper
// import com.rallara.mobile.common.app.AppComponentDefault
// import com.rallara.mobile.common.app.store.AppStore
// import com.rallara.mobile.common.app.store.AppStoreProvider
// import com.rallara.mobile.common.app.store.AppStoreSource
// import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import com.rallara.mobile.common.api.base.UnauthorizedWatcher
import com.rallara.mobile.common.app.UnauthorizedEventWatcher
import com.rallara.mobile.common.app.UnauthorizedEventWatcherImpl
import com.rallara.mobile.common.app.UpsideDeepLinkEventWatcher
import com.rallara.mobile.common.app.UpsideDeepLinkEventWatcherImpl
import kotlinx.serialization.json.Json
// import lifecycle.AppLifecycle
// import offers.OfferRepository
import org.koin.dsl.module
// import session.SessionManager
// import sessionstore.SessionStore

val appModule = module {
    single<Json> {
        // Lenient decoding: unknown fields are skipped, unquoted values accepted, and nulls or
        // unknown enum values for non-null fields with defaults fall back to the default instead
        // of failing.
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
    // One watcher of refused requests: the REST clients report to it, the app's root observes it.
    single<UnauthorizedEventWatcher> { UnauthorizedEventWatcherImpl() }
    single<UnauthorizedWatcher> { get<UnauthorizedEventWatcher>() }
    single<UpsideDeepLinkEventWatcher> { UpsideDeepLinkEventWatcherImpl() }
}

val appPresentationModule = module {
    // AppStoreProvider and AppComponentDefault are in files that do not compile yet (pending.txt);
    // SessionManager, AppLifecycle, AppStoreSource, CashoutMapper, OfferRepository, SessionStore
    // and CashoutFormatter exist nowhere in the tree. These bindings stay commented out until they do.
    // scope<AppComponentDefault> {
        // One AppStore lives per AppComponentDefault scope; a new scope builds a new store.
    //     scoped<AppStore> {
            // Dependencies are resolved in this order, not in constructor order
    //         val sessionManager = get<SessionManager>()
    //         val appLifecycle = get<AppLifecycle>()
            // The config is read once here, so the store keeps the value current at scope
            // creation.
    //         val appConfig = get<DispatchersProvider>().main()
    //         val appStoreSource = get<AppStoreSource>()
    //         val cashoutMapper = get<CashoutMapper>()
    //         val offerRepository = get<OfferRepository>()
    //         val sessionStore = get<SessionStore>()
    //         val cashoutFormatter = get<CashoutFormatter>()
            // Arguments are positional: sessionStore comes before offerRepository and
            // cashoutMapper, unlike the resolution order above.
    //         AppStoreProvider(
    //             sessionManager,
    //             appLifecycle,
    //             appConfig,
    //             appStoreSource,
    //             sessionStore,
    //             offerRepository,
    //             cashoutMapper,
    //             cashoutFormatter
    //         ).provide()
    //     }
    // }
    // AppStoreSource is a single, so every AppStore scope shares the same instance.
    // single<AppStoreSource> {
    //     AppStoreSource(get(), get())
    // }
}
