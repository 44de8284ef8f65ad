/*
 * Starts the app's dependency injection. KoinInit is an AppInitializer whose init() launches
 * Koin's global context with the Application as its Android context. It loads every feature module
 * in the list, then appPlatformModule, then androidModule. androidModule holds the app-level
 * singletons: a SessionProvider built from the package name, a StatusBarUpdater and a
 * StoreRatingNavigator that their first requester must supply as parameters, and the AppService
 * and AppComponent implementations. No Koin injection can succeed before init() runs, and Koin's
 * global context can be started only once per process.
 */
package com.rallara.mobile.common.app.startup.init

import android.app.Application

import com.rallara.mobile.common.api.di.restApiModule
import com.rallara.mobile.common.app.di.appModule
import com.rallara.mobile.common.app.di.appModulesBridgeModule
import com.rallara.mobile.common.app.di.appPlatformModule
import com.rallara.mobile.common.app.di.appPresentationModule
import com.rallara.mobile.common.authentication.data.di.authenticationDataModule
import com.rallara.mobile.common.authholdpwgc.di.authHoldPwgcModule
import com.rallara.mobile.common.authentication.domain.di.authenticationDomainModule
import com.rallara.mobile.common.cashout.data.di.cashoutDataModule
import com.rallara.mobile.common.cashout.domain.di.cashoutDomainModule
import com.rallara.mobile.common.cashout.presentation.di.cashoutPresentationModule
import com.rallara.mobile.common.claimed.offers.data.di.claimedOffersDataModule
import com.rallara.mobile.common.claimed.offers.domain.di.claimedOffersDomainModule
import com.rallara.mobile.common.claimed.offers.presentation.di.claimedOffersPresentationModule
import com.rallara.mobile.common.coreoffer.system.di.coreOfferModule
import com.rallara.mobile.common.design.catalog.di.designSystemModule
import com.rallara.mobile.common.dev.di.devPresentationModule
import com.rallara.mobile.common.di.platformCommonModule
import com.rallara.mobile.common.discovery.data.di.discoveryDataModule
import com.rallara.mobile.common.discovery.domain.di.discoveryDomainModule
import com.rallara.mobile.common.discovery.presentation.di.discoveryPresentationModule
import com.rallara.mobile.common.error.presentation.di.errorPresentationModule
import com.rallara.mobile.common.featureflags.data.di.featureFlagsDataModule
import com.rallara.mobile.common.featureflags.domain.di.featureFlagsDomainModule
// import com.rallara.mobile.common.fuel.data.di.fuelDataModule
// import com.rallara.mobile.common.fuel.domain.di.fuelDomainModule
import com.rallara.mobile.common.inbox.data.di.inboxDataModule
import com.rallara.mobile.common.inbox.domain.di.inboxDomainModule
import com.rallara.mobile.common.inbox.presentation.di.inboxPresentationModule
import com.rallara.mobile.common.invitefriends.data.di.inviteFriendsDataModule
import com.rallara.mobile.common.invitefriends.domain.di.inviteFriendsDomainModule
import com.rallara.mobile.common.invitefriends.presentation.di.inviteFriendsPresentationModule
import com.rallara.mobile.common.local.notification.domain.di.localNotificationDomainModule
import com.rallara.mobile.common.local.notification.presentation.di.localNotificationPresentationModule
import com.rallara.mobile.common.location.data.di.locationDataModule
import com.rallara.mobile.common.location.domain.di.locationDomainModel as locationDomainModule
// import com.rallara.mobile.common.main.data.di.mainDataModule
// import com.rallara.mobile.common.main.di.mainDomainModule
import com.rallara.mobile.common.main.presentation.di.mainPresentationModule
import com.rallara.mobile.common.moments.data.di.momentsDataModule as dataModule
import com.rallara.mobile.common.moments.domain.di.momentsDomainModule as domainModule
import com.rallara.mobile.common.moments.presentation.di.momentsPresentationModule
import com.rallara.mobile.common.onboarding.di.onboardingPresentationModule
import com.rallara.mobile.common.onboarding.domain.di.onboardingDomainModule
import com.rallara.mobile.common.permissions.di.permissionModule
import com.rallara.mobile.common.places.presentation.di.placesSearchPresentationModule
// import com.rallara.mobile.common.profile.data.di.profileDataModule
// import com.rallara.mobile.common.profile.domain.di.profileDomainModule
import com.rallara.mobile.common.profile.presentation.di.profilePresentationModule
import com.rallara.mobile.common.promocode.data.di.promoCodeDataModule
import com.rallara.mobile.common.promocode.domain.di.promoCodeDomainModule
import com.rallara.mobile.common.pwgc.data.di.pwgcDataModule
import com.rallara.mobile.common.pwgc.domain.di.pwgcDomainModule
import com.rallara.mobile.common.pwgc.presentation.di.pwgcPresentationModule as pwgcModule
// import com.rallara.mobile.common.receiptupload.data.di.receiptUploadDataModule
// import com.rallara.mobile.common.referral.domain.di.referralDomainModule
import com.rallara.mobile.common.referral.presentation.di.referralPresentationModule
import com.rallara.mobile.common.splash.presentation.di.splashPresentationModule
import com.rallara.mobile.common.storage.di.storageModule
import com.rallara.mobile.common.storerating.presentation.storeRatingPresentationModule
import com.rallara.mobile.common.support.di.supportModule
import com.rallara.mobile.common.takeover.di.takeOverModule
// import com.rallara.mobile.common.transact.data.di.transactDataModule
// import com.rallara.mobile.common.transact.domain.di.transactDomainModule
import com.rallara.mobile.common.transactreceipt.data.di.transactReceiptDataModule
import com.rallara.mobile.common.transactreceipt.domain.di.transactReceiptDomainModule
import com.rallara.mobile.common.pluginreceiptless.di.pluginReceiptlessModule
import com.rallara.mobile.common.pluginreceiptful.di.pluginReceiptfulModule
// import com.rallara.mobile.common.transactreceipt.presentation.di.transactReceiptPresentationModule
import com.rallara.mobile.common.user.data.di.userDataModule
import com.rallara.mobile.common.user.domain.di.userDomainModule
// import com.rallara.mobile.common.util.appsflyer.di.appsFlyerModule
import com.rallara.mobile.common.util.appsflyer.di.appsFlyerPlatformModule
// import com.rallara.mobile.common.util.di.deeplinkDiModule
import com.rallara.mobile.common.util.strings.di.stringUtilsModule
import com.rallara.mobile.common.wallet.data.di.walletDataModule
import com.rallara.mobile.common.wallet.domain.di.walletDomainModule
import com.rallara.mobile.common.wallet.presentation.di.walletPresentationModule
import com.rallara.mobile.common.wallet.presentation.paymentselector.paymentSelectorModule
import com.rallara.mobile.shared.util.analytics.analyticsModule
import com.rallara.mobile.plugin.patp.di.patpModule
import com.rallara.mobile.shared.util.analytics.analyticsPlatformModule
// import com.rallara.mobile.util.browser.di.browserModule

