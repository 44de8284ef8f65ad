/*
 * Supplies remote configuration values, meaning feature flags and per-feature variables, by
 * sending every lookup to an OptimizelyService. Whenever the service returns null, a hard-coded
 * value or a string resource takes its place. Typed private helpers (boolean, integer, double,
 * string, localized string, raw JSON, JSON-decoded object) pair a featureKey and variableKey with
 * a fallback. The public properties and functions are thin getters over those helpers, so each
 * read queries the service again. The only values cached are the three lazy onboarding keys, which
 * fix once per instance which feature key several onboarding values come from.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.config.DYNAMIC_VARIABLE_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE
import com.rallara.consumer.android.config.DYNAMIC_VARIABLE_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE_DEFAULT
import com.rallara.consumer.android.config.FEATURE_FLAG_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE
import android.content.Context
import androidx.annotation.StringRes
import com.rallara.consumer.android.utils.ValueSupplier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.rallara.consumer.android.account.promocode.data.PromoCodeTexts
import com.rallara.consumer.android.analytic.SegmentAnalyticsWrapper
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen
import com.rallara.consumer.android.config.FEATURE_FLAG_GROCERY_UPLOAD_RECEIPT_AID_ENABLED
import com.rallara.consumer.android.config.FEATURE_FLAG_RECEIPT_FLOW_V2_ENABLED
import com.rallara.consumer.android.config.FEATURE_FLAG_HIDE_RECEIPTLESS_ICON
import com.rallara.consumer.android.config.FEATURE_FLAG_SHOW_RECEIPTLESS_RECEIPT_UPLOAD_OPTION_AB_TEST
import com.rallara.consumer.android.offer.category.YelpDisabledCategories
import com.rallara.consumer.android.onboarding.incentive.OnboardingIncentivePromoText
import com.rallara.consumer.android.onboarding.model.OnboardingScreensFlow
import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.optimizely.OptimizelyService
import io.realm.RealmConfiguration

/**
 * The OptimizelyService is passed in ready-made. context is used only to resolve string-resource
 * fallbacks, and gson only to decode JSON variables.
 */
