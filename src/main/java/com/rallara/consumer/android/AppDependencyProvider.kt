/*
 * Builds the app's shared object graph on top of FlavorDependencyProvider, mostly as lazy
 * properties, so each object is created on first read and then shared by everything that asks for
 * it. Network clients and Realm configurations feed data sources, mapper chains convert remote and
 * stored records, repositories pair remote with local sources, and use cases wrap repositories.
 * The three generated API clients sit in lateinit fields that updateApiClients fills and refills,
 * and consumers reach them through supplier lambdas read at call time. Construction runs the eager
 * initializers in declaration order, then init migrates preferences, builds the clients and
 * registers the lifecycle observer.
 */
package com.rallara.consumer.android

import com.google.common.base.Supplier
import com.rallara.consumer.android.utils.UserUtils
import com.rallara.consumer.android.account.achievements.data.AchievementsPreferences
import com.rallara.consumer.android.data.source.achievements.AchievementsGlobalDataSource
import com.rallara.consumer.android.data.source.achievements.AchievementsGlobalRepository
import com.rallara.consumer.android.data.source.achievements.local.AchievementsLocalDataSource
import com.rallara.consumer.android.data.source.achievements.remote.AchievementsApiClientImpl
import com.rallara.consumer.android.data.source.achievements.remote.AchievementsRemoteDataSource
import com.rallara.consumer.android.data.source.achievements.remote.AchievementsRemoteMapper
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.rallara.consumer.android.aws.DiscoverClientSupplier
import com.rallara.consumer.android.aws.EarnMoreClientSupplier
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.amazonaws.ClientConfiguration
import com.google.android.gms.location.LocationServices
import com.rallara.consumer.android.account.achievements.SendShareHelper
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSourceImpl
import com.rallara.consumer.android.account.data.datasource.UserInformationRemoteDataSource
import com.rallara.consumer.android.account.data.datasource.UserInformationRemoteDataSourceImpl
import com.rallara.consumer.android.account.data.repository.UserInformationRepository
import com.rallara.consumer.android.account.data.repository.UserInformationRepositoryImpl
import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl
import com.rallara.consumer.android.account.promocodes.data.datasource.PromoCodeDataSource
import com.rallara.consumer.android.account.promocodes.data.datasource.PromoCodeDataSourceImpl
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepositoryImpl
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper
import com.rallara.consumer.android.analytic.InnerAnalyticTracker
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.analytic.MixpanelAnalyticTracker
import com.rallara.consumer.android.analytic.SegmentAnalyticTracker
import com.rallara.consumer.android.analytic.duration.DefaultDurationAnalyticTracker
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker
import com.rallara.consumer.android.analytic.utils.AnalyticUtils
import com.rallara.consumer.android.analytic.utils.CheckInTracker
import com.rallara.consumer.android.analytic.utils.RewriteGroupDecisionStorageImpl
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.Authenticator
import com.rallara.consumer.android.auth.ForceLogoutHandlerImpl
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusPreferences
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProviderImpl
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSourceImpl
import com.rallara.consumer.android.ccpa.support.data.CcpaSupportRepositoryImpl
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository
import com.rallara.consumer.android.component.utils.ComponentImageUtils
import com.rallara.consumer.android.config.tooltip.SharedPreferencesTooltipProvider
import com.rallara.consumer.android.data.source.ResourceImageMapper
import com.rallara.consumer.android.data.source.banner.map.MapBannerRepository
import com.rallara.consumer.android.data.source.banner.map.local.MapBannerLocalDataSource
import com.rallara.consumer.android.data.source.banner.map.remote.MapBannerRemoteDataSource
import com.rallara.consumer.android.data.source.banner.map.remote.MapBannerRemoteMapper
import com.rallara.consumer.android.data.source.billboard.BillboardRepository
import com.rallara.consumer.android.data.source.billboard.local.BillboardLocalDataSource
import com.rallara.consumer.android.data.source.billboard.local.BillboardLocalMapper
import com.rallara.consumer.android.data.source.billboard.remote.BillboardRemoteDataSource
import com.rallara.consumer.android.data.source.billboard.remote.BillboardRemoteMapper
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocalMapper
import com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocalMapper
import com.rallara.consumer.android.data.source.cash.out.local.CashOutLocalDataSource
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClientImpl
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutDestinationConfigurationRemoteMapper
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutDestinationRemoteMapper
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutRemoteDataSource
import com.rallara.consumer.android.data.source.cash.out.withdraw.CashOutWithdrawApiClientImpl
import com.rallara.consumer.android.data.source.cash.out.withdraw.CashOutWithdrawDataSource
import com.rallara.consumer.android.data.source.cash.out.withdraw.CashOutWithdrawDataSourceImpl
import com.rallara.consumer.android.data.source.cash.out.withdraw.CashOutWithdrawMapper
import com.rallara.consumer.android.data.source.checkin.CheckinApiClientImpl
import com.rallara.consumer.android.data.source.checkin.CheckinMapper
import com.rallara.consumer.android.data.source.checkin.CheckinRemoteDataSource
import com.rallara.consumer.android.data.source.checkin.CheckinRemoteDataSourceImpl
import com.rallara.consumer.android.data.source.checkin.CheckinRepository
import com.rallara.consumer.android.data.source.checkin.CheckinRepositoryImpl
import com.rallara.consumer.android.data.source.checkin.RealmCheckinLocalDataSource
import com.rallara.consumer.android.data.source.component.local.ComponentButtonLocalMapper
import com.rallara.consumer.android.data.source.component.remote.ComponentApiClient
import com.rallara.consumer.android.data.source.component.remote.ComponentApiClientImpl
import com.rallara.consumer.android.data.source.component.remote.ComponentButtonRemoteMapper
import com.rallara.consumer.android.data.source.component.remote.ComponentImageMarginRemoteMapper
import com.rallara.consumer.android.data.source.component.remote.ComponentImageRemoteMapper
import com.rallara.consumer.android.data.source.component.remote.ComponentRemoteDataSource
import com.rallara.consumer.android.data.source.component.remote.ComponentRemoteMapper
import com.rallara.consumer.android.data.source.deeplink.claim.token.remote.DeeplinkClaimTokenApiClient
import com.rallara.consumer.android.data.source.deeplink.claim.token.remote.DeeplinkClaimTokenApiClientImpl
import com.rallara.consumer.android.data.source.giftcard.GiftCardLocalDataSourceImpl
import com.rallara.consumer.android.data.source.giftcard.GiftCardRepositoryImpl
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.data.source.invitation.InvitationLocalDataSourceImpl
import com.rallara.consumer.android.data.source.invitation.InvitationRepositoryImpl
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocalMapper
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocalDataSource
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocalMapper
import com.rallara.consumer.android.data.source.offer.banner.remote.OfferBannerIconRemoteMapper
import com.rallara.consumer.android.data.source.offer.banner.remote.OfferBannerRemoteMapper
import com.rallara.consumer.android.data.source.offer.category.local.OfferCategoryLocalDataSource
import com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocalMapper
import com.rallara.consumer.android.data.source.offer.history.remote.OfferHistoryListEarningsIconRemoteMapper
import com.rallara.consumer.android.data.source.offer.verticals.local.OfferVerticalsTabViewModeLocalDataSource
import com.rallara.consumer.android.data.source.offers.remote.OffersApiClient
import com.rallara.consumer.android.data.source.offers.remote.OffersApiClientImpl
import com.rallara.consumer.android.data.source.paymentmethod.repositories.PaymentIntentRepositoryImpl
import com.rallara.consumer.android.data.source.paymentmethod.repositories.PaymentMethodsRepositoryImpl
import com.rallara.consumer.android.data.source.paymentmethod.source.local.PaymentMethodRealmLocalDataSource
import com.rallara.consumer.android.data.source.paymentmethod.source.local.PaymentMethodRealmLocalMapper
import com.rallara.consumer.android.data.source.paymentmethod.source.remote.PaymentMethodApiClient
import com.rallara.consumer.android.data.source.paymentmethod.source.remote.PaymentMethodRemoteDataSource
import com.rallara.consumer.android.data.source.paymentmethod.source.remote.PaymentMethodRemoteMapper
import com.rallara.consumer.android.data.source.referral.ReferralProgramRepository
import com.rallara.consumer.android.data.source.review.ReviewLocalDataSourceImpl
import com.rallara.consumer.android.data.source.review.ReviewRepository
import com.rallara.consumer.android.data.source.review.ReviewRepositoryImpl
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateRemoteMapper
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateVariableRemoteMapper
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.FontSizeMapper
import com.rallara.consumer.android.data.template.text.FontStyleMapper
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper
import com.rallara.consumer.android.data.template.text.local.TextTemplateVariableLocalMapper
import com.rallara.consumer.android.deep.link.onelink.OneLinkHandler
import com.rallara.consumer.android.discover.data.datasource.DiscoverEligibilityLocalDataSourceImpl
import com.rallara.consumer.android.discover.data.datasource.DiscoverEligibilityRemoteDataSourceImpl
import com.rallara.consumer.android.discover.data.datasource.DiscoverOfferRedemptionRemoteDataSource
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersImpressionRemoteDataSource
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersImpressionRemoteDataSourceImpl
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.data.repository.DiscoverEligibilityRepositoryImpl
import com.rallara.consumer.android.discover.data.repository.DiscoverOfferExpiryRepositoryImpl
import com.rallara.consumer.android.discover.data.repository.DiscoverOfferImpressionRepositoryImpl
import com.rallara.consumer.android.discover.data.repository.DiscoverOfferRedemptionRepositoryImpl
import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.data.workmanager.ImpressionWorkScheduler
import com.rallara.consumer.android.discover.data.workmanager.ImpressionWorkSchedulerImpl
import com.rallara.consumer.android.discover.domain.repository.DiscoverEligibilityRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferImpressionRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import com.rallara.consumer.android.discover.domain.usecase.DiscoverGetEligibilityUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveDefaultEligibilityUseCase
import com.rallara.consumer.android.geofence.RadarGeofenceManager
import com.rallara.consumer.android.http.interception.AppVersionHeaderInterceptor
import com.rallara.consumer.android.http.interception.CustomInterceptor
import com.rallara.consumer.android.http.interception.InterceptorNavigator
import com.rallara.consumer.android.http.interception.OptimizelyHttpResponseInterceptor
import com.rallara.consumer.android.invite.data.InviteFriendsDataSource
import com.rallara.consumer.android.invite.data.InviteFriendsDataSourceImpl
import com.rallara.consumer.android.invite.data.InviteFriendsRepositoryImpl
import com.rallara.consumer.android.invite.data.PhoneContactsDataSource
import com.rallara.consumer.android.invite.data.PhoneContactsDataSourceImpl
import com.rallara.consumer.android.invite.data.PhoneContactsRepositoryImpl
import com.rallara.consumer.android.invite.domain.InviteFriendsRepository
import com.rallara.consumer.android.invite.domain.PhoneContactsRepository
import com.rallara.consumer.android.locations.get_call.LocationsGetCallDataProvider
import com.rallara.consumer.android.locations.get_call.LocationsGetCallDataProviderImpl
import com.rallara.consumer.android.locations.get_call.strategy.LocationsGetCallStrategy
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs
import com.rallara.consumer.android.moment.data.datasource.ReferralExperienceRemoteDataSource
import com.rallara.consumer.android.moment.data.respository.ReferralExperienceRepositoryImpl
import com.rallara.consumer.android.moment.domain.repository.ReferralExperienceRepository
import com.rallara.consumer.android.notification.DiscoverNotificationManager
import com.rallara.consumer.android.offer.banner.utils.OfferBannerIconUtils
import com.rallara.consumer.android.offer.category.utils.OfferCategoryUtils
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase
import com.rallara.consumer.android.receipt.preview.data.ExtractedFieldDataSource
import com.rallara.consumer.android.receipt.preview.data.ExtractedFieldDataSourceImpl
import com.rallara.consumer.android.receipt.preview.data.ExtractedFieldRepositoryImpl
import com.rallara.consumer.android.receipt.preview.domain.ExtractedFieldRepository
import com.rallara.consumer.android.receipt.preview.domain.GetExtractedFieldsFromCloudUseCase
import com.rallara.consumer.android.receipt.preview.domain.GetExtractedFieldsFromLocalUseCase
import com.rallara.consumer.android.receipt.preview.domain.ParseAddressNativeUseCase
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs
import com.rallara.consumer.android.referral.yournetwork.data.ReferralNetworkDataSource
import com.rallara.consumer.android.referral.yournetwork.data.ReferralNetworkDataSourceImpl
import com.rallara.consumer.android.referral.yournetwork.data.ReferralNetworkRepositoryImpl
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralNetworkRepository
import com.rallara.consumer.android.takeover.data.TextOverrideDataSource
import com.rallara.consumer.android.takeover.data.TextOverrideDataSourceImpl
import com.rallara.consumer.android.takeover.data.TextOverrideRepositoryImpl
import com.rallara.consumer.android.takeover.domain.TextOverrideRepository
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CircleKUtils
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.DateTimeUtils
import com.rallara.consumer.android.utils.FullStoryHelper
import com.rallara.consumer.android.utils.GPlusApiClientHelper
import com.rallara.consumer.android.utils.HistoryOfferHandler
import com.rallara.consumer.android.utils.LocationServiceUtils
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.SiteHelper
import com.rallara.consumer.android.utils.SiteUtils
import com.rallara.consumer.android.utils.UpgradeUtils
import com.rallara.consumer.android.utils.ZendeskSupportUtils
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddPaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletDeletePaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsIfIncludedUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletInvalidateCacheUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletVerifyPaymentMethodUseCase
import com.rallara.mobile_ui_client.discovery2.MAPIDiscoverOffersClient
import com.rallara.mobile_ui_client.earnmore.MAPIEarnMoreClient
import io.branch.referral.Branch
import io.reactivex.Single
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import com.rallara.mobile_ui_client.MobileUIClient

