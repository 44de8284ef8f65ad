package com.rallara.consumer.android.decision.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.rallara.consumer.android.R
import androidx.core.content.edit
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import com.segment.analytics.Analytics
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Date

private const val REWRITE_VARIATION_PREFIX = "rewrite"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_OS_KEY = "OS"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_LAST_SEEN_KEY = "LastSeen"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_ANDROID_APP_VERSION_KEY = "AndroidAppVersion"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_ANDROID_APP_VERSION_INT_KEY = "AndroidAppVersionInt"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_ANDROID_OS_VAL = "Android"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_DEVICE_ID = "deviceId"
private const val OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_IS_AUTHENTICATED = "is_authenticated"
private const val REWRITE_GROUP_ATTRIB_KEY = "rewrite_group"
private const val SHARED_PREFS_FILE = "DecisionHelper"
private const val SHARED_PREFS_CACHE_KEY = "DecisionHelper"
private const val SHARED_PREFS_SHOULD_DECIDE = "shouldDecideWithImpression"
private const val USER_UUID_SHARED_PREFS_FILE = "upsidePrefsEncrypted"
private const val USER_UUID_KEY = "userUuid"
private const val FEATURE_FLAG_KEY = "app_rewrite_android"
private const val SEGMENT_ANALYTICS_DEVICE_ID_KEY = "id"

/**
 * ------Feature Flag Decision Gating------
 *
 * The feature flag decision is fetched only once after [RewriteDecisionHelper.shouldLoadRewrite] has enabled it
 * again (shared preference shouldDecideWithImpression). The received variation is cached in shared preferences,
 * and the cached value gates navigation to either the new or old app in [RewriteDecisionHelper.shouldLoadRewrite].
 *
 * ------Pre-Auth ------
 * The pre-auth id is the Segment device id. It is used as the Optimizely user id while no user uuid is saved,
 * and it is always attached as the deviceId attribute of the Optimizely user.
 *
 * Optimizely may return NULL for a variation; in that case the previously cached value is retained.
 */
