/*
 * Turns app-level analytics calls into flat string-keyed property maps and fans each event out to
 * every injected InnerAnalyticTracker. Each public method builds a fresh map, adds its own fields,
 * and usually passes it to trackWithUserUuid, which adds the stored user UUID before handing off
 * to track. track then stamps a session UUID and an optional pre-auth experiment id and dispatches
 * the same map to each inner tracker in list order. The session UUID and the time of the last
 * event that carried it live in PrefsManager, so every dispatched event both reads and rewrites
 * that shared state. ConfigProvider supplies the discovery-version flag and a debug switch that
 * gates several diagnostic events, and companion helpers flatten shared offer and gift-card
 * parameter objects.
 */
package com.rallara.consumer.android.analytic

import com.auth0.android.authentication.AuthenticationException
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.rallara.consumer.android.analytic.utils.UserDidSearchForPlaceEventParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.auth0.parseError
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticViewTimerScreenParams
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.banner.map.MapBanner
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.from
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.discover.presentation.model.BaseBillboard
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.prompts.InAppPromptCard
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

private const val COLOR_WHITE = 0xFFFFFF

/**
 * Implements GlobalAnalyticTracker as a pure fan-out with no sink of its own: every event and
 * every user-management call is forwarded to each entry of analyticsTrackers in list order. With
 * an empty list, events still rotate and save the session UUID and its timestamp in PrefsManager,
 * but nothing is delivered anywhere.
 */