/**
 * Each usage site gets a deprecation warning, with no replacement named. The constructor's context
 * is passed to the base provider and also used directly by a few properties below. Kotlin's
 * default lazy is synchronized, so concurrent first reads of one property still build a single
 * instance.
 */
@Deprecated(message = "")
class AppDependencyProvider(context: Context) : FlavorDependencyProvider(context) {

    /**
     * Google Play services fused location client bound to the application context; created on
     * first read and reused afterwards.
     */
    val locationProvider by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    val gPlusApiClientHelper: GPlusApiClientHelper by lazy {
        GPlusApiClientHelper(appContext)
    }

    /**
     * The same instance goes into AuthProviderManager and backs userForceLogoutEvent. Events the
     * auth side raises through this handler therefore reach whoever observes that event.
     */
    val forceLogoutHandler: ForceLogoutHandlerImpl by lazy {
        ForceLogoutHandlerImpl()
    }

    /**
     * Built once and handed to every DependencyProvider that updateApiClients creates, so rebuilt
     * clients keep the same retry and timeout settings.
     */
    val defaultAWSClientConfiguration: ClientConfiguration by lazy {
        getClientConfiguration()
    }

    /**
     * In the AWS SDK maxErrorRetry counts retries after the first attempt, so a failing call can
     * be tried up to 6 times; both timeouts are in milliseconds.
     */
    private fun getClientConfiguration(): ClientConfiguration =
        ClientConfiguration().apply {
            maxErrorRetry = 5
            connectionTimeout = 60000 // 1 min
            socketTimeout = 240000 // 4 mins
        }