import com.rallara.mobile.common.design.components.statusbar.StatusBarUpdater
import com.rallara.mobile.common.storerating.presentation.StoreRatingNavigator
import com.rallara.mobile.common.app.startup.AppInitializer

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Keeps the Application only so init() can hand it to Koin and androidModule can read its package
 * name; constructing KoinInit starts nothing, only init() does.
 */
class KoinInit(private val applicationContext: Application) : AppInitializer {
    /**
     * Built when KoinInit is constructed, but each definition inside is a lazy single: its lambda
     * runs on the first request for that type, and the result is reused for as long as Koin runs.
     * Because the module is declared inside KoinInit, its lambdas capture applicationContext
     * directly instead of resolving it from Koin.
     */
    private val androidModule = module {
        // Reads applicationContext.packageName on first resolution, so the provider is built from
        // the application id of the running build; with a package named com.example.app, every
        // caller shares the one SessionProvider made from that string.
        single<SessionProvider> { SessionProvider(applicationContext.packageName) }
        // Instance is handed in as a definition parameter on first resolution
        single<StatusBarUpdater> { params ->
            params.get()
        }
        // Follows the same rule as StatusBarUpdater above: the first get<StoreRatingNavigator>()
        // must pass the navigator through parametersOf(navigator). If the first lookup comes
        // without parameters, params.get() has nothing to return and resolution fails. After that
        // the stored instance is returned and any parameters given later are ignored, so whichever
        // caller resolves first decides the navigator for as long as Koin runs.
        single<StoreRatingNavigator> { params ->
            params.get()
        }
        // Registered under the AppService type only, so get<AppService>() resolves but
        // get<AppServiceImpl>() does not; the lambda asks Koin for no other bindings, so creating
        // it cannot fail for want of another definition.
        single<AppService> {
            AppServiceImpl()
        }
        // Follows the same pattern as AppService: one AppComponentImpl, created on first request
        // and reachable only through the AppComponent interface type.
        single<AppComponent> {
            AppComponentImpl()
        }
    }

