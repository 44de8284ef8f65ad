/*
 * Wraps the Optimizely Android client to answer feature-flag and feature-variable lookups for the
 * current user. Construction runs initialize, which builds the client synchronously from a bundled
 * datafile; an asynchronous start may later swap in another client. Every public lookup first
 * calls isFeatureEnabled and then decide or peek, and each of those builds a user context from a
 * primary key and the attribute map. The key is the user uuid, or the Segment device id when no
 * uuid exists or when the caller forces it. Attributes are cached in one mutable map that is
 * shared across calls and partly refreshed on each call.
 */
package com.rallara.consumer.android.optimizely

import com.rallara.consumer.android.utils.ValueSupplier
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.optimizelydecision.OptimizelyDecideOption
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.SegmentAnalyticsWrapper
import com.rallara.consumer.android.data.source.user.local.getUser
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.optimizely.attribute.user.OptimizelyDefaultUserAttributes
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.parseISO8601InstantDateTime
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * A wrapper class for the official Android SDK for Optimizely Full Stack
 */
class OptimizelyService(
    private val context: Context,
    private val realmConfiguration: RealmConfiguration,
    private val userUuidSupplier: ValueSupplier<String>,
    private val segmentAnalyticsWrapper: SegmentAnalyticsWrapper,
    private val gson: Gson
) {

    /**
     * Assigned synchronously during construction by initialize, so it is set before any lookup can
     * run; the asynchronous start callback may replace it later.
     */
    lateinit var client: OptimizelyClient
        private set

    /**
     * Cache reused across calls: defaults are copied in only while the map is empty, and the
     * created timestamp is looked up only until it has been found.
     */
    private val userAttributes: HashMap<String, Any?> = HashMap()

    /**
     * Set to true only by the asynchronous initialize callback once it delivers a non-null client;
     * nothing here resets it.
     */
    var isCacheInitialized: Boolean = false

    init {
        initialize()
    }

    // handies
    private val innerUserUuid: String
        get() {
            var key = userUuidSupplier.get()
            // TextUtils.isEmpty treats null and empty alike, so both cases fall back to the
            // Segment device id.
            if (TextUtils.isEmpty(key)) {
                // Fall back to the pre-auth experiment id
                key = getPreAuthExperimentId()
            }
            return key ?: ""
        }

    /**
     * Forcing the pre-auth key buckets by the Segment device id even when a user uuid exists.
     */
    private fun getPrimaryKey(forcePreAuthPrimaryKey: Boolean = false): String =
        if (forcePreAuthPrimaryKey) getPreAuthExperimentId() else innerUserUuid

    /**
     * Returns the shared map itself rather than a copy.
     */
    private fun getUserAttributes(): Map<String, Any?> {
        if (userAttributes.isEmpty()) {
            userAttributes.putAll(OptimizelyDefaultUserAttributes().getAttributes())
        }

        // fill up the user attribute "userCreatedTimestamp"
        if (userAttributes[USER_CREATED_TIMESTAMP] == null) {
            // The Realm lookup runs only while the attribute is missing and a non-empty uuid
            // exists; if the user row, createdAt or its parse is absent, the attribute stays unset
            // and the lookup repeats on the next call.
            userUuidSupplier.get()?.let { uid ->
                if (uid.isNotEmpty()) {
                    // This Realm instance is closed once the lookup is done.
                    Realm.getInstance(realmConfiguration).use { realm ->
                    realm.getUser(userUuidSupplier.get())?.createdAt?.let {
                        // Stored as whole epoch seconds of the parsed instant.
                        it.parseISO8601InstantDateTime()?.epochSecond?.let { s ->
                            userAttributes[USER_CREATED_TIMESTAMP] = s
                        }
                    }
                    }
                }
            }
        }
        // fill up the user attribute "userUuid"
        if (!userUuidSupplier.get().isNullOrEmpty()) userAttributes[USER_UUID] =
            userUuidSupplier.get() else userAttributes[USER_UUID] =
            Utils.getAndroidId(context.applicationContext)
        // fill up the user attribute "deviceId"
        userAttributes[DEVICE_ID] = getPreAuthExperimentId()

        // By now userUuid holds the signed-in uuid or else the Android id, and deviceId holds the
        // Segment device id; both are rewritten on every call, so sign-in or sign-out shows up
        // without clearing the cache.
        return userAttributes
    }

    // methods
    private fun decide(
        key: String = innerUserUuid,
        featureKey: String,
        options: List<OptimizelyDecideOption> = emptyList()
    ): OptimizelyDecision? {
        // A fresh user context is built on every call from the key and the current attributes; a
        // null context yields a null decision.
        val createUserContext = client.createUserContext(key, getUserAttributes())
        val decision: OptimizelyDecision? = createUserContext?.decide(featureKey, options)
        // A missing variation key, including a null decision, is logged with the SDK's reasons,
        // and the decision is still returned.
        if (decision?.variationKey == null) {
            logError(null, decision?.reasons.toString())
        }
        Timber.d("decide($featureKey) -> $decision")
        return decision
    }

    private fun peek(
        key: String = innerUserUuid,
        featureKey: String
    ): OptimizelyDecision? {
        // DISABLE_DECISION_EVENT makes the SDK evaluate without sending a decision event, which is
        // how makeImpression = false is honoured.
        return decide(key, featureKey, listOf(OptimizelyDecideOption.DISABLE_DECISION_EVENT))
    }

    fun getAnonymousId(): String = segmentAnalyticsWrapper.anonymousId

    fun getFeatureVariableBoolean(
        featureKey: String,
        variableKey: String,
        forcePreAuthPrimaryKey: Boolean,
        makeImpression: Boolean = true
    ): Boolean? {
        // The same key serves the enabled check and the variable lookup, so both decisions bucket
        // the same identity.
        val key = getPrimaryKey(forcePreAuthPrimaryKey)

        // A disabled flag or a null decision returns null before any variable is read.
        if (!isFeatureEnabled(
                primaryKey = key,
                featureKey = featureKey,
                makeImpression = makeImpression
            )
        ) return null
        // This is a second decision for the same flag; with makeImpression true, both decisions go
        // through the event-sending path.
        val decision: OptimizelyDecision? = if (makeImpression)
            this.decide(key, featureKey) else this.peek(key, featureKey)
        val res = decision?.variables?.getValue(variableKey, Boolean::class.java)
        Timber.d("optimizely getFeatureVariableBoolean($featureKey, $variableKey) -> $res")
        return res
    }

    /**
     * Always decides with the default key (user uuid, else device id) and always makes an
     * impression; there is no pre-auth or peek option.
     */
    fun getFeatureVariableDouble(
        featureKey: String,
        variableKey: String
    ): Double? {
        if (!isFeatureEnabled(
                featureKey = featureKey,
                makeImpression = true
            )
        ) return null
        val decision: OptimizelyDecision? = decide(featureKey = featureKey)
        val res = decision?.variables?.getValue(variableKey, Double::class.java)
        Timber.d("optimizely getFeatureVariableDouble($featureKey, $variableKey) -> $res")
        return res
    }

    /**
     * Same fixed key and impression behaviour as getFeatureVariableDouble.
     */
    fun getFeatureVariableInteger(featureKey: String, variableKey: String): Int? {
        if (!isFeatureEnabled(
                featureKey = featureKey,
                makeImpression = true
            )
        ) return null
        val decision: OptimizelyDecision? = decide(featureKey = featureKey)
        val res = decision?.variables?.getValue(variableKey, Int::class.java)
        Timber.d("optimizely getFeatureVariableInteger($featureKey, $variableKey) -> $res")
        return res
    }

    /**
     * Same fixed key and impression behaviour as getFeatureVariableDouble.
     */
    fun getFeatureVariableOptimizelyJsonStr(
        featureKey: String,
        variableKey: String
    ): String? {
        if (!isFeatureEnabled(
                featureKey = featureKey,
                makeImpression = true
            )
        ) return null
        val decision: OptimizelyDecision? = decide(featureKey = featureKey)
        // The JSON variable is read as a Gson LinkedTreeMap and serialized back to a string with
        // the injected Gson.
        val res = gson.toJson(decision?.variables?.getValue(variableKey, LinkedTreeMap::class.java))
        Timber.d("optimizely getFeatureVariableOptimizelyJsonStr($featureKey, $variableKey) -> $res")
        return res
    }

    fun getFeatureVariableString(
        featureKey: String,
        variableKey: String,
        forcePreAuthPrimaryKey: Boolean = false,
        makeImpression: Boolean = true
    ): String? {
        val key = getPrimaryKey(forcePreAuthPrimaryKey)

        if (!isFeatureEnabled(
                primaryKey = key,
                featureKey = featureKey,
                makeImpression = makeImpression
            )
        ) return null
        // Chooses decide or peek exactly as the Boolean getter does, with the same key used for
        // the enabled check.
        val decision: OptimizelyDecision?
        if (makeImpression) {
            decision = this.decide(key, featureKey)
        } else {
            decision = this.peek(key, featureKey)
        }
        val res = decision?.variables?.getValue(variableKey, String::class.java)
        Timber.d("optimizely getFeatureVariableString($key, $featureKey, $variableKey) -> $res")
        return res
    }

    /**
     * Segment device id, used both as the pre-auth bucketing key and as the deviceId attribute.
     */
    fun getPreAuthExperimentId(): String {
        return segmentAnalyticsWrapper.deviceId
    }

    /**
     * Account id from the loaded project config, or empty when no config is available.
     */
    val userId: String
        get() = client.projectConfig?.accountId ?: ""

    fun initialize() {
        val builder = OptimizelyManager.builder().withSDKKey("YOUR_OPTIMIZELY_SDK_KEY")
        // Queued events are dispatched every minute, and the datafile is re-downloaded every
        // fifteen minutes.
        val optimizelyManager = builder
            .withEventDispatchInterval(1, TimeUnit.MINUTES)
            .withDatafileDownloadInterval(15, TimeUnit.MINUTES)
            .build(context.applicationContext);
        // Bundled datafile from the raw resource, used as the fallback.
        val fallbackFile = optimizelyManager.getDatafile(context, R.raw.datafile)
        // ASYNC initialize with the Datafile from the raw resource ID.
        optimizelyManager.initialize(
            context,
            R.raw.datafile
        ) { optimizelyClient ->
            optimizelyClient?.let {
                // Replaces the synchronously built client whenever the asynchronous start delivers
                // one; a null client leaves the previous one in place.
                client = it
                isCacheInitialized = true
            }
        }

        // SYNC initialize, with the bundled datafile as fallback.
        client = optimizelyManager.initialize(
            context,
            fallbackFile,
            true,
            true
        )
    }

    fun isFeatureEnabled(
        primaryKey: String? = null, featureKey: String,
        makeImpression: Boolean,
        forcePreAuthPrimaryKey: Boolean = false
    ): Boolean {
        // An explicit primaryKey wins, so forcePreAuthPrimaryKey is ignored when the getters pass
        // their own key.
        val impressionKey = primaryKey ?: getPrimaryKey(forcePreAuthPrimaryKey)
        val decision: OptimizelyDecision? = if (makeImpression)
            this.decide(impressionKey, featureKey) else this.peek(impressionKey, featureKey)

        val res: Boolean? = decision?.enabled
        Timber.d("optimizely isFeatureEnabled($featureKey) -> $res")
        // A null decision or a null enabled flag counts as disabled.
        return res == true
    }

    fun setPilotTargetingId(id: String) {
        client.projectConfig?.audienceIdMapping
    }

    companion object {
        /**
         * Keys into the shared attribute map filled by getUserAttributes.
         */
        private const val USER_CREATED_TIMESTAMP = "userCreatedTimestamp"
        private const val USER_UUID = "userUuid"
        private const val DEVICE_ID = "deviceId"
    }
}