    /**
     * Replaced on every updateApiClients call and used only there, to produce the three client
     * fields below.
     */
    private lateinit var dependencyProvider: BaseDependencyProvider

    /**
     * Assigned only in updateApiClients. Reading it before the first call throws
     * UninitializedPropertyAccessException, which is why no property initializer above init may
     * touch it.
     */
    private lateinit var mobileUIClient: MobileUIClient
    /**
     * The lambda reads mobileUIClient when get() is called, not when the supplier is built. After
     * updateApiClients swaps in a new client, every holder of this supplier receives the new
     * client on its next call without being recreated.
     */
    val mobileUIClientSupplier: MobileUIClientSupplier by lazy {
        MobileUIClientSupplier {
            mobileUIClient
        }
    }

    /**
     * Same late-binding pattern as mobileUIClientSupplier, for the discover offers client; the
     * discover eligibility and impression data sources read it through this supplier.
     */
    private lateinit var mapiApiClient: MAPIDiscoverOffersClient
    val discoverClientSupplier: DiscoverClientSupplier by lazy {
        DiscoverClientSupplier { mapiApiClient }
    }

    /**
     * Same late-binding pattern, for the earn-more client.
     */
    private lateinit var mapiEarnMoreClient: MAPIEarnMoreClient
    val earnMoreClientSupplier: EarnMoreClientSupplier by lazy {
        EarnMoreClientSupplier { mapiEarnMoreClient }
    }

    /**
     * Receives the supplier rather than a client, so a client rebuild reaches cash-out calls too.
     */
    val cashOutApiClient by lazy {
        CashOutApiClientImpl(mobileUIClientSupplier)
    }

    private val cashOutDestinationRemoteMapper by lazy {
        CashOutDestinationRemoteMapper(CashOutDestinationConfigurationRemoteMapper())
    }

    val cashOutDestinationLocalMapper by lazy {
        CashOutDestinationLocalMapper(CashOutDestinationConfigurationLocalMapper())
    }

    /**
     * Holds a CashOutRepository that pairs a remote source (API client, user uuid supplier, remote
     * mapper, preferences) with a Realm-backed local source. The first read also builds
     * cashOutWithdrawDataSource, which in turn builds mobileUIApiClient and its siteUtils and
     * authenticator dependencies.
     */
    val cashOutDataSource by lazy {
        CashOutRepository(
            CashOutRemoteDataSource(
                cashOutApiClient,
                userUuidSupplier,
                cashOutDestinationRemoteMapper,
                preferencesProvider
            ),
            CashOutLocalDataSource(
                realmHelper.getConfigs(),
                cashOutDestinationLocalMapper,
                userUuidSupplier
            ),
            preferencesProvider,
            cashOutWithdrawDataSource
        )
    }

    /**
     * Exposes the event of the single forceLogoutHandler instance, so subscribers here and
     * AuthProviderManager share one source.
     */
    val userForceLogoutEvent by lazy { forceLogoutHandler.userForceLogoutEvent }

    /**
     * Needed by init for the preference migration and for updateApiClients, and by
     * globalAnalyticTracker. Its first read happens while branch is being initialized, before init
     * runs.
     */
    val authProviderManager by lazy {
        AuthProviderManager(
            gPlusApiClientHelper,
            prefsManager,
            forceLogoutHandler,
            configProvider,
            appContext
        )
    }

    private val mixpanelAnalyticTracker by lazy {
        MixpanelAnalyticTracker(appContext, configProvider)
    }

    /**
     * Built from the constructor's context rather than appContext.
     */
    private val rewriteGroupDecisionStorage by lazy { RewriteGroupDecisionStorageImpl(context) }

    /**
     * Local review state lives in its own private preferences file under the name shown; the user
     * uuid supplier is passed separately to the repository.
     */
    val reviewRepository: ReviewRepository by lazy {
        ReviewRepositoryImpl(
            ReviewLocalDataSourceImpl(
            context.getSharedPreferences(
                "upsidePrefsSignedOut",
                Context.MODE_PRIVATE
            )
        ), userUuidSupplier)
    }

    /**
     * The Guava Supplier forwards to userUuidSupplier on every get, so the current user is looked
     * up per call. The API client gets a lambda reading mobileUIClient directly, giving the same
     * late binding as mobileUIClientSupplier.
     */
    val achievementsRepository: AchievementsGlobalDataSource by lazy {
        val userUuid = Supplier { userUuidSupplier.get() }
        AchievementsGlobalRepository(
            AchievementsRemoteDataSource(AchievementsApiClientImpl { mobileUIClient }, userUuid, AchievementsRemoteMapper()),
            AchievementsLocalDataSource(userUuid, realmHelper.getConfigs())
        )
    }

