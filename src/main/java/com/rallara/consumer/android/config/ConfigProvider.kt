/*
 * Declares the values the app reads from remote configuration and experiments, all as read-only
 * properties or query functions. These cover numeric limits, fees and timers, display texts, many
 * boolean feature switches, and a few lookups keyed by a string argument. The interface also
 * exposes the user and anonymous identifiers, the Optimizely client, and setup hooks:
 * isCacheInitialized to check readiness and initOptimizely to start the client. It holds no state
 * of its own. Where each value comes from and what it holds before setup is left to
 * implementations.
 */
package com.rallara.consumer.android.config

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.rallara.consumer.android.account.promocode.data.PromoCodeTexts
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen
import com.rallara.consumer.android.discover.domain.model.DiscoveryInitialState
import com.rallara.consumer.android.onboarding.incentive.OnboardingIncentivePromoText
import com.rallara.consumer.android.onboarding.model.Screen

interface ConfigProvider {
    /**
     * Lets callers check readiness before reading values. The interface does not define what the
     * properties return before the cache is initialized.
     */
    fun isCacheInitialized(): Boolean
    fun initOptimizely()

    /**
     * Cashout fees and minimum thresholds come in pairs for each payout method: ACH here, then
     * mail check and PayPal further down. All six are Double.
     */
    val aCHCashoutFeeValue: Double
    val aCHMinCashoutThresholdValue: Double
    val auth0LoginScreenVariation: Auth0LoginScreen
    val checkInGeoFenceRange: Double
    val ctaTextOfferDetailsPaymentSelectionState: String
    val dailyMaximumClaimedPerSiteValue: Int
    val dailyMaximumNonGasClaimedPerSiteValue: Int
    val dealometerViewABTestValue: Boolean
    val defaultGasTypeBannerText: String
    val digitalPayChangePaymentMethodCtaText: String
    val digitalPayDidYouUseGooglePayText: String
    val digitalPayUploadReceiptCtaText: String
    /**
     * Nullable, so callers must handle the case where no initial discovery state is configured.
     */
    val discoveryInitialState: DiscoveryInitialState?
    val discoveryPinsOverlappingPercentageValue: Double
    val genericReferralImageThreshold: Double
    val globalMaximumClaimedValue: Int
    /**
     * This timer is an Int, while searchWaitDurationOnPositionChangeMs and
     * siteTimeToLiveAsNewMillis are Long. Callers must convert when mixing them.
     */
    val impressionLingerTimerMs: Int
    val inactiveGeofenceRadiusMetersValue: Double
    val mailCheckCashoutFeeValue: Double
    val mailCheckMinCashoutThresholdValue: Double
    val maxNumberOfBankAccountsValue: Int
    val maxPushNotificationsPerDayValue: Int
    val minAppUnopenedDaysValue: Int
    val inactiveUserPushNotificationTextMessageValue: String
    val minimumTimeLoadingScreenDisplayedBackgroundValue: Double
    val minimumTimeLoadingScreenDisplayedColdStartValue: Double
    val mixpanelDebugModeEnabledValue: Boolean
    val newSitesBoundingBoxRadius: Double
    /**
     * The promo-code and incentive texts here are nullable while onboardingIncentiveHubText is
     * not, so only the nullable ones need an absence check.
     */
    val onboardingApplyDefaultPromoCode: String?
    val onboardingIncentiveAuthenticationText: String?
    val onboardingIncentiveHubText: String
    val onboardingIncentiveTexts: OnboardingIncentivePromoText
    /**
     * Maps a string key to an Int, and the whole map can be null. Callers must handle both a null
     * map and a key that is absent from it.
     */
    val orderOfTheVerticalPills: Map<String, Int>?
    val paypalCashoutFeeValue: Double
    val paypalMinCashoutThresholdValue: Double
    val personalizedOfferConfigValue: String?
    val pinsOverlappingPercentageValue: Double
    val preSignUpOnBoardingScreenDelay: Int
    val preSignUpOnBoardingTutorial: String?
    val preAuthExperimentId: String?
    val referralExperienceConfigValue: String?
    val searchWaitDurationOnPositionChangeMs: Long
    val showCashoutAsGiftCardsValue: Boolean
    val showReceiptlessTutorialOptOutOptionABTestValue: Boolean
    val showReceiptlessReceiptUploadOptionABTestValue: Boolean
    val siteTimeToLiveAsNewMillis: Long
    val promoCodeBannerText: String
    val promoScreenTexts: PromoCodeTexts
    /**
     * The is-prefixed Boolean properties from here on are plain on/off switches with no arguments.
     */
    val isAllowLocationEnhancementEnabled: Boolean
    val isAuth0Enabled: Boolean
    val isAuth0EmailVerificationEnabled: Boolean
    val isAuth0EmailVerificationEnforced: Boolean
    val isAuth0ForceLogoutEnabled: Boolean
    val isAuth0MFAStepUpEnabled: Boolean
    val isAuth0SignOutPromptEnabled: Boolean
    val isBifurcateLandingPageEnabled: Boolean
    val isD2AutoSearchEnabled: Boolean
    val isEarnFlowRebrandEnabled: Boolean
    val isEmbeddedOnboardingEnabled: Boolean
    val isFacebookSignUpCtaEnabled: Boolean
    val isFlatPromoCodeUserExperienceEnabled: Boolean
    val isForceUpgradeEnabled: Boolean
    val isFullOutageEnabled: Boolean
    val isGooglePayImprovedFlowEnabled: Boolean
    val isGroceryEnabled: Boolean
    val isGroceryUploadReceiptAidEnabled: Boolean
    val isHideOfferCTAEnabled: Boolean
    val isHideReceiptlessIconEnabled: Boolean
    val isHistoryTanksEnabled: Boolean
    val isIncrementalTransactFlowEnabled: Boolean
    val isMapV2UserExperienceEnabled: Boolean
    val isMVReceiptFlowV2Enabled: Boolean
    val isPayTransactFlowEnabled: Boolean
    val isMixpanelEnabled: Boolean
    val isNewPromoScreenInProfileEnabled: Boolean
    val isOfferDetailsPaymentSelectionStateEnabled: Boolean
    val isOnboardingNotificationSheetEnabled: Boolean
    val isOutageErrorInterceptionEnabled: Boolean
    val isPreSignUpOnBoardingTutorialEnabled: Boolean
    val isPromoScreenOnboardingEnabled: Boolean
    val isShowCheckOptionOnCashoutScreen: Boolean
    val isUserStreaksEnabled: Boolean
    val isUserStreaksFlameEnabled: Boolean
    val isUserStreaksProgressBarEnabled: Boolean
    /**
     * Unlike the switches above, this answer depends on the category string passed in.
     */
    fun isYelpRatingEnabled(category: String): Boolean
    /**
     * Returns the ordered list of onboarding screens for the given flow id.
     */
    fun getStreamlinedOnboardingFlowScreens(flowId: String): List<Screen>
    fun shouldChangeOnboardingIncentivePromoCodeTexts(): Boolean
    val isOnboardingIncentiveEnabled: Boolean
    val isOnboardingApplyDefaultPromoEnabled: Boolean
    fun shouldShowModalOnStartOfferDetailsPaymentSelectionState(): Boolean
    fun shouldShowSelectionDropdownOfferDetailsPaymentSelectionState(): Boolean
    val isStreamlinedOnboardingEnabled: Boolean
    val isCarliCEnabled: Boolean
    /**
     * Generic switch lookup by name, for flags that have no dedicated property.
     */
    fun isFeatureFlagOn(value: String): Boolean
    fun achievementsHeader(): String
    fun billboardListAppearance(): String
    fun walletLimit(): Int