class CompositeAnalyticsTracker(
    private val configProvider: ConfigProvider,
    private val authProviderManager: AuthProviderManager,
    private val prefsManager: PrefsManager,
    private val analyticsTrackers: List<InnerAnalyticTracker>
) : GlobalAnalyticTracker {

    /**
     * Writes the config's map-v2 experience flag under discovery2Version. Whatever runs later
     * wins, so calling this after other puts overwrites a discovery2Version already in the map,
     * while later puts of that key overwrite this value.
     */
    private fun addIsDiscoveryV2(propMap: MutableMap<String, Any?>) {
        propMap["discovery2Version"] = configProvider.isMapV2UserExperienceEnabled
    }

    /**
     * Adds PreAuthExperimentId only when the config value is non-null and not blank, so an absent
     * or whitespace-only id leaves the map untouched instead of sending an empty property. The
     * value produced by the with block is discarded by callers.
     */
    private fun addPreAuthExperimentId(propMap: MutableMap<String, Any?>) = with(propMap) {
        configProvider.preAuthExperimentId?.takeIf { it.isNotBlank() }
            ?.let { put("PreAuthExperimentId", it) }
    }

    private fun addSessionUuid(propMap: MutableMap<String, Any?>) {
        // The session must be read, and possibly rotated, before the new timestamp is saved: the
        // rotation test measures the gap since the previous session-bearing event, and saving
        // first would make that gap close to zero so a session could never expire.
        val sessionUuid = checkSessionStatusAndReturnUUid()
        // Every dispatched event refreshes this timestamp, so a session stays alive as long as
        // events keep arriving within the refresh timeout of each other.
        prefsManager.saveTimestampForEventWithSessionUuId()
        propMap["sessionUuid"] = sessionUuid
    }

    private fun addTimestamp(propMap: MutableMap<String, Any?>) {
        // Integer division turns epoch milliseconds into whole seconds and drops the remainder:
        // 12,345 ms becomes 12.
        propMap["timestamp"] = System.currentTimeMillis() / 1000
    }

    /**
     * Leaves userUuid out entirely when the stored value is null or blank, so signed-out events
     * carry no such key rather than a null or empty value.
     */
    private fun addUserUuid(propMap: MutableMap<String, Any?>) {
        with(prefsManager.userUuid) {
            if (!isNullOrBlank()) {
                propMap["userUuid"] = prefsManager.userUuid
            }
        }
    }

    /**
     * Returns the stored session UUID unless it is missing or stale, in which case a random UUID
     * is generated and persisted first. Staleness uses greater-or-equal, so with the last event at
     * t=1,000 and now at t=1,000 plus the timeout, the gap equals the timeout and a new UUID is
     * issued.
     */
    private fun checkSessionStatusAndReturnUUid(): String {
        var sessionUuid: String? = prefsManager.sessionUuid
        if ((System.currentTimeMillis() - prefsManager.timestampForLastEventWithSessionUuId) >= Const.SESSION_UUID_REFRESH_TIMEOUT
            || sessionUuid == null
        ) {
            sessionUuid = UUID.randomUUID().toString()
            // The new UUID is saved at once, so every later event inside the timeout window gets
            // the same value back from PrefsManager.
            prefsManager.saveSessionUuid(sessionUuid)
        }
        return sessionUuid
    }

    /**
     * Copies the list-view counters and pin lists into a new map without filtering, so null fields
     * become keys with null values. trackListView extends the result with a billboard flag and
     * billboard properties.
     */
    private fun getListViewProperties(listViewEventParams: ListViewEventParams): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>()

        // The null-safe chain ends in a plain toString(), so a missing position is sent as the
        // literal string "null" instead of a null value; a position whose toString() is "TOP" is
        // sent as "top".
        properties["listPositionOnScreen"] =
            listViewEventParams.listPositionOnScreen?.toString()?.lowercase().toString()
        properties["numOfGasOffersShown"] = listViewEventParams.numOfGasOffersShown
        properties["numOfGroceryOffersShown"] = listViewEventParams.numOfGroceryOffersShown
        properties["numOfRestaurantOffersShown"] = listViewEventParams.numOfRestaurantOffersShown
        properties["numOfMoreOffersShown"] = listViewEventParams.numOfMoreOffersShown
        properties["numOfPwGCOffersShown"] = listViewEventParams.numOfPwGCOffersShown
        // The legacy pin offers are sent under the offerUUIDs key, which is what list-view
        // consumers see for them.
        properties["offerUUIDs"] = listViewEventParams.legacyPinOffers
        properties["smallMapPinOffers"] = listViewEventParams.smallMapPinOffers
        properties["mediumMapPinOffers"] = listViewEventParams.mediumMapPinOffers
        properties["largeMapPinOffers"] = listViewEventParams.largeMapPinOffers
        properties["filterApplied"] = listViewEventParams.filterApplied
        // This value does not always survive: when trackListView merges billboard properties,
        // their discovery2Version from config replaces it.
        properties["discovery2Version"] = listViewEventParams.discovery2Version
        return properties
    }

    /**
     * Builds billboard properties, adding title, subtext, color, image, deeplink and button text
     * only when non-null, while isInteractable is always present as the string "true" or "false".
     * It ends with the config discovery flag, so any map this result is merged into gets its
     * discovery2Version overwritten.
     */
    private fun populateBillboardProperties(billboard: BaseBillboard): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>()
        with(billboard) {
            title?.let { properties["billboardTitle"] = it }
            subtext?.let { properties["billboardSubtext"] = it }
            color?.let {
                // Masking with 0xFFFFFF keeps only the low 24 RGB bits and drops any alpha byte,
                // then %06X pads to six upper-case hex digits: an ARGB value of 0xFF336699 masks
                // to 0x336699 and is sent as "#336699", and 0x0000FF becomes "#0000FF".
                val colorCode = it.toInt() and 0xFFFFFF
                properties["color"] = "#%06X".format(colorCode)
            }
            imageUrl?.let { properties["image"] = it }
            properties["isInteractable"] = isInteractable.toString()
            action?.let { properties["CTADeeplink"] = it }
            buttonText?.let { properties["CTAButtonText"] = it }
        }

        addIsDiscoveryV2(properties)
        return properties
    }

    /**
     * Maps a destination to a single cashoutDestination value chosen by its old-style category:
     * the email for PayPal and gift cards, the last four digits for ACH, and the first address
     * line for checks. A null or blank field leaves the map empty. Any other category throws
     * IllegalArgumentException, so every caller that reaches this must pass only those four kinds
     * or let the exception propagate.
     */
    private fun populateCashOut(cashOutDestination: CashOutDestination): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>()
        // The stored category is converted with the from() extension into the older enum so the
        // when below can branch on it.
        val category: CashOutDestinationOldStyleType = cashOutDestination.category.from()
        when (category) {
            CashOutDestinationOldStyleType.PAYPAL,
            CashOutDestinationOldStyleType.GIFT_CARD ->
                cashOutDestination.configuration.email
                    ?.takeIf { it.isNotBlank() }
                    ?.also { properties["cashoutDestination"] = it }

            CashOutDestinationOldStyleType.ACH ->
                cashOutDestination.configuration.lastFour
                    ?.takeIf { it.isNotBlank() }
                    ?.also { properties["cashoutDestination"] = it }

            CashOutDestinationOldStyleType.CHECK ->
                cashOutDestination.configuration.address1
                    ?.takeIf { it.isNotBlank() }
                    ?.also { properties["cashoutDestination"] = it }

            else -> throw IllegalArgumentException("No CashOust destination found")
        }
        return properties
    }

    /**
     * Adds the banner name, title body and body text only when they are non-blank, so missing text
     * appears as an absent key rather than a null value; the background color key is always
     * written.
     */
    private fun populateMapBannerProperties(mapBanner: MapBanner) : MutableMap<String,Any?>{
        val properties = mutableMapOf<String, Any?>()
        if (!mapBanner.name.isNullOrBlank()) {
            properties["MapBannerName"] = mapBanner.name
        }
        if (!mapBanner.title?.body.isNullOrBlank()) {
            properties["MapBannerTitle"] = mapBanner.title?.body
        }

        if (!mapBanner.body?.body.isNullOrBlank()) {
            properties["MapBannerBody"] = mapBanner.body?.body
        }

        // Resolves the color mapper through the application-wide dependency provider on every
        // call, so App's context and dependency provider must be ready before any map-banner event
        // is tracked.
        properties["BannerColor"] = App.getDependencyProvider(App.getContext())
            .colorMapper.toLocal(mapBanner.backgroundColor)

        return properties
    }
    /**
     * Shared by sign-in and sign-up: result is "success" only for a null error. For any error,
     * errorInfo holds its message, which may itself be null, and for AuthException the message is
     * looked up with AuthErrorType.fetchValue; a match adds errorCode as the enum constant's name,
     * no match adds nothing.
     */
    private fun populateSignInUpAuthResult(
        error: Throwable?
    ): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = when (error) {
            null -> "success"
            else -> "error"
        }
        error?.also { properties["errorInfo"] = it.message }
        if (error is AuthException) {
            (AuthErrorType.fetchValue(error.message))?.also { properties["errorCode"] = it.name }
        }
        return properties
    }

    /**
     * Writes the pay-claim fields under snake_case keys into the caller's map, replacing any
     * entries with the same keys; null fields are written as null values, not skipped.
     */
    private fun putPayClaimOfferParams(
        payClaimOfferParams: PayClaimOfferParams,
        properties: MutableMap<String, Any?>
    ) {
        properties["offer_uuid"] = payClaimOfferParams.offerUuid
        properties["site_uuid"] = payClaimOfferParams.siteUuid
        properties["site_name"] = payClaimOfferParams.siteName
        properties["cashback_offer_percent"] = payClaimOfferParams.offerPercentage
        properties["detail_offer_view_source"] = payClaimOfferParams.detailOfferViewSource
        properties["source"] = payClaimOfferParams.source
        properties["listview_rank"] = payClaimOfferParams.rankInList
        properties["cta_text"] = payClaimOfferParams.ctaText
        properties["pay_type"] = payClaimOfferParams.payType
    }


    /**
     * Final dispatch point for every event: stamps the session UUID, possibly rotating it, and the
     * optional pre-auth experiment id, then delivers the map. Methods that call this directly,
     * such as the landing, login, terms and privacy screens, send no userUuid even when one is
     * stored.
     */
    private fun track(event: String, propMap: MutableMap<String, Any?>) {
        addSessionUuid(propMap)
        addPreAuthExperimentId(propMap)
        // Each inner tracker receives this one map object rather than its own copy, in the order
        // the list was injected.
        analyticsTrackers.forEach {
            it.track(event, propMap)
        }
    }

    /**
     * Adds userUuid when stored, then dispatches. The default argument is evaluated on each call,
     * so event-only callers each get a fresh empty map and never share state.
     */
    private fun trackWithUserUuid(event: String, propMap: MutableMap<String, Any?> = hashMapOf()) {
        addUserUuid(propMap)
        track(event, propMap)
    }

    /**
     * Used only by the site-share events: adds userUuid and a whole-second timestamp, then
     * dispatches, so those events carry the client's clock time as a property.
     */
    private fun trackWithUserUuidAndCurrentDateTime(
        event: String,
        propMap: MutableMap<String, Any?>
    ) {
        addUserUuid(propMap)
        addTimestamp(propMap)
        track(event, propMap)
    }

    /**
     * Forwards user-profile data unchanged to every inner tracker; no session or user fields are
     * stamped on this path.
     */
    override fun addUserData(propMap: Map<String, String>) {
        analyticsTrackers.forEach {
            it.addUserData(propMap)
        }
    }

    /**
     * Pure fan-out, like flush, identify, reset and timeEvent below: no properties are added and
     * delivery follows the order of analyticsTrackers.
     */
    override fun alias(userUuid: String) {
        analyticsTrackers.forEach {
            it.alias(userUuid)
        }
    }

    override fun flush() {
        analyticsTrackers.forEach {
            it.flush()
        }
    }

    /**
     * Reads the distinct id straight from the Mixpanel SDK instance obtained for the app context
     * and the token literal, not from analyticsTrackers, so the value depends on that instance
     * alone even if no inner tracker wraps Mixpanel.
     */
    override val distinctId: String
        get() {
            return MixpanelAPI.getInstance(App.getContext(), "YOUR_MIXPANEL_TOKEN").distinctId
        }

    override fun identify(userUuid: String) {
        analyticsTrackers.forEach {
            it.identify(userUuid)
        }
    }

    /**
     * Only the inner trackers are reset; the session UUID and its timestamp in PrefsManager are
     * left as they are, so the next event may still reuse the old session.
     */
    override fun reset() {
        analyticsTrackers.forEach {
            it.reset()
        }
    }

    override fun timeEvent(event: String) {
        analyticsTrackers.forEach {
            it.timeEvent(event)
        }
    }

    /**
     * The wallet add-card events record the entry point's stringVal; a null source sends
     * appEntryPoint with a null value rather than omitting the key.
     */
    override fun trackAddCardBackButtonClick(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        trackWithUserUuid("AddCardBackButtonClick", properties)
    }

    override fun trackAddCardFail(
        source: WalletAddCardSourceParams?,
        paymentMethodUuid: String?,
        message: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["message"] = message
        trackWithUserUuid("AddCardFail", properties)
    }

    override fun trackAddCardFormAddFleetCardCTAClick(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        trackWithUserUuid("AddCardFormAddFleetCardCTAClick", properties)
    }

    override fun trackAddCardFormCTAClick(
        source: WalletAddCardSourceParams?,
        paymentMethodUuid: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        properties["paymentMethodUuid"] = paymentMethodUuid
        // The event is sent as AddCardFormAddCardCTAClick, a name that differs from the method
        // name, so queries must use the string as written here.
        trackWithUserUuid("AddCardFormAddCardCTAClick", properties)
    }

    override fun trackAddCardFormView(
        source: WalletAddCardSourceParams?,
        paymentMethodUuid: String?,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["transact_flow"] = transactFlow
        trackWithUserUuid("AddCardFormView", properties)
    }

    override fun trackAddCardSuccess(source: WalletAddCardSourceParams?, paymentMethodUuid: String?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        properties["paymentMethodUuid"] = paymentMethodUuid
        // Sent as AddCardSuccessful, not with the method's Success suffix.
        trackWithUserUuid("AddCardSuccessful", properties)
    }

    override fun trackAddFleetCardBackButtonClick(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        trackWithUserUuid("AddFleetCardBackButtonClick", properties)
    }

    override fun trackAddFleetCardCTAClick(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        // The fleet-card CTA event name includes Form even though the method name does not.
        trackWithUserUuid("AddFleetCardFormAddCardCTAClick", properties)
    }

    override fun trackAddFleetCardFailed(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        trackWithUserUuid("AddFleetCardFail", properties)
    }

    override fun trackAddFleetCardFormView(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        trackWithUserUuid("AddFleetCardFormView", properties)
    }

    override fun trackAddFleetCardSuccess(source: WalletAddCardSourceParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["appEntryPoint"] = source?.stringVal
        trackWithUserUuid("AddFleetCardSuccessful", properties)
    }

    /**
     * Copies the caller's onboarding map into a new HashMap so the added keys never leak back into
     * it. Onboarding entries go in first, so discovery2Version and permission override any
     * same-named onboarding keys.
     */
    override fun trackAllowLocationPermissionOSModalClick(
        isPermissionGranted: Boolean,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        addIsDiscoveryV2(properties)
        // The OS dialog outcome becomes "granted" or "declined", the same vocabulary used by the
        // push-notification and referral modal events.
        properties["permission"] = if (isPermissionGranted) "granted" else "declined"
        trackWithUserUuid("allow_location_permission_os_modal_click", properties)
    }

    override fun trackAllowLocationPermissionOSModalView(onboardingProperties: Map<String, Any?>) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        addIsDiscoveryV2(properties)
        trackWithUserUuid("allow_location_permission_os_modal_view", properties)
    }

    override fun trackAllowLocationPermissionScreenView(onboardingProperties: Map<String, Any?>) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        addIsDiscoveryV2(properties)
        trackWithUserUuid("allow_location_permission_screen_view", properties)
    }

    override fun trackApiGatewayError(description: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["description"] = description
        trackWithUserUuid("ApiGatewayError", properties)
    }

    override fun trackAppCloseEvent() {
        trackWithUserUuid("AppClose", mutableMapOf())
    }

    /**
     * Sent only when the config's Mixpanel debug flag is on; otherwise the call does nothing at
     * all, including no session refresh.
     */
    override fun trackAppLoadTime(isColdStart: Boolean, isSuccess: Boolean) {
        if (configProvider.mixpanelDebugModeEnabledValue) {
            val properties = mutableMapOf<String, Any?>()
            // context separates cold starts from returns from the background; result separates
            // success from error.
            properties["context"] = if (isColdStart) "cold" else "background"
            properties["result"] = if (isSuccess) "success" else "error"
            addIsDiscoveryV2(properties)
            trackWithUserUuid("AppLoadTime", properties)
        }
    }

    /**
     * Starts from the stored web-login UTM parameters copied into a new mutable map, then sets
     * Platform and user_uuid last, so those two override any UTM entry with the same key.
     */
    override fun trackAppOpenAfterInstall() {
        // The map and associate pair rebuilds the UTM map entry by entry; keys stay unique because
        // the source is already a map.
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.map { it.key to it.value }
            .associate { it.first to it.second }
            .toMutableMap()
        properties["Platform"] = prefsManager.webLoginPlatform
        properties["user_uuid"] = prefsManager.webUserUUID
        trackWithUserUuid("AppOpenAfterInstall", properties)
    }

    /**
     * LoggedIn is true only when a non-blank user UUID is stored and the current auth provider
     * reports an existing token; either one missing makes it false.
     */
    override fun trackAppOpenEvent(isFromLink: Boolean) {
        val authProvider = authProviderManager.authProvider
        val isAppLoggedIn: Boolean =
            with(prefsManager.userUuid) { !isNullOrBlank() && authProvider.isTokenExists }
        trackAppOpenEvent(isFromLink, isAppLoggedIn)
    }

    /**
     * Reports a failed authentication under the same event name and key set as the success
     * variant, so both can be compared in one event stream. via and identityProvider carry the
     * same provider name; the stored UTM parameters are merged after result and overwrite any key
     * they share, and fromWebAcq records whether a web login is in progress.
     */
    override fun trackAuth0AuthenticationAttemptError(error: Throwable?) {
        val properties = mutableMapOf<String, Any?>()
        val authProvider = authProviderManager.authProvider
        val viaProvider = authProvider.identityProviderName
        // provider id 6 is the Auth0 provider
        properties["authenticator"] = if (authProvider.id == 6) "auth0" else "cognito"
        properties["via"] = viaProvider
        properties["identityProvider"] = viaProvider
        properties["result"] = "error"
        properties.putAll(prefsManager.webLoginUTMParams)
        properties["fromWebAcq"] = prefsManager.isWebLoginInProgress
        // errorCode is set only for a non-null error: Auth0 AuthenticationException codes go
        // through parseError, any other throwable contributes its message, which may be null.
        error?.also {
            properties["errorCode"] = when (error) {
                is AuthenticationException -> parseError(error.getCode())
                else -> error.message
            }
        }
        trackWithUserUuid("authentication_attempt", properties)
    }

    /**
     * Differs from the error variant only in result, in the added signup_or_signin value, and in
     * carrying no errorCode.
     */
    override fun trackAuth0AuthenticationAttemptSuccess(isNewUser: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        val authProvider = authProviderManager.authProvider
        val viaProvider = authProvider.identityProviderName
        // provider id 6 is the Auth0 provider
        properties["authenticator"] = if (authProvider.id == 6) "auth0" else "cognito"
        properties["via"] = viaProvider
        properties["identityProvider"] = viaProvider
        properties["result"] = "success"
        properties.putAll(prefsManager.webLoginUTMParams)
        properties["fromWebAcq"] = prefsManager.isWebLoginInProgress
        properties["signup_or_signin"] = if (isNewUser) "signup" else "signin"
        trackWithUserUuid("authentication_attempt", properties)
    }

    override fun trackAuth0ForcedLogout() {
        trackWithUserUuid("forced_logout_to_auth0_done", mutableMapOf())
    }

    /**
     * Goes through track directly, so this pre-sign-in event carries the UTM parameters, session
     * UUID and experiment id but never userUuid; trackAuth0GoToSignUpClick below does the same.
     */
    override fun trackAuth0GoToSignInClick(cta: String?, location: String) {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        properties["screen_where_shown"] = location
        properties["cta_text"] = cta
        track("go_to_sign_in_screen_button_click", properties)
    }

    override fun trackAuth0GoToSignUpClick(cta: String?, location: String) {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        properties["screen_where_shown"] = location
        properties["cta_text"] = cta
        track("go_to_sign_up_screen_button_click", properties)
    }

    override fun trackAuth0SilentMigration() {
        trackWithUserUuid("silent_migration_to_auth0_done", mutableMapOf())
    }

    override fun trackAuthenticationInfo(providerName: String) {
        val propertiesMap = mutableMapOf<String, Any?>()
        propertiesMap["via"] = providerName
        trackWithUserUuid("AuthenticationEvent", propertiesMap)
    }

    /**
     * Builds the authentication-started event without userUuid. The login method picks the
     * provider: null or "email" counts as the app's own email flow with a real signup or signin
     * value, while any other method, for example "google", gives signup_or_signin "unknown" and
     * identityProvider "google".
     */
    override fun trackAuthenticationStartedEvent(
        ctaText: String?,
        isAuth0LandingScreen: Boolean,
        isSignUp: Boolean,
        loginMethod: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["authenticator"] = if (isAuth0LandingScreen) "auth0" else "cognito"

        when (loginMethod) {
            null, "email" -> {
                properties["signup_or_signin"] = if (isSignUp) "signup" else "signin"
                properties["identityProvider"] = "upside"
            }
            else -> {
                properties["signup_or_signin"] = "unknown"
                properties["identityProvider"] = loginMethod
            }
        }

        properties["cta_text"] = ctaText
        // Must come after the when because via copies whatever identityProvider it chose; placed
        // earlier it would read a missing entry and send null.
        properties["via"] = properties["identityProvider"]
        track("authentication: started", properties)
    }

    /**
     * result uses "Yes" and "No" in this casing, unlike the "YES" and "NO" of other permission
     * events; a null screen type sends via as null.
     */
    override fun trackBackgroundLocationPermissionGrantedIntention(
        type: BGLocationPermissionScreenType?,
        granted: Boolean
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (granted) "Yes" else "No"
        properties["via"] = type?.stringVal
        addIsDiscoveryV2(properties)

        trackWithUserUuid("BackgroundLocationPermissionGrantedIntention", properties)
    }

    /**
     * Sends a HashMap copy of the billboard properties, which already include the config discovery
     * flag.
     */
    override fun trackBillboardTapped(billboard: BaseBillboard) {
        val properties = HashMap(populateBillboardProperties(billboard))
        trackWithUserUuid("BillboardTapped", properties)
    }

    /**
     * A null button name is sent as a null buttonSelected value.
     */
    override fun trackBottomBarButtonSelected(buttonName: String?) {
        val properties = mutableMapOf<String, Any?>()
        properties["buttonSelected"] = buttonName

        trackWithUserUuid("ClickedBottomNav", properties)
    }

    /**
     * Camera permission uses the upper-case YES and NO vocabulary.
     */
    override fun trackCameraPermissionGranted(isAvailable: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAvailable) "YES" else "NO"
        trackWithUserUuid("CameraPermissionGranted", properties)
    }

    /**
     * siteUuid and rankInList are added only when non-null, while offerUuid, appEntryPoint and
     * transact_flow are always present, possibly as null; downstream filters therefore see a
     * missing key for the first two and a null value for the rest. The other card-selector events
     * follow the same rule.
     */
    override fun trackCardSelectorAddCardCtaClick(
        offerUuid: String?,
        siteUuid: String?,
        rankInList: Long?,
        entryPoint: String?,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["offerUuid"] = offerUuid
            siteUuid?.let { this["siteUuid"] = siteUuid }
            rankInList?.let { this["rankInList"] = rankInList }
            this["appEntryPoint"] = entryPoint
            this["transact_flow"] = transactFlow
        }

        trackWithUserUuid("CardSelectorAddCardCTAClick", properties)
    }

    override fun trackCardSelectorBackButtonClick(
        offerUuid: String?,
        siteUuid: String?,
        entryPoint: String?,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["offerUuid"] = offerUuid
            siteUuid?.let { this["siteUuid"] = siteUuid }
            this["appEntryPoint"] = entryPoint
            this["transact_flow"] = transactFlow
        }

        trackWithUserUuid("CardSelectorBackButtonClick", properties)
    }

    override fun trackCardSelectorCardTypeCtaClick(
        paymentMethodUuid: String?,
        appEntryPoint: String?,
        offerUuid: String?,
        siteUuid: String?,
        rankInList: Long?,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["paymentMethodUuid"] = paymentMethodUuid
            this["appEntryPoint"] = appEntryPoint
            this["offerUuid"] = offerUuid
            siteUuid?.let { this["siteUuid"] = siteUuid }
            rankInList?.let { this["rankInList"] = rankInList }
            this["transact_flow"] = transactFlow
        }

        trackWithUserUuid("CardSelectorCardTypeCTAClick", properties)
    }

    /**
     * The card identifier is sent under the snake_case card_uuid key here, while verify and delete
     * events use cardUuid.
     */
    override fun trackCardSelectorReEnterCtaClick(
        offerUuid: String?,
        siteUuid: String?,
        cardUuid: String?,
        entryPoint: String?,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["offerUuid"] = offerUuid
            siteUuid?.let { this["siteUuid"] = siteUuid }
            this["card_uuid"] = cardUuid
            this["appEntryPoint"] = entryPoint
            this["transact_flow"] = transactFlow
        }

        trackWithUserUuid("CardSelectorReEnterCTAClick", properties)
    }

    /**
     * cards_available is a nested map holding the two lists side by side; pairing a card with its
     * verify flag by index relies on the caller passing lists of equal length. errorReason is
     * added only when non-null.
     */
    override fun trackCardSelectorScreenView(
        offerUuid: String?,
        siteUuid: String?,
        rankInList: Long?,
        entryPoint: String?,
        transactFlow: String?,
        headingText: String?,
        cardUuids: List<String>,
        hasVerifyCta: List<Boolean>,
        errorReason: String?
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["offerUuid"] = offerUuid
            siteUuid?.let { this["siteUuid"] = siteUuid }
            rankInList?.let { this["rankInList"] = rankInList }
            this["cards_available"] = createCardsAvailable(cardUuids, hasVerifyCta)
            errorReason?.let { this["errorReason"] = errorReason }
            this["appEntryPoint"] = entryPoint
            this["transact_flow"] = transactFlow
            this["heading_text"] = headingText
        }

        trackWithUserUuid("CardSelectorScreenView", properties)
    }

    /**
     * Carousel scroll sends position, display name and filter key together with the config
     * discovery flag.
     */
    override fun trackCarouselScrolled(position: Int, displayName: String, filterKey: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["filterKey"] = filterKey
        properties["displayName"] = displayName
        properties["position"] = position
        addIsDiscoveryV2(properties)
        trackWithUserUuid("CarouselScrolled", properties)
    }

    /**
     * Nullable variant of the carousel event: null arguments become null values rather than
     * omitted keys.
     */
    override fun trackCarouselShown(position: Int?, displayName: String?, filterKey: String?) {
        val properties = mutableMapOf<String, Any?>()
        properties["filterKey"] = filterKey
        properties["displayName"] = displayName
        properties["position"] = position
        addIsDiscoveryV2(properties)
        trackWithUserUuid("CarouselShown", properties)
    }

    override fun trackCashBackNotificationReceived(cashBackValue: Double) {
        val properties = mutableMapOf<String, Any?>()
        properties["cashbackValue"] = cashBackValue
        trackWithUserUuid("CashBackNotificationReceived", properties)
    }

    /**
     * Delegates to the full trackCashOut with no destination, so the event lacks both
     * cashoutDestination and destinationVerified.
     */
    override fun trackCashOut(
        type: CashOutDestinationOldStyleType,
        amount: String,
        currency: String,
        isLayoutVariantOriginal: Boolean
    ) {
        trackCashOut(null, type, amount, currency, isLayoutVariantOriginal)
    }

    /**
     * Builds properties through the two-argument populateCashOut, which adds the destination and
     * its type only when a destination is given; a destination whose category is not PayPal, gift
     * card, ACH or check makes that call throw.
     */
    override fun trackCashOutVerificationEmailLinkClicked(
        userEmail: String?,
        cashOutDest: CashOutDestination?
    ) {
        val properties = populateCashOut(userEmail, cashOutDest)
        trackWithUserUuid("CashoutVerificationEmailLinkClicked", properties)
    }

    /**
     * Same properties as the link-clicked event, but here both the email and the destination are
     * non-null, so emailAddress and type are always present.
     */
    override fun trackCashOutVerificationEmailSent(
        userEmail: String,
        cashOutDestination: CashOutDestination
    ) {
        val properties = populateCashOut(userEmail, cashOutDestination)
        trackWithUserUuid("CashoutVerificationEmailSent", properties)
    }

    /**
     * Merge order decides which value wins: the caller's propMap first, then the shared map-view
     * offer properties from Utils, then the card and site fields, each overwriting earlier entries
     * with the same key.
     */
    override fun trackCheckIn(checkInEventParams: CheckInEventParams) {
        val properties = mutableMapOf<String, Any?>().apply {
            putAll(checkInEventParams.propMap)
            putAll(Utils.getMapViewOffersPropertiesMap())
            val cardFirstSix = checkInEventParams.cardFirst6Digits
            if (!cardFirstSix.isNullOrBlank()) {
                put("cardFirstSix", checkInEventParams.cardFirst6Digits)
            }
            val cardLastFour = checkInEventParams.cardLast4Digits
            // cardSelected falls back to "other" when no last four digits are known: a blank
            // cardLast4Digits sends cardSelected "other" and no cardLastFour key, while "1234"
            // sends both as "1234".
            val isLastFourExists = !cardLastFour.isNullOrBlank()
            if (isLastFourExists) {
                put("cardLastFour", checkInEventParams.cardLast4Digits)
            }
            put("cardSelected", if (isLastFourExists) checkInEventParams.cardLast4Digits else "other")
            put("siteUuid", checkInEventParams.siteUuid)
            // isLimitedGasOffer is true whenever any offers limit is present, regardless of its
            // value.
            put("isLimitedGasOffer", checkInEventParams.offersLimit != null)
            put("geoFenceRange", checkInEventParams.geoFenceRange)
            addIsDiscoveryV2(this)
        }
        trackWithUserUuid("CheckIn", properties)
    }

    /**
     * Builds ClaimOffer from a prebuilt propMap plus the shared map-view properties, then
     * overwrites them with explicit fields. offerStatus is always "ACCEPTED" even when isSuccess
     * is false, so failed claims are told apart only by result.
     */
    override fun trackClaimOffer(claimOfferEventParams: ClaimOfferEventParams) {
        val properties = mutableMapOf<String, Any?>().apply {
            putAll(claimOfferEventParams.propMap)
            putAll(Utils.getMapViewOffersPropertiesMap())
            this["source"] = claimOfferEventParams.source
            this["offerStatus"] = "ACCEPTED"
            this["result"] = if (claimOfferEventParams.isSuccess) "success" else "error"
            this["offerType"] = claimOfferEventParams.offerType
            this["earningType"] = claimOfferEventParams.earningType
            this["numPinsClicked"] = claimOfferEventParams.numPinsClicked
            this["marginBannerState"] = claimOfferEventParams.marginBannerState
            this["averageMargin"] = claimOfferEventParams.averageMargin
            this["isReceiptless"] = claimOfferEventParams.isSiteReceiptless
            this["siteUuid"] = claimOfferEventParams.siteUuid
            this["offersAvailable"] = claimOfferEventParams.offersAvailable
            this["offersRemaining"] = claimOfferEventParams.offersRemaining
            // An unknown hour of the last claim is sent as the string "N/A" instead of null.
            this["timeOfHourOfLastClaim"] =
                claimOfferEventParams.timeOfHourOfLastClaim ?: NOT_APPLICABLE
            this["fromCarousel"] = claimOfferEventParams.isFromCarousel
        }

        trackWithUserUuid("ClaimOffer", properties)
    }

    /**
     * Overload that takes every value explicitly instead of a propMap and does not read Utils'
     * map-view properties; it flattens its own mapViewOfferParams into mapView-prefixed keys. It
     * uses the same event name and core keys as the other overload, so both feed one ClaimOffer
     * stream.
     */
    override fun trackClaimOffer(claimOfferEventParams: ClaimOfferEventAllParams) {

        val properties = mutableMapOf<String, Any?>().apply {
            this["offerUuid"] = claimOfferEventParams.offerUuid
            this["signPrice"] = claimOfferEventParams.signPrice
            this["cashbackOfferAmount"] = claimOfferEventParams.cashbackOfferAmount
            this["creditOfferAmount"] = claimOfferEventParams.creditOfferAmount
            this["netPrice"] = claimOfferEventParams.netPrice
            this["distanceToUser"] = claimOfferEventParams.distanceToUser
            this["rankInList"] = claimOfferEventParams.rankInList
            this["userCreditBalanceAtSite"] =
                claimOfferEventParams.userCreditBalanceAtSite

            this["source"] = claimOfferEventParams.source
            this["offerStatus"] = "ACCEPTED"
            this["result"] = if (claimOfferEventParams.isSuccess) "success" else "error"
            this["offerType"] = claimOfferEventParams.offerType
            this["earningType"] = claimOfferEventParams.earningType
            this["numPinsClicked"] = claimOfferEventParams.numPinsClicked

            this["marginBannerState"] = claimOfferEventParams.marginBannerState
            // averageMargin here is filled from the gas-offer margin field, keeping the key name
            // used by the other overload.
            this["averageMargin"] = claimOfferEventParams.averageGasOfferMargin

            this["isReceiptless"] = claimOfferEventParams.isSiteReceiptless
            this["siteUuid"] = claimOfferEventParams.siteUuid
            this["offersAvailable"] = claimOfferEventParams.offersAvailable
            this["offersRemaining"] = claimOfferEventParams.offersRemaining
            this["timeOfHourOfLastClaim"] =
                claimOfferEventParams.timeOfHourOfLastClaim ?: NOT_APPLICABLE

            this["fromCarousel"] = claimOfferEventParams.isFromCarousel

            // Map view params
            this["mapViewAverageCashbackOffer"] =
                claimOfferEventParams.mapViewOfferParams.averageCashbackOffer
            this["mapViewAverageCreditOffer"] =
                claimOfferEventParams.mapViewOfferParams.averageCreditOffer
            this["mapViewAverageStationDistance"] =
                claimOfferEventParams.mapViewOfferParams.averageStationDistance
            this["mapViewMinStationDistance"] =
                claimOfferEventParams.mapViewOfferParams.minStationDistance
            this["mapViewNumOffers"] = claimOfferEventParams.mapViewOfferParams.numOffers
            this["mapViewStationsPerSquareMile"] =
                claimOfferEventParams.mapViewOfferParams.stationsPerSquareMile
        }

        trackWithUserUuid("ClaimOffer", properties)
    }

    /**
     * The default-gas-type and promo-code banner events only record which screen state they came
     * from.
     */
    override fun trackDefaultGasTypeBannerDismissed(screenState: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen"] = screenState
        trackWithUserUuid("select_default_gas_type - banner - dismissed", properties)
    }

    override fun trackDefaultGasTypeBannerTapped(screenState: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen"] = screenState
        trackWithUserUuid("select_default_gas_type - banner - tapped", properties)
    }

    /**
     * Starts from the caller's propMap and the shared map-view properties, then overwrites with
     * explicit fields. The minimum-basket and maximum-cap keys are added only when their Optionals
     * hold a value; every other explicit key is always present, possibly null, and the config
     * discovery flag is written last.
     */
    override fun trackDetailOfferView(detailOfferViewEventParams: DetailOfferViewEventParams) {
        val properties = mutableMapOf<String, Any?>().apply {
            this.putAll(detailOfferViewEventParams.propMap)
            putAll(Utils.getMapViewOffersPropertiesMap())
            this["source"] = detailOfferViewEventParams.source
            this["offerType"] = detailOfferViewEventParams.offerType
            this["offerPercentage"] = detailOfferViewEventParams.offerPercentage
            if (detailOfferViewEventParams.offerMinBasketOptional.isPresent) {
                this["offerMinBasketAmount"] = detailOfferViewEventParams.offerMinBasketOptional.get()
            }
            if (detailOfferViewEventParams.offerMaxCapMountOptional.isPresent) {
                this["offerMaxCapAmount"] = detailOfferViewEventParams.offerMaxCapMountOptional.get()
            }
            this["offerUuid"] = detailOfferViewEventParams.offerUuid
            this["siteUuid"] = detailOfferViewEventParams.siteUuid
            this["offersAvailable"] = detailOfferViewEventParams.offersAvailable
            this["offersRemaining"] = detailOfferViewEventParams.offersRemaining
            this["isPwGC"] = detailOfferViewEventParams.isOfferPwgc
            this["is_claimed"] = detailOfferViewEventParams.isClaimed
            this["offerStatus"] = detailOfferViewEventParams.offerStatus
            this["cta_text"] = detailOfferViewEventParams.ctaText
            this["text_above_CTA"] = detailOfferViewEventParams.textAboveCta
            this["cashbackOfferAmount"] = detailOfferViewEventParams.cashbackOfferAmount
            addIsDiscoveryV2(this)
        }
        trackWithUserUuid("DetailOfferView", properties)
    }

    override fun trackDetailOfferViewExit(
        offerUuid: String,
        siteUuid: String,
        offerStatus: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = offerUuid
        properties["siteUuid"] = siteUuid
        properties["offerStatus"] = offerStatus
        trackWithUserUuid("DetailOfferViewExit", properties)
    }

    /**
     * Reads the site id, offer id and type from the Offer through apply; only the distance comes
     * from the caller.
     */
    override fun trackDirectionsToSite(offer: Offer, distanceToUser: Double) {
        offer.apply {
            val properties = mutableMapOf<String, Any?>()
            properties["siteUuid"] = siteUuid
            properties["offerUuid"] = uuid
            properties["offerType"] = type
            properties["distanceToUser"] = distanceToUser
            trackWithUserUuid("DirectionsToSite", properties)
        }
    }

    /**
     * The discovery flag here is hard-coded to true instead of read from config, and its key uses
     * a lower-case v, unlike the discovery2Version key written elsewhere.
     */
    override fun trackDiscoverAtSiteModal(
        siteUuid: String,
        offerUuid: String,
        offerType: String,
        distanceToUser: Int,
        cashbackOfferAmount: Double
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        properties["offerUuid"] = offerUuid
        properties["offerType"] = offerType
        properties["distanceToUser"] = distanceToUser
        properties["cashbackOfferAmount"] = cashbackOfferAmount
        properties["discovery2version"] = true
        trackWithUserUuid("AtSiteModalView", properties)
    }

    /**
     * The counts are copied as given; this event carries no discovery flag of its own.
     */
    override fun trackDiscoverView(params: DiscoverViewAnalyticsParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["numOffers"] = params.numOffers
        properties["numOfGasOffersShown"] = params.numOfGasOffersShown
        properties["numOfGroceryOffersShown"] = params.numOfGroceryOffersShown
        properties["numOfRestaurantOffersShown"] = params.numOfRestaurantOffersShown
        properties["numOfMoreOffersShown"] = params.numOfMoreOffersShown
        trackWithUserUuid("MapViewDiscovery2", properties)
    }

    /**
     * action and icon are written as explicit nulls, so the keys exist with null values;
     * trackSnackbarDisplayed sends the same event name with only message.
     */
    override fun trackDiscoverySnackBarDisplayed(message: String, screen: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["message"] = message
        properties["screen"] = screen
        properties["action"] = null
        properties["icon"] = null
        trackWithUserUuid("snackbar - displayed", properties)
    }

    override fun trackDoubleCheckInConfirmation(userContinuesToCheckInAgain: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        // The key ends in a space, so consumers have to match it including that trailing
        // character.
        properties["userContinuesToCheckInAgain "] = userContinuesToCheckInAgain
        trackWithUserUuid("DoubleCheckInConfirmation", properties)
    }

    override fun trackEnterPromoCodeBannerDismissed(screenState: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen"] = screenState
        trackWithUserUuid("enter_promo_code - banner - dismissed", properties)
    }

    override fun trackEnterPromoCodeBannerTapped(screenState: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen"] = screenState

        trackWithUserUuid("enter_promo_code - banner - tapped", properties)
    }

    override fun trackErrorScreenBackButtonClick(source: String, errorScreenType: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["source"] = source
        properties["error_screen_type"] = errorScreenType

        trackWithUserUuid("error_screen_back_button_click", properties)
    }

    override fun trackErrorScreenCtaButtonClick(source: String, errorScreenType: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["source"] = source
        properties["error_screen_type"] = errorScreenType

        trackWithUserUuid("error_screen_CTA_button_click", properties)
    }

    override fun trackErrorScreenView(
        screenText: String,
        ctaText: String?,
        source: String,
        errorScreenType: String
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen_text"] = screenText
        properties["cta_text"] = ctaText
        properties["source"] = source
        properties["error_screen_type"] = errorScreenType

        trackWithUserUuid("error_screen_view", properties)
    }

    /**
     * putCommonOfferParams runs with its default, so a null offersAvailable or offersRemaining is
     * sent as the string "null"; errorReason is written afterwards and may be null. The
     * unable-to-connect event below behaves the same way.
     */
    override fun trackErrorSomethingWentWrongPage(
        commonOfferParams: CommonOfferParams,
        errorReason: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties)
        properties["errorReason"] = errorReason
        trackWithUserUuid("ErrorSomethingWentWrongPage", properties)
    }

    override fun trackErrorUnableToConnectPage(
        commonOfferParams: CommonOfferParams,
        errorReason: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties)
        properties["errorReason"] = errorReason
        trackWithUserUuid("ErrorUnableToConnectPage", properties)
    }

    /**
     * Sends a bare event carrying only userUuid, session UUID and experiment id.
     */
    override fun trackEvent(event: String) {
        trackWithUserUuid(event)
    }

    /**
     * The feedback events mix result vocabularies: comment and review send YES or NO, while rating
     * sends positive or negative.
     */
    override fun trackFeedbackComment(isPositive: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isPositive) "YES" else "NO"
        trackWithUserUuid("Feedback_comment", properties)
    }

    override fun trackFeedbackRated(isPositive: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isPositive) "positive" else "negative"
        trackWithUserUuid("Feedback_rated", properties)
    }

    override fun trackFeedbackReview(isPositive: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isPositive) "YES" else "NO"
        trackWithUserUuid("Feedback_review", properties)
    }

    override fun trackFeedbackView() {
        trackWithUserUuid("Feedback_view", mutableMapOf())
    }

    override fun trackFilterOffers(offerType: String, offersCount: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerType"] = offerType
        // offersCount is sent as a String, so 7 becomes "7".
        properties["offersCount"] = offersCount.toString()
        trackWithUserUuid("FilterOffers", properties)
    }

    /**
     * Same event name and keys as the single-type overload, but offerType holds the whole list
     * instead of one string.
     */
    override fun trackFilterOffers(offerTypes: List<String>, offersCount: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerType"] = offerTypes
        properties["offersCount"] = offersCount.toString()
        trackWithUserUuid("FilterOffers", properties)
    }

    override fun trackGeoNotificationOpened(
        isSuccess: Boolean,
        siteUuid: String,
        offerUuid: String?,
        errorDescription: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isSuccess) "success" else "error"
        properties["siteUuid"] = siteUuid
        // offerUuid and errorDescription are omitted when null or blank, while siteUuid is always
        // written.
        if (!offerUuid.isNullOrBlank()) {
            properties["offerUuid"] = offerUuid
        }
        if (!errorDescription.isNullOrBlank()) {
            properties["errorDescription"] = errorDescription
        }
        trackWithUserUuid("GeoNotificationOpened", properties)
    }

    override fun trackGeoMonitorEvent(
        isSuccess: Boolean,
        transitionType: String?,
        geofenceId: String?,
        distanceInMiles: Double,
        errorDescription: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isSuccess) "success" else "error"
        transitionType?.let { properties["transitionType"] = it }
        // The geofence id is reported under siteUuid and only when non-null; transitionType is
        // likewise omitted when null.
        geofenceId?.let { properties["siteUuid"] = it }
        properties["distance"] = distanceInMiles
        if (!errorDescription.isNullOrBlank()) {
            properties["errorDescription"] = errorDescription
        }
        trackWithUserUuid("GeoMonitorEvent", properties)
    }

    /**
     * Records whether geofence setup succeeded together with the raw count, key presence flag and
     * radius as given.
     */
    override fun trackGeoMonitoringSetup(isSuccess: Boolean, containsGeofencesKey: Boolean, geofencesCount: Int, radiusKm: Double) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isSuccess) "success" else "error"
        properties["containsGeofencesKey"] = containsGeofencesKey
        properties["geofencesCount"] = geofencesCount
        properties["radius"] = radiusKm
        trackWithUserUuid("GeoMonitoringSetup", properties)
    }

    override fun trackGeoNotificationSent(geofenceId: String, distanceInMiles: Double) {
        val properties = mutableMapOf<String, Any?>()
        // As in GeoMonitorEvent, the geofence id is sent under the siteUuid key.
        properties["siteUuid"] = geofenceId
        properties["distance"] = distanceInMiles
        trackWithUserUuid("GeoNotificationSent", properties)
    }

    override fun trackGetUser(isSuccess: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isSuccess) "success" else "error"
        trackWithUserUuid("GetUser", properties)
    }

    /**
     * Sent only when the Mixpanel debug flag is on.
     */
    override fun trackGetUserLocation() {
        if (configProvider.mixpanelDebugModeEnabledValue) {
            trackWithUserUuid("GetUserLocation", mutableMapOf())
        }
    }

    override fun trackGroceryTabAfterReceiptUpload(groceryName: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["Grocery Name"] = groceryName
        trackWithUserUuid("GroceryTabAfterReceiptUpload", properties)
    }

    override fun trackHistoryDetailView(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams
    ) {
        // An insertion-ordered LinkedHashMap keeps offer keys ahead of gift-card keys for any
        // tracker that iterates the map; includeStringNulls stays at its default, so missing
        // availability fields become the string "null".
        val properties: LinkedHashMap<String, Any?> = linkedMapOf()
        putCommonOfferParams(commonOfferParams, properties)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)
        trackWithUserUuid("HistoryDetailView", properties)
    }

    override fun trackHistoryDetailViewClick(
        offerStatus: String?,
        offerUuid: String?,
        siteUuid: String?
    ) {
        val propMap = mutableMapOf<String, Any?>()
        propMap["offerStatus"] = offerStatus
        propMap["offerUuid"] = offerUuid
        propMap["siteUuid"] = siteUuid
        trackWithUserUuid("HistoryDetailViewClick", propMap)
    }

    override fun trackHistoryDetailViewExit(
        offerStatus: String?,
        offerUuid: String?,
        siteUuid: String?,
        durationMs: Long?
    ) {
        val propMap = mutableMapOf<String, Any?>()
        propMap["offerStatus"] = offerStatus
        propMap["offerUuid"] = offerUuid
        propMap["siteUuid"] = siteUuid
        // duration is forwarded in milliseconds exactly as measured by the caller and may be null.
        propMap["duration"] = durationMs
        trackWithUserUuid("HistoryDetailViewExit", propMap)
    }

    override fun trackHistoryView(
        numOfSuccessfulOffers: Int?,
        numOfIssueOffers: Int?,
        numOfSuccessfulPwGCOffers: Long?,
        numOfIssuePwGCOffers: Long?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["numOfSuccessfulOffers"] = numOfSuccessfulOffers
        properties["numOfIssueOffers"] = numOfIssueOffers
        properties["numOfSuccessfulPwGCOffers"] = numOfSuccessfulPwGCOffers
        properties["numOfIssuePwGCOffers"] = numOfIssuePwGCOffers
        trackWithUserUuid("HistoryView", properties)
    }

    override fun trackHistoryViewDetails(
        userResubmissionAllowed: Boolean,
        userContactSupportAllowed: Boolean
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["userResubmissionAllowed"] = userResubmissionAllowed
        properties["userContactSupportAllowed"] = userContactSupportAllowed
        trackWithUserUuid("HistoryViewDetails", properties)
    }

    override fun trackHistoryViewExit(durationMs: Long?) {
        val propMap = mutableMapOf<String, Any?>()
        propMap["duration"] = durationMs
        trackWithUserUuid("HistoryViewExit", propMap)
    }

    override fun trackHubView(hubViewParams: HubViewParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["numOfGasOffersShown"] = hubViewParams.numOfGasOffersShown
        properties["numOfRestaurantOffersShown"] = hubViewParams.numOfRestaurantOffersShown
        properties["numOfGroceryOffersShown"] = hubViewParams.numOfGroceryOffersShown
        // The PwGC count goes out as numPwGCOffers, shorter than the numOfPwGCOffersShown key used
        // by the map and list views.
        properties["numPwGCOffers"] = hubViewParams.numOfPwgcOffersShown
        properties["userTerritory"] = hubViewParams.userLocationTerritory
        properties["mapViewTerritory"] = hubViewParams.locationTerritory
        properties["freemiumOffersNotAvailableSiteUUIDs"] =
            hubViewParams.freemiumOffersNotAvailableSiteUUIDs
        properties["freemiumOffersAvailableSiteUUIDs"] =
            hubViewParams.freemiumOffersAvailableSiteUUIDs
        trackWithUserUuid("Hubview", properties)
    }

    override fun trackHubViewAtSiteModalClaimCtaClick(
        offerStatus: String?,
        offerUuid: String?,
        siteUuid: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerStatus"] = offerStatus
        properties["offerUuid"] = offerUuid
        properties["siteUuid"] = siteUuid
        trackWithUserUuid("HubviewAtSiteModalClaimCTAClick", properties)
    }

    override fun trackHubViewAtSiteModalMoreInfoCtaClick(
        offerStatus: String?,
        offerUuid: String?,
        siteUuid: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerStatus"] = offerStatus
        properties["offerUuid"] = offerUuid
        properties["siteUuid"] = siteUuid
        trackWithUserUuid("HubviewAtSiteModalMoreInfoCTAClick", properties)
    }

    override fun trackHubViewAtSiteModalView(
        commonOfferParams: CommonOfferParams,
        source: String?,
        msToLoad: Long
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties)
        properties["source"] = source
        // isPwGC is always false for this modal; msToLoad is sent as given and the offer fields
        // keep string nulls.
        properties["isPwGC"] = false
        properties["msToLoad"] = msToLoad
        trackWithUserUuid("HubviewAtSiteModalView", properties)
    }

    override fun trackHubViewCategorySelected(offerCategory: OfferCategory?) {
        val properties = mutableMapOf<String, Any?>()
        // A null category sends offerCategory as null rather than omitting it.
        properties["offerCategory"] = offerCategory?.name
        trackWithUserUuid("Hubview_category_selected", properties)
    }

    override fun trackHubViewMap(hubViewMapParams: HubViewMapParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["mapFragmentWidth"] = hubViewMapParams.mapFragmentWidth
        properties["mapFragmentLength"] = hubViewMapParams.mapFragmentLength
        properties["numberOfPinsOverlapping"] = hubViewMapParams.numberOfPinsOverlapping
        trackWithUserUuid("Hubview_map", properties)
    }

    /**
     * Sent with no properties beyond the user and session fields, like the other event-only calls
     * that use the default map.
     */
    override fun trackHubViewMapExpand() {
        trackWithUserUuid("Hubview_map_expand")
    }

    override fun trackHubViewPinExpand(uuid: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = uuid
        trackWithUserUuid("Hubview_pin_expand", properties)
    }

    override fun trackHubViewPinSelected(uuid: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = uuid
        trackWithUserUuid("Hubview_pin_selected", properties)
    }

    override fun trackImageCaptureResult(
        isInApp: Boolean,
        imageSize: String,
        isSuccess: Boolean,
        isTinyReceipt: Boolean?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["camera"] = if (isInApp) "in-app" else "camera"
        properties["image_size"] = imageSize
        properties["result"] = if (isSuccess) "success" else "failure"
        // result_detail appears only when isTinyReceipt is known: true gives "tiny_receipt", false
        // gives "exception", and null omits the key.
        if (isTinyReceipt != null) {
            properties["result_detail"] = if (isTinyReceipt) "tiny_receipt" else "exception"
        }
        trackWithUserUuid("ImageCaptureResult", properties)
    }

    override fun trackImageUploadResult(
        success: Boolean,
        offerUuid: String,
        redemptionType: String
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = offerUuid
        // Upload failure is spelled "failed" here, while image capture uses "failure" and most
        // other events use "error".
        properties["result"] = if (success) "success" else "failed"
        properties["type"] = redemptionType
        trackWithUserUuid("ImageUploadResult", properties)
    }

    /**
     * Records the card's title, body and call-to-action text, and chooses the event name from the
     * card subtype: push-notification prompts and background-location prompts each have their own
     * click event.
     */
    override fun trackInAppPromptCardClick(params: InAppPromptCardParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["source"] = params.sourceScreen.value
        properties["title"] = params.inAppPromptCardType.titleText
        properties["subText"] = params.inAppPromptCardType.bodyText
        properties["CTAButtonText"] = params.inAppPromptCardType.callToActionText

        val eventName = when (params.inAppPromptCardType) {
            is InAppPromptCard.PushNotificationPrompt -> "PushNotificationsCardClick"
            is InAppPromptCard.BackgroundLocationPrompt -> "BackgroundLocationCardClick"
            else -> ""
        }

        trackWithUserUuid(eventName, properties)
    }

    /**
     * Same properties as the click event, with view event names chosen from the same two card
     * subtypes.
     */
    override fun trackInAppPromptCardView(params: InAppPromptCardParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["source"] = params.sourceScreen.value
        properties["title"] = params.inAppPromptCardType.titleText
        properties["subText"] = params.inAppPromptCardType.bodyText
        properties["CTAButtonText"] = params.inAppPromptCardType.callToActionText

        val eventName = when (params.inAppPromptCardType) {
            is InAppPromptCard.PushNotificationPrompt -> "PushNotificationsCardView"
            is InAppPromptCard.BackgroundLocationPrompt -> "BackgroundLocationCardView"
            else -> ""
        }

        trackWithUserUuid(eventName, properties)
    }

    /**
     * Permission outcomes carry only the source screen; the card subtype selects the deny event
     * name, and the granted method below mirrors it with success names.
     */
    override fun trackInAppPromptPermissionDenied(params: InAppPromptCardParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["source"] = params.sourceScreen.value
        val eventName = when (params.inAppPromptCardType) {
            is InAppPromptCard.PushNotificationPrompt -> "PushNotificationsAccessDeny"
            is InAppPromptCard.BackgroundLocationPrompt -> "BackgroundLocationAccessDeny"
            else -> ""
        }

        trackWithUserUuid(eventName, properties)
    }

    override fun trackInAppPromptPermissionGranted(params: InAppPromptCardParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["source"] = params.sourceScreen.value
        val eventName = when (params.inAppPromptCardType) {
            is InAppPromptCard.PushNotificationPrompt -> "PushNotificationsAccessSuccessful"
            is InAppPromptCard.BackgroundLocationPrompt -> "BackgroundLocationAccessSuccessful"
            else -> ""
        }

        trackWithUserUuid(eventName, properties)
    }

    override fun trackInitiateCashOut(type: CashOutDestinationOldStyleType) {
        val properties = mutableMapOf<String, Any?>()
        // Records the enum's type field here, while trackCashOut sends type.name, so the two
        // events can carry different spellings for one destination kind.
        properties["type"] = type.type
        trackWithUserUuid("InitiateCashOut", properties)
    }

    override fun trackLandingPageView(
        isAuth0LandingScreen: Boolean,
        screenVariant: String?,
        hasIncentiveBanner: Boolean,
        incentiveBannerText: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["authenticator"] = if (isAuth0LandingScreen) "auth0" else "cognito"
        properties["variant"] = screenVariant
        properties["has_incentive_banner"] = hasIncentiveBanner
        properties["incentive_banner_text"] = incentiveBannerText

        // Goes through track without userUuid, recording which authenticator variant the landing
        // screen used and the incentive banner state.
        track("AppLandingPageView", properties)
    }

    /**
     * Combines list-view counters with a BillboardShown string flag; when a billboard exists its
     * properties are merged last, so their config-based discovery2Version replaces the value from
     * listViewEventParams.
     */
    override fun trackListView(listViewEventParams: ListViewEventParams, billboard: BaseBillboard?) {
        val listViewProperties = getListViewProperties(listViewEventParams)
        val billboardShown = billboard != null
        listViewProperties["BillboardShown"] = billboardShown.toString()
        val billboardProperties = billboard?.let { populateBillboardProperties(it) }
        if (billboardProperties != null) {
            listViewProperties.putAll(billboardProperties)
        }

        trackWithUserUuid("ListView", listViewProperties)
    }

    override fun trackLoadMapBanner(isShown: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["MapBannerShown"] = isShown
        trackWithUserUuid("LoadMapBanner", properties)
    }

    /**
     * Sent only in debug mode, with site and monitored-location counts as given.
     */
    override fun trackLoadSites(isSuccess: Boolean, sitesCount: Int, monitorLocationsCount: Int) {
        if (configProvider.mixpanelDebugModeEnabledValue) {
            val properties = mutableMapOf<String, Any?>()
            properties["result"] = if (isSuccess) "success" else "error"
            properties["sitesCount"] = sitesCount
            properties["monitoredLocationsCount"] = monitorLocationsCount
            trackWithUserUuid("LoadSites", properties)
        }
    }

    /**
     * Copies the onboarding map, sets cta_text and then the config discovery flag; the four
     * location-access button events differ only in event name.
     */
    override fun trackLocationAccessAllowButtonClick(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText
        addIsDiscoveryV2(properties)
        trackWithUserUuid("location_access_allow_button_click", properties)
    }

    override fun trackLocationAccessAllowButtonView(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText
        addIsDiscoveryV2(properties)
        trackWithUserUuid("location_access_allow_button_view", properties)
    }

    override fun trackLocationAccessNotNowButtonClick(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText
        addIsDiscoveryV2(properties)
        trackWithUserUuid("location_access_not_now_button_click", properties)
    }

    override fun trackLocationAccessNotNowButtonView(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText
        addIsDiscoveryV2(properties)
        trackWithUserUuid("location_access_not_now_button_view", properties)
    }

    /**
     * result uses YES or NO and context records whether the check happened in the foreground or
     * background.
     */
    override fun trackLocationPermissionGranted(isAvailable: Boolean, isInForeground: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAvailable) "YES" else "NO"
        properties["context"] = if (isInForeground) "foreground" else "background"
        addIsDiscoveryV2(properties)
        trackWithUserUuid("LocationPermissionGranted", properties)
    }

    override fun trackLocationServicesDisabledByUser() {
        val properties: MutableMap<String, Any?> = mutableMapOf()
        addIsDiscoveryV2(properties)
        trackWithUserUuid("LocationServicesDisabledByUser", properties)
    }

    /**
     * The login screen clicks go through track, so they carry no userUuid even when one is stored.
     */
    override fun trackLoginScreenSignInClick() {
        track("LoginScreenSigninClick", mutableMapOf())
    }

    override fun trackLoginScreenSignUpClick() {
        track("LoginScreenSignupClick", mutableMapOf())
    }

    /**
     * The offer category is reported under offerType, and siteUUID is renamed to siteUuid.
     */
    override fun trackMapCardSelected(params: MapCardSelectedEventAllParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = params.offerUuid
        properties["offerType"] = params.offerCategory
        properties["distanceToUser"] = params.distanceToUser
        properties["discountAmount"] = params.discountAmount
        properties["isPwGC"] = params.isPwGC
        properties["mapViewNumOffers"] = params.mapViewNumOffers
        properties["signPrice"] = params.signPrice
        properties["netPrice"] = params.netPrice
        properties["cashbackOfferAmount"] = params.cashbackOfferAmount
        properties["creditOfferAmount"] = params.creditOfferAmount
        properties["siteUuid"] = params.siteUUID

        trackWithUserUuid("UserTapOnMapCard", properties)
    }

    /**
     * Starts with five per-category count maps whose keys come from the caller, then writes fixed
     * keys after them, so a fixed key overrides any same-named entry from those maps.
     */
    override fun trackMapView(params: MapViewParams) {
        val properties = mutableMapOf<String, Any?>()
        properties.putAll(params.numOffersMap)
        properties.putAll(params.numCashbackGasOffersMap)
        properties.putAll(params.numCashbackRestaurantOffersMap)
        properties.putAll(params.numCashbackGroceryOffersMap)
        properties.putAll(params.numOffersNetPriceMap)
        properties["mapLoadedMillis"] = params.mapLoadedMillis
        // searchLocationType is "location" when the map was positioned by location and "search"
        // otherwise.
        properties["searchLocationType"] = if (params.isSearchTypeLocation) "location" else "search"
        properties["stationsPerSqMile"] = params.stationsPerSqMile
        properties["gasStationsPerSqMile"] = params.gasStationsPerSqMile
        properties["restaurantsPerSqMile"] = params.restaurantsPerSqMile
        properties["groceriesPerSqMile"] = params.groceriesPerSqMile
        properties["minStationDistance"] = params.minStationDistance
        properties["minGasStationDistance"] = params.minGasStationDistance
        properties["minRestaurantDistance"] = params.minRestaurantDistance
        properties["minGroceryDistance"] = params.minGroceryDistance
        properties["numOffers"] = params.numOffers
        properties["averageCashbackOffer"] = params.averageCashbackOffer
        properties["averageStationDistance"] = params.averageStationDistance
        properties["marginBannerState"] = params.marginBannerState
        properties["averageMargin"] = params.averageMargin
        properties["numOfReceiptlessOffersShown"] = params.numOfReceiptlessOffersShown
        properties["numOfGasOffersShown"] = params.numOfGasOffersShown
        properties["numOfRestaurantOffersShown"] = params.numOfRestaurantOffersShown
        properties["numOfGroceryOffersShown"] = params.numOfGroceryOffersShown
        properties["numOfRetailOffersShown"] = params.numOfRetailOffersShown
        properties["numOfServiceOffersShown"] = params.numOfServiceOffersShown
        properties["centerLatLon"] = params.centerLatLon
        // Each limited-offer list is sent twice, as the list and as its size: three limited gas
        // offers give freemiumOffersAvailableSiteUUIDs with three ids and
        // numOfLimitedGasOffersShown 3.
        properties["freemiumOffersAvailableSiteUUIDs"] =
            params.limitedGasOffersShown
        properties["numOfLimitedGasOffersShown"] = params.limitedGasOffersShown.size
        properties["freemiumOffersNotAvailableSiteUUIDs"] =
            params.limitedButEndedGasOffersShown
        properties["numOfLimitedButEndedGasOffersShown"] =
            params.limitedButEndedGasOffersShown.size
        properties["siteUUIDs"] = params.siteUUIDs
        properties["userTerritory"] = params.userLocationTerritory
        properties["mapViewTerritory"] = params.locationTerritory
        properties["discovery2Version"] = params.discovery2Version
        properties["smallMapPinOffers"] = params.smallMapPinOffers
        properties["mediumMapPinOffers"] = params.mediumMapPinOffers
        properties["largeMapPinOffers"] = params.largeMapPinOffers
        properties["numOfPwGCOffersShown"] = params.numOfPwGCOffersShown
        properties["filterApplied"] = params.filterApplied
        properties["searchRadiusSize"] = params.searchRadiusSize
        properties["centerLocationBasedOn"] = params.centerLocationBasedOn

        trackWithUserUuid("MapView", properties)
    }

    override fun trackMarginBannerExpand(
        marginBannerState: String,
        averageMargin: Double
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["marginBannerState"] = marginBannerState
        properties["averageMargin"] = averageMargin
        trackWithUserUuid("MarginBannerExpand", properties)
    }

    override fun trackMarginBannerInfoView(marginBannerState: String, averageMargin: Double) {
        val properties = mutableMapOf<String, Any?>()
        properties["marginBannerState"] = marginBannerState
        properties["averageMargin"] = averageMargin
        trackWithUserUuid("MarginBannerInfoView", properties)

    }

    override fun trackMenuCashOutView() {
        trackWithUserUuid("MenuCashOutView", mutableMapOf())
    }

    override fun trackMenuClaimedOffers() {
        trackWithUserUuid("MenuClaimedOffers", mutableMapOf())
    }

    override fun trackMenuHelpView() {
        trackWithUserUuid("MenuHelpView", mutableMapOf())
    }

    override fun trackMenuNotifications() {
        // The notifications menu is sent under the MenuMobileInboxOpen event name.
        trackWithUserUuid("MenuMobileInboxOpen")
    }

    /**
     * The completion flag is passed in a mutable map literal so the user and session fields can
     * still be added to it.
     */
    override fun trackExitReceiptlessTutorial(isCompleted: Boolean) {
        trackWithUserUuid("ExitReceiptlessTutorial", mutableMapOf("isCompleted" to isCompleted))
    }

    override fun trackMenuOfferHistory() {
        trackWithUserUuid("MenuOfferHistory", mutableMapOf())
    }

    override fun trackMenuProfileView() {
        trackWithUserUuid("MenuProfileView", mutableMapOf())
    }

    override fun trackMenuShareUpsideView() {
        trackWithUserUuid("MenuShareUpsideView", mutableMapOf())
    }

    /**
     * Passes includeStringNulls as false, so null availability fields stay null instead of
     * becoming the string "null"; source is set afterwards and does not collide with any offer
     * key.
     */
    override fun trackMomentsScreenPageExitCTAClick(
        commonOfferParams: CommonOfferParams,
        transactionSource: String
    ) {
        val propMap = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, propMap, false)
        propMap["source"] = transactionSource
        trackWithUserUuid("MomentsScreenPageExitCTAClick", propMap)
    }

    override fun trackMomentsScreenPageView(
        commonOfferParams: CommonOfferParams,
        transactionSource: String
    ) {
        val propMap = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, propMap, false)
        propMap["source"] = transactionSource
        trackWithUserUuid("MomentsScreenPageView", propMap)
    }

    override fun trackNetworkConnectionIssue(
        cause: String,
        message: String?,
        appearance: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["cause"] = cause
        properties["description"] = message
        properties["appearance"] = appearance
        trackWithUserUuid("NetworkIssue", properties)
    }

    override fun trackNetworkUnavailable(cause: String, appearance: String?) {
        // Reuses the NetworkIssue event with a fixed description of "NoNetworkConnection".
        trackNetworkConnectionIssue(cause, "NoNetworkConnection", appearance)
    }

    override fun trackNoOffersShown() {
        // Delegates with both filters null, so only discovery2Version is sent.
        trackNoOffersShown(null, null)
    }

    /**
     * A null category sends the generic event once. Otherwise categories cascade: GAS sends the
     * gas, restaurant and grocery events, three events in all, RESTAURANT sends restaurant and
     * grocery, GROCERY sends only grocery, and any other category sends nothing.
     */
    override fun trackNoSitesReturnedHubview(offerCategory: OfferCategory?) {
        if (null == offerCategory) {
            trackWithUserUuid("No_Sites_Returned_Hubview")
        } else {
            when (offerCategory) {
                OfferCategory.GAS -> {
                    trackWithUserUuid("No_Sites_Returned_Hubview_Gas")
                    trackWithUserUuid("No_Sites_Returned_Hubview_Restaurant")
                    trackWithUserUuid("No_Sites_Returned_Hubview_Grocery")
                }

                OfferCategory.RESTAURANT -> {
                    trackWithUserUuid("No_Sites_Returned_Hubview_Restaurant")
                    trackWithUserUuid("No_Sites_Returned_Hubview_Grocery")
                }

                OfferCategory.GROCERY -> {
                    trackWithUserUuid("No_Sites_Returned_Hubview_Grocery")
                }

                else -> {}
            }
        }
    }

    override fun trackOfferUnabandon(offerUuid: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = offerUuid
        trackWithUserUuid("OfferUnabandon", properties)
    }

    override fun trackOutageShown() {
        trackWithUserUuid("outageShown")
    }

    /**
     * The pay CTA view and click events share the keys cta_text, offer_uuid and screen_where_shown
     * and differ only in event name.
     */
    override fun trackPayAddCardCtaClick(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_add_card_cta_click", properties)
    }

    override fun trackPayAddCardCtaView(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_add_card_cta_view", properties)
    }

    /**
     * Offer fields are added without string nulls, followed by the amount the user entered.
     */
    override fun trackPayAmountCaptureFieldDoneCtaClick(
        commonOfferParams: CommonOfferParams,
        amountEntered: Double
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        properties["amountEntered"] = amountEntered
        trackWithUserUuid("PayAmountCaptureFieldDoneCTAClick", properties)
    }

    override fun trackPayAmountCaptureFieldEnterAmountError(
        commonOfferParams: CommonOfferParams,
        errorReason: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        properties["errorReason"] = errorReason
        trackWithUserUuid("PayAmountCaptureFieldEnterAmountError", properties)
    }

    /**
     * Accepts a null params object; both keys are then present with null values.
     */
    override fun trackPayAmountCaptureFieldView(commonOfferParams: CommonOfferParams?) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams?.offerUuid
        properties["siteUuid"] = commonOfferParams?.siteUuid
        trackWithUserUuid("PayAmountCaptureFieldView", properties)
    }

    override fun trackPayCardDropdownClick(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_card_dropdown_click", properties)
    }

    override fun trackPayCardDropdownView(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_card_dropdown_view", properties)
    }

    /**
     * Every field comes from putPayClaimOfferParams under snake_case keys.
     */
    override fun trackPayClaimOfferCtaClick(payClaimOfferParams: PayClaimOfferParams) {
        val properties = mutableMapOf<String, Any?>()
        putPayClaimOfferParams(payClaimOfferParams, properties)
        trackWithUserUuid("pay_claim_offer_CTA_click", properties)
    }

    /**
     * The gift-card-generated events combine offer params, without string nulls, with the
     * gift-card transaction params, then add their own field last so it wins any key clash.
     */
    override fun trackPayGiftCardGeneratedExpirationInfoClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        expirationInfo: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)
        properties["expiration_hours_shown"] = expirationInfo

        trackWithUserUuid("PayGiftCardGeneratedExpirationInfoClick", properties)
    }

    override fun trackPayGiftCardGeneratedHelpClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        ctaText: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("PayGiftCardGenerated_help_click", properties)
    }

    override fun trackPayGiftCardGeneratedPageDoneCTAClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        durationMs: Long
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)
        properties["duration"] = durationMs

        trackWithUserUuid("PayGiftCardGeneratedPageDoneCTAClick", properties)
    }

    /**
     * The exit event carries only offer params and the duration, with no gift-card transaction
     * fields.
     */
    override fun trackPayGiftCardGeneratedPageExitClick(
        commonOfferParams: CommonOfferParams,
        durationMs: Long
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        properties["duration"] = durationMs

        trackWithUserUuid("PayGiftCardGeneratedPageExitClick", properties)
    }

    override fun trackPayGiftCardGeneratedPageView(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        expirationInfo: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)
        properties["expiration_hours_shown"] = expirationInfo

        trackWithUserUuid("PayGiftCardGeneratedPageView", properties)
    }

    /**
     * Only four keys are sent rather than the full offer params; the event name contains a dot and
     * a lower-case "one", which queries must match exactly.
     */
    override fun trackPayIssuesPageIssueOneClick(
        commonOfferParams: CommonOfferParams,
        appEntryPoint: PayIssuesAppEntryPoint
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams.offerUuid
        properties["offerStatus"] = commonOfferParams.offerStatus
        properties["siteUuid"] = commonOfferParams.siteUuid
        properties["appEntryPoint"] = appEntryPoint.stringVal

        trackWithUserUuid("PayIssuesPageIssueone.click", properties)
    }

    override fun trackPayIssuesPageIssueTwoClick(
        commonOfferParams: CommonOfferParams,
        appEntryPoint: PayIssuesAppEntryPoint
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams.offerUuid
        properties["offerStatus"] = commonOfferParams.offerStatus
        properties["siteUuid"] = commonOfferParams.siteUuid
        properties["appEntryPoint"] = appEntryPoint.stringVal

        trackWithUserUuid("PayIssuesPageIssuetwo.click", properties)

    }

    override fun trackPayIssuesPageView(
        commonOfferParams: CommonOfferParams,
        appEntryPoint: PayIssuesAppEntryPoint
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams.offerUuid
        properties["offerStatus"] = commonOfferParams.offerStatus
        properties["siteUuid"] = commonOfferParams.siteUuid
        properties["appEntryPoint"] = appEntryPoint.stringVal

        trackWithUserUuid("PayIssuesPageView", properties)
    }

    /**
     * Mixes camelCase keys for ids and status with snake_case keys for site name, pay type and
     * percentage, matching putPayClaimOfferParams for the latter.
     */
    override fun trackPayNowClick(detailOfferViewPayNowCTAClickParams: DetailOfferViewPayNowCTAClickParams) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = detailOfferViewPayNowCTAClickParams.offerUuid
        properties["offerStatus"] = detailOfferViewPayNowCTAClickParams.offerStatus
        properties["siteUuid"] = detailOfferViewPayNowCTAClickParams.siteUuid
        properties["site_name"] = detailOfferViewPayNowCTAClickParams.siteName
        properties["pay_type"] = detailOfferViewPayNowCTAClickParams.payType
        properties["cashback_offer_percent"] = detailOfferViewPayNowCTAClickParams.offerPercentage
        properties["source"] = detailOfferViewPayNowCTAClickParams.source
        properties["cta_text"] = detailOfferViewPayNowCTAClickParams.ctaText

        trackWithUserUuid("DetailOfferViewPayNowCTAClick", properties)
    }

    /**
     * Nullable offer params contribute offer, rank and site ids as possibly-null values; the card
     * is identified only by the last four digits sent under paymentCard.
     */
    override fun trackPayPaymentFailed(
        commonOfferParams: CommonOfferParams?,
        txnAmount: Double?,
        paymentCardLastFour: String?,
        txnCardBrand: String?,
        location: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams?.offerUuid
        properties["rankInList"] = commonOfferParams?.rankInList
        properties["siteUuid"] = commonOfferParams?.siteUuid
        properties["txnAmount"] = txnAmount
        properties["paymentCard"] = paymentCardLastFour
        properties["txnCardBrand"] = txnCardBrand
        properties["screen_where_shown"] = location

        trackWithUserUuid("PayPaymentFail", properties)
    }

    /**
     * Same shape as the failure event plus txnID.
     */
    override fun trackPayPaymentSuccess(
        commonOfferParams: CommonOfferParams?,
        txnAmount: Double?,
        paymentCardLastFour: String?,
        txnCardBrand: String?,
        txnID: String?,
        location: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams?.offerUuid
        properties["rankInList"] = commonOfferParams?.rankInList
        properties["siteUuid"] = commonOfferParams?.siteUuid
        properties["txnAmount"] = txnAmount
        properties["paymentCard"] = paymentCardLastFour
        properties["txnCardBrand"] = txnCardBrand
        properties["txnID"] = txnID
        properties["screen_where_shown"] = location

        trackWithUserUuid("PayPaymentSuccessful", properties)
    }

    override fun trackPayReadyToPayCtaClick(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_ready_to_pay_cta_click", properties)
    }

    override fun trackPayReadyToPayCtaView(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_ready_to_pay_cta_view", properties)
    }

    override fun trackPayVerifyCardCtaClick(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_verify_card_cta_click", properties)
    }

    override fun trackPayVerifyCardCtaView(ctaText: String, offerUuid: String, location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["cta_text"] = ctaText
        properties["offer_uuid"] = offerUuid
        properties["screen_where_shown"] = location
        trackWithUserUuid("pay_verify_card_cta_view", properties)
    }

    /**
     * Void form events use offer params without string nulls; submit and view also include the
     * gift-card transaction fields.
     */
    override fun trackPayVoidFormExit(
        commonOfferParams: CommonOfferParams,
        appEntryPoint: PayIssuesAppEntryPoint
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        properties["appEntryPoint"] = appEntryPoint.stringVal

        trackWithUserUuid("PayVoidFormExit", properties)
    }

    override fun trackPayVoidFormSubmitClick(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        reasonForVoid: String
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)
        properties["reasonForVoid"] = reasonForVoid

        trackWithUserUuid("PayVoidFormSubmitClick", properties)
    }

    override fun trackPayVoidFormView(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams
    ) {
        val properties = mutableMapOf<String, Any?>()
        putCommonOfferParams(commonOfferParams, properties, false)
        putCommonGiftCardTxnParams(commonGiftCardTxnParams, properties)

        trackWithUserUuid("PayVoidFormView", properties)
    }

    override fun trackPayVoidTransactionClick(
        commonOfferParams: CommonOfferParams,
        appEntryPoint: PayIssuesAppEntryPoint
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = commonOfferParams.offerUuid
        properties["offerStatus"] = commonOfferParams.offerStatus
        properties["siteUuid"] = commonOfferParams.siteUuid
        properties["appEntryPoint"] = appEntryPoint.stringVal

        trackWithUserUuid("PayVoidTransactionClick", properties)
    }

    override fun trackPermissionContacts(isGranted: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isGranted) "YES" else "NO"
        trackWithUserUuid("Permission_Contacts", properties)
    }

    /**
     * offerType is written before the propMap and map-view maps are merged, so an offerType entry
     * in either of them wins; site and availability fields are written after and therefore
     * override them.
     */
    override fun trackPinSelected(pinSelectedEventParams: PinSelectedEventParams) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["offerType"] = pinSelectedEventParams.offerType
            putAll(pinSelectedEventParams.propMap)
            putAll(Utils.getMapViewOffersPropertiesMap())
            this["siteUuid"] = pinSelectedEventParams.siteUuid
            this["offersAvailable"] = pinSelectedEventParams.offersAvailable
            this["offersRemaining"] = pinSelectedEventParams.offersRemaining
            this["discovery2Version"] = pinSelectedEventParams.discovery2Version
        }

        trackWithUserUuid("PinSelected", properties)
    }

    override fun trackPressNewSiteIndicator(vertical: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["vertical"] = vertical
        trackWithUserUuid("PressNewSiteIndicator", properties)
    }

    /**
     * The terms and privacy screens send only the stored UTM parameters through track, without
     * userUuid.
     */
    override fun trackPrivacyPolicyView() {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        track("Privacy policy screen", properties)
    }

    override fun trackPromoCodeEntered(
        isSuccess: Boolean,
        promoCode: String,
        resultCode: Int,
        isFromDeeplink: Boolean
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isSuccess) "success" else "error"
        properties["code"] = promoCode
        properties["result_code"] = resultCode
        // source separates codes applied from a deeplink from codes typed by hand; result_code is
        // sent as the raw integer.
        properties["source"] = if (isFromDeeplink) "deeplink" else "manual"
        trackWithUserUuid("PromoCodeEntered", properties)
    }

    override fun trackPromoCodeScreenShown(
        ctaButton: String?,
        prePopulatedPromoCode: String,
        hasIncentiveBanner: Boolean,
        incentiveBannerHeaderText: String?,
        incentiveBannerBodyText: String?
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["primary_cta_text"] = ctaButton
            this["prepopulated_promo_code"] = prePopulatedPromoCode
            this["has_incentive_banner"] = hasIncentiveBanner
            this["incentive_banner_header_text"] = incentiveBannerHeaderText
            this["incentive_banner_body_text"] = incentiveBannerBodyText
        }

        trackWithUserUuid("PromoCodeScreenShown", properties)
    }

    /**
     * The push-notification onboarding events copy the caller's map and add cta_text or permission
     * but, unlike the location-access events, add no discovery flag.
     */
    override fun trackPushNotificationsAllowButtonClick(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("push_notifications_allow_button_click", properties)
    }

    override fun trackPushNotificationsAllowButtonView(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("push_notifications_allow_button_view", properties)
    }

    override fun trackPushNotificationsDontAskAgainLinkClick(
        ctaText: String,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("push_notifications_dont_ask_again_link_click", properties)
    }

    override fun trackPushNotificationsDontAskAgainLinkView(
        ctaText: String,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("push_notifications_dont_ask_again_link_view", properties)
    }

    override fun trackPushNotificationsNotNowButtonClick(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("push_notifications_not_now_button_click", properties)
    }

    override fun trackPushNotificationsNotNowButtonView(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("push_notifications_not_now_button_view", properties)
    }

    override fun trackPushNotificationsPermissionOSModalClick(
        isPermissionGranted: Boolean,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["permission"] = if (isPermissionGranted) "granted" else "declined"

        trackWithUserUuid("push_notifications_permissions_os_modal_click", properties)
    }

    /**
     * A HashMap copy is passed so the stamped fields never reach the caller's map.
     */
    override fun trackPushNotificationsPermissionOSModalView(onboardingProperties: Map<String, Any?>) {
        trackWithUserUuid(
            "push_notifications_permissions_os_modal_view",
            HashMap(onboardingProperties)
        )
    }

    override fun trackPushNotificationsPermissionScreenView(onboardingProperties: Map<String, Any?>) {
        trackWithUserUuid(
            "push_notifications_permissions_screen_view",
            HashMap(onboardingProperties)
        )
    }

    override fun trackReceiptScanningDuration() {
        trackWithUserUuid("ReceiptScanningDuration", mutableMapOf())
    }

    override fun trackReceiptlessImprovementActivated(
        vertical: String,
        helpLogicApplied: Boolean
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["vertical"] = vertical
        properties["helpLogicApplied"] = helpLogicApplied
        // locationPromptEnabled is always true for this event.
        properties["locationPromptEnabled"] = true
        trackWithUserUuid("ReceiptlessImprovementActivated", properties)
    }

    /**
     * source is set after the caller's propMap is merged, so it overrides any source entry there.
     */
    override fun trackReconciledOfferView(source: String, propMap: Map<String, Any>) {
        val properties = mutableMapOf<String, Any?>().apply {
            putAll(propMap)
            this["source"] = source

        }
        trackWithUserUuid("ReconciledOfferView", properties)
    }

    override fun trackRedeemStoredValue(
        offerUuid: String,
        siteUuid: String,
        redemptionType: String,
        maxSpendShownToUser: Double,
        userCreditBalanceAtSite: Double
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["offerUuid"] = offerUuid
            this["siteUuid"] = siteUuid
            this["redemptionType"] = redemptionType
            this["maxSpendShownToUser"] = maxSpendShownToUser
            this["userCreditBalanceAtSite"] = userCreditBalanceAtSite
        }
        trackWithUserUuid("RedeemStoredValue", properties)
    }

    override fun trackRefCta(location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["Location"] = location
        trackWithUserUuid("Ref_CTA", properties)
    }

    /**
     * Declared without override, so it is reachable only through a CompositeAnalyticsTracker
     * reference, not through the GlobalAnalyticTracker interface.
     */
    fun trackBytNotifyMeTapped() {
        trackWithUserUuid("BYT_NotifyMeTapped", mutableMapOf())
    }

    override fun trackRefCtaClick(location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["Location"] = location
        trackWithUserUuid("Ref_CTAClick", properties)
    }

    override fun trackRefCtaRemindMe() {
        trackWithUserUuid("Ref_CTA_RemindMe")
    }

    /**
     * A null source sends Location as null; the other referral events take the location as a plain
     * string.
     */
    override fun trackRefInviteFriendsClick(refInviteFriendsSource: RefInviteFriendsSource?) {
        val properties =  mutableMapOf<String, Any?>().apply {
            this["Location"] = refInviteFriendsSource?.stringVal
        }
        trackWithUserUuid("Ref_InviteFriendsClick", properties)
    }

    override fun trackRefInviteReminderSent(location: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["Location"] = location
        trackWithUserUuid("Ref_InviteReminderSent", properties)
    }

    override fun trackRefViewNetwork() {
        trackWithUserUuid("Ref_ViewNetwork", mutableMapOf())
    }

    /**
     * The referral interstitial events copy the onboarding map and add permission or cta_text,
     * like the push-notification ones.
     */
    override fun trackReferFriendsInterstitialOSModalClick(
        isPermissionGranted: Boolean,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["permission"] = if (isPermissionGranted) "granted" else "declined"

        trackWithUserUuid("refer_friends_interstitial_os_modal_click", properties)
    }

    override fun trackReferFriendsInterstitialOSModalView(onboardingProperties: Map<String, Any?>) {
        trackWithUserUuid(
            "refer_friends_interstitial_os_modal_view",
            HashMap(onboardingProperties)
        )
    }

    override fun trackReferFriendsInterstitialView(onboardingProperties: Map<String, Any?>) {
        trackWithUserUuid(
            "refer_friends_interstitial_view",
            HashMap(onboardingProperties)
        )
    }

    override fun trackReferInterstitialInviteFriendsButtonClick(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("refer_interstitial_invite_friends_button_click", properties)
    }

    override fun trackReferInterstitialInviteFriendsButtonView(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("refer_interstitial_invite_friends_button_view", properties)
    }

    override fun trackReferInterstitialMaybeLaterButtonClick(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("refer_interstitial_maybe_later_button_click", properties)
    }

    override fun trackReferInterstitialMaybeLaterButtonView(
        ctaText: String?,
        onboardingProperties: Map<String, Any?>
    ) {
        val properties = HashMap<String, Any?>(onboardingProperties)
        properties["cta_text"] = ctaText

        trackWithUserUuid("refer_interstitial_maybe_later_button_view", properties)
    }

    override fun trackReferralCodeSent(code: String, via: String?) {
        val properties = mutableMapOf<String, Any?>()
        properties["code"] = code
        // via is omitted when null or blank.
        if (!via.isNullOrBlank()) {
            properties["via"] = via
        }
        trackWithUserUuid("ReferralCodeSent", properties)
    }

    override fun trackRefreshOffers(
        offersCount: Int,
        groceryOffersCount: Int,
        restaurantOffersCount: Int,
        isSuccess: Boolean
    ) {
        // Sent only in debug mode; offersCount goes out as a String while the grocery and
        // restaurant counts stay numbers.
        if (configProvider.mixpanelDebugModeEnabledValue) {
            val properties = mutableMapOf<String, Any?>()
            properties["offersCount"] = offersCount.toString()
            properties["groceryOffersCount"] = groceryOffersCount
            properties["restaurantOffersCount"] = restaurantOffersCount
            properties["result"] = if (isSuccess) "success" else "error"
            trackWithUserUuid("RefreshOffers", properties)
        }
    }

    /**
     * Sent only in debug mode.
     */
    override fun trackRefreshToken(isSuccess: Boolean) {
        if (configProvider.mixpanelDebugModeEnabledValue) {
            val properties = mutableMapOf<String, Any?>()
            properties["result"] = if (isSuccess) "success" else "error"
            trackWithUserUuid("RefreshToken", properties)
        }
    }

    override fun trackReminderPushNotificationOpened() {
        trackWithUserUuid("ReminderPushNotificationOpened")
    }

    override fun trackRequestForLimitedOffers(siteUuid: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        trackWithUserUuid("RequestForLimitedOffers", properties)
    }

    override fun trackRequestStations(zipCode: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["zipCode"] = zipCode
        trackWithUserUuid("RequestStations", properties)
    }

    override fun trackReviewAddress(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_ADDRESS", properties)
    }

    /**
     * Uses an insertion-ordered map and offer params without string nulls.
     */
    override fun trackReviewAndPayAmountHelpClick(commonOfferParams: CommonOfferParams) {
        val properties: LinkedHashMap<String, Any?> = linkedMapOf()
        putCommonOfferParams(commonOfferParams, properties, false)
        trackWithUserUuid("ReviewandPayScreenHelpClick", properties)
    }

    /**
     * The review-and-pay click events accept null params, in which case their three keys are
     * present with null values.
     */
    override fun trackReviewAndPayConfirmCTAClick(commonOfferParams: CommonOfferParams?) {
        val propertiesMap = mutableMapOf<String, Any?>()

        propertiesMap["offerUuid"] = commonOfferParams?.offerUuid
        propertiesMap["rankInList"] = commonOfferParams?.rankInList
        propertiesMap["siteUuid"] = commonOfferParams?.siteUuid

        trackWithUserUuid("ReviewAndPayScreenConfirmPayCTAClick", propertiesMap)
    }

    override fun trackReviewAndPayEnterAmountClick(commonOfferParams: CommonOfferParams?) {
        val propertiesMap = mutableMapOf<String, Any?>()

        propertiesMap["offerUuid"] = commonOfferParams?.offerUuid
        propertiesMap["rankInList"] = commonOfferParams?.rankInList
        propertiesMap["siteUuid"] = commonOfferParams?.siteUuid

        trackWithUserUuid("ReviewAndPayScreenEnterAmountClick", propertiesMap)
    }

    override fun trackReviewAndPayExitClick(commonOfferParams: CommonOfferParams?) {
        val propertiesMap = mutableMapOf<String, Any?>()

        propertiesMap["offerUuid"] = commonOfferParams?.offerUuid
        propertiesMap["rankInList"] = commonOfferParams?.rankInList
        propertiesMap["siteUuid"] = commonOfferParams?.siteUuid

        trackWithUserUuid("ReviewAndPayScreenExitCTAClick", propertiesMap)
    }

    override fun trackReviewAndPayScreenOfferEarningsView(
        commonOfferParams: CommonOfferParams,
        earningsFormat: String?,
        earningsAmount: Double?
    ) {
        val properties: LinkedHashMap<String, Any?> = linkedMapOf()
        putCommonOfferParams(commonOfferParams, properties, false)
        properties["earnings_format"] = earningsFormat
        properties["earnings_amount"] = earningsAmount

        trackWithUserUuid("ReviewAndPayScreenOfferEarningsView", properties)
    }

    /**
     * Unlike the click events, the view requires params and adds pay_type.
     */
    override fun trackReviewAndPayView(commonOfferParams: CommonOfferParams, payType: String) {
        val propertiesMap = mutableMapOf<String, Any?>()
        propertiesMap["offerUuid"] = commonOfferParams.offerUuid
        propertiesMap["rankInList"] = commonOfferParams.rankInList
        propertiesMap["siteUuid"] = commonOfferParams.siteUuid
        propertiesMap["pay_type"] = payType

        trackWithUserUuid("ReviewAndPayScreenView", propertiesMap)
    }

    /**
     * Each receipt review question sends its answer as YES or NO under its own upper-case event
     * name.
     */
    override fun trackReviewCardPay(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_CARD_PAY", properties)
    }

    override fun trackReviewCardVisible(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_CARD_VISIBLE", properties)
    }

    override fun trackReviewDateTime(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_DATETIME", properties)
    }

    override fun trackReviewEntireReceipt(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_ENTIRE_RECEIPT", properties)
    }

    override fun trackReviewGallons(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_GALLONS", properties)
    }

    override fun trackReviewPrepaid(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_PREPAID", properties)
    }

    override fun trackReviewRetakePic(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_RETAKE_PIC", properties)
    }

    override fun trackReviewTotalPaid(isAnswerYes: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isAnswerYes) "YES" else "NO"
        trackWithUserUuid("REVIEW_TOTAL_PAID", properties)
    }

    /**
     * Sent only in debug mode.
     */
    override fun trackSearchThisAreaTime() {
        if (configProvider.mixpanelDebugModeEnabledValue) {
            trackWithUserUuid("SearchThisAreaTime", mutableMapOf())
        }
    }

    /**
     * Sent only in debug mode. The result and error keys come first from
     * populateSignInUpAuthResult; type, via and then each UTM pair are written over them, so a UTM
     * key equal to one of those names replaces its value.
     */
    override fun trackSignIn(
        providerName: String,
        isAutoLogin: Boolean,
        utmParams: Map<String, String>,
        error: Throwable?
    ) {
        if (configProvider.mixpanelDebugModeEnabledValue) {
            val properties = mutableMapOf<String, Any?>()
            properties.putAll(populateSignInUpAuthResult(error))
            properties["type"] = if (isAutoLogin) "auto" else "manual"
            properties["via"] = providerName
            utmParams.forEach { (key, value) -> properties[key] = value }
            trackWithUserUuid("Sign in", properties)
        }
    }

    /**
     * Not gated by the debug flag, unlike trackSignIn. Starts from the auth result map, fixes
     * SignUpExperienceVersion at "2", and adds page depth, sign-up screen and per-page times only
     * when onboarding params exist; the stored UTM parameters are merged last and override
     * same-named keys.
     */
    override fun trackSignUp(
        providerName: String,
        error: Throwable?,
        onBoardingEventParams: OnboardingEventParams?
    ) {
        val propMap = populateSignInUpAuthResult(error)
        propMap["via"] = providerName
        propMap["SignUpExperienceVersion"] = "2"
        if (onBoardingEventParams != null) {
            propMap["Page depth"] = onBoardingEventParams.pageDepth
            propMap["Screen At Sign Up"] = onBoardingEventParams.screenAtSignUp

            val onboardingPage1: Number? = onBoardingEventParams.timeOnPage1Secs
            val onboardingPage2: Number? = onBoardingEventParams.timeOnPage2Secs
            val onboardingPage3: Number? = onBoardingEventParams.timeOnPage3Secs
            val onboardingPage4: Number? = onBoardingEventParams.timeOnPage4Secs
            val onboardingPage5: Number? = onBoardingEventParams.timeOnPage5Secs

            // toInt truncates toward zero, so 12.9 seconds is sent as 12; a null page time omits
            // its key.
            if (onboardingPage1 != null) {
                propMap["Time on page 1"] = onboardingPage1.toInt()
            }
            if (onboardingPage2 != null) {
                propMap["Time on page 2"] =  onboardingPage2.toInt()
            }
            if (onboardingPage3 != null) {
                propMap["Time on page 3"] = onboardingPage3.toInt()
            }
            if (onboardingPage4 != null) {
                propMap["Time on page 4"] = onboardingPage4.toInt()
            }
            if (onboardingPage5 != null) {
                propMap["Time on page 5"] = onboardingPage5.toInt()
            }
        }
        propMap.putAll(prefsManager.webLoginUTMParams)
        trackWithUserUuid("Sign up", propMap)
    }

    /**
     * Both site-share events go through trackWithUserUuidAndCurrentDateTime, so they also carry a
     * whole-second timestamp; the offer id is sent as sharerOfferUuid.
     */
    override fun trackSiteShareIntention(siteUuid: String?, offerUuid: String?) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        properties["sharerOfferUuid"] = offerUuid
        trackWithUserUuidAndCurrentDateTime("SiteShareIntention", properties)
    }

    override fun trackSiteShareReceived(siteUuid: String?) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        trackWithUserUuidAndCurrentDateTime("SiteShareReceived", properties)
    }

    /**
     * Shares the snackbar event name with trackDiscoverySnackBarDisplayed but sends only message,
     * without the screen, action and icon keys.
     */
    override fun trackSnackbarDisplayed(message: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["message"] = message
        trackWithUserUuid("snackbar - displayed", properties)
    }

    override fun trackSupportScreenOpened() {
        trackWithUserUuid("SupportScreenOpened", mutableMapOf())
    }

    override fun trackTapAddRestaurantCTA() {
        trackWithUserUuid("TapAddRestaurantCTA")
    }

    override fun trackTapCustomerOrUserRestaurantCTA(selectedOption: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["Result"] = selectedOption
        trackWithUserUuid("TapCustomerOrUserRestaurantCTA", properties)
    }

    override fun trackTappedMapBanner(mapBanner: MapBanner) {
        // The event name ends with a colon; CTADeeplink is set after the banner properties and is
        // present even when actionUrl is null.
        val properties = HashMap(populateMapBannerProperties(mapBanner))
        properties["CTADeeplink"] = mapBanner.actionUrl
        trackWithUserUuid("TappedMapBanner:", properties)
    }

    override fun trackTermsOfUseView() {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        track("Terms of use screen", properties)
    }

    /**
     * isPwGC is always false for the too-far events; the nullable purchase and receipt answers are
     * sent as null when unknown.
     */
    override fun trackTooFarForCheckIn(
        siteUuid: String,
        userClaimsToBeAtLocation: Boolean,
        userAlreadyMadePurchase: Boolean?,
        userHasReceipt: Boolean?,
        rankInList: Long?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        properties["userClaimsToBeAtLocation"] = userClaimsToBeAtLocation
        properties["userAlreadyMadePurchase"] = userAlreadyMadePurchase
        properties["userHasReceipt"] = userHasReceipt
        properties["isPwGC"] = false
        properties["rankInList"] = rankInList
        trackWithUserUuid("TooFarForCheckIn", properties)
    }

    override fun trackTooFarForCheckInDirectionsCTAClick(
        siteUuid: String,
        userClaimsToBeAtLocation: Boolean,
        rankInList: Long?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        properties["userClaimsToBeAtLocation"] = userClaimsToBeAtLocation
        properties["isPwGC"] = false
        properties["rankInList"] = rankInList
        trackWithUserUuid("TooFarForCheckinDirectionsCTAClick", properties)
    }

    override fun trackTooFarForCheckInGotItCTAClick(
        siteUuid: String,
        userClaimsToBeAtLocation: Boolean,
        rankInList: Long?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["siteUuid"] = siteUuid
        properties["userClaimsToBeAtLocation"] = userClaimsToBeAtLocation
        properties["isPwGC"] = false
        properties["rankInList"] = rankInList
        trackWithUserUuid("TooFarForCheckinGotItCTAClick", properties)
    }

    override fun trackUndoOffer(offerUuid: String, isSuccess: Boolean) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = offerUuid
        properties["result"] = if (isSuccess) "YES" else "NO"
        trackWithUserUuid("UndoOffer", properties)
    }

    /**
     * The caller's propMap and map-view properties are merged first and then overridden by the
     * receipt fields; isLimitedGasOffer is always false here, unlike CheckIn, and imageSource is
     * "camera" or "gallery".
     */
    override fun trackUploadReceipt(uploadReceiptEventParams: UploadReceiptEventParams) {
        val properties = mutableMapOf<String, Any?>().apply {
            putAll(uploadReceiptEventParams.propMap)
            putAll(Utils.getMapViewOffersPropertiesMap())
            this["receiptType"] = uploadReceiptEventParams.receiptType
            this["svTemplateId"] = uploadReceiptEventParams.svTemplateId
            this["imageSource"] =
                if (uploadReceiptEventParams.isFromCamera) "camera" else "gallery"
            this["siteUuid"] = uploadReceiptEventParams.siteUuid
            this["isLimitedGasOffer"] = false
        }
        trackWithUserUuid("UploadReceipt", properties)
    }

    override fun trackUploadReceiptOrCheckIn(isSuccess: Boolean, type: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = if (isSuccess) "success" else "error"
        properties["type"] = type
        trackWithUserUuid("UploadReceiptOrCheckIn", properties)
    }

    override fun trackUploadReceiptView(
        source: String,
        receiptType: String,
        svTemplateId: Long,
        isReceiptUploaded: Boolean,
        propMap: Map<String, Any>
    ) {
        // The caller's propMap goes in first, so the four explicit fields override it.
        val properties = mutableMapOf<String, Any?>().apply {
            putAll(propMap)
            this["source"] = source
            this["receiptType"] = receiptType
            this["svTemplateId"] = svTemplateId
            this["isReceiptUploaded"] = isReceiptUploaded
        }
        trackWithUserUuid("UploadReceiptView", properties)
    }

    override fun trackUserDidSearchForPlaceEvent(params: UserDidSearchForPlaceEventParams) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["discovery2Version"] = params.isDiscovery2Version
            this["searchPlaceName"] = params.searchPlaceName
            this["completedSearch"] = params.completedSearch
            this["resultSelected"] = params.resultSelected
            this["textEntered"] = params.textEntered
        }
        trackWithUserUuid("UserDidSearchForPlace", properties)
    }

    override fun trackUserImageProvided(isFromCamera: Boolean, offerUuid: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["offerUuid"] = offerUuid
        properties["source"] = if (isFromCamera) "camera" else "gallery"
        trackWithUserUuid("UserImageProvided", properties)
    }

    override fun trackUserPaginateMapCarousel(mapViewNumOffers: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["mapViewNumOffers"] = mapViewNumOffers
        trackWithUserUuid("UserPaginateMapCarousel", properties)
    }

    override fun trackUserPanMap(mapViewNumOffers: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["mapViewNumOffers"] = mapViewNumOffers
        trackWithUserUuid("UserPanMap", properties)
    }

    /**
     * Starts from the UTM parameters; a null reason sends via as null.
     */
    override fun trackUserSignOut(reason: LoggedOutReasonParams?) {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        properties["via"] = reason?.stringVal
        trackWithUserUuid("LoggedOut", properties)
    }

    override fun trackUserSignOutClick() {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        trackWithUserUuid("Logout_click", properties)
    }

    override fun trackUserStreaksViewUpdated() {
        trackWithUserUuid("user_streaks - view_updated", mutableMapOf())
    }

    override fun trackUserTapCenterMapBtn(mapViewNumOffers: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["mapViewNumOffers"] = mapViewNumOffers
        trackWithUserUuid("UserTapCenterMapBtn", properties)
    }

    override fun trackUserTapSearchThisArea(mapViewNumOffers: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["mapViewNumOffers"] = mapViewNumOffers
        trackWithUserUuid("UserTapSearchThisArea", properties)
    }

    /**
     * result is "success" only for a null error, and errorReason appears only when the error has a
     * non-null message. The web user UUID is sent as user_uuid only for web-acquisition sign-ins,
     * and the UTM parameters are merged last.
     */
    override fun trackUserTapSignIn(
        providerName: String,
        isFromWebAcq: Boolean,
        error: Throwable?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["result"] = when (error) {
            null -> "success"
            else -> "error"
        }
        error?.message?.also { properties["errorReason"] = it }

        properties["via"] = providerName
        properties["fromWebAcq"] = isFromWebAcq
        if (isFromWebAcq) {
            properties["user_uuid"] = prefsManager.webUserUUID
        }
        properties.putAll(prefsManager.webLoginUTMParams)
        trackWithUserUuid("User Tap Sign In", properties)
    }

    override fun trackUserTapViewMapBtn(mapViewNumOffers: Int) {
        val properties = mutableMapOf<String, Any?>()
        properties["mapViewNumOffers"] = mapViewNumOffers
        trackWithUserUuid("UserTapViewMapBtn", properties)
    }

    override fun trackUserTapsXOnSearchBarEvent(textEntered: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["textEntered"] = textEntered
        trackWithUserUuid("UserTapsXonSearchBar", properties)
    }

    override fun trackUserZoomMap(zoomLevel: Float) {
        val properties = mutableMapOf<String, Any?>()
        properties["zoomLevel"] = zoomLevel
        trackWithUserUuid("UserZoomMap", properties)
    }

    /**
     * The verify-card form events use card_uuid, while the CTA, fail and success events use
     * cardUuid; each records the entry point's stringVal.
     */
    override fun trackVerifyCardBackButtonClick(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["card_uuid"] = cardUuid
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["appEntryPoint"] = source.stringVal
        properties["transact_flow"] = transactFlow
        trackWithUserUuid("VerifyCardBackButtonClick", properties)
    }

    override fun trackVerifyCardCtaClick(
        cardUuid: String,
        source: WalletAddCardSourceParams
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["cardUuid"] = cardUuid
        properties["appEntryPoint"] = source.stringVal
        trackWithUserUuid("VerifyCardCTAClick", properties)
    }

    override fun trackVerifyCardFail(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["cardUuid"] = cardUuid
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["appEntryPoint"] = source.stringVal
        trackWithUserUuid("VerifyCardFail", properties)
    }

    override fun trackVerifyCardFormVerifyCardCtaClick(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["card_uuid"] = cardUuid
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["appEntryPoint"] = source.stringVal
        properties["transact_flow"] = transactFlow
        trackWithUserUuid("VerifyCardFormVerifyCardCTAClick", properties)
    }

    override fun trackVerifyCardFormView(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams,
        transactFlow: String?
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["card_uuid"] = cardUuid
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["appEntryPoint"] = source.stringVal
        properties["transact_flow"] = transactFlow
        trackWithUserUuid("VerifyCardFormView", properties)
    }

    override fun trackVerifyCardSuccessful(
        cardUuid: String,
        paymentMethodUuid: String?,
        source: WalletAddCardSourceParams
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["cardUuid"] = cardUuid
        properties["paymentMethodUuid"] = paymentMethodUuid
        properties["appEntryPoint"] = source.stringVal
        trackWithUserUuid("VerifyCardSuccessful", properties)
    }

    override fun trackViewAddRestaurantCTA() {
        trackWithUserUuid("ViewAddRestaurantCTA")
    }

    override fun trackViewBannerDefaultGasType(screenState: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen"] = screenState
        trackWithUserUuid("viewed - banner - select_default_gas_type", properties)
    }

    override fun trackViewBannerEnterPromoCode(screenState: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["screen"] = screenState
        trackWithUserUuid("viewed - banner - enter_promo_code", properties)
    }

    /**
     * numberOfDays is added only when present; location and state come from nested values of the
     * params.
     */
    override fun trackViewExpiringBonusTimerScreen(
        expiringBonusParams: ExpiringBonusAnalyticViewTimerScreenParams
    ) {
        val properties = mutableMapOf<String, Any?>()
        properties["location"] = expiringBonusParams.location.location
        properties["state"] = expiringBonusParams.state.state
        expiringBonusParams.numberOfDays?.also {
            properties["numberOfDays"] = expiringBonusParams.numberOfDays!!
        }
        trackWithUserUuid("ViewExpiringBonusTimerScreen", properties)
    }

    override fun trackViewExpiringBonusToolTip() {
        trackWithUserUuid("ViewExpiringBonusToolTip")
    }

    override fun trackViewGroceryCTA(momentsScreenType: String, groceryName: String) {
        val properties = mutableMapOf<String, Any?>()
        properties["Moments Screen Type"] = momentsScreenType
        properties["Grocery Name"] = groceryName
        trackWithUserUuid("ViewGroceryCTA", properties)
    }

    override fun trackViewNewSiteIndicator(vertical: String) {
        val propertiesMap = mutableMapOf<String, Any?>()
        propertiesMap["vertical"] = vertical
        trackWithUserUuid("ViewNewSiteIndicator", propertiesMap)
    }

    override fun trackViewedMapBanner(mapBanner: MapBanner) {
        // Sends a HashMap copy of the banner properties without the deeplink that the tapped event
        // adds.
        val properties = HashMap(populateMapBannerProperties(mapBanner))
        trackWithUserUuid("ViewedMapBanner", properties)
    }

    /**
     * The five sign-up page views are event-only calls with no properties of their own.
     */
    override fun trackViewedSignUpPage1() {
        trackWithUserUuid("ViewedSignUpPage1")
    }

    override fun trackViewedSignUpPage2() {
        trackWithUserUuid("ViewedSignUpPage2")
    }

    override fun trackViewedSignUpPage3() {
        trackWithUserUuid("ViewedSignUpPage3")
    }

    override fun trackViewedSignUpPage4() {
        trackWithUserUuid("ViewedSignUpPage4")
    }

    override fun trackViewedSignUpPage5() {
        trackWithUserUuid("ViewedSignUpPage5")
    }

    /**
     * The delete-card events require non-null ids, so all three keys always hold values.
     */
    override fun trackWalletDeleteCardCtaClick(
        cardUuid: String,
        paymentMethodUuid: String,
        source: WalletAddCardSourceParams
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["cardUuid"] = cardUuid
            this["paymentMethodUuid"] = paymentMethodUuid
            this["appEntryPoint"] = source.stringVal
        }

        trackWithUserUuid("DeleteCardCTAClick", properties)
    }

    override fun trackWalletDeleteCardFail(
        cardUuid: String,
        paymentMethodUuid: String,
        source: WalletAddCardSourceParams
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["cardUuid"] = cardUuid
            this["paymentMethodUuid"] = paymentMethodUuid
            this["appEntryPoint"] = source.stringVal
        }

        trackWithUserUuid("DeleteCardFail", properties)
    }

    override fun trackWalletDeleteCardSuccessful(
        cardUuid: String,
        paymentMethodUuid: String,
        source: WalletAddCardSourceParams
    ) {
        val properties = mutableMapOf<String, Any?>().apply {
            this["cardUuid"] = cardUuid
            this["paymentMethodUuid"] = paymentMethodUuid
            this["appEntryPoint"] = source.stringVal
        }

        trackWithUserUuid("DeleteCardSuccessful", properties)
    }

    override fun trackWalletView() {
        trackWithUserUuid("WalletView")
    }

    /**
     * UTM parameters first, then the web user UUID and login method, which override same-named UTM
     * keys.
     */
    override fun trackWebAcquisitionBranchIDReceived() {
        val properties: MutableMap<String, Any?> = prefsManager.webLoginUTMParams.toMutableMap()
        properties["user_uuid"] = prefsManager.webUserUUID
        properties["login_method"] = prefsManager.webLoginMethod
        trackWithUserUuid("WebAcquisitionBranchIDReceived", properties)
    }

    /**
     * Full cash-out event. With a destination, its category-specific value from populateCashOut,
     * which throws for unsupported categories, and destinationVerified are added; without one,
     * neither key exists. destinationVerified is the string "true" only when the status is VALID.
     */
    override fun trackCashOut(
        cashOutDestination: CashOutDestination?,
        type: CashOutDestinationOldStyleType,
        amount: String,
        currency: String,
        isLayoutVariantOriginal: Boolean
    ) {
        val properties =
            if (cashOutDestination == null) mutableMapOf<String, Any?>() else populateCashOut(
                cashOutDestination
            )
        if (cashOutDestination != null) {
            properties["destinationVerified"] =
                (cashOutDestination.status == CashOutDestinationStatus.VALID).toString()
        }
        properties["type"] = type.name
        properties["withdrawn_amount"] = amount
        properties["currency"] = currency
        // layoutVariant records which cash-out screen layout was shown: "original" or the variant
        // that presents PayPal and mailed checks as gift cards.
        properties["layoutVariant"] =
            if (isLayoutVariantOriginal) "original"
            else "paypalAndMailcheckAsGiftCard"

        trackWithUserUuid("CashOut", properties)

    }

    override fun trackEvent(event: String, properties: Map<String, Any?>) {
        // Copies the caller's map into a new mutable map so the stamped fields do not modify it.
        trackWithUserUuid(event, properties.toMutableMap())
    }

    /**
     * hasMapPins and offerType are omitted when null; discovery2Version is always present.
     */
    override fun trackNoOffersShown(hasMapPins: Boolean?, offerTypes: List<String>?) {
        val properties = mutableMapOf<String, Any?>()
        addIsDiscoveryV2(properties)
        if (hasMapPins != null) {
            properties["hasMapPins"] = hasMapPins
        }
        if (offerTypes != null) {
            properties["offerType"] = offerTypes
        }
        trackWithUserUuid("NoOffersShown", properties)
    }

    /**
     * MethodOfEntry is "Push" for link-driven opens and "Apps Menu" otherwise.
     */
    private fun trackAppOpenEvent(isFromLink: Boolean, isAppLoggedIn: Boolean) {
        val propertiesMap = mutableMapOf<String, Any?>()
        propertiesMap["MethodOfEntry"] = if (isFromLink) "Push" else "Apps Menu"
        propertiesMap["LoggedIn"] = isAppLoggedIn
        trackWithUserUuid("AppStart", propertiesMap)
    }

    /**
     * Explicit-field overload sharing the PinSelected event name; it flattens mapViewOfferParams
     * into mapView-prefixed keys and reads nothing from Utils.
     */
    override fun trackPinSelected(pinSelectedEventAllParams: PinSelectedEventAllParams) {

        val properties = mutableMapOf<String, Any?>()
        properties["offerType"] = pinSelectedEventAllParams.offerType
        properties["offerUuid"] = pinSelectedEventAllParams.offerUuid
        properties["signPrice"] = pinSelectedEventAllParams.signPrice
        properties["cashbackOfferAmount"] = pinSelectedEventAllParams.cashbackOfferAmount
        properties["creditOfferAmount"] = pinSelectedEventAllParams.creditOfferAmount
        properties["netPrice"] = pinSelectedEventAllParams.netPrice
        properties["distanceToUser"] = pinSelectedEventAllParams.distanceToUser
        properties["rankInList"] = pinSelectedEventAllParams.rankInList
        properties["userCreditBalanceAtSite"] =
            pinSelectedEventAllParams.userCreditBalanceAtSite
        properties["offerStatus"] = pinSelectedEventAllParams.offerStatus
        properties["offersAvailable"] = pinSelectedEventAllParams.offersAvailable
        properties["offersRemaining"] = pinSelectedEventAllParams.offersRemaining
        properties["discovery2Version"] = pinSelectedEventAllParams.discovery2Version
        properties["isPwGC"] = pinSelectedEventAllParams.isPwGC

        properties["mapViewAverageCashbackOffer"] =
            pinSelectedEventAllParams.mapViewOfferParams.averageCashbackOffer
        properties["mapViewAverageCreditOffer"] =
            pinSelectedEventAllParams.mapViewOfferParams.averageCreditOffer
        properties["mapViewAverageStationDistance"] =
            pinSelectedEventAllParams.mapViewOfferParams.averageStationDistance
        properties["mapViewMinStationDistance"] =
            pinSelectedEventAllParams.mapViewOfferParams.minStationDistance
        properties["mapViewNumOffers"] =
            pinSelectedEventAllParams.mapViewOfferParams.numOffers
        properties["mapViewStationsPerSquareMile"] =
            pinSelectedEventAllParams.mapViewOfferParams.stationsPerSquareMile
        properties["siteUuid"] = pinSelectedEventAllParams.siteUuid

        trackWithUserUuid("PinSelected", properties)

    }

    /**
     * Wraps the single-argument builder: a non-null destination contributes cashoutDestination
     * plus type as the old-style enum name, and a non-null email adds emailAddress. With both null
     * the result is empty, and the inner call still throws for categories it does not handle.
     */
    private fun populateCashOut(
        userEmail: String?, cashOutDestination: CashOutDestination?
    ): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>()
        cashOutDestination?.also {
            properties.putAll(populateCashOut(it))
            properties["type"] = it.category.from().name
        }
        userEmail?.also { properties["emailAddress"] = it }
        return properties
    }

    companion object {

        /**
         * Sent for an unknown last-claim hour by both ClaimOffer overloads.
         */
        private const val NOT_APPLICABLE = "N/A"
        /**
         * String sent in place of a missing availability value when putCommonOfferParams keeps
         * string nulls.
         */
        private const val NULL = "null"

        /**
         * Nests the two card lists under one map so they travel as a single cards_available
         * property.
         */
        private fun createCardsAvailable(
            cardUuids: List<String>,
            hasVerifyCta: List<Boolean>
        ): MutableMap<String, Any> {
            return mutableMapOf<String, Any>().apply {
                this["card_uuids"] = cardUuids
                this["has_verify_cta"] = hasVerifyCta
            }
        }

        /**
         * Public so other code can reuse it; a null params object still writes all eleven keys
         * with null values, overwriting whatever the map held under those keys.
         */
        fun putCommonGiftCardTxnParams(
            commonGiftCardTxnParams: CommonGiftCardTxnParams?,
            properties: MutableMap<String, Any?>
        ) {
            properties["paymentCard"] = commonGiftCardTxnParams?.paymentCard
            properties["giftCardMerchantName"] = commonGiftCardTxnParams?.giftCardMerchantName
            properties["txnAmount"] = commonGiftCardTxnParams?.txnAmount
            properties["txnCard"] = commonGiftCardTxnParams?.txnCard
            properties["txnCardType"] = commonGiftCardTxnParams?.txnCardType
            properties["txnID"] = commonGiftCardTxnParams?.txnId
            properties["txnStatus"] = commonGiftCardTxnParams?.txnStatus
            properties["hasBarcode"] = commonGiftCardTxnParams?.hasBarcode
            properties["hasGiftCardNumber"] = commonGiftCardTxnParams?.hasGiftCardNumber
            properties["hasGiftCardPIN"] = commonGiftCardTxnParams?.hasGiftCardPin
            properties["cashbackEarnedAmount"] = commonGiftCardTxnParams?.cashbackEarnedAmount
        }

        @JvmOverloads
        fun putCommonOfferParams(
            commonOfferParams: CommonOfferParams?,
            properties: MutableMap<String, Any?>,
            includeStringNulls: Boolean = true
        ) {
            properties["cashbackOfferAmount"] = commonOfferParams?.cashbackOfferAmount
            properties["distanceToUser"] = commonOfferParams?.distanceToUser
            properties["netPrice"] = commonOfferParams?.netPrice
            properties["offerMinBasketAmount"] = commonOfferParams?.offerMinBasketAmount
            properties["offerMaxCapAmount"] = commonOfferParams?.offerMaxCapAmount
            properties["offerPercentage"] = commonOfferParams?.offerPercentage
            properties["offerStatus"] = commonOfferParams?.offerStatus
            properties["offerType"] = commonOfferParams?.offerType
            properties["offerUuid"] = commonOfferParams?.offerUuid
            properties["rankInList"] = commonOfferParams?.rankInList
            properties["signPrice"] = commonOfferParams?.signPrice
            properties["siteUuid"] = commonOfferParams?.siteUuid
            // offersAvailable null with includeStringNulls true sends "null", with false it sends
            // null, and a real false is sent as false either way; a null params object behaves as
            // if every field were null.
            properties["offersAvailable"] =
                if (commonOfferParams?.offersAvailable == null && includeStringNulls) NULL
                                            else commonOfferParams?.offersAvailable

            properties["offersRemaining"] =
                if (commonOfferParams?.offersRemaining == null && includeStringNulls) NULL
                                            else commonOfferParams?.offersRemaining
        }
    }

}