    /**
     * Backed by a private preferences file of its own.
     */
    val achievementsPreferences by lazy {
        AchievementsPreferences(context.getSharedPreferences("achievementsPrefs", Context.MODE_PRIVATE))
    }

    val referralProgramRepository by lazy {
        ReferralProgramRepository()
    }

    // The Mixpanel tracker is created either way but only listed when Mixpanel is enabled
    private val analyticsTrackers: List<InnerAnalyticTracker> by lazy {
        listOfNotNull<InnerAnalyticTracker>(
            mixpanelAnalyticTracker.takeIf { configProvider.isMixpanelEnabled },
            SegmentAnalyticTracker(segmentAnalyticsWrapper, rewriteGroupDecisionStorage)
        )
    }

    /**
     * Combines the tracker list with auth state, preferences and config. Branch reads its distinct
     * id when initialized.
     */
    val globalAnalyticTracker by lazy {
        CompositeAnalyticsTracker(
            configProvider,
            authProviderManager,
            prefsManager,
            analyticsTrackers
        )
    }

    /**
     * Eager initializer, run during construction in declaration order and before init. It forces
     * globalAnalyticTracker and with it authProviderManager and the tracker list. An eager
     * initializer may only read lazy properties declared above it: a by-lazy delegate further down
     * is still null at that moment, and reading it would throw a NullPointerException.
     */
    var branch: Branch = initBranch(appContext, globalAnalyticTracker)
        private set

    val appsFlyerTracker by lazy {
        AppsFlyerTrackerV2()
    }

    val firebaseAnalyticsHelper by lazy {
        FirebaseAnalyticsHelper(appContext)
    }

    /**
     * Reports check-ins through both the composite tracker and Firebase.
     */
    val checkInTracker by lazy {
        CheckInTracker(globalAnalyticTracker, firebaseAnalyticsHelper, configProvider)
    }

    /**
     * Realm configuration comes from realmConfigs(); the user uuid supplier scopes local gift card
     * data.
     */
    val giftCardRepository by lazy {
        GiftCardRepositoryImpl(
            GiftCardLocalDataSourceImpl(
                realmConfigs(),
                userUuidSupplier
            )
        )
    }

    /**
     * Local source built from the Realm configuration alone, with no user uuid supplier.
     */
    val invitationRepository by lazy {
        InvitationRepositoryImpl(
            InvitationLocalDataSourceImpl(
                realmConfigs()
            )
        )
    }

    /**
     * One instance, shared with locationUtils.
     */
    val geofenceManager by lazy {
        RadarGeofenceManager()
    }

    /**
     * The duration tracker receives the same tracker list as globalAnalyticTracker, so load
     * timings go to the same back ends.
     */
    val initialPageLoadTracker by lazy {
        InitialPageLoadTracker(
            DefaultDurationAnalyticTracker(analyticsTrackers),
            globalAnalyticTracker,
            configProvider
        )
    }

    val locationUtils by lazy {
        LocationServiceUtils(
            appContext,
            globalAnalyticTracker,
            initialPageLoadTracker,
            configProvider,
            geofenceManager
        )
    }

    /**
     * Shared by referralExperienceRepository and inviteFriendsRepository; work runs on
     * Dispatchers.IO.
     */
    private val referralExperienceRemoteDataSource by lazy {
        ReferralExperienceRemoteDataSource(
            mobileUIClientSupplier, userUuidSupplier, appMonitor, appContext, Dispatchers.IO
        )
    }

    val referralExperienceRepository: ReferralExperienceRepository by lazy {
        ReferralExperienceRepositoryImpl(
            dataSource = referralExperienceRemoteDataSource
        )
    }

    val offersApiClient: OffersApiClient by lazy {
        OffersApiClientImpl(mobileUIClientSupplier)
    }

    /**
     * The strategy is chosen from configProvider on first read and kept afterwards.
     */
    private val locationsGetCallStrategy: LocationsGetCallStrategy by lazy {
        provideLocationsGetCallStrategy(configProvider)
    }

    val locationsGetCallDataProvider: LocationsGetCallDataProvider by lazy {
        LocationsGetCallDataProviderImpl(context, locationsGetCallStrategy, prefsManager)
    }

    /**
     * Needs the locations provider, so its first read also builds the strategy chain above.
     */
    val siteUtils by lazy {
        SiteUtils(realmHelper.getConfigs(), locationsGetCallDataProvider)
    }

    /**
     * Combines the auth provider manager with preferences; consumed by mobileUIApiClient.
     */
    private val authenticator by lazy {
        Authenticator(authProviderManager, preferencesProvider)
    }

    /**
     * Shared by getUserUseCase, userInformationRepository and ccpaSupportRepository, so all three
     * read user data through one instance.
     */
    private val userInformationLocalDataSource: UserInformationLocalDataSource by lazy {
        UserInformationLocalDataSourceImpl(realmHelper, prefsManager)
    }

    /**
     * Not lazy: built during construction, which forces userInformationLocalDataSource declared
     * just above. Moving this line above that property would hit an uninitialized delegate.
     */
    private val getUserUseCase: GetUserUseCase =
        GetUserUseCaseImpl(userInformationLocalDataSource)

    val fullStoryHelper by lazy {
        FullStoryHelper(getUserUseCase)
    }

    /**
     * Separate from the mobileUIClient field. It is built once from siteUtils, authenticator and
     * preferences, and updateApiClients does not rebuild it. Many data sources below and the
     * redemption lambda share this one instance.
     */
    val mobileUIApiClient by lazy {
        MobileUIApiClient(siteUtils, authenticator, prefsManager)
    }

    /**
     * Receives the whole provider, so it can reach any property; reading a lazy one from it builds
     * that object on demand.
     */
    val appConfigProvider by lazy {
        AppConfigProvider(this)
    }

    val offerHandler by lazy {
        OfferHandler()
    }

    val circleKUtils by lazy {
        CircleKUtils(realmHelper.getConfigs(), offerHandler, userUuidSupplier)
    }

    /**
     * Casts appContext to Application; a non-Application context throws ClassCastException on
     * first read.
     */
    val plaidWrapper by lazy {
        PlaidWrapper(appContext as Application)
    }


    private val checkInMapper by lazy {
        CheckinMapper()
    }

    /**
     * Goes through the mobileUIClientSupplier, so check-in calls follow client rebuilds.
     */
    private val checkInRemoteDataSource: CheckinRemoteDataSource by lazy {
        CheckinRemoteDataSourceImpl(CheckinApiClientImpl(mobileUIClientSupplier), checkInMapper)
    }

