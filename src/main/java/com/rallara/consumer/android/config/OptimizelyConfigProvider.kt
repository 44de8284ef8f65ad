/*
 * Answers ConfigProvider queries from Optimizely feature flags and feature variables through one
 * OptimizelyService built from the given context. Flag getters pass a flag key to
 * isFeatureEnabled. Variable getters pass a feature key plus a variable key, and they substitute a
 * fixed default when the service returns null. The last three methods branch on the constant
 * "betabs", which never equals "prod", so their results come from the flag service or
 * preferencesProvider.
 */
package com.rallara.consumer.android.config

import android.content.Context

import com.rallara.consumer.android.optimizely.OptimizelyService

class OptimizelyConfigProvider(
    context: Context,
    private val preferencesProvider: PreferencesProvider
) : ConfigProvider {

    /**
     * Created once with the provider, so every getter queries the same service instance.
     */
    private val service = OptimizelyService(context)

    override fun setPilotTargetingId(id: String) {
        service.setPilotTargetingId(id)
    }

    override fun getUserId() = service.getUserId()

    override fun isFeatureFlagOn(value: String) = service.isFeatureEnabled(value)

    override fun getPinsOverlappingPercentageValue() = service.getFeatureVariableDouble(
        "PinsVisibility", "pinsOverlappingPercentage") ?: 1.0

    /**
     * Declared without override, so it is reachable only through the concrete class, not through
     * ConfigProvider.
     */
    fun getDefaultOfferIsGroceryOrRestaurantValue() =
        isFeatureFlagOn("isDefaultOfferGroceryOrRestaurant")

    /**
     * Falls back to 1 notification per day when the service returns null.
     */
    override fun getMaxPushNotificationsPerDayValue() = service.getFeatureVariableInteger(
        "MaximumPushNotificationsPerDay", "maxPushNotificationsPerDay") ?: 1

    /**
     * Falls back to 14 days when the service returns null.
     */
    override fun getMinAppUnopenedDaysValue() = service.getFeatureVariableInteger(
        "MinimumAppUnopenedDays", "minAppUnopenedDays") ?: 14

    /**
     * The fallback text keeps {{distance}} and {{gas_station_name}} as literal placeholders; the
     * escaped dollar sign stops Kotlin from forming a string template.
     */
    override fun getInactiveUserPushNotificationTextMessageValue() = service.getFeatureVariableString(
        "InactiveUserPushNotificationTextMessage", "inactiveUserPushNotificationTextMessage")
        ?: "Need gas? Get up to \$25\u00a2/gal cash back {{distance}} mi away at {{gas_station_name}}."

    override fun getMixpanelDebugModeEnabledValue() = isFeatureFlagOn("mixpanelDebugModeEnabled")

    /**
     * Declared with an explicit Double return type; the cold-start fallback is 5.0, against 2.0
     * for the background case below.
     */
    override fun getMinimumTimeLoadingScreenDisplayedColdStartValue(): Double = service.getFeatureVariableDouble(
        "MinimumTimeLoadingScreenDisplayedColdStart", "minimumTimeLoadingScreenDisplayedColdStart") ?: 5.0

    override fun getMinimumTimeLoadingScreenDisplayedBackgroundValue() = service.getFeatureVariableDouble(
        "MinimumTimeLoadingScreenDisplayedBackground", "minimumTimeLoadingScreenDisplayedBackground") ?: 2.0

    /**
     * Fallbacks: PayPal needs 15.0 and mail checks need 50.0 before cash-out, and each has a 1.0
     * fee.
     */
    override fun getPaypalMinCashoutThresholdValue() = service.getFeatureVariableDouble(
        "PaypalMinCashoutThreshold", "paypalMinCashoutThreshold") ?: 15.0

    override fun getMailCheckMinCashoutThresholdValue() = service.getFeatureVariableDouble(
        "MailCheckMinCashoutThreshold", "mailCheckMinCashoutThreshold") ?: 50.0

    override fun getPaypalCashoutFeeValue() = service.getFeatureVariableDouble(
        "PaypalCashoutFee", "paypalCashoutFee") ?: 1.0

    override fun getMailCheckCashoutFeeValue() = service.getFeatureVariableDouble(
        "MailCheckCashoutFee", "mailCheckCashoutFee") ?: 1.0

    override fun getIncludeBonusIntoOfferValue() = isFeatureFlagOn("shouldIncludeBonusIntoOffer")

    override fun getCashoutRateThumbsValue() = isFeatureFlagOn("CashoutRateThumbs")

    /**
     * Fallbacks cap claims at 2 per site, 1 non-gas claim per site and 5 overall; the global
     * feature key "DailyGlobalMaximumClaimed" differs from its variable name.
     */
    override fun getDailyMaximumClaimedPerSiteValue() = service.getFeatureVariableInteger(
        "DailyMaximumClaimedPerSite", "dailyMaximumClaimedPerSite") ?: 2

    override fun getDailyMaximumNonGasClaimedPerSiteValue() = service.getFeatureVariableInteger(
        "DailyMaximumNonGasClaimedPerSite", "dailyMaximumNonGasClaimedPerSite") ?: 1

    override fun getGlobalMaximumClaimedValue() = service.getFeatureVariableInteger(
        "DailyGlobalMaximumClaimed", "globalMaximumClaimed") ?: 5

    override fun getReferralExperienceConfigValue() = service.getFeatureVariableString(
        "ReferralExperienceConfig", "referralExperienceConfig") ?: ""

    override fun getOfferGenerationConfigValue() = service.getFeatureVariableString(
        "OfferGenerationConfig", "offerGenerationConfig") ?: ""

    override fun getPersonalizedOfferConfigValue() = service.getFeatureVariableString(
        "PersonalizedOfferConfig", "personalizedOfferConfig") ?: ""

    override fun getShouldShowAppealOnlyOnColdBootValue() = isFeatureFlagOn("shouldShowAppealOnlyOnColdBoot")

    override fun getShowListViewOnFoodTapValue() = isFeatureFlagOn("shouldShowListViewOnFoodTap")

    override fun getShowCashoutAsGiftCardsValue() = isFeatureFlagOn("shouldShowCashoutAsGiftCards")

    override fun getHistoryNotLoadedDelayUponOfferClaimValue() = service.getFeatureVariableDouble(
        "HistoryNotLoadedDelayUponOfferClaim", "historyNotLoadedDelayUponOfferClaim") ?: 2.0

    override fun getDealometerViewABTestValue() = isFeatureFlagOn("shouldShowDealometerView")

    // Defaults to one mile in meters
    override fun getInactiveGeofenceRadiusMetersValue() =
        service.getFeatureVariableDouble(
            "InactiveGeofenceRadiusMeters",
            "inactiveGeofenceRadiusMeters"
        ) ?: 1609.344

    override fun getShowReceiptlessReceiptUploadOptionABTestValue() = isFeatureFlagOn("shouldShowReceiptlessReceiptUploadOption")

    override fun getShowReceiptlessTutorialOptOutOptionABTestValue() = isFeatureFlagOn("shouldShowReceiptlessTutorialOptOutOption")

    /**
     * Reads the receiptless setting from local preferences rather than from the flag service.
     */
    fun isReceiptlessEnabled() =
        when ("betabs") {
            "prod" -> true
            else -> preferencesProvider.isReceiptlessEnabled()
        }

    /**
     * Needs both the remote flag and the local receiptless setting; && skips the preferences read
     * when the flag is off.
     */
    fun isWalletManagementEnabled() =
        when ("betabs") {
            "prod" -> true
            else -> isFeatureFlagOn("isWalletManagementEnabledForReceiptless") && isReceiptlessEnabled()
        }

    /**
     * The result is exactly the NewLoginExperience flag.
     */
    fun isNewLoginExperienceEnabled() =
        when ("betabs") {
            "prod" -> true
            else -> isFeatureFlagOn("NewLoginExperience")
        }

}