open class BaseOptimizelyConfigProvider(
    private val context: Context,
    private val gson: Gson,
    private val service: OptimizelyService
) {
    /**
     * Convenience constructor that builds its own OptimizelyService from the Realm configuration,
     * user-UUID supplier and analytics wrapper. The same context and gson go both to that service
     * and to the primary constructor.
     */
    constructor(
        context: Context,
        realmConfiguration: RealmConfiguration,
        userUuidSupplier: ValueSupplier<String>,
        segmentAnalyticsWrapper: SegmentAnalyticsWrapper,
        gson: Gson
    ) : this(
        context,
        gson,
        OptimizelyService(context, realmConfiguration, userUuidSupplier, segmentAnalyticsWrapper, gson)
    )

    /**
     * These identity getters (pre-auth experiment id, anonymous id, user id) read through to the
     * service on every access. They therefore reflect whatever the service holds at that moment.
     */
    val preAuthExperimentId: String
        get() = service.getPreAuthExperimentId()

    /**
     * Initialization is left entirely to the service. This class keeps no readiness flag of its
     * own, so isCacheInitialized below is the only readiness signal it exposes.
     */
    fun initialize() = service.initialize()

    /**
     * Returns the service's client on each access; no separate reference is held here.
     */
    val client: OptimizelyClient get() = service.client

    val anonymousId: String
        get() = service.getAnonymousId()

    val userId: String
        get() = service.userId

    fun setPilotTargetingId(id: String) = service.setPilotTargetingId(id)

    /**
     * Every flag check through this method records an impression, because makeImpression is fixed
     * to true. Only the variable helpers can read without one. forcePreAuthPrimaryKey defaults to
     * false here, and only the onboarding_incentive and onboarding_apply_default_promo flag checks
     * below pass true.
     */
    fun isFeatureFlagOn(value: String, forcePreAuthPrimaryKey: Boolean = false): Boolean =
        service.isFeatureEnabled(
            featureKey = value,
            makeImpression = true,
            forcePreAuthPrimaryKey = forcePreAuthPrimaryKey
        )

    val isCacheInitialized: Boolean get() = service.isCacheInitialized

    /**
     * Chooses, lazily, which feature key the promo-screen values are read from: the specific key
     * when enhanced_onboarding is off, and enhanced_onboarding itself when it is on. The choice is
     * made on first access and kept for the life of this instance, so a later change to
     * enhanced_onboarding is not picked up. Example: if the flag is on at the first read,
     * promoScreenTexts, both banner texts and the two promo booleans all read enhanced_onboarding.
     */
    private val combinedOnboardingFForPromoScreenFF by lazy {
        when {
            !isFeatureFlagOn("enhanced_onboarding") -> "promoscreen"
            else -> "enhanced_onboarding"
        }
    }

    /**
     * Uses the same once-per-instance choice as above. Only isAllowLocationEnhancementEnabled
     * reads it, and evaluating it records one enhanced_onboarding impression.
     */
    private val combinedOnboardingFForAllowLocationEnhancementFF by lazy {
        when {
            !isFeatureFlagOn("enhanced_onboarding") -> "allow_location_enhancement"
            else -> "enhanced_onboarding"
        }
    }

    /**
     * Uses the same once-per-instance pattern. Only isOnboardingNotificationSheetEnabled reads it.
     */
    private val combinedOnboardingFForOnboardingPermissionSheetsFF by lazy {
        when {
            !isFeatureFlagOn("enhanced_onboarding") -> "onboardingPermissionSheets"
            else -> "enhanced_onboarding"
        }
    }

    /**
     * defaultVal replaces only a null result from the service. A configured false passes through
     * unchanged. The parameters reach the service in the same order as they are declared here.
     */
    private fun getFeatureVariableBoolean(
        featureKey: String,
        variableKey: String,
        forcePreAuthPrimaryKey: Boolean = false,
        makeImpression: Boolean = true,
        defaultVal: Boolean
    ): Boolean = service.getFeatureVariableBoolean(
        featureKey,
        variableKey,
        forcePreAuthPrimaryKey,
        makeImpression
    ) ?: defaultVal

    /**
     * This helper cannot pass a pre-auth key or an impression choice. Whatever the service uses
     * when those are omitted applies to every double lookup.
     */
    private fun getFeatureVariableDouble(
        featureKey: String,
        variableKey: String,
        defaultVal: Double
    ): Double = service.getFeatureVariableDouble(featureKey, variableKey) ?: defaultVal

    /**
     * Like the double helper, it takes only feature and variable keys. Results are Int, so callers
     * that need Long, such as searchWaitDurationOnPositionChangeMs and siteTimeToLiveAsNewMillis,
     * convert afterwards.
     */
    private fun getFeatureVariableInteger(featureKey: String, variableKey: String, defaultVal: Int): Int =
        service.getFeatureVariableInteger(featureKey, variableKey) ?: defaultVal

    /**
     * defaultVal is a string resource id. context.getString resolves it only when the service
     * returns null, because the right side of the elvis runs only then. No makeImpression argument
     * is passed to the service from here.
     */
    private fun getFeatureVariableLocalizedString(
        featureKey: String,
        variableKey: String,
        forcePreAuthPrimaryKey: Boolean = false,
        @StringRes defaultVal: Int
    ): String =
        service.getFeatureVariableString(featureKey, variableKey, forcePreAuthPrimaryKey)
            ?: context.getString(defaultVal)

    /**
     * Returns the variable's JSON text without parsing it. defaultVal replaces only a null result.
     */
    private fun getFeatureVariableOptimizelyJsonStr(featureKey: String, variableKey: String, defaultVal: String): String =
        service.getFeatureVariableOptimizelyJsonStr(featureKey, variableKey) ?: defaultVal

    /**
     * The parameter list puts makeImpression before forcePreAuthPrimaryKey, while the service call
     * takes them the other way round. The mapping here is by name, so positional callers must
     * follow this signature, not the service's.
     */
    private fun getFeatureVariableString(
        featureKey: String,
        variableKey: String,
        makeImpression: Boolean = true,
        forcePreAuthPrimaryKey: Boolean = false,
        defaultVal: String
    ): String =
        service.getFeatureVariableString(featureKey, variableKey, forcePreAuthPrimaryKey, makeImpression)
            ?: defaultVal

    /**
     * Fetches the variable's JSON text and decodes it with Gson into T. The anonymous TypeToken
     * captures the concrete generic type at each call site, which works because T is reified. Gson
     * returns null for a null JSON string, so a missing variable gives null rather than
     * defaultVal. Both callers in this class pass null as the default, so for them the outcome is
     * the same.
     */
    internal inline fun <reified T> getFeatureVariableOptimizelyObject(
        featureKey: String,
        variableKey: String,
        defaultVal: T
    ): T =
        service.getFeatureVariableOptimizelyJsonStr(featureKey, variableKey)
            .let {
                // Any exception inside the block, such as malformed JSON or a type mismatch,
                // becomes a failure. getOrElse then discards that failure and returns defaultVal,
                // without logging.
                runCatching {
                    gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
                }
            }.getOrElse { defaultVal }

    /**
     * Reads one flow from the StreamlinedOnboardingFlow feature, using flowId as the variable key.
     * A missing or undecodable object, or null screens, each give an empty list, so callers cannot
     * tell an unconfigured flow from an empty one.
     */
    fun getStreamlinedOnboardingFlowScreens(flowId: String): List<Screen> =
        getFeatureVariableOptimizelyObject<OnboardingScreensFlow?>(
            "StreamlinedOnboardingFlow",
            flowId,
            defaultVal = null
        )?.screens.orEmpty()

    /**
     * Returns whether the Yelp rating should be shown for the given category.
     * @return `false` if the category is configured as disabled, `true` otherwise
     */
    fun isYelpRatingEnabled(category: String): Boolean =
        getFeatureVariableOptimizelyObject<YelpDisabledCategories?>(
            "yelp_rating",
            "disabled_categories",
            defaultVal = null
        )?.categories?.contains(category) != true

    /**
     * The default 20 applies only when the service returns null. No range check is made, so a
     * configured zero or negative limit is returned as is.
     */
    fun walletLimit(): Int = getFeatureVariableInteger(
        featureKey = "WalletSizeLimit",
        variableKey = "walletSizeLimit",
        defaultVal = 20
    )

    /**
     * Both notification-prompt switches are variables of show_notifications_prompt, each
     * defaulting to false. They are read independently of each other and not through
     * isFeatureFlagOn.
     */
    fun showNotificationsPromptAfterClaim(): Boolean = getFeatureVariableBoolean(
        featureKey = "show_notifications_prompt",
        variableKey = "show_after_claim",
        defaultVal = false
    )

    fun showNotificationsPromptOnMomentsScreen(): Boolean = getFeatureVariableBoolean(
        featureKey = "show_notifications_prompt",
        variableKey = "show_on_moments_screen",
        defaultVal = false
    )

    /**
     * The resource string is used only when the service returns no value for achievementsHeader.
     */
    fun achievementsHeader(): String = getFeatureVariableLocalizedString(
        featureKey = "AchievementsHeader",
        variableKey = "achievementsHeader",
        defaultVal = R.string.achievements_header_default
    )

    /**
     * These A/B properties are plain flag checks. They are evaluated, and record an impression, on
     * every read rather than being cached.
     */
    val dealometerViewABTestValue: Boolean get() = isFeatureFlagOn("shouldShowDealometerView")

    val showCashoutAsGiftCardsValue: Boolean get() = isFeatureFlagOn("shouldShowCashoutAsGiftCards")

    val showReceiptlessTutorialOptOutOptionABTestValue: Boolean
        get() = isFeatureFlagOn("shouldShowReceiptlessTutorialOptOutOption")

    val showReceiptlessReceiptUploadOptionABTestValue: Boolean
        get() = isFeatureFlagOn(FEATURE_FLAG_SHOW_RECEIPTLESS_RECEIPT_UPLOAD_OPTION_AB_TEST)

    /**
     * The force-upgrade and full-outage switches go through isFeatureFlagOn on every call. Nothing
     * is cached between calls.
     */
    fun isForceUpgradeEnabled(): Boolean = isFeatureFlagOn("isForceUpgradeActive")

    fun isFullOutageEnabled(): Boolean = isFeatureFlagOn("isFullOutageActive")

    /**
     * Returns whether we should change the values of the texts depending on the FF
     * @return `true` if we need to change texts, `false` otherwise
     */
    fun shouldChangeOnboardingIncentivePromoCodeTexts(): Boolean {
        // Uses forcePreAuthPrimaryKey = true, as every onboarding_incentive lookup in this class
        // does, so all of them are evaluated with the same key choice.
        return getFeatureVariableBoolean(
            featureKey = "onboarding_incentive",
            variableKey = "shouldChangePromoScreenTexts",
            forcePreAuthPrimaryKey = true,
            defaultVal = false
        )
    }

    /**
     * with binds "onboarding_incentive" to this, so each lookup below reuses that feature key. The
     * two banner strings fall back to string resources, while defaultPromoCode falls back to an
     * empty string. Each read of the property makes three service lookups and builds a new object.
     */
    val onboardingIncentiveTexts: OnboardingIncentivePromoText
        get() = with("onboarding_incentive") {
            OnboardingIncentivePromoText(
                promoCodeScreenBannerDescription = getFeatureVariableLocalizedString(
                    featureKey = this,
                    variableKey = "promoCodeScreenBannerDescription",
                    forcePreAuthPrimaryKey = true,
                    defaultVal = R.string.onboarding_incentive_promo_code_default_description
                ),
                promoCodeScreenBannerTitle = getFeatureVariableLocalizedString(
                    featureKey = this,
                    variableKey = "promoCodeScreenBannerTitle",
                    forcePreAuthPrimaryKey = true,
                    defaultVal = R.string.onboarding_incentive_promo_code_default_title
                ),
                defaultPromoCode = getFeatureVariableString(
                    featureKey = this,
                    variableKey = "defaultPromoCode",
                    forcePreAuthPrimaryKey = true,
                    defaultVal = ""
                )
            )
        }

    /**
     * Title and description come from whichever key combinedOnboardingFForPromoScreenFF chose,
     * both without the pre-auth key and with empty-string fallbacks. text reuses
     * promoCodeBannerText, which reads the same chosen key. Example: with enhanced_onboarding on
     * at first access, all three values come from enhanced_onboarding.
     */
    val promoScreenTexts: PromoCodeTexts
        get() = with(combinedOnboardingFForPromoScreenFF) {
            PromoCodeTexts(
                title = getFeatureVariableString(
                    featureKey = this,
                    variableKey = "promoCodeScreenTitle",
                    forcePreAuthPrimaryKey = false,
                    defaultVal = ""
                ),
                description = getFeatureVariableString(
                    featureKey = this,
                    variableKey = "promoCodeScreenDescription",
                    forcePreAuthPrimaryKey = false,
                    defaultVal = ""
                ),
                text = promoCodeBannerText
            )
        }

    /**
     * The positional arguments map to featureKey, variableKey, forcePreAuthPrimaryKey = false and
     * the resource fallback. This is the same shape promoCodeBannerText uses below.
     */
    val defaultGasTypeBannerText: String
        get() = getFeatureVariableLocalizedString(
            combinedOnboardingFForPromoScreenFF,
            "defaultGasTypeBarText",
            false,
            R.string.select_default_gas_type
        )

    val promoCodeBannerText: String
        get() = getFeatureVariableLocalizedString(
            combinedOnboardingFForPromoScreenFF,
            "promoBarText",
            false,
            R.string.enter_a_referral_or_promo_code
        )

    /**
     * Returns the feature flag whether we need to show onboarding incentive or not.
     * @return `true` if we need to show onboarding incentive, `false` otherwise
     */
    val isOnboardingIncentiveEnabled: Boolean get() = isFeatureFlagOn("onboarding_incentive", true)

    val onboardingIncentiveLandingBannerText: String
        get() = getFeatureVariableLocalizedString(
            featureKey = "onboarding_incentive",
            variableKey = "landingPageBannerText",
            forcePreAuthPrimaryKey = true,
            defaultVal = R.string.onboarding_incentive_landing_banner_default_title
        )

    val onboardingIncentiveHomeSnackBarText: String
        get() = getFeatureVariableLocalizedString(
            featureKey = "onboarding_incentive",
            variableKey = "homeScreenSnackbarText",
            forcePreAuthPrimaryKey = true,
            defaultVal = R.string.onboarding_incentive_home_snackbar_default_title
        )

    /**
     * The result is never null; an unset defaultPromoCode reads as an empty string, the same
     * fallback onboardingIncentiveTexts uses.
     */
    val onboardingApplyDefaultPromoCode: String
        get() = getFeatureVariableString(
            featureKey = "onboarding_apply_default_promo",
            variableKey = "defaultPromoCode",
            forcePreAuthPrimaryKey = true,
            defaultVal = ""
        )

    val onboardingApplyDefaultPromoCodeLandingBannerText: String
        get() = getFeatureVariableLocalizedString(
            featureKey = "onboarding_apply_default_promo",
            variableKey = "landingPageBannerText",
            forcePreAuthPrimaryKey = true,
            defaultVal = R.string.onboarding_apply_default_promo_default_title
        )

    /**
     * Returns the feature flag whether we need to apply the default promo during onboarding or not.
     * @return `true` if we need to apply the default promo, `false` otherwise
     */
    val isOnboardingApplyDefaultPromoEnabled: Boolean get() = isFeatureFlagOn("onboarding_apply_default_promo", true)

    /**
     * The three ui_rebrand switches are independent variables of one feature, each defaulting to
     * false. Only this one states forcePreAuthPrimaryKey, and it passes the same false the helper
     * already defaults to.
     */
    val isIncrementalTransactFlowEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "ui_rebrand",
            variableKey = "IncrementalTransactFlow",
            forcePreAuthPrimaryKey = false,
            defaultVal = false
        )

    val isEarnFlowRebrandEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "ui_rebrand",
            variableKey = "EarnFlowEnabled",
            defaultVal = false
        )

    val isPayTransactFlowEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "ui_rebrand",
            variableKey = "PayTransactFlow",
            defaultVal = false
        )

    /**
     * Claim limits default to 2 per site, 1 non-gas per site and 5 globally. Each default applies
     * only when the service returns null for its own variable.
     */
    val dailyMaximumClaimedPerSiteValue: Int
        get() = getFeatureVariableInteger(
            featureKey = "DailyMaximumClaimedPerSite",
            variableKey = "dailyMaximumClaimedPerSite",
            defaultVal = 2
        )

    val dailyMaximumNonGasClaimedPerSiteValue: Int
        get() = getFeatureVariableInteger(
            featureKey = "DailyMaximumNonGasClaimedPerSite",
            variableKey = "dailyMaximumNonGasClaimedPerSite",
            defaultVal = 1
        )

    val globalMaximumClaimedValue: Int
        get() = getFeatureVariableInteger(
            featureKey = "DailyGlobalMaximumClaimed",
            variableKey = "globalMaximumClaimed",
            defaultVal = 5
        )

    /**
     * The service supplies an Int millisecond count, which is widened to Long here. It is 0 ms
     * when unset.
     */
    val searchWaitDurationOnPositionChangeMs: Long
        get() = getFeatureVariableInteger(
            featureKey = "AutoSearchOnMapPan",
            variableKey = "searchWaitDurationOnPositionChangeMilliseconds",
            defaultVal = 0
        ).toLong()

    /**
     * Declared nullable but never null here, because an unset variable yields an empty string
     * through the helper. referralExperienceConfigValue below behaves the same way.
     */
    val personalizedOfferConfigValue: String?
        get() = getFeatureVariableString(
            featureKey = "PersonalizedOfferConfig",
            variableKey = "personalizedOfferConfig",
            defaultVal = ""
        )

    val referralExperienceConfigValue: String?
        get() = getFeatureVariableString(
            featureKey = "ReferralExperienceConfig",
            variableKey = "referralExperienceConfig",
            defaultVal = ""
        )

    /**
     * Two separate features carry a pinsOverlappingPercentage variable. This one reads
     * discovery2_mapvars and the next reads PinsVisibility, each falling back to 1.0 on its own.
     */
    val discoveryPinsOverlappingPercentageValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "discovery2_mapvars",
            variableKey = "pinsOverlappingPercentage",
            defaultVal = 1.0
        )

    val pinsOverlappingPercentageValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "PinsVisibility",
            variableKey = "pinsOverlappingPercentage",
            defaultVal = 1.0
        )

    /**
     * The setting is configured in days and converted to milliseconds. Multiplying the Int by a
     * Long literal makes the product Long, so large day counts do not overflow Int. Example: the
     * default 30 gives 30 × 86,400,000 = 2,592,000,000 ms, which already exceeds Int.MAX_VALUE.
     */
    val siteTimeToLiveAsNewMillis: Long get() = getFeatureVariableInteger("SiteTimeToLiveAsNew", "siteTimeToLiveAsNew", defaultVal = 30) * 86400_000L

    /**
     * The retry delay (default 1) and the retry count below (default 30) are separate variables of
     * pay_gift_card_polling. Each can fall back independently of the other.
     */
    val pwGCPollingRetryDelayInSeconds: Int
        get() = getFeatureVariableInteger(
            featureKey = "pay_gift_card_polling",
            variableKey = "retry_delay_seconds",
            defaultVal = 1
        )

    val pwGCPollingNumRetries: Int
        get() = getFeatureVariableInteger(
            featureKey = "pay_gift_card_polling",
            variableKey = "num_retries",
            defaultVal = 30
        )

    /**
     * Returns the feature flag whether we need to show option in cash out to be received as check or not.
     * @return `true` if we need to show all options, `false` otherwise
     */
    val isShowCheckOptionOnCashoutScreen: Boolean get() = isFeatureFlagOn("showCheckOptionOnCashoutScreen")

    /**
     * Returns the configured linger time of offer impression analytics.
     * @return lingerTime in ms, 200 if not configured
     */
    val impressionLingerTimerMs: Int get() = getFeatureVariableInteger("Discovery-2_0-Offer-Impressions-Analytics","Linger-Time-ms",defaultVal = 200)

    /**
     * @return Whether to show carlie cc feature CTA or not.
     */
    val isCarliCEnabled: Boolean get() = isFeatureFlagOn("showCarlieCCTAFeature")

    /**
     * Returns the bounding box radius used for new sites base on Optimizely configuration
     * @return  Double number that represents the radius around a point
     */
    val newSitesBoundingBoxRadius: Double
        get() = getFeatureVariableDouble(
            featureKey = "NewSitesBoundingBoxRadius",
            variableKey = "newSitesBoundingBoxRadius",
            defaultVal = 8.0
        )

    /**
     * Returns the radius in meters of inactive Geofences base on Optimizely configuration
     * @return  Double number that represents the radius around a point
     */
    val inactiveGeofenceRadiusMetersValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "InactiveGeofenceRadiusMeters",
            variableKey = "inactiveGeofenceRadiusMeters",
            defaultVal = 1609.344
        )

    /**
     * Returns the feature variable that specifies the radius in m around the user's position. While the user is in the range,
     * users are allowed to checkin to the offer.
     *
     * @return Double number that represents the radius around a point
     */
    val checkInGeoFenceRange: Double get() = getFeatureVariableDouble("CheckinGeofenceRange", "checkinGeofenceRange", defaultVal = 150.0)

    /**
     * Returns the feature variable that specifies the min app unopened days
     *
     * @return Int number that represents the amount of days
     */
    val minAppUnopenedDaysValue: Int
        get() = getFeatureVariableInteger(
            featureKey = "MinimumAppUnopenedDays",
            variableKey = "minAppUnopenedDays",
            defaultVal = 14
        )

    /**
     * Feature key, variable key and fallback text all come from constants in the config package.
     * The fallback is returned only when the service yields null.
     */
    val inactiveUserPushNotificationTextMessageValue: String
        get() = getFeatureVariableString(
            featureKey = FEATURE_FLAG_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE,
            variableKey = DYNAMIC_VARIABLE_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE,
            defaultVal = DYNAMIC_VARIABLE_INACTIVE_USER_PUSH_NOTIFICATION_TEXT_MESSAGE_DEFAULT
        )

    /**
     * Returns the CTA text of the offer details payment selection state
     */
    val ctaTextOfferDetailsPaymentSelectionState: String
        get() = getFeatureVariableLocalizedString(
            featureKey = "offer_details_payment_selection_state",
            variableKey = "ctaText",
            defaultVal = R.string.i_have_paid
        )

    /**
     * The on/off check and the variables of offer_details_payment_selection_state are separate
     * service lookups. Nothing here makes the variable getters depend on this check.
     */
    val isOfferDetailsPaymentSelectionStateEnabled: Boolean
        get() = isFeatureFlagOn("offer_details_payment_selection_state")

    /**
     * Both selection-state booleans default to false and are read without regard to the flag check
     * above.
     */
    fun shouldShowSelectionDropdownOfferDetailsPaymentSelectionState(): Boolean =
        getFeatureVariableBoolean(
            featureKey = "offer_details_payment_selection_state",
            variableKey = "shouldShowSelectionDropdown",
            defaultVal = false
        )

    fun shouldShowModalOnStartOfferDetailsPaymentSelectionState(): Boolean =
        getFeatureVariableBoolean(
            featureKey = "offer_details_payment_selection_state",
            variableKey = "shouldShowModalOnStart",
            defaultVal = false
        )

    /**
     * This is a plain flag check, so every call records an impression.
     */
    fun shouldShowPostSignUpReferralCTA(): Boolean = isFeatureFlagOn("PostSignUpReferralCTA")

    /**
     * Returns whether the new promo screen should be used in the profile
     */
    val isNewPromoScreenInProfileEnabled : Boolean
        get() = getFeatureVariableBoolean(
            featureKey = combinedOnboardingFForPromoScreenFF,
            variableKey = "useNewPromoScreenInProfile",
            defaultVal = false
        )

    /**
     * Returns whether the new onboarding promo should be shown.
     * If the ff is on then should be shown.
     */
    val isPromoScreenOnboardingEnabled : Boolean
        get() = getFeatureVariableBoolean(
            combinedOnboardingFForPromoScreenFF,
            variableKey = "showPromoAndGasSelectionOnboardingScreen",
            defaultVal = true
        )

    /**
     * Returns whether the allow location enhancement is enabled.
     * If the ff is on then should be shown.
     */
    val isAllowLocationEnhancementEnabled : Boolean
        get() = isFeatureFlagOn(combinedOnboardingFForAllowLocationEnhancementFF)

    /**
     * Returns whether we should show push notification permission sheet inside onboarding.
     * @return true, if we should show push notification permission sheet inside onboarding, else false.
     */
    val isOnboardingNotificationSheetEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = combinedOnboardingFForOnboardingPermissionSheetsFF,
            variableKey = "showOnboardingNotificationPermission",
            defaultVal = true
        )

    /**
     * Returns the configured appearance string as is, or listWhenFirstLoadedAndGasVertical when
     * unset. It is not checked here against any set of values.
     */
    fun billboardListAppearance(): String =
        getFeatureVariableString(featureKey = "BillboardListAppearance", variableKey = "billboardListAppearance", defaultVal = "listWhenFirstLoadedAndGasVertical")

    /**
     * Both cognito_authentication switches use forcePreAuthPrimaryKey = true. The bifurcating
     * landing page defaults to off, while the Facebook sign-up CTA defaults to on.
     */
    val isBifurcateLandingPageEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "cognito_authentication",
            variableKey = "show_bifurcating_landing_page",
            forcePreAuthPrimaryKey = true,
            defaultVal = false
        )

    val isFacebookSignUpCtaEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "cognito_authentication",
            variableKey = "show_facebook_signup_cta",
            forcePreAuthPrimaryKey = true,
            defaultVal = true
        )

    /**
     * The Google Pay flow switch defaults to false. The three CTA strings below share the
     * digital_wallet feature and each falls back to its own string resource.
     */
    val isGooglePayImprovedFlowEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "digital_wallet",
            variableKey = "isImprovedFlowEnabled",
            defaultVal = false
        )

    /**
     * Passes no forcePreAuthPrimaryKey, so the helper's false applies; the same holds for the two
     * strings after it.
     */
    val digitalPayUploadReceiptCtaText: String
        get() = getFeatureVariableLocalizedString(
            "digital_wallet",
            "uploadReceiptCtaText",
            defaultVal = R.string.upload_receipt
        )

    val digitalPayChangePaymentMethodCtaText: String
        get() = getFeatureVariableLocalizedString(
            "digital_wallet",
            "changePaymentMethodCtaText",
            defaultVal = R.string.change
        )

    val digitalPayDidYouUseGooglePayText: String
        get() = getFeatureVariableLocalizedString(
            "digital_wallet",
            "didYouUseGooglePayText",
            defaultVal = R.string.did_you_use_google_pay
        )

    /**
     * Each cash-out fee and minimum threshold is its own feature, read on its own. Defaults are:
     * mail check fee 1.0 and minimum 50.0, PayPal 1.0 and 15.0, ACH 1.0 and 10.0.
     */
    val mailCheckCashoutFeeValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "MailCheckCashoutFee",
            variableKey = "mailCheckCashoutFee",
            defaultVal = 1.0
        )

    val mailCheckMinCashoutThresholdValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "MailCheckMinCashoutThreshold",
            variableKey = "mailCheckMinCashoutThreshold",
            defaultVal = 50.0
        )

    val paypalCashoutFeeValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "PaypalCashoutFee",
            variableKey = "paypalCashoutFee",
            defaultVal = 1.0
        )

    val paypalMinCashoutThresholdValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "PaypalMinCashoutThreshold",
            variableKey = "paypalMinCashoutThreshold",
            defaultVal = 15.0
        )

    val aCHCashoutFeeValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "ACHCashoutFee",
            variableKey = "achCashoutFee",
            defaultVal = 1.0
        )

    val aCHMinCashoutThresholdValue: Double
        get() = getFeatureVariableDouble(
            featureKey = "ACHMinCashoutThreshold",
            variableKey = "achMinCashoutThreshold",
            defaultVal = 10.0
        )

    /**
     * The default 5 applies only when the service returns null; no bound is enforced here.
     */
    val maxNumberOfBankAccountsValue: Int
        get() = getFeatureVariableInteger(
            featureKey = "MaxNumberOfBankAccounts",
            variableKey = "maxNumberOfBankAccounts",
            defaultVal = 5
        )

    val isMapV2UserExperienceEnabled: Boolean
        get() = isFeatureFlagOn("MapV2UserExperience")

    val isFlatPromoCodeUserExperienceEnabled: Boolean
        get() = isFeatureFlagOn("FlatPromoCodeUserExperience")

    val isD2AutoSearchEnabled: Boolean
        get() = isFeatureFlagOn("AutoSearchOnMapPan")

    /**
     * Returns a state name string, or MID_VIEW when unset. It is not validated here against any
     * set of states.
     */
    val discoveryInitialState: String
        get() = getFeatureVariableString(
            featureKey = "discovery_initial_state",
            variableKey = "DiscoveryInitialState",
            defaultVal = "MID_VIEW"
        )

    /**
     * Defaults to true, so a missing grocery_enabled variable yields an enabled filter.
     */
    val isGroceryFilterEnabledForDiscovery: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "d2_hide_grocery_filter",
            variableKey = "grocery_enabled",
            defaultVal = true
        )

    val isEmbeddedOnboardingEnabled: Boolean
        get() = isFeatureFlagOn("embedded_onboarding")

    /**
     * Returns null when the OrderOfTheVerticalPills flag is off; otherwise it builds a map from
     * category name to position from four variables of that feature. The flag check records an
     * impression, and each of the four reads is a separate service call. Example: with the flag on
     * and nothing configured, the map is GAS 1, RESTAURANT 2, GROCERY 3, CONVENIENCE_STORE -1.
     */
    val orderOfTheVerticalPills: Map<String, Int>? get() = if (isFeatureFlagOn("OrderOfTheVerticalPills")) {
        val gasPillPosition =
            getFeatureVariableInteger(featureKey = "OrderOfTheVerticalPills", variableKey = "gasPillPosition", defaultVal = 1)
        val restaurantPillPosition =
            getFeatureVariableInteger(featureKey = "OrderOfTheVerticalPills", variableKey = "restaurantPillPosition", defaultVal = 2)
        val groceryPillPosition =
            getFeatureVariableInteger(featureKey = "OrderOfTheVerticalPills", variableKey = "groceryPillPosition", defaultVal = 3)
        val cStorePillPosition =
            getFeatureVariableInteger(featureKey = "OrderOfTheVerticalPills", variableKey = "cStorePillPosition", defaultVal = -1)

        // No check is made for duplicate positions; two categories configured with the same number
        // both keep it.
        mapOf(
            "GAS" to gasPillPosition,
            "RESTAURANT" to restaurantPillPosition,
            "GROCERY" to groceryPillPosition,
            "CONVENIENCE_STORE" to cStorePillPosition
        )
    } else {
        null
    }

    /**
     * Every Auth0-Universal-Login read uses forcePreAuthPrimaryKey = true. Only this one records
     * an impression; the rest, including auth0LoginScreenVariation, pass makeImpression = false.
     */
    val isAuth0Enabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "Auth0-Universal-Login",
            variableKey = "Auth0-Universal-LoginEnabled",
            forcePreAuthPrimaryKey = true,
            defaultVal = false
        )

    /**
     * Read without an impression and defaulting to false, like the remaining Auth0 switches below.
     */
    val isAuth0EmailVerificationEnforced: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "Auth0-Universal-Login",
            variableKey = "EmailVerificationEnforced",
            forcePreAuthPrimaryKey = true,
            makeImpression = false,
            defaultVal = false
        )

    val isAuth0SignOutPromptEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "Auth0-Universal-Login",
            variableKey = "isSignOutPromptEnabled",
            forcePreAuthPrimaryKey = true,
            makeImpression = false,
            defaultVal = false
        )

    val isAuth0EmailVerificationEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "Auth0-Universal-Login",
            variableKey = "EmailVerificationEnabled",
            forcePreAuthPrimaryKey = true,
            makeImpression = false,
            defaultVal = false
        )

    val isAuth0MFAStepUpEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "Auth0-Universal-Login",
            variableKey = "MFA-Step-UpEnabled",
            forcePreAuthPrimaryKey = true,
            makeImpression = false,
            defaultVal = false
        )

    val isAuth0ForceLogoutEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "Auth0-Universal-Login",
            variableKey = "Auth0-Forced-LogoutEnabled",
            forcePreAuthPrimaryKey = true,
            makeImpression = false,
            defaultVal = false
        )

    /**
     * These remaining switches are plain flag checks, each recording an impression on every read.
     * Three of them take their keys from constants in the config package.
     */
    val isHistoryTanksEnabled: Boolean
        get() = isFeatureFlagOn("history_tanks")

    val isHideOfferCTAEnabled: Boolean
        get() = isFeatureFlagOn("HideOfferCTAs")

    val isHideReceiptlessIconEnabled: Boolean
        get() = isFeatureFlagOn(FEATURE_FLAG_HIDE_RECEIPTLESS_ICON)

    val isGroceryUploadReceiptAidEnabled: Boolean
        get() = isFeatureFlagOn(FEATURE_FLAG_GROCERY_UPLOAD_RECEIPT_AID_ENABLED)

    val isMVReceiptFlowV2Enabled: Boolean
        get() = isFeatureFlagOn(FEATURE_FLAG_RECEIPT_FLOW_V2_ENABLED)

    val isUserStreaksEnabled: Boolean
        get() = isFeatureFlagOn("user_streaks")

    /**
     * The progress bar and the flame are separate user_streaks variables, both defaulting to
     * false. They are read independently of isUserStreaksEnabled.
     */
    val isUserStreaksProgressBarEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "user_streaks",
            variableKey = "show_progress_bar_on_listview",
            defaultVal = false
        )

    val isUserStreaksFlameEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "user_streaks",
            variableKey = "show_flame_on_footer",
            defaultVal = false
        )

    /**
     * The permission-prompt texts share the InAppPermissionPrompts feature, and each falls back to
     * its own string resource. The three enabled switches below default to false.
     */
    val inAppPermissionPromptLocationTitle: String
        get() = getFeatureVariableLocalizedString("InAppPermissionPrompts", "LocationTitle", defaultVal = R.string.in_app_prompt_location_title)

    val inAppPermissionPromptLocationBody: String
        get() = getFeatureVariableLocalizedString("InAppPermissionPrompts", "LocationBody", defaultVal = R.string.in_app_prompt_location_body)

    val inAppPermissionPromptLocationCTA: String
        get() = getFeatureVariableLocalizedString("InAppPermissionPrompts", "LocationCTA", defaultVal = R.string.in_app_prompt_location_cta)

    val inAppPermissionPromptNotificationsTitle: String
        get() = getFeatureVariableLocalizedString("InAppPermissionPrompts", "NotificationsTitle", defaultVal = R.string.in_app_prompt_notifications_title)

    val inAppPermissionPromptNotificationsBody: String
        get() = getFeatureVariableLocalizedString("InAppPermissionPrompts", "NotificationsBody", defaultVal = R.string.in_app_prompt_notifications_body)

    val inAppPermissionPromptNotificationsCTA: String
        get() = getFeatureVariableLocalizedString("InAppPermissionPrompts", "NotificationsCTA", defaultVal = R.string.in_app_prompt_notifications_cta)

    val isInAppPromptClaimedOffersEnabled: Boolean
        get() = getFeatureVariableBoolean("InAppPermissionPrompts", "ClaimedOffersEnabled", defaultVal = false)

    val isInAppPromptCashOutEnabled: Boolean
        get() = getFeatureVariableBoolean("InAppPermissionPrompts", "CashOutEnabled", defaultVal = false)

    val isInAppPromptProfileEnabled: Boolean
        get() = getFeatureVariableBoolean("InAppPermissionPrompts", "ProfileEnabled", defaultVal = false)

    /**
     * Resolves the login screen variant from a string variable. The fallback string passed to the
     * helper is NATIVE's own value.
     */
    val auth0LoginScreenVariation: Auth0LoginScreen
        get() {
            val default = Auth0LoginScreen.NATIVE
            // Named arguments matter here, because the helper declares makeImpression before
            // forcePreAuthPrimaryKey.
            val variationValue = getFeatureVariableString(
                "Auth0-Universal-Login",
                "LoginScreenVariation",
                makeImpression = false,
                forcePreAuthPrimaryKey = true,
                defaultVal = default.value
            )
            // If fromValue returns null for the string it is given, NATIVE is used, so the
            // property never yields null.
            return Auth0LoginScreen.fromValue(variationValue) ?: default
        }

    /**
     * The default of 1 per day applies only when the service returns null.
     */
    val maxPushNotificationsPerDayValue: Int
        get() = getFeatureVariableInteger("MaximumPushNotificationsPerDay", "maxPushNotificationsPerDay", defaultVal = 1)

    /**
     * The default screen delay is 5 when unset; it is read as a separate variable of
     * PreSignUpOnboardingTutorial.
     */
    val preSignUpOnBoardingScreenDelay: Int
        get() = getFeatureVariableInteger("PreSignUpOnboardingTutorial", "screenDelay", defaultVal = 5)

    /**
     * Returns the tutorial's raw JSON text without parsing it, or an empty string when unset.
     */
    val preSignUpOnBoardingTutorial: String
        get() = getFeatureVariableOptimizelyJsonStr("PreSignUpOnboardingTutorial", "ScreenJSON", defaultVal = "")

    val isPreSignUpOnBoardingTutorialEnabled: Boolean
        get() = isFeatureFlagOn("PreSignUpOnboardingTutorial")

    /**
     * Defaults are 5.0 for a cold start and 2.0 for the background case. Each is its own feature
     * and variable.
     */
    val minimumTimeLoadingScreenDisplayedColdStartValue: Double
        get() = getFeatureVariableDouble(
            "MinimumTimeLoadingScreenDisplayedColdStart",
            "minimumTimeLoadingScreenDisplayedColdStart",
            defaultVal = 5.0
        )

    val minimumTimeLoadingScreenDisplayedBackgroundValue: Double
        get() = getFeatureVariableDouble(
            "MinimumTimeLoadingScreenDisplayedBackground",
            "minimumTimeLoadingScreenDisplayedBackground",
            defaultVal = 2.0
        )

    /**
     * Read as a variable of StreamlinedOnboardingFlow, the same feature whose JSON
     * getStreamlinedOnboardingFlowScreens decodes. It defaults to false.
     */
    val isStreamlinedOnboardingEnabled: Boolean
        get() = getFeatureVariableBoolean("StreamlinedOnboardingFlow", "isStreamlinedOnboardingEnabled", defaultVal = false)

    /**
     * Defaults to true, so interception stays on when the variable is missing.
     */
    val isOutageErrorInterceptionEnabled: Boolean
        get() = getFeatureVariableBoolean("http_interceptors", "isOutageErrorInterceptionEnabled", defaultVal = true)

    /**
     * Defaults to true, so a missing value leaves it enabled. It is read with
     * forcePreAuthPrimaryKey = true, like the onboarding and Auth0 lookups.
     */
    val isMixpanelEnabled: Boolean
        get() = getFeatureVariableBoolean(
            featureKey = "mixpanel",
            variableKey = "is_mixpanel_enabled",
            forcePreAuthPrimaryKey = true,
            defaultVal = true
        )

    /**
     * Reads the amount variable of this feature key, falling back to 10.0 when the service returns
     * null.
     */
    val genericReferralImageThreshold: Double
        get() = getFeatureVariableDouble("genericReferralImageThreashold", "amount", defaultVal = 10.0)
}