    val oneLinkHandler by lazy {
        OneLinkHandler(globalAnalyticTracker, prefsManager)
    }

    /**
     * Several data sources ask it for network availability through lambdas, so the check happens
     * per call.
     */
    val appMonitor by lazy {
        AppMonitor(context)
    }

    val oneStepRedemptionPrefs by lazy {
        OneStepRedemptionPrefs(context)
    }

    /**
     * colorMapper, fontSizeMapper and fontStyleMapper are single instances shared by every text
     * template, component, billboard and banner mapper below.
     */
    val colorMapper: ColorMapper by lazy { ColorMapper() }
    private val fontSizeMapper: FontSizeMapper by lazy { FontSizeMapper() }
    private val fontStyleMapper: FontStyleMapper by lazy { FontStyleMapper(context) }
    internal val resourceImageMapper: ResourceImageMapper by lazy { ResourceImageMapper(context) }

    /**
     * Variable mapper nested inside textTemplateRemoteMapper, which also gets the same three base
     * mappers.
     */
    private val textTemplateVariableRemoteMapper: TextTemplateVariableRemoteMapper by lazy {
        TextTemplateVariableRemoteMapper(colorMapper, fontSizeMapper, fontStyleMapper)
    }

    val textTemplateRemoteMapper: TextTemplateRemoteMapper by lazy {
        TextTemplateRemoteMapper(
            colorMapper, fontSizeMapper, fontStyleMapper, textTemplateVariableRemoteMapper
        )
    }

    /**
     * The local variable mapper takes no font size mapper, unlike its remote counterpart.
     */
    private val textTemplateVariableLocalMapper: TextTemplateVariableLocalMapper by lazy {
        TextTemplateVariableLocalMapper(colorMapper, fontStyleMapper)
    }

    val textTemplateLocalMapper: TextTemplateLocalMapper by lazy {
        TextTemplateLocalMapper(colorMapper, fontStyleMapper, textTemplateVariableLocalMapper)
    }

    /**
     * Uses the supplier, so component calls follow client rebuilds.
     */
    private val componentApiClient: ComponentApiClient by lazy {
        ComponentApiClientImpl(
            mobileUIClientSupplier
        )
    }

    private val componentImageMarginRemoteMapper: ComponentImageMarginRemoteMapper by lazy {
        ComponentImageMarginRemoteMapper()
    }

    /**
     * Images carry text templates and resource images in addition to margins, so this mapper nests
     * the template mapper and resource mapper.
     */
    private val componentImageRemoteMapper: ComponentImageRemoteMapper by lazy {
        ComponentImageRemoteMapper(
            componentImageMarginRemoteMapper, textTemplateRemoteMapper, resourceImageMapper
        )
    }

    private val componentButtonRemoteMapper: ComponentButtonRemoteMapper by lazy {
        ComponentButtonRemoteMapper(textTemplateRemoteMapper, colorMapper)
    }
    /**
     * Top of the remote component mapping chain: text, buttons, images and colors each go through
     * their own mapper.
     */
    private val componentRemoteMapper: ComponentRemoteMapper by lazy {
        ComponentRemoteMapper(
            textTemplateRemoteMapper, componentButtonRemoteMapper, componentImageRemoteMapper,
            colorMapper
        )
    }

    /**
     * Shared by mapBannerRepository and billboardRepository, so both fetch components through the
     * same client and mapper chain.
     */
    private val componentRemoteDataSource: ComponentRemoteDataSource by lazy {
        ComponentRemoteDataSource(
            componentApiClient, userUuidSupplier, componentRemoteMapper
        )
    }

    private val mapBannerRemoteMapper: MapBannerRemoteMapper by lazy { MapBannerRemoteMapper() }

    /**
     * The local side is built with no arguments; the remote side maps components into banners.
     */
    val mapBannerRepository: MapBannerRepository by lazy {
        MapBannerRepository(
            MapBannerLocalDataSource(),
            MapBannerRemoteDataSource(componentRemoteDataSource, mapBannerRemoteMapper)
        )
    }

    private val billboardRemoteMapper: BillboardRemoteMapper by lazy { BillboardRemoteMapper() }

    /**
     * Local counterpart of componentButtonRemoteMapper, used by billboardLocalMapper.
     */
    private val buttonLocalMapper: ComponentButtonLocalMapper by lazy {
        ComponentButtonLocalMapper(
            textTemplateLocalMapper,
            colorMapper
        )
    }

    private val billboardLocalMapper: BillboardLocalMapper by lazy {
        BillboardLocalMapper(
            userUuidSupplier, colorMapper, textTemplateLocalMapper, buttonLocalMapper
        )
    }

    /**
     * Realm-backed and scoped by the user uuid supplier.
     */
    private val billboardLocalDataSource: BillboardLocalDataSource by lazy {
        BillboardLocalDataSource(
            userUuidSupplier, realmHelper.getConfigs(), billboardLocalMapper
        )
    }
    /**
     * Pairs the Realm local source with a remote source that maps components into billboards.
     */
    val billboardRepository: BillboardRepository by lazy {
        BillboardRepository(
            billboardLocalDataSource,
            BillboardRemoteDataSource(billboardRemoteMapper, componentRemoteDataSource)
        )
    }

    val componentImageUtils: ComponentImageUtils by lazy { ComponentImageUtils() }

    /**
     * The icon mapper only needs resource images; it is nested in offerBannerLocalMapper.
     */
    private val offerBannerIconLocalMapper by lazy {
        OfferBannerIconLocalMapper(
            resourceImageMapper,
        )

    }

    val offerBannerLocalMapper by lazy {
        OfferBannerLocalMapper(
            textTemplateLocalMapper, offerBannerIconLocalMapper, colorMapper
        )
    }

    private val offerBannerIconRemoteMapper by lazy {
        OfferBannerIconRemoteMapper(
            resourceImageMapper
        )
    }

    /**
     * Remote side of offer banners, mirroring offerBannerLocalMapper with the remote template and
     * icon mappers.
     */
    val offerBannerRemoteMapper by lazy {
                OfferBannerRemoteMapper(
                    textTemplateRemoteMapper, offerBannerIconRemoteMapper, colorMapper
                )
    }

    /**
     * Realm-backed source that uses the local banner mapper.
     */
    val offerBannerDataSource: OfferBannerLocalDataSource by lazy {
        OfferBannerLocalDataSource(realmHelper.getConfigs(), offerBannerLocalMapper)
    }

    val offerHistoryListEarningsIconLocalMapper by lazy {
        OfferHistoryListEarningsIconLocalMapper(resourceImageMapper)
    }

    val offerHistoryListEarningsIconRemoteMapper by lazy {
        OfferHistoryListEarningsIconRemoteMapper(resourceImageMapper)
    }

    val offerBannerIconUtils: OfferBannerIconUtils by lazy { OfferBannerIconUtils() }