    /**
     * Must run before anything resolves a dependency from Koin, since until then the global
     * context holds no definitions; the singles in androidModule are lazy, so this call registers
     * them without building them.
     */
    override fun init() {
        // Several entries below are import aliases. dataModule and domainModule are the moments
        // data and domain modules, pwgcModule is the pwgc presentation module, and
        // locationDomainModule is locationDomainModel, so search for the original names when
        // tracing a binding.
        startKoin {
            // Registers the Application with Koin so definitions in the loaded modules can obtain
            // it through androidContext() or androidApplication(); without this line those lookups
            // fail when first made.
            androidContext(applicationContext)
            // The listed modules come first, then appPlatformModule, then androidModule. When two
            // modules define the same type, the one loaded later replaces the earlier one,
            // provided Koin's overriding is allowed. That makes androidModule's bindings the final
            // ones, so reordering this list can change which implementation is injected.
            // The modules commented out here (and their imports above) are in files that do not
            // compile yet (pending.txt); each goes back in once its file compiles.
            modules(
                listOf(
                    appModule,
                    appModulesBridgeModule,
                    appPresentationModule,
                    authenticationDomainModule,
                    authenticationDataModule,
                    mainPresentationModule,
                    cashoutDataModule,
                    cashoutDomainModule,
                    cashoutPresentationModule,
                    discoveryDataModule,
                    discoveryDomainModule,
                    discoveryPresentationModule,
                    errorPresentationModule,
                    referralPresentationModule,
                    // referralDomainModule,
                    inviteFriendsPresentationModule,
                    inviteFriendsDomainModule,
                    inviteFriendsDataModule,
                    onboardingPresentationModule,
                    pwgcModule,
                    pwgcDomainModule,
                    pwgcDataModule,
                    authHoldPwgcModule,
                    designSystemModule,
                    restApiModule,
                    storageModule,
                    supportModule,
                    storeRatingPresentationModule,
                    onboardingDomainModule,
                    splashPresentationModule,
                    platformCommonModule,
                    permissionModule,
                    userDataModule,
                    userDomainModule,
                    // profileDomainModule,
                    // pwgcDomainModule,
                    profilePresentationModule,
                    // profileDataModule,
                    locationDomainModule,
                    locationDataModule,
                    promoCodeDataModule,
                    promoCodeDomainModule,
                    // fuelDataModule,
                    // fuelDomainModule,
                    // mainDomainModule,
                    // mainDataModule,
                    walletDataModule,
                    walletDomainModule,
                    walletPresentationModule,
                    paymentSelectorModule,
                    stringUtilsModule,
                    featureFlagsDomainModule,
                    featureFlagsDataModule,
                    devPresentationModule,
                    dataModule,
                    domainModule,
                    momentsPresentationModule,
                    // transactDataModule,
                    // transactDomainModule,
                    // transactReceiptPresentationModule,
                    transactReceiptDomainModule,
                    transactReceiptDataModule,
                    pluginReceiptlessModule,
                    pluginReceiptfulModule,
                    // receiptUploadDataModule,
                    analyticsPlatformModule,
                    analyticsModule,
                    inboxDataModule,
                    inboxDomainModule,
                    inboxPresentationModule,
                    placesSearchPresentationModule,
                    claimedOffersPresentationModule,
                    claimedOffersDomainModule,
                    claimedOffersDataModule,
                    coreOfferModule,
                    patpModule,
                    // browserModule,
                    // appsFlyerModule,
                    // The AppsFlyer id that the sign-in API sends (appsFlyerModule's platform part).
                    appsFlyerPlatformModule,
                    // deeplinkDiModule,
                    localNotificationPresentationModule,
                    localNotificationDomainModule,
                    takeOverModule
                ) + appPlatformModule + androidModule
            )
        }
    }
}