class RewriteDecisionHelper(
    private val context: Context,
    segmentAnalyticsTag: String
) {

    private val segmentAnalytics: Analytics by lazy {
        Analytics.Builder(context, context.getString(R.string.analytics_write_key))
            .tag(segmentAnalyticsTag)
            .build()
    }

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)

    private val userSharedPrefs: SharedPreferences =
        context.getSharedPreferences(USER_UUID_SHARED_PREFS_FILE, Context.MODE_PRIVATE)

    private fun buildUserAttributes(
        preAuthId: String?,
        cachedDecision: String? = null,
        isAuthenticated: Boolean
    ): Map<String, Any?> {
        val attributes = mutableMapOf<String, Any?>()
        attributes[OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_OS_KEY] = OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_ANDROID_OS_VAL

        attributes[OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_ANDROID_APP_VERSION_KEY] = "8.54"
        attributes[OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_ANDROID_APP_VERSION_INT_KEY] = 85400
        // Timestamp taken at the moment the attributes are built, so each decision gets a fresh
        // LastSeen.
        attributes[OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_LAST_SEEN_KEY] = Date()

        attributes[OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_DEVICE_ID] = preAuthId

        // The previously cached variation is passed as the rewrite_group attribute only when one
        // exists. On the first decision, the key is absent rather than null.
        if (cachedDecision != null) {
            attributes[REWRITE_GROUP_ATTRIB_KEY] = cachedDecision
        }
        attributes[OPTIMIZELY_DEFAULT_USER_ATTRIBUTE_IS_AUTHENTICATED] = isAuthenticated

        return attributes
    }

    /**
     * Reads the device id that Segment analytics keeps in its "device" context.
     */
    private fun getPreAuthId(): String? {
        val analyticsContext = segmentAnalytics.analyticsContext
        return analyticsContext.getValueMap("device", AnalyticsContext.Device::class.java).getString(SEGMENT_ANALYTICS_DEVICE_ID_KEY)
    }

    /**
     * Gets whether or not a new decision should be fetched
     */
    private fun getShouldDecide(): Boolean {
        // Defaults to true, so a fresh install fetches on its first call.
        return sharedPrefs.getBoolean(SHARED_PREFS_SHOULD_DECIDE, true)
    }

    /**
     * Gets the saved user UUID, null if user is logged out
     */
    private fun getUserUuid(): String? {
        return userSharedPrefs.getString(USER_UUID_KEY, null)
    }

    /**
     * Get the variant displayed to user: rewrite if the key contains the rewrite prefix, else legacy
     */
    private fun getVariantDisplayed(variationKey: String?): String {
        // Null or any key without "rewrite" counts as legacy, matching the substring rule used in
        // shouldLoadRewrite.
        return if (variationKey == null || !variationKey.contains(REWRITE_VARIATION_PREFIX)) VARIANT_LEGACY else VARIANT_REWRITE
    }

    private fun identifyUser() {
        val userUuid = getUserUuid()
        // With no cached decision, the trait value falls back to "unknown_legacy". For example, a
        // cached key "x" gives the trait key "rewrite_android_group__x".
        val variationKey = sharedPrefs.getString(SHARED_PREFS_CACHE_KEY, null) ?: UNKNOWN_LEGACY
        val segmentAnalyticsVariationKey = "${REWRITE_ANDROID_GROUP}__$variationKey"
        // Identify is sent only for a logged-in user. Without a saved uuid, nothing is sent to
        // Segment.
        userUuid?.let {
            val traits = Traits()
            traits.putValue(segmentAnalyticsVariationKey, variationKey)

            segmentAnalytics.identify(it, traits, null)
        }
    }

    /**
     * Should the decision be made on the latest version of the flag when [fetchDecisionOrTrackState] gets called
     */
    private fun setShouldDecide(shouldFetch: Boolean) {
        sharedPrefs.edit { putBoolean(SHARED_PREFS_SHOULD_DECIDE, shouldFetch) }
    }

    /**
     * Fetches the [OptimizelyDecision] of the feature flag and tracks it.
     * Client instance is expected to be an [OptimizelyClient]; anything else is ignored.
     */
    suspend fun fetchDecisionOrTrackState(client: Any?) {
        // A client that is null or not an OptimizelyClient returns immediately, and no state
        // changes.
        val optimizelyClient = client as? OptimizelyClient ?: return
         // if decided already on this app process, exit
         if(!getShouldDecide())
             return

        val startTime = System.currentTimeMillis()
        val cachedDecision = sharedPrefs.getString(SHARED_PREFS_CACHE_KEY, null)
        val maxRetries = MAX_RETRY_ATTEMPTS
        var preAuthId: String = EMPTY_STR
        // The loop is bounded at MAX_RETRY_ATTEMPTS × DELAY_MILLIS = 10 × 50 ms, so it waits at
        // most about 500 ms for a non-blank device id. The delay runs after each read, even a
        // successful one, so a hit still costs 50 ms.
        runBlocking {
            var retryCount = 0
            while (preAuthId.isBlank() && retryCount < maxRetries) {
                // Each read of the device id is switched onto the main dispatcher.
                preAuthId = withContext(Dispatchers.Main) { getPreAuthId() ?: EMPTY_STR }
                delay(DELAY_MILLIS)
                retryCount++
            }
        }
        Log.d("RewriteDecisionHelper", "preAuthId = " + preAuthId)
        val userUuid = getUserUuid()

        // If all three are empty, we can't proceed with optimizely, so we log the skipped decision and return
        if (userUuid == null && cachedDecision == null && preAuthId.isBlank()) {
            segmentAnalytics.track(
                "stuffing_feature_flag - decision_skipped",
                null
            )
        } else {
            // A saved user uuid wins over the device id. The device id is still sent as the
            // deviceId attribute, so both ids reach Optimizely.
            val userId = userUuid ?: preAuthId
            val user = optimizelyClient.createUserContext(
                userId,
                buildUserAttributes(preAuthId = preAuthId, cachedDecision = cachedDecision, isAuthenticated = userUuid != null)
            )
            val optimizelyDecision: OptimizelyDecision? =
                user?.decide(FEATURE_FLAG_KEY, emptyList())
            val variationReceived = optimizelyDecision?.variationKey
            Log.d("RewriteDecisionHelper", "variationReceived = " + variationReceived)

            // if variation == null, we retain previously cached value
            if (variationReceived != null) {
                sharedPrefs.edit { putString(SHARED_PREFS_CACHE_KEY, variationReceived) }
            }
            // Cleared only after a decision attempt, so later calls return early until
            // shouldLoadRewrite re-arms it.
            setShouldDecide(false)
            // Runs after the new variation is cached, so the traits carry the fresh key rather
            // than the one read at the start.
            identifyUser() // attach attributes to user account if the authenticated user exists

            val currentTime = System.currentTimeMillis()
            val timeSinceDecisionMs = currentTime - startTime
            val properties = Properties()
            properties.putValue("feature_flag_key", FEATURE_FLAG_KEY)
            properties.putValue("variation_key", optimizelyDecision?.variationKey)
            properties.putValue("rule_key", optimizelyDecision?.ruleKey)
            properties.putValue("cached_decision", cachedDecision)
            // The displayed variant is derived from the decision cached before this fetch. That is
            // the value shouldLoadRewrite already used for navigation, not the one just received.
            properties.putValue("variation_displayed", getVariantDisplayed(cachedDecision))
            properties.putValue("time_since_start_in_ms", timeSinceDecisionMs)
            properties.putValue("reasons", optimizelyDecision?.reasons)
            properties.putValue("decision_source", SOURCE_OPTIMIZELY)
            properties.putValue("device_id", preAuthId)
            segmentAnalytics.track(
                "stuffing_feature_flag - decision_received",
                properties
            )
        }
    }

    /**
     * Returns true if the rewrite app should be loaded, else the legacy app is used
     */
    fun shouldLoadRewrite(): Boolean {
        // Re-arms fetchDecisionOrTrackState on every call, so the next fetch asks Optimizely again
        // even if a decision was made earlier.
        setShouldDecide(true)

        //grab the assigned decision from sharedPrefs
        val decision = sharedPrefs.getString(SHARED_PREFS_CACHE_KEY, null)
        Log.d("RewriteDecisionHelper", "Cached decision: $decision")

        // If decision exists, use it
        if (decision != null) {
            // This is a substring test, not an equality test. Any cached key containing "rewrite"
            // loads the new app. That includes "app_driven_unauthenticated_user_rewrite", while
            // the control and off groups load legacy.
            val shouldLoadRewriteApp = decision.contains(REWRITE_VARIATION_PREFIX)
            Log.d("RewriteDecisionHelper", "Loading rewrite app: $shouldLoadRewriteApp")
            return shouldLoadRewriteApp
        } else {
            // No decision exists, check if user is logged out or logged in with no decision
            val userUuid = getUserUuid()
            // A logged-in user without a cached decision gets legacy, and nothing is cached. The
            // choice is left to a later Optimizely fetch.
            if (userUuid != null) {
                // Logged in user with no decision yet loads legacy
                return false
            } else {
                // Logged out user with no decision exists, create our own decision here and store in prefs
                val randomNumber = (0..99).random()
                // Draws 0..99 uniformly. With NEW_USER_PERCENTAGE_REWRITE = 10, values 0..9 go to
                // rewrite, 10..19 go to control and 20..99 get no group, a 10/10/80 split.
                val logoutDecision = when {
                    randomNumber < NEW_USER_PERCENTAGE_REWRITE -> REWRITE_GROUP_UNAUTHENTICATED
                    // The control band is the same width as the rewrite band because the bound is
                    // doubled. Changing NEW_USER_PERCENTAGE_REWRITE resizes both bands, and it
                    // must stay at or below 50 to leave room for the control band.
                    randomNumber < NEW_USER_PERCENTAGE_REWRITE*2 -> CONTROL_GROUP_UNAUTHENTICATED
                    else -> NO_GROUP_UNAUTHENTICATED
                }
                Log.d("RewriteDecisionHelper", "Random number: $randomNumber, assigned group: $logoutDecision")
                val properties = Properties()
                properties.putValue("cached_decision", null)
                properties.putValue("feature_flag_key", FEATURE_FLAG_KEY)
                properties.putValue("decision_source", SOURCE_APP)
                properties.putValue("variation_key", logoutDecision)
                properties.putValue("variation_displayed", getVariantDisplayed(logoutDecision))
                properties.putValue("random_number", randomNumber)
                segmentAnalytics.track(
                    "stuffing_feature_flag - decision_received",
                    properties
                )
                // The locally drawn group is cached after the event is sent. Later launches then
                // reuse it through the cached branch instead of drawing again.
                sharedPrefs.edit { putString(SHARED_PREFS_CACHE_KEY, logoutDecision) }
                val shouldLoadRewriteApp = logoutDecision.contains(REWRITE_VARIATION_PREFIX)
                Log.d("RewriteDecisionHelper", "Loading rewrite app: $shouldLoadRewriteApp")
                return shouldLoadRewriteApp
            }
        }
    }

    companion object {
        private const val CONTROL_GROUP_UNAUTHENTICATED = "app_driven_unauthenticated_user_control"
        private const val DELAY_MILLIS = 50L
        private const val EMPTY_STR = ""
        private const val MAX_RETRY_ATTEMPTS = 10
        private const val NEW_USER_PERCENTAGE_LEGACY = 10
        private const val NEW_USER_PERCENTAGE_REWRITE = 10
        private const val NO_GROUP_UNAUTHENTICATED = "app_driven_unauthenticated_off"
        private const val REWRITE_ANDROID_GROUP = "rewrite_android_group"
        private const val REWRITE_GROUP_UNAUTHENTICATED = "app_driven_unauthenticated_user_rewrite"
        private const val SOURCE_APP = "APP"
        private const val SOURCE_OPTIMIZELY = "OPTIMIZELY"
        private const val UNKNOWN_LEGACY = "unknown_legacy"
        private const val VARIANT_LEGACY = "legacy"
        private const val VARIANT_REWRITE = "rewrite"
    }
}