    private val offerCategoryUtils by lazy {  OfferCategoryUtils() }
    /**
     * offerCategoryUtils is one instance shared by userUtils and offerCategoryDataSource.
     */
    val userUtils by lazy { UserUtils(realmHelper.configs, offerCategoryUtils) }

    val offerCategoryDataSource by lazy { OfferCategoryLocalDataSource(offerCategoryUtils) }
    /**
     * The lambda reads presetOfferVerticalsTabViewMode when the source asks, not when the source
     * is built.
     */
    val offerVerticalsTabViewModeDataSource by lazy {
        OfferVerticalsTabViewModeLocalDataSource {
            presetOfferVerticalsTabViewMode
        }
    }

    val upgradeUtils by lazy { UpgradeUtils(prefsManager) }

    val analyticUtils: AnalyticUtils by lazy {
        AnalyticUtils()
    }

    val offerDiscountUtils  by lazy { OfferDiscountUtils() }

    val cashOutUtils  by lazy { CashOutUtils() }

    private val cashOutWithdrawMapper  by lazy { CashOutWithdrawMapper() }

    val cashAmountLocalMapper  by lazy { CashAmountLocalMapper() }

    /**
     * Talks both to the generated client through the supplier and to mobileUIApiClient;
     * cashOutDataSource builds this on its first read.
     */
    val cashOutWithdrawDataSource: CashOutWithdrawDataSource  by lazy {
        CashOutWithdrawDataSourceImpl(
            CashOutWithdrawApiClientImpl(mobileUIClientSupplier),
            mobileUIApiClient,
            userUuidSupplier,
            cashOutWithdrawMapper,
            cashAmountLocalMapper
        )
    }

    val feeProviders: FeeProviders by lazy {
        FeeProviders(configProvider)
    }

    val paymentMethodRemoteMapper by lazy { PaymentMethodRemoteMapper() }
    val paymentMethodRealmLocalMapper by lazy { PaymentMethodRealmLocalMapper() }
    val paymentMethodApiClient by lazy {
        PaymentMethodApiClient(mobileUIClientSupplier, userUuidSupplier)
    }
    /**
     * Unlike the other local sources this one receives an opened Realm instance rather than a
     * configuration. Realm instances are bound to the thread that opened them, and this one is
     * opened on whichever thread first reads the property; it is paired with Dispatchers.Main.
     */
    val paymentMethodRealmLocalDataSource by lazy {
        PaymentMethodRealmLocalDataSource(
            realmHelper.getDefaultInstance(),
            paymentMethodRealmLocalMapper,
            userUuidSupplier, Dispatchers.Main
        )
    }
    /**
     * Shared by paymentMethodsRepository and paymentIntentRepository. Network availability is
     * checked per call through appMonitor.
     */
    val paymentMethodRemoteDataSource by lazy {
        PaymentMethodRemoteDataSource(
            paymentMethodApiClient, paymentMethodRemoteMapper, userUuidSupplier,
            { appMonitor.isNetworkAvailable() },
            appContext, Dispatchers.IO
        )
    }

    /**
     * Reads expiring-bonus state from Realm for the current user, with offerHandler as a helper.
     */
    val expiringBonusStateProvider: ExpiringBonusStateProvider by lazy {
        ExpiringBonusStateProviderImpl(userUuidSupplier, realmHelper.getConfigs(), offerHandler)
    }

    val expiringBonusPreferences by lazy {
        ExpiringBonusPreferences(appContext)
    }

    val referralCtaConfigs by lazy {
        ReferralCtaConfigs(appContext)
    }

    val remainingOffersAmountUseCase by lazy {
        RemainingOffersAmountUseCase(realmHelper.getConfigs())
    }

    val requestMoreOffersPrefs by lazy {
        RequestMoreOffersPrefs(appContext, globalAnalyticTracker)
    }

    val historyOffersPrefs by lazy {
        HistoryOffersPrefs(appContext)
    }

    val historyOfferHandler by lazy { HistoryOfferHandler(historyOffersPrefs) }

    val sendShareHelper by lazy {
        SendShareHelper(globalAnalyticTracker, configProvider)
    }

    val zendeskSupportUtils  by lazy {
        ZendeskSupportUtils(realmHelper.getConfigs(), prefsManager)
    }

    val deeplinkClaimTokenApiClient: DeeplinkClaimTokenApiClient by lazy {
        DeeplinkClaimTokenApiClientImpl(mobileUIClientSupplier, userUuidSupplier)
    }

    val tooltipConfigProvider by lazy {
        SharedPreferencesTooltipProvider(appContext)
    }

    /**
     * Combines the Realm local and remote payment method sources, with Dispatchers.IO.
     */
    val paymentMethodsRepository: PaymentMethodsRepository by lazy {
        PaymentMethodsRepositoryImpl(
            paymentMethodRealmLocalDataSource,
            paymentMethodRemoteDataSource,
            Dispatchers.IO
        )
    }

    /**
     * Uses only the remote source: payment intents are not stored locally here.
     */
    val paymentIntentRepository: PaymentIntentRepository by lazy {
        PaymentIntentRepositoryImpl(paymentMethodRemoteDataSource, Dispatchers.IO)
    }

    /**
     * Adding and verifying go through the intent repository; the fleet card, cache, delete and get
     * use cases below use paymentMethodsRepository.
     */
    val walletAddPaymentMethodUseCase by lazy {
        WalletAddPaymentMethodUseCase(paymentIntentRepository)
    }

    val walletAddFleetCardUseCase by lazy {
        WalletAddFleetCardUseCase(paymentMethodsRepository)
    }

    val walletInvalidateCacheUseCase by lazy {
        WalletInvalidateCacheUseCase(paymentMethodsRepository)
    }

    val walletVerifyPaymentMethodUseCase by lazy {
        WalletVerifyPaymentMethodUseCase(paymentIntentRepository)
    }

    val walletDeletePaymentMethodUseCase by lazy {
        WalletDeletePaymentMethodUseCase(paymentMethodsRepository)
    }

    val walletGetPaymentMethodsUseCase by lazy {
        WalletGetPaymentMethodsUseCase(paymentMethodsRepository)
    }

    val walletGetPaymentMethodsIfIncludedUseCase by lazy {
        WalletGetPaymentMethodsIfIncludedUseCase(paymentMethodsRepository)
    }

    val pwgcDestinationUseCase by lazy {
        PWGCDestinationUseCase()
    }

    /**
     * Realm-backed check-in store; the timeout fallback provider is passed in alongside the
     * configuration.
     */
    private val checkInRealmLocalDataSource by lazy {
        RealmCheckinLocalDataSource(realmConfigs(), checkInTimeoutFallbackProvider)
    }

