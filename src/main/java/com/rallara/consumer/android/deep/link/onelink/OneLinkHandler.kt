/*
 * Collects a referral promo code and attribution values (channel, partner, tier) from two sources:
 * the install referrer and a deep link lookup result. These are held only in fields.
 * checkInstallReferrer and saveData fill promoCode and userParams. sendData then passes the code
 * to a listener and the map to the analytics tracker, each only once prefs hold a user uuid, and
 * clears what it sent. A deep link code replaces a held one, while a referrer code is kept only
 * when no code is held yet.
 */
package com.rallara.consumer.android.deep.link.onelink

import android.content.Context
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.deeplink.DeepLinkResult
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.managers.PrefsManager
import timber.log.Timber

/**
 * OneLink data handler (user's ref code and params from AF/mixpanel)
 */
class OneLinkHandler(private val analyticTracker: GlobalAnalyticTracker,
                     private val prefsManager: PrefsManager) : IOneLinkHandler {
    companion object {
        private const val LOG_TAG = "OneLink"

        /**
         * The af_sub keys are read only from the referrer query string. For deep links, the
         * matching afSub1, afSub2 and afSub5 properties are used instead.
         */
        private const val AF_PROMO_KEY = "af_sub1"
        private const val AF_PROMO_ALTERNATIVE_KEY = "deep_link_sub1"
        private const val AF_CHANNEL_KEY = "af_channel"
        private const val AF_PARTNER_KEY = "af_sub2"
        private const val AF_TIER_KEY = "af_sub5"

        /**
         * Names under which attribution values are stored in userParams and then handed to the
         * tracker.
         */
        private const val CHANNEL_KEY = "Channel"
        private const val PARTNER_KEY = "Partner"
        private const val TIER_KEY = "Tier"
    }

    private var promoCode: String? = null
    /**
     * A later value for the same key replaces an earlier one until sendMixpanelUserData clears the
     * map.
     */
    private var userParams: HashMap<String, String> = HashMap()

    override fun checkInstallReferrer(context: Context) {
        val client: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
        // The result arrives later through this listener, so promoCode may still be unset when
        // checkInstallReferrer returns.
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response = client.installReferrer
                            val referrerUrl = response.installReferrer
                            // Any failure while reading or parsing is logged and reported, and the
                            // finally block still ends the connection.
                            fetchDataFromReferrerUrl(referrerUrl)
                        } catch (e: Throwable) {
                            CrashlyticsHelper.logException(e)
                            Timber.tag(LOG_TAG).e(e, "Install referrer service unexpected error")
                        } finally {
                            client?.endConnection()
                        }
                    }
                    else -> {
                        // A non-OK response closes the connection without reading any data.
                        client?.endConnection()
                    }
                }
            }

            // A disconnect is only logged; no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                Timber.tag(LOG_TAG).d("Install referrer service disconnected")
            }
        })
    }

    override fun saveData(deepLinkResult: DeepLinkResult) {
        // Only FOUND reads data. NOT_FOUND and error statuses just log and leave the held values
        // unchanged.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Timber.tag(LOG_TAG).d("Deep link found")
                fetchDataFromDeepLink(deepLinkResult)
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                Timber.tag(LOG_TAG).d("Deep link not found")
            }
            else -> {
                val error = deepLinkResult.error
                Timber.tag(LOG_TAG).d( "There was an error getting Deep Link data: %s", error.toString())
            }
        }
    }

    override fun sendData(callback: OneLinkHandlerListener) {
        // The two sends are independent. Each needs a stored user uuid and clears only what it
        // actually sent.
        sendOneLinkPromoCodeIfSaved(callback)
        sendMixpanelUserData()
    }

    override fun clearPromoCode() {
        promoCode = null
    }

    override fun getPromoCodeIfExist(): String? {
        return promoCode
    }

    private fun fetchDataFromDeepLink(deepLinkResult: DeepLinkResult) {
        // afSub1 is saved first and the alternative key second, so when both are non-empty the
        // alternative value wins.
        deepLinkResult.deepLink?.let { deepLnk ->
            deepLnk.afSub1?.let { value ->
                savePromoCode(value)
            }
            deepLnk.getStringValue(AF_PROMO_ALTERNATIVE_KEY)?.let { value -> savePromoCode(value) }
            deepLnk.getStringValue(AF_CHANNEL_KEY)?.let { value -> setUserValue(CHANNEL_KEY, value) }
            deepLnk.afSub2?.let { value -> setUserValue(PARTNER_KEY, value) }
            deepLnk.afSub5?.let { value -> setUserValue(TIER_KEY, value) }
        }
    }

    /**
     * This is internal rather than private, so code in the same module can call it directly.
     */
    internal fun fetchDataFromReferrerUrl(referrerUrl: String) {
        try {
            // A referrer string without '?' has no query, so it is reparsed with '?' prepended.
            // For example, "af_sub1=ABC&af_channel=x" becomes "?af_sub1=ABC&af_channel=x", and
            // af_sub1 then reads as "ABC".
            val uri = Uri.parse(referrerUrl).let { if (it.query == null) Uri.parse("?$referrerUrl") else it }
            uri.getQueryParameter(AF_PROMO_KEY)?.let { value ->
                if (value.isNotEmpty() && promoCode.isNullOrEmpty()) {
                    promoCode = value
                }
            }
            uri.getQueryParameter(AF_CHANNEL_KEY)?.let { value -> setUserValue(CHANNEL_KEY, value) }
            uri.getQueryParameter(AF_PARTNER_KEY)?.let { value -> setUserValue(PARTNER_KEY, value) }
            uri.getQueryParameter(AF_TIER_KEY)?.let { value -> setUserValue(TIER_KEY, value) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Empty values are skipped so they cannot wipe out a code already held.
     */
    private fun savePromoCode(code: String) {
        if (code.isNotEmpty()) {
            promoCode = code
        }
    }

    /**
     * Empty values are skipped, so an earlier non-empty value for the key is kept.
     */
    private fun setUserValue(key: String, value: String) {
        if (value.isNotEmpty()) {
            userParams[key] = value
        }
    }

    private fun sendMixpanelUserData() {
        // Without a stored user uuid, the params stay queued for a later sendData call.
        if (prefsManager.userUuid != null && !userParams.isEmpty()) {
            analyticTracker.addUserData(userParams)
            // Clearing after the call keeps the same values from being sent twice.
            userParams.clear()
        }
    }

    private fun sendOneLinkPromoCodeIfSaved(listener: OneLinkHandlerListener) {
        // The code is sent at most once: it is cleared right after the listener call, and it is
        // kept for a later call while no user uuid exists.
        if (!promoCode.isNullOrEmpty() && prefsManager.userUuid != null) {
            promoCode?.let { code -> listener.sendReferralCode(code) }
            promoCode = null
        }
    }
}
