/*
 * Implements ConfigProvider by forwarding nearly every flag, text and numeric setting to one
 * BaseOptimizelyConfigProvider built from the constructor arguments. Each getter asks the delegate
 * again on every read and stores nothing, so results follow whatever state the delegate holds at
 * that moment. Two members take another route: isMapV2UserExperienceEnabled asks a lazily built
 * discovery eligibility data source, and screenExpiryTime is fixed at null. A few members adapt
 * the delegate's output, for example by turning the raw discovery state into a
 * DiscoveryInitialState or by reading a flag through its key string.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.utils.ValueSupplier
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
 * Open, so a subclass can override single settings and inherit the delegation for the rest. Only
 * context is kept as a field, because the lazy discovery source needs it after construction. The
 * other arguments are used once, to build the Optimizely delegate, and are not stored here.
 */
open class BaseConfigProvider(
    private val context: Context,
    realmConfiguration: RealmConfiguration,
    userUuidSupplier: ValueSupplier<String>,
    segmentAnalyticsWrapper: SegmentAnalyticsWrapper,
    gson: Gson
) : ConfigProvider {

    /**
     * Built eagerly when this provider is constructed, so the delegate exists before any getter
     * runs. It is the source for every member here except screenExpiryTime and
     * isMapV2UserExperienceEnabled.
     */
    private val optimizelyConfigProvider = BaseOptimizelyConfigProvider(
        context = context,
        realmConfiguration = realmConfiguration,
        userUuidSupplier = userUuidSupplier,
        segmentAnalyticsWrapper = segmentAnalyticsWrapper,
        gson = gson
    )

    /**
     * Created on the first read of isMapV2UserExperienceEnabled, its only user, so the
     * DiscoveryConfigCache and its use of context wait until then. Kotlin's default lazy is
     * synchronized, so concurrent first reads still build a single instance.
     */
    private val discoveryConfigProvider: DiscoverEligibilityLocalDataSourceImpl by lazy {
        DiscoverEligibilityLocalDataSourceImpl(
            discoveryConfigCache = DiscoveryConfigCache(context)
        )
    }

    /**
     * Like every getter below, this forwards each call to the delegate with no caching, so two
     * calls can return different values if the delegate's state changes between them.
     */
    override fun achievementsHeader(): String = optimizelyConfigProvider.achievementsHeader()

    override fun billboardListAppearance(): String = optimizelyConfigProvider.billboardListAppearance()

    /**
     * The ACH, mail check and PayPal fees and minimum cashout thresholds all pass through as
     * Double from the delegate; this class applies no rounding, clamping or validation to them.
     */
    override val aCHCashoutFeeValue: Double get() = optimizelyConfigProvider.aCHCashoutFeeValue

    override val aCHMinCashoutThresholdValue: Double get() = optimizelyConfigProvider.aCHMinCashoutThresholdValue

    /**
     * Identity values such as anonymousId and userId come straight from the delegate; this class
     * never stores or generates them.
     */
    override val anonymousId: String get() = optimizelyConfigProvider.anonymousId

    override val auth0LoginScreenVariation: Auth0LoginScreen get() = optimizelyConfigProvider.auth0LoginScreenVariation

    override val checkInGeoFenceRange: Double get() = optimizelyConfigProvider.checkInGeoFenceRange

    override val ctaTextOfferDetailsPaymentSelectionState: String get() = optimizelyConfigProvider.ctaTextOfferDetailsPaymentSelectionState

    override val dailyMaximumClaimedPerSiteValue: Int get() = optimizelyConfigProvider.dailyMaximumClaimedPerSiteValue

    override val dailyMaximumNonGasClaimedPerSiteValue: Int get() = optimizelyConfigProvider.dailyMaximumNonGasClaimedPerSiteValue

    override val dealometerViewABTestValue: Boolean get() = optimizelyConfigProvider.dealometerViewABTestValue

    override val defaultGasTypeBannerText: String get() = optimizelyConfigProvider.defaultGasTypeBannerText

    override val digitalPayChangePaymentMethodCtaText: String get() = optimizelyConfigProvider.digitalPayChangePaymentMethodCtaText

    override val digitalPayDidYouUseGooglePayText: String get() = optimizelyConfigProvider.digitalPayDidYouUseGooglePayText

    override val digitalPayUploadReceiptCtaText: String get() = optimizelyConfigProvider.digitalPayUploadReceiptCtaText

    /**
     * Unlike most getters, this one converts the delegate's raw value through
     * DiscoveryInitialState.from on every read. How a raw value maps to the model, including one
     * it does not recognise, is decided in that factory and not here.
     */
    override val discoveryInitialState: DiscoveryInitialState get() = DiscoveryInitialState.from(optimizelyConfigProvider.discoveryInitialState)

    override val discoveryPinsOverlappingPercentageValue: Double get() = optimizelyConfigProvider.discoveryPinsOverlappingPercentageValue

    override val genericReferralImageThreshold: Double get() = optimizelyConfigProvider.genericReferralImageThreshold

    override val globalMaximumClaimedValue: Int get() = optimizelyConfigProvider.globalMaximumClaimedValue

    override val impressionLingerTimerMs: Int get() = optimizelyConfigProvider.impressionLingerTimerMs

    override val inAppPermissionPromptLocationBody: String get() = optimizelyConfigProvider.inAppPermissionPromptLocationBody

    override val inAppPermissionPromptLocationCTA: String get() = optimizelyConfigProvider.inAppPermissionPromptLocationCTA

    override val inAppPermissionPromptLocationTitle: String get() = optimizelyConfigProvider.inAppPermissionPromptLocationTitle

    override val inAppPermissionPromptNotificationsBody: String get() = optimizelyConfigProvider.inAppPermissionPromptNotificationsBody

    override val inAppPermissionPromptNotificationsCTA: String get() = optimizelyConfigProvider.inAppPermissionPromptNotificationsCTA

    override val inAppPermissionPromptNotificationsTitle: String get() = optimizelyConfigProvider.inAppPermissionPromptNotificationsTitle

    override val inactiveGeofenceRadiusMetersValue: Double get() = optimizelyConfigProvider.inactiveGeofenceRadiusMetersValue

    override val mailCheckCashoutFeeValue: Double get() = optimizelyConfigProvider.mailCheckCashoutFeeValue

    override val mailCheckMinCashoutThresholdValue: Double get() = optimizelyConfigProvider.mailCheckMinCashoutThresholdValue

    override val maxNumberOfBankAccountsValue: Int get() = optimizelyConfigProvider.maxNumberOfBankAccountsValue

    override val maxPushNotificationsPerDayValue: Int get() = optimizelyConfigProvider.maxPushNotificationsPerDayValue

    override val minAppUnopenedDaysValue: Int get() = optimizelyConfigProvider.minAppUnopenedDaysValue

    override val inactiveUserPushNotificationTextMessageValue: String
        get() = optimizelyConfigProvider.inactiveUserPushNotificationTextMessageValue

    override val minimumTimeLoadingScreenDisplayedBackgroundValue: Double get() = optimizelyConfigProvider.minimumTimeLoadingScreenDisplayedBackgroundValue

    override val minimumTimeLoadingScreenDisplayedColdStartValue: Double get() = optimizelyConfigProvider.minimumTimeLoadingScreenDisplayedColdStartValue

    /**
     * The delegate has no dedicated property for this, so it goes through the generic
     * isFeatureFlagOn with the literal key "mixpanelDebugModeEnabled". The literal must match the
     * flag key the delegate knows, and the compiler cannot check that.
     */
    override val mixpanelDebugModeEnabledValue: Boolean get() = optimizelyConfigProvider.isFeatureFlagOn("mixpanelDebugModeEnabled")

    override val newSitesBoundingBoxRadius: Double get() = optimizelyConfigProvider.newSitesBoundingBoxRadius

    override val onboardingApplyDefaultPromoCode: String get() = optimizelyConfigProvider.onboardingApplyDefaultPromoCode

    override val onboardingApplyDefaultPromoCodeLandingBannerText: String get() =
        optimizelyConfigProvider.onboardingApplyDefaultPromoCodeLandingBannerText

    /**
     * Backed by the delegate's onboardingIncentiveLandingBannerText, so editing that landing
     * banner text also changes this authentication text.
     */
    override val onboardingIncentiveAuthenticationText: String get() =
        optimizelyConfigProvider.onboardingIncentiveLandingBannerText

    /**
     * Backed by the delegate's onboardingIncentiveHomeSnackBarText, so the hub text and the home
     * snack bar text are always the same value.
     */
    override val onboardingIncentiveHubText: String get() =
        optimizelyConfigProvider.onboardingIncentiveHomeSnackBarText

    override val onboardingIncentiveTexts: OnboardingIncentivePromoText get() =
        optimizelyConfigProvider.onboardingIncentiveTexts

    /**
     * Hands out the delegate's underlying client, which lets callers reach the Optimizely SDK
     * directly instead of going through this interface.
     */
    override val optimizelyClient: OptimizelyClient get() = optimizelyConfigProvider.client

    /**
     * Nullable. A null from the delegate passes through unchanged, so callers must handle the case
     * where there is no ordering.
     */
    override val orderOfTheVerticalPills: Map<String, Int>? get() = optimizelyConfigProvider.orderOfTheVerticalPills

    override val paypalCashoutFeeValue: Double get() = optimizelyConfigProvider.paypalCashoutFeeValue

    override val paypalMinCashoutThresholdValue: Double get() = optimizelyConfigProvider.paypalMinCashoutThresholdValue

    /**
     * Both config strings here are nullable and are returned as given; parsing them and handling
     * null is left to the caller.
     */
    override val personalizedOfferConfigValue: String? get() = optimizelyConfigProvider.personalizedOfferConfigValue

    override val referralExperienceConfigValue: String? get() = optimizelyConfigProvider.referralExperienceConfigValue

    override val pinsOverlappingPercentageValue: Double get() = optimizelyConfigProvider.pinsOverlappingPercentageValue

    override val preAuthExperimentId: String get() = optimizelyConfigProvider.preAuthExperimentId

    override val preSignUpOnBoardingScreenDelay: Int get() = optimizelyConfigProvider.preSignUpOnBoardingScreenDelay

    override val preSignUpOnBoardingTutorial: String get() = optimizelyConfigProvider.preSignUpOnBoardingTutorial

    override val promoCodeBannerText: String get() = optimizelyConfigProvider.promoCodeBannerText

    override val promoScreenTexts: PromoCodeTexts get() = optimizelyConfigProvider.promoScreenTexts

    override val pwGCPollingNumRetries: Int get() = optimizelyConfigProvider.pwGCPollingNumRetries

    override val pwGCPollingRetryDelayInSeconds: Int get() = optimizelyConfigProvider.pwGCPollingRetryDelayInSeconds

    /**
     * Always null. It does not consult the delegate, and because override members are open by
     * default, a subclass can override it to supply a real expiry.
     */
    override val screenExpiryTime: Long? get() = null

    override val searchWaitDurationOnPositionChangeMs: Long get() = optimizelyConfigProvider.searchWaitDurationOnPositionChangeMs

    override val showCashoutAsGiftCardsValue: Boolean get() = optimizelyConfigProvider.showCashoutAsGiftCardsValue

    override val showReceiptlessTutorialOptOutOptionABTestValue: Boolean get() = optimizelyConfigProvider.showReceiptlessTutorialOptOutOptionABTestValue
    override val showReceiptlessReceiptUploadOptionABTestValue: Boolean get() = optimizelyConfigProvider.showReceiptlessReceiptUploadOptionABTestValue

    override val siteTimeToLiveAsNewMillis: Long get() = optimizelyConfigProvider.siteTimeToLiveAsNewMillis

    /**
     * Passes flowId through unchanged; what an unknown or empty flowId returns is decided by the
     * delegate.
     */
    override fun getStreamlinedOnboardingFlowScreens(flowId: String): List<Screen> {
        return optimizelyConfigProvider.getStreamlinedOnboardingFlowScreens(flowId)
    }

    override val userId: String get() = optimizelyConfigProvider.userId

    /**
     * Starts the delegate through its initialize(). Because this is an expression body, the return
     * type is whatever initialize returns.
     */
    override fun initOptimizely() = optimizelyConfigProvider.initialize()

    override val isAllowLocationEnhancementEnabled: Boolean get() = optimizelyConfigProvider.isAllowLocationEnhancementEnabled

    override val isAuth0EmailVerificationEnabled: Boolean get() = optimizelyConfigProvider.isAuth0EmailVerificationEnabled

    override val isAuth0EmailVerificationEnforced: Boolean get() = optimizelyConfigProvider.isAuth0EmailVerificationEnforced

    override val isAuth0Enabled: Boolean get() = optimizelyConfigProvider.isAuth0Enabled

    override val isAuth0ForceLogoutEnabled: Boolean get() = optimizelyConfigProvider.isAuth0ForceLogoutEnabled

    override val isAuth0MFAStepUpEnabled: Boolean get() = optimizelyConfigProvider.isAuth0MFAStepUpEnabled

    override val isAuth0SignOutPromptEnabled: Boolean get() = optimizelyConfigProvider.isAuth0SignOutPromptEnabled

    override val isBifurcateLandingPageEnabled: Boolean get() = optimizelyConfigProvider.isBifurcateLandingPageEnabled

    /**
     * A function here but a property on the delegate. It reports the delegate's isCacheInitialized
     * value at the moment of the call.
     */
    override fun isCacheInitialized(): Boolean = optimizelyConfigProvider.isCacheInitialized

    override val isCarliCEnabled: Boolean get() = optimizelyConfigProvider.isCarliCEnabled

    override val isD2AutoSearchEnabled: Boolean get() = optimizelyConfigProvider.isD2AutoSearchEnabled

    override val isEarnFlowRebrandEnabled: Boolean get() = optimizelyConfigProvider.isEarnFlowRebrandEnabled

    override val isEmbeddedOnboardingEnabled: Boolean get() = optimizelyConfigProvider.isEmbeddedOnboardingEnabled

    override val isFacebookSignUpCtaEnabled: Boolean get() = optimizelyConfigProvider.isFacebookSignUpCtaEnabled

    /**
     * A generic lookup by key. Other members use the same delegate method, for example
     * mixpanelDebugModeEnabledValue passes "mixpanelDebugModeEnabled" to it.
     */
    override fun isFeatureFlagOn(value: String): Boolean = optimizelyConfigProvider.isFeatureFlagOn(value)

    override val isFlatPromoCodeUserExperienceEnabled: Boolean get() =
        optimizelyConfigProvider.isFlatPromoCodeUserExperienceEnabled

    /**
     * The delegate exposes the force-upgrade and full-outage checks as functions, so every read of
     * these properties runs them again.
     */
    override val isForceUpgradeEnabled: Boolean get() = optimizelyConfigProvider.isForceUpgradeEnabled()

    override val isFullOutageEnabled: Boolean get() = optimizelyConfigProvider.isFullOutageEnabled()

    override val isGooglePayImprovedFlowEnabled: Boolean get() =
        optimizelyConfigProvider.isGooglePayImprovedFlowEnabled

    /**
     * Backed by the delegate's isGroceryFilterEnabledForDiscovery rather than by a property with a
     * matching name.
     */
    override val isGroceryEnabled: Boolean get() = optimizelyConfigProvider.isGroceryFilterEnabledForDiscovery

    override val isHideOfferCTAEnabled: Boolean get() = optimizelyConfigProvider.isHideOfferCTAEnabled
    override val isHideReceiptlessIconEnabled: Boolean get() = optimizelyConfigProvider.isHideReceiptlessIconEnabled

    override val isHistoryTanksEnabled: Boolean get() = optimizelyConfigProvider.isHistoryTanksEnabled

    /**
     * The type is inferred from the delegate's isInAppPromptCashOutEnabled. The names differ: this
     * member contains "Permission" and the delegate's does not, which also holds for the two
     * members below.
     */
    override val isInAppPermissionPromptCashOutEnabled get() = optimizelyConfigProvider.isInAppPromptCashOutEnabled

    override val isInAppPermissionPromptClaimedOffersEnabled get() =
        optimizelyConfigProvider.isInAppPromptClaimedOffersEnabled

    override val isInAppPermissionPromptProfileEnabled get() = optimizelyConfigProvider.isInAppPromptProfileEnabled

    override val isIncrementalTransactFlowEnabled: Boolean get() = optimizelyConfigProvider.isIncrementalTransactFlowEnabled

    /**
     * The only member backed by the discovery eligibility source instead of Optimizely. The first
     * read triggers the lazy construction above, and each read then asks for DISCOVER_V2
     * eligibility.
     */
    override val isMapV2UserExperienceEnabled: Boolean get() = discoveryConfigProvider.getEligibility(EligibilityType.DISCOVER_V2)

    override val isGroceryUploadReceiptAidEnabled: Boolean get() = optimizelyConfigProvider.isGroceryUploadReceiptAidEnabled

    override val isMVReceiptFlowV2Enabled: Boolean get() = optimizelyConfigProvider.isMVReceiptFlowV2Enabled

    override val isMixpanelEnabled get() = optimizelyConfigProvider.isMixpanelEnabled

    override val isNewPromoScreenInProfileEnabled: Boolean get() = optimizelyConfigProvider.isNewPromoScreenInProfileEnabled

    override val isOfferDetailsPaymentSelectionStateEnabled: Boolean get() =
        optimizelyConfigProvider.isOfferDetailsPaymentSelectionStateEnabled

    override val isOnboardingApplyDefaultPromoEnabled: Boolean get() =
        optimizelyConfigProvider.isOnboardingApplyDefaultPromoEnabled

    override val isOnboardingIncentiveEnabled: Boolean get() = optimizelyConfigProvider.isOnboardingIncentiveEnabled

    override val isOnboardingNotificationSheetEnabled: Boolean get() =
        optimizelyConfigProvider.isOnboardingNotificationSheetEnabled

    override val isOutageErrorInterceptionEnabled: Boolean get() = optimizelyConfigProvider.isOutageErrorInterceptionEnabled

    override val isPayTransactFlowEnabled: Boolean get() = optimizelyConfigProvider.isPayTransactFlowEnabled

    override val isPreSignUpOnBoardingTutorialEnabled: Boolean get() = optimizelyConfigProvider.isPreSignUpOnBoardingTutorialEnabled

    override val isPromoScreenOnboardingEnabled: Boolean get() = optimizelyConfigProvider.isPromoScreenOnboardingEnabled

    override val isShowCheckOptionOnCashoutScreen: Boolean get() = optimizelyConfigProvider.isShowCheckOptionOnCashoutScreen

    override val isStreamlinedOnboardingEnabled: Boolean get() = optimizelyConfigProvider.isStreamlinedOnboardingEnabled

    override val isUserStreaksEnabled: Boolean get() = optimizelyConfigProvider.isUserStreaksEnabled

    override val isUserStreaksFlameEnabled: Boolean get() = optimizelyConfigProvider.isUserStreaksFlameEnabled

    override val isUserStreaksProgressBarEnabled: Boolean get() = optimizelyConfigProvider.isUserStreaksProgressBarEnabled

    /**
     * Passes category through unchanged; the delegate makes the decision for each category.
     */
    override fun isYelpRatingEnabled(category: String): Boolean = optimizelyConfigProvider.isYelpRatingEnabled(category)

    /**
     * Pushes id into the delegate rather than storing it here, so this class keeps no copy of the
     * targeting id.
     */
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

    /**
     * Returns the delegate's wallet limit as an Int; no bound or sign check is applied here.
     */
    override fun walletLimit(): Int = optimizelyConfigProvider.walletLimit()

}