    /**
     * Pairs the remote check-in source with the Realm store.
     */
    val checkInRepository: CheckinRepository by lazy {
        CheckinRepositoryImpl(
            checkInRemoteDataSource,
            checkInRealmLocalDataSource
        )
    }

    val buildConfiguration: AppBuildConfiguration by lazy {
        AppBuildConfiguration()
    }

    /**
     * The remote side reads the discover client through its supplier and checks the network per
     * call; the local side caches configuration through DiscoveryConfigCache.
     */
    val discoverEligibilityRepository: DiscoverEligibilityRepository by lazy {
        DiscoverEligibilityRepositoryImpl(
            DiscoverEligibilityRemoteDataSourceImpl(
                discoverClientSupplier,
                userUuidSupplier,
                buildConfiguration,
                isNetworkAvailableBlock = { appMonitor.isNetworkAvailable() },
                appContext,
                Dispatchers.IO
            ),
            DiscoverEligibilityLocalDataSourceImpl(DiscoveryConfigCache(appContext)))
    }

    /**
     * Both eligibility use cases share one repository, so a saved default is read back through the
     * same local source.
     */
    val discoverGetEligibilityUseCase by lazy {
        DiscoverGetEligibilityUseCase(discoverEligibilityRepository)
    }

    val discoverSaveDefaultEligibilityUseCase by lazy {
        DiscoverSaveDefaultEligibilityUseCase(discoverEligibilityRepository)
    }

    /**
     * The lambda reads screenExpiryTime each time the repository asks, so config changes apply
     * without rebuilding it.
     */
    val expiryRepository: DiscoverOfferExpiryRepository by lazy {  DiscoverOfferExpiryRepositoryImpl { configProvider.screenExpiryTime } }
    val isScreenExpiredUseCase by lazy {  DiscoverIsScreenExpiredUseCase(expiryRepository) }

    // Promo code repository
    private val promoCodeDataSource: PromoCodeDataSource by lazy {
        // Combines the Realm configuration with mobileUIApiClient.
        PromoCodeDataSourceImpl(
        realmConfigs(),
            mobileUIApiClient
        )
    }

    val promoCodeRepository: PromoCodeRepository by lazy {
        PromoCodeRepositoryImpl(
            promoCodeDataSource,
        )
    }

    /**
     * Remote counterpart to the local user source; both are joined in userInformationRepository.
     */
    private val userInformationRemoteDataSource: UserInformationRemoteDataSource by lazy {
        UserInformationRemoteDataSourceImpl(realmHelper, mobileUIApiClient)
    }

    val userInformationRepository: UserInformationRepository by lazy {
        UserInformationRepositoryImpl(userInformationLocalDataSource, userInformationRemoteDataSource)
    }

    /**
     * One cache shared by impressionWorkScheduler, discoverOfferImpressionRepository and the work
     * manager factory.
     */
    private val offerImpressionsCache by lazy {
        OfferImpressionsCache(context)
    }

    /**
     * The linger time is read from config and converted to Long each time the scheduler calls the
     * block.
     */
    private val impressionWorkScheduler: ImpressionWorkScheduler by lazy {
        ImpressionWorkSchedulerImpl(
            appContext,
            offerImpressionsCache,
            lingerTimeOptimizelyBlock = { configProvider.impressionLingerTimerMs.toLong() }
        )
    }

    val discoverOfferImpressionRepository: DiscoverOfferImpressionRepository by lazy {
        DiscoverOfferImpressionRepositoryImpl(
            impressionWorkScheduler,
            offerImpressionsCache
            )
    }

    // Referral network repository
    private val referralNetworkDataSource: ReferralNetworkDataSource by lazy {
        // Combines the API client, preferences and Realm helper.
        ReferralNetworkDataSourceImpl(
            mobileUIApiClient,
            prefsManager,
            realmHelper
        )
    }

    val referralNetworkRepository: ReferralNetworkRepository by lazy {
        ReferralNetworkRepositoryImpl(
            referralNetworkDataSource
        )
    }

    /**
     * Reaches the API through the supplier, so it follows client rebuilds.
     */
    private val ccpaDataSource: CcpaDataSource by lazy {
        CcpaDataSourceImpl(
            apiSupplier = mobileUIClientSupplier,
        )
    }

    /**
     * Reuses the shared local user source for user data.
     */
    val ccpaSupportRepository: CcpaSupportRepository by lazy {
        CcpaSupportRepositoryImpl(
            userDataSource = userInformationLocalDataSource,
            ccpaDataSource = ccpaDataSource,
        )
    }

    /**
     * Text overrides come from the API client and are stored through the Realm helper.
     */
    private val textOverrideDataSource: TextOverrideDataSource by lazy {
        TextOverrideDataSourceImpl(
            realmHelper = realmHelper,
            clientApi = mobileUIApiClient
        )
    }

    val textOverrideRepository: TextOverrideRepository by lazy {
        TextOverrideRepositoryImpl(
            dataSource = textOverrideDataSource
        )
    }

    /**
     * Used only by upsideWorkManagerFactory, which sends queued impressions through it.
     */
    private val discoverOffersImpressionRemoteDataSource: DiscoverOffersImpressionRemoteDataSource by lazy {
        DiscoverOffersImpressionRemoteDataSourceImpl(
            discoverClientSupplier,
            userUuidSupplier,
            isNetworkAvailableBlock = { appMonitor.isNetworkAvailable() },
            appContext,
            Dispatchers.IO
        )
    }

    private val discoveryNotificationManager by lazy {
        DiscoverNotificationManager(appContext)
    }

    /**
     * Notifications are handled only while App.isInForeground is false. In the foreground,
     * requests of either type are dropped, including clears, and any type other than 1 or 2 does
     * nothing.
     */
    private val upsideWorkManagerFactory by lazy {
        UpsideWorkManagerFactory(
            offerImpressionsCache,
            discoverOffersImpressionRemoteDataSource,
            notify = { params ->
                if (!App.isInForeground) {
                    // 1 shows the notification, 2 removes it
                    when (params.notificationType) {
                        1 -> discoveryNotificationManager.send(
                            params.claimIntent,
                            params.contentTitle,
                            params.contentText,
                            params.notificationId
                        )
                        2 -> discoveryNotificationManager.clear(
                            notificationId = params.notificationId
                        )
                    }

                }
            },
            )
    }

    /**
     * Holds the built Configuration rather than a builder. Workers are created through
     * upsideWorkManagerFactory, logging starts at INFO, and initialization failures go to
     * Crashlytics.
     */
    val workManagerConfigurationBuilder: Configuration by lazy {
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setInitializationExceptionHandler { e -> logWorkManagerException(e) }
            .setWorkerFactory(upsideWorkManagerFactory)
            .build()
    }