    val onboardingApplyDefaultPromoCodeLandingBannerText: String?

    val anonymousId: String

    /**
     * Non-null String, unlike preAuthExperimentId and most text values, so callers may read it
     * without a null check.
     */
    val userId: String

    /**
     * Nullable, so every use of the Optimizely client must handle its absence.
     */
    val optimizelyClient: OptimizelyClient?

    fun setPilotTargetingId(id: String)

    /**
     * Titles, bodies and CTA texts for the location and notification permission prompts, all
     * nullable.
     */
    val inAppPermissionPromptLocationBody: String?
    val inAppPermissionPromptLocationCTA: String?
    val inAppPermissionPromptLocationTitle: String?
    val inAppPermissionPromptNotificationsBody: String?
    val inAppPermissionPromptNotificationsCTA: String?
    val inAppPermissionPromptNotificationsTitle: String?

    fun showNotificationsPromptAfterClaim(): Boolean
    fun shouldShowPostSignUpReferralCTA(): Boolean
    val isInAppPermissionPromptProfileEnabled: Boolean

    val isInAppPermissionPromptClaimedOffersEnabled: Boolean

    val isInAppPermissionPromptCashOutEnabled: Boolean
    /**
     * The retry count and the delay between retries, in seconds, are both Int. Together they bound
     * the total polling time: for example, 5 retries with a 2-second delay is about 10 seconds.
     */
    val pwGCPollingNumRetries: Int
    val pwGCPollingRetryDelayInSeconds: Int

    /**
     * Nullable Long, so a missing expiry must be handled separately from a value of zero.
     */
    val screenExpiryTime: Long?

    fun showNotificationsPromptOnMomentsScreen(): Boolean
}
