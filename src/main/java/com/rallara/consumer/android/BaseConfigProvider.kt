package com.rallara.consumer.android

import supplier.ValueSupplier
import android.content.Context
import com.google.gson.Gson
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.rallara.consumer.android.account.promocode.data.PromoCodeTexts
import com.rallara.consumer.android.analytic.SegmentAnalyticsWrapper
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.data.datasource.DiscoverEligibilityLocalDataSourceImpl
import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.domain.model.DiscoveryInitialState
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.onboarding.incentive.OnboardingIncentivePromoText
import com.rallara.consumer.android.onboarding.model.Screen
import io.realm.RealmConfiguration

/**
 * Implements ConfigProvider by delegating almost every value to one BaseOptimizelyConfigProvider
 * built from the constructor arguments. The one exception is the map V2 eligibility check, which
 * reads the discovery eligibility data source. Subclasses can override single getters because the
 * class is open.
 */
open class BaseConfigProvider(
    private val context: Context,
    realmConfiguration: RealmConfiguration,
    userUuidSupplier: ValueSupplier<String>,
    segmentAnalyticsWrapper: SegmentAnalyticsWrapper,
    gson: Gson
) : ConfigProvider {

    /**
     * Built eagerly with the provider, so every instance creates its own Optimizely-backed
     * provider even if no getter is called. The realm configuration, user id supplier, analytics
     * wrapper and Gson are passed through only here and are not kept as fields.
     */
    private val optimizelyConfigProvider = BaseOptimizelyConfigProvider(
        context = context,
        realmConfiguration = realmConfiguration,
        userUuidSupplier = userUuidSupplier,
        segmentAnalyticsWrapper = segmentAnalyticsWrapper,
        gson = gson
    )

    /**
     * Created lazily on the first isMapV2UserExperienceEnabled call, so DiscoveryConfigCache is
     * not touched unless discovery eligibility is asked for. Kotlin's default lazy is
     * synchronized, so concurrent first calls still build one instance.
     */
    private val discoveryConfigProvider: DiscoverEligibilityLocalDataSourceImpl by lazy {
        DiscoverEligibilityLocalDataSourceImpl(
            discoveryConfigCache = DiscoveryConfigCache(context)
        )
    }

    override fun achievementsHeader(): String = optimizelyConfigProvider.achievementsHeader()

    override fun billboardListAppearance(): String = optimizelyConfigProvider.billboardListAppearance()

    override fun getACHCashoutFeeValue(): Double = optimizelyConfigProvider.aCHCashoutFeeValue

    override fun getACHMinCashoutThresholdValue(): Double = optimizelyConfigProvider.aCHMinCashoutThresholdValue

    override fun getAnonymousId(): String = optimizelyConfigProvider.anonymousId

    override fun getAuth0LoginScreenVariation(): Auth0LoginScreen = optimizelyConfigProvider.auth0LoginScreenVariation

    override fun getCheckInGeoFenceRange(): Double = optimizelyConfigProvider.checkInGeoFenceRange

    override fun getCtaTextOfferDetailsPaymentSelectionState(): String = optimizelyConfigProvider.ctaTextOfferDetailsPaymentSelectionState

    override fun getDailyMaximumClaimedPerSiteValue(): Int = optimizelyConfigProvider.dailyMaximumClaimedPerSiteValue

    override fun getDailyMaximumNonGasClaimedPerSiteValue(): Int = optimizelyConfigProvider.dailyMaximumNonGasClaimedPerSiteValue

    override fun getDealometerViewABTestValue(): Boolean = optimizelyConfigProvider.dealometerViewABTestValue

    override fun getDefaultGasTypeBannerText(): String = optimizelyConfigProvider.defaultGasTypeBannerText

    override fun getDigitalPayChangePaymentMethodCtaText(): String = optimizelyConfigProvider.digitalPayChangePaymentMethodCtaText

    override fun getDigitalPayDidYouUseGooglePayText(): String = optimizelyConfigProvider.digitalPayDidYouUseGooglePayText

    override fun getDigitalPayUploadReceiptCtaText(): String = optimizelyConfigProvider.digitalPayUploadReceiptCtaText

    /**
     * The raw Optimizely value is converted through DiscoveryInitialState.from. How unknown or
     * empty values map depends on that factory, not on this class.
     */
    override fun getDiscoveryInitialState(): DiscoveryInitialState = DiscoveryInitialState.from(optimizelyConfigProvider.discoveryInitialState)

    override fun getDiscoveryPinsOverlappingPercentageValue(): Double = optimizelyConfigProvider.discoveryPinsOverlappingPercentageValue

    override fun getGenericReferralImageThreshold(): Double = optimizelyConfigProvider.genericReferralImageThreshold

    override fun getGlobalMaximumClaimedValue(): Int = optimizelyConfigProvider.globalMaximumClaimedValue

    override fun getImpressionLingerTimerMs(): Int = optimizelyConfigProvider.impressionLingerTimerMs

    override fun getInAppPermissionPromptLocationBody(): String = optimizelyConfigProvider.inAppPermissionPromptLocationBody

    override fun getInAppPermissionPromptLocationCTA(): String = optimizelyConfigProvider.inAppPermissionPromptLocationCTA

    override fun getInAppPermissionPromptLocationTitle(): String = optimizelyConfigProvider.inAppPermissionPromptLocationTitle

    override fun getInAppPermissionPromptNotificationsBody(): String = optimizelyConfigProvider.inAppPermissionPromptNotificationsBody

    override fun getInAppPermissionPromptNotificationsCTA(): String = optimizelyConfigProvider.inAppPermissionPromptNotificationsCTA

    override fun getInAppPermissionPromptNotificationsTitle(): String = optimizelyConfigProvider.inAppPermissionPromptNotificationsTitle

    override fun getInactiveGeofenceRadiusMetersValue(): Double = optimizelyConfigProvider.inactiveGeofenceRadiusMetersValue

    override fun getMailCheckCashoutFeeValue(): Double = optimizelyConfigProvider.mailCheckCashoutFeeValue

    override fun getMailCheckMinCashoutThresholdValue(): Double = optimizelyConfigProvider.mailCheckMinCashoutThresholdValue

    override fun getMaxNumberOfBankAccountsValue(): Int = optimizelyConfigProvider.maxNumberOfBankAccountsValue

    override fun getMaxPushNotificationsPerDayValue(): Int = optimizelyConfigProvider.maxPushNotificationsPerDayValue

    override fun getMinAppUnopenedDaysValue(): Int = optimizelyConfigProvider.minAppUnopenedDaysValue

    override fun getMinimumTimeLoadingScreenDisplayedBackgroundValue(): Double = optimizelyConfigProvider.minimumTimeLoadingScreenDisplayedBackgroundValue

    override fun getMinimumTimeLoadingScreenDisplayedColdStartValue(): Double = optimizelyConfigProvider.minimumTimeLoadingScreenDisplayedColdStartValue

    /**
     * Read through the generic flag lookup with a literal key. Renaming the flag remotely requires
     * changing this string, or the lookup will no longer match it.
     */
    override fun getMixpanelDebugModeEnabledValue(): Boolean = optimizelyConfigProvider.isFeatureFlagOn("mixpanelDebugModeEnabled")

    override fun getNewSitesBoundingBoxRadius(): Double = optimizelyConfigProvider.newSitesBoundingBoxRadius

    override fun getOnboardingApplyDefaultPromoCode(): String = optimizelyConfigProvider.onboardingApplyDefaultPromoCode

    override fun getOnboardingApplyDefaultPromoCodeLandingBannerText(): String =
        optimizelyConfigProvider.onboardingApplyDefaultPromoCodeLandingBannerText

    /**
     * The value comes from the provider's landing banner text property, not from a property named
     * after authentication.
     */
    override fun getOnboardingIncentiveAuthenticationText(): String =
        optimizelyConfigProvider.onboardingIncentiveLandingBannerText

    /**
     * The value comes from the provider's home snack bar text property.
     */
    override fun getOnboardingIncentiveHubText(): String =
        optimizelyConfigProvider.onboardingIncentiveHomeSnackBarText

    override fun getOnboardingIncentiveTexts(): OnboardingIncentivePromoText =
        optimizelyConfigProvider.onboardingIncentiveTexts

    /**
     * Exposes the underlying Optimizely client directly. Callers using it bypass this class and
     * any override a subclass makes here.
     */
    override fun getOptimizelyClient(): OptimizelyClient = optimizelyConfigProvider.client

    override fun getOrderOfTheVerticalPills(): Map<String, Int> = optimizelyConfigProvider.orderOfTheVerticalPills

    override fun getPaypalCashoutFeeValue(): Double = optimizelyConfigProvider.paypalCashoutFeeValue

    override fun getPaypalMinCashoutThresholdValue(): Double = optimizelyConfigProvider.paypalMinCashoutThresholdValue

    override fun getPersonalizedOfferConfigValue(): String = optimizelyConfigProvider.personalizedOfferConfigValue

    override fun getPinsOverlappingPercentageValue(): Double = optimizelyConfigProvider.pinsOverlappingPercentageValue

    override fun getPreAuthExperimentId(): String = optimizelyConfigProvider.preAuthExperimentId

    override fun getPreSignUpOnBoardingScreenDelay(): Int = optimizelyConfigProvider.preSignUpOnBoardingScreenDelay

    override fun getPreSignUpOnBoardingTutorial(): String = optimizelyConfigProvider.preSignUpOnBoardingTutorial

    override fun getPromoCodeBannerText(): String = optimizelyConfigProvider.promoCodeBannerText

    override fun getPromoScreenTexts(): PromoCodeTexts = optimizelyConfigProvider.promoScreenTexts

    override fun getPwGCPollingNumRetries(): Int = optimizelyConfigProvider.pwGCPollingNumRetries

    override fun getPwGCPollingRetryDelayInSeconds(): Int = optimizelyConfigProvider.pwGCPollingRetryDelayInSeconds

    /**
     * Always null in this base class. A subclass must override it to supply an expiry time.
     */
    override fun getScreenExpiryTime(): Long? = null

    override fun getSearchWaitDurationOnPositionChangeMs(): Long = optimizelyConfigProvider.searchWaitDurationOnPositionChangeMs

    override fun getShowCashoutAsGiftCardsValue(): Boolean = optimizelyConfigProvider.showCashoutAsGiftCardsValue

    override fun getShowReceiptlessTutorialOptOutOptionABTestValue(): Boolean = optimizelyConfigProvider.showReceiptlessTutorialOptOutOptionABTestValue

    override fun getSiteTimeToLiveAsNewMillis(): Long = optimizelyConfigProvider.siteTimeToLiveAsNewMillis

    /**
     * The screen list for a flow id is resolved entirely by the delegate. Behaviour for an unknown
     * id is whatever it returns.
     */
    override fun getStreamlinedOnboardingFlowScreens(flowId: String): List<Screen> {
        return optimizelyConfigProvider.getStreamlinedOnboardingFlowScreens(flowId)
    }

    override fun getUserId(): String = optimizelyConfigProvider.userId

    /**
     * Starts the delegate's initialization. Getters called before this may return values from
     * before initialization; isCacheInitialized reports the delegate's state.
     */
    override fun initOptimizely() = optimizelyConfigProvider.initialize()

    override fun isAllowLocationEnhancementEnabled(): Boolean = optimizelyConfigProvider.isAllowLocationEnhancementEnabled()

    override fun isAuth0EmailVerificationEnabled(): Boolean = optimizelyConfigProvider.isAuth0EmailVerificationEnabled

    override fun isAuth0EmailVerificationEnforced(): Boolean = optimizelyConfigProvider.isAuth0EmailVerificationEnforced

    override fun isAuth0Enabled(): Boolean = optimizelyConfigProvider.isAuth0Enabled

    override fun isAuth0ForceLogoutEnabled(): Boolean = optimizelyConfigProvider.isAuth0ForceLogoutEnabled

    override fun isAuth0MFAStepUpEnabled(): Boolean = optimizelyConfigProvider.isAuth0MFAStepUpEnabled

    override fun isAuth0SignOutPromptEnabled(): Boolean = optimizelyConfigProvider.isAuth0SignOutPromptEnabled

    override fun isBifurcateLandingPageEnabled(): Boolean = optimizelyConfigProvider.isBifurcateLandingPageEnabled()

    override fun isCacheInitialized(): Boolean = optimizelyConfigProvider.isCacheInitialized

    override fun isCarliCEnabled(): Boolean = optimizelyConfigProvider.isCarliCEnabled()

    override fun isD2AutoSearchEnabled(): Boolean = optimizelyConfigProvider.isD2AutoSearchEnabled()

    override fun isEarnFlowRebrandEnabled(): Boolean = optimizelyConfigProvider.isEarnFlowRebrandEnabled()

    override fun isEmbeddedOnboardingEnabled(): Boolean = optimizelyConfigProvider.isEmbeddedOnboardingEnabled()

    override fun isFacebookSignUpCtaEnabled(): Boolean = optimizelyConfigProvider.isFacebookSignUpCtaEnabled

    /**
     * Generic lookup by flag key. The key is passed through unchanged, so spelling and case must
     * match the remote flag name.
     */
    override fun isFeatureFlagOn(value: String): Boolean = optimizelyConfigProvider.isFeatureFlagOn(value)

    override fun isFlatPromoCodeUserExperienceEnabled(): Boolean =
        optimizelyConfigProvider.isFlatPromoCodeUserExperienceEnabled()

    override fun isForceUpgradeEnabled(): Boolean = optimizelyConfigProvider.isForceUpgradeEnabled()

    override fun isFullOutageEnabled(): Boolean = optimizelyConfigProvider.isFullOutageEnabled()

    override fun isGooglePayImprovedFlowEnabled(): Boolean =
        optimizelyConfigProvider.isGooglePayImprovedFlowEnabled()

    /**
     * Maps to the provider's grocery-filter-for-discovery property, not a general grocery flag.
     */
    override fun isGroceryEnabled(): Boolean = optimizelyConfigProvider.isGroceryFilterEnabledForDiscovery

    override fun isHideOfferCTAEnabled(): Boolean = optimizelyConfigProvider.isHideOfferCTAEnabled()

    override fun isHistoryTanksEnabled(): Boolean = optimizelyConfigProvider.isHistoryTanksEnabled

    override fun isInAppPermissionPromptCashOutEnabled() = optimizelyConfigProvider.isInAppPromptCashOutEnabled

    override fun isInAppPermissionPromptClaimedOffersEnabled() =
        optimizelyConfigProvider.isInAppPromptClaimedOffersEnabled

    override fun isInAppPermissionPromptProfileEnabled() = optimizelyConfigProvider.isInAppPromptProfileEnabled

    override fun isIncrementalTransactFlowEnabled(): Boolean = optimizelyConfigProvider.isIncrementalTransactFlowEnabled()

    /**
     * The only check answered from local discovery eligibility data instead of Optimizely, using
     * the DISCOVER_V2 type. Calling it triggers the lazy data source creation.
     */
    override fun isMapV2UserExperienceEnabled(): Boolean = discoveryConfigProvider.getEligibility(EligibilityType.DISCOVER_V2)

    override fun isMixpanelEnabled() = optimizelyConfigProvider.isMixpanelEnabled

    override fun isNewPromoScreenInProfileEnabled(): Boolean = optimizelyConfigProvider.isNewPromoScreenInProfileEnabled()

    override fun isOfferDetailsPaymentSelectionStateEnabled(): Boolean =
        optimizelyConfigProvider.isOfferDetailsPaymentSelectionStateEnabled()

    override fun isOnboardingApplyDefaultPromoEnabled(): Boolean =
        optimizelyConfigProvider.isOnboardingApplyDefaultPromoEnabled()

    override fun isOnboardingIncentiveEnabled(): Boolean = optimizelyConfigProvider.isOnboardingIncentiveEnabled()

    override fun isOnboardingNotificationSheetEnabled(): Boolean =
        optimizelyConfigProvider.isOnboardingNotificationSheetEnabled()

    override fun isOutageErrorInterceptionEnabled(): Boolean = optimizelyConfigProvider.isOutageErrorInterceptionEnabled

    override fun isPayTransactFlowEnabled(): Boolean = optimizelyConfigProvider.isPayTransactFlowEnabled()

    override fun isPreSignUpOnBoardingTutorialEnabled(): Boolean = optimizelyConfigProvider.isPreSignUpOnBoardingTutorialEnabled()

    override fun isPromoScreenOnboardingEnabled(): Boolean = optimizelyConfigProvider.isPromoScreenOnboardingEnabled()

    override fun isShowCheckOptionOnCashoutScreen(): Boolean = optimizelyConfigProvider.isShowCheckOptionOnCashoutScreen

    override fun isStreamlinedOnboardingEnabled(): Boolean = optimizelyConfigProvider.isStreamlinedOnboardingEnabled()

    override fun isUserStreaksEnabled(): Boolean = optimizelyConfigProvider.isUserStreaksEnabled()

    override fun isUserStreaksFlameEnabled(): Boolean = optimizelyConfigProvider.isUserStreaksFlameEnabled

    override fun isUserStreaksProgressBarEnabled(): Boolean = optimizelyConfigProvider.isUserStreaksProgressBarEnabled

    override fun isYelpRatingEnabled(category: String): Boolean = optimizelyConfigProvider.isYelpRatingEnabled(category)

    override fun setPilotTargetingId(id: String) = optimizelyConfigProvider.setPilotTargetingId(id)

    override fun shouldChangeOnboardingIncentivePromoCodeTexts(): Boolean =
        optimizelyConfigProvider.shouldChangeOnboardingIncentivePromoCodeTexts()

    override fun shouldShowModalOnStartOfferDetailsPaymentSelectionState(): Boolean =
        optimizelyConfigProvider.shouldShowModalOnStartOfferDetailsPaymentSelectionState()

    override fun shouldShowPostSignUpReferralCTA(): Boolean = optimizelyConfigProvider.shouldShowPostSignUpReferralCTA()

    override fun shouldShowSelectionDropdownOfferDetailsPaymentSelectionState(): Boolean =
        optimizelyConfigProvider.shouldShowSelectionDropdownOfferDetailsPaymentSelectionState()

    override fun showNotificationsPromptAfterClaim(): Boolean = optimizelyConfigProvider.showNotificationsPromptAfterClaim()

    override fun showNotificationsPromptOnMomentsScreen(): Boolean = optimizelyConfigProvider.showNotificationsPromptOnMomentsScreen()

    override fun walletLimit(): Int = optimizelyConfigProvider.walletLimit()

}