    /**
     * Casts appContext to Application, so a different context type fails on first read.
     */
    private val phoneContactsDataSource: PhoneContactsDataSource by lazy {
        PhoneContactsDataSourceImpl(appContext as Application)
    }

    val phoneContactsRepository: PhoneContactsRepository by lazy {
        PhoneContactsRepositoryImpl(phoneContactsDataSource)
    }

    /**
     * The redemption lambda and time block are built once here; the network check goes through
     * App.getInstance() rather than this provider's appMonitor.
     */
    private val discoverOfferRedemptionDataSource by lazy {
        DiscoverOfferRedemptionRemoteDataSource(
            mobileUIClientSupplier,
            discoverOfferRedemptionSuspendLambda(),
            userUuidSupplier,
            currentTimeInSecondsBlock = { DateTimeUtils().currentTimeInSeconds },
            isNetworkAvailableBlock = { App.getInstance().appMonitor.isNetworkAvailable() },
            context,
            Dispatchers.IO
        )
    }

    val discoverOfferRedemptionRepository: DiscoverOfferRedemptionRepository by lazy {
        DiscoverOfferRedemptionRepositoryImpl(discoverOfferRedemptionDataSource)
    }

    private val inviteFriendsDataSource: InviteFriendsDataSource by lazy {
        InviteFriendsDataSourceImpl(appContext, mobileUIApiClient)
    }

    /**
     * Reuses referralExperienceRemoteDataSource, so referral data shares one source with
     * referralExperienceRepository.
     */
    val inviteFriendsRepository: InviteFriendsRepository by lazy {
        InviteFriendsRepositoryImpl(inviteFriendsDataSource, referralExperienceRemoteDataSource)
    }

    private val extractedFieldDataSource: ExtractedFieldDataSource by lazy {
        ExtractedFieldDataSourceImpl(mobileUIApiClient)
    }

    private val extractedFieldRepository: ExtractedFieldRepository by lazy {
        ExtractedFieldRepositoryImpl(extractedFieldDataSource)
    }

    /**
     * One instance shared by the cloud and local extracted-field use cases.
     */
    private val parseAddressNativeUseCase: ParseAddressNativeUseCase by lazy {
        ParseAddressNativeUseCase()
    }

    val getExtractedFieldsFromCloudUseCase: GetExtractedFieldsFromCloudUseCase by lazy {
        GetExtractedFieldsFromCloudUseCase(extractedFieldRepository, parseAddressNativeUseCase)
    }

    val getExtractedFieldsFromLocalUseCase: GetExtractedFieldsFromLocalUseCase by lazy {
        GetExtractedFieldsFromLocalUseCase(extractedFieldRepository, parseAddressNativeUseCase)
    }

    val siteHelper by lazy {
        SiteHelper()
    }

    /**
     * Built once on first read, so the outage flag is read a single time; every later
     * updateApiClients call reuses this list. Order: the outage interceptor comes first when
     * enabled, and the version header interceptor is always added last.
     */
    private val httpInterceptors: List<CustomInterceptor> by lazy {
        mutableListOf<CustomInterceptor>().apply {
            if (configProvider.isOutageErrorInterceptionEnabled) {
                add(
                    OptimizelyHttpResponseInterceptor(
                        InterceptorNavigator(appContext), configProvider
                    )
                )
            }
            add(AppVersionHeaderInterceptor(appContext))
        }
    }

    /**
     * Runs after every property initializer above, so branch and getUserUseCase already exist
     * here. The migration happens before updateApiClients, which hands prefsManager to the new
     * DependencyProvider.
     */
    init {
        // authProviderManager was already built while branch was initialized; this reads the same
        // instance.
        prefsManager.migrateToEncrypted(authProviderManager.authProvider)
        updateApiClients()
        // Registration uses ProcessLifecycleOwner, whose Lifecycle requires observers to be added
        // on the main thread, so construction has to run there.
        addAppLifeCycleObserver()

    }

    /**
     * Signs out through the current auth provider with the FORCED logout reason.
     */
    fun forceSignOut() {
        authProviderManager.authProvider.signOut(appContext, false, LoggedOutReasonParams.FORCED)
    }

    /**
     * Registers appContext only if it implements LifecycleObserver; otherwise nothing is
     * registered.
     */
    private fun addAppLifeCycleObserver() {
        if (appContext is LifecycleObserver) ProcessLifecycleOwner.get().lifecycle.addObserver(
            appContext as LifecycleObserver
        )
    }

    /**
     * Replaces branch with a fresh setup, picking up the tracker's current distinct id.
     */
    fun reInitBranch() {
        branch = initBranch(appContext, globalAnalyticTracker)
    }

    private fun initBranch(context: Context, analyticsTracker: CompositeAnalyticsTracker): Branch {
        // getAutoInstance sets up the Branch singleton, and getInstance then returns that
        // instance; the return value here is ignored.
        Branch.getAutoInstance(context)
        val branch = Branch.getInstance()
        // The backslash keeps Kotlin from treating the dollar sign as a string template, so the
        // key starts with a literal dollar sign.
        branch.setRequestMetadata("\$mixpanel_distinct_id", analyticsTracker.distinctId)
        return branch
    }

    /**
     * Reads realmHelper.configs on every call rather than caching it.
     */
    fun realmConfigs(): RealmConfiguration {
        return realmHelper.configs
    }

    /**
     * Builds a new DependencyProvider from the current auth provider each call and replaces all
     * three client fields. Suppliers pick up the new clients on their next get; mobileUIApiClient
     * and other objects not built on these fields are unaffected.
     */
    fun updateApiClients() {
        timber.log.Timber.d("updateApiClients")
        dependencyProvider =
            DependencyProvider(
                defaultAWSClientConfiguration,
                authProviderManager.authProvider,
                prefsManager,
                configProvider,
                httpInterceptors
            )
        mobileUIClient = dependencyProvider.provideMobileUiClient()
        mapiApiClient = dependencyProvider.provideMAPIDiscoverOffersClient()
        mapiEarnMoreClient = dependencyProvider.provideMAPIEarnMoreClient()
    }

    /**
     * Hands WorkManager initialization failures to Crashlytics instead of letting them propagate.
     */
    private fun logWorkManagerException(e: Throwable) {
        CrashlyticsHelper.logException(e)
    }

    /**
     * Loads the history of the one offer through the Mobile UI API client; the first answer is the
     * result. No dispatcher switch, retry or error handling is added here.
     */
    private fun discoverOfferRedemptionSuspendLambda(): suspend (String) -> Single<Boolean> {
        // firstOrError takes the first emitted item as the Single's value and fails with
        // NoSuchElementException if the source completes without emitting.
        return { offerUuid ->
            mobileUIApiClient.loadHistoryOneOffer(offerUuid).firstOrError()
        }
    }
}
