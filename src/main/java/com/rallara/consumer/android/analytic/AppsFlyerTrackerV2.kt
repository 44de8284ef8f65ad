/*
 * Sends analytics events to AppsFlyer, adding the stored user UUID when one exists. Callers pass
 * either a ready attribute map or a typed parameter object that is flattened into a map. Every
 * path ends in track, which logs through the AppsFlyer singleton with the application context.
 */
package com.rallara.consumer.android.analytic

import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.rallara.consumer.android.app.App

class AppsFlyerTrackerV2 {

    /**
     * Adds userUuid only when the stored value is non-empty, so the key is left out rather than
     * set to null. It changes the given map and returns it.
     */
    private fun withUserUuid(propMap: MutableMap<String, Any?>) = propMap.apply {
        if (!TextUtils.isEmpty(App.getPrefsManager().userUuid)) {
            this["userUuid"] = App.getPrefsManager().userUuid
        }
    }

    /**
     * The map is passed as given, and null values are not filtered out.
     */
    fun track(event: String, propMap: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(App.getContext(), event, propMap)
    }

    fun trackWithUserUuid(event: String, propMap: MutableMap<String, Any?>) {
        track(event, withUserUuid(propMap))
    }

    fun trackClaimOffer(source: ClaimOfferAppsFlyerEventAllParams) {
        val map = HashMap<String, Any?>().apply {
            put("offerUuid", source.offerUuid)
            put("signPrice", source.signPrice)
            put("cashbackOfferAmount", source.cashbackOfferAmount)
            put("creditOfferAmount", source.creditOfferAmount)
            put("netPrice", source.netPrice)
            put("distanceToUser", source.distanceToUser)
            put("rankInList", source.rankInList)
            put("userCreditBalanceAtSite", source.userCreditBalanceAtSite)
            put("source", source.source)
            // Status is always ACCEPTED; whether the claim worked is carried in result.
            put("offerStatus", "ACCEPTED")
            put("result", if (source.isSuccess) "success" else "error")
            put("earningType", source.earningType)
            put("numPinsClicked", source.numPinsClicked)
        }.run(::withUserUuid)

        // The same attribute map goes to the generic "ClaimOffer" and, when the offer type is
        // known, to one suffixed with the offer type, e.g. "ClaimOffer_GAS".
        track("ClaimOffer", map)
        source.offerType?.let { track("ClaimOffer_$it", map) }
    }

    fun trackPayGiftCardGeneratedPageView(
        commonOfferParams: CommonOfferParams,
        commonGiftCardTxnParams: CommonGiftCardTxnParams,
        expirationInfo: String?
    ) {
        // Common offer and transaction fields fill the map first, then expiration, then userUuid.
        val attributeMap = HashMap<String, Any?>()
        CompositeAnalyticsTracker.putCommonOfferParams(commonOfferParams, attributeMap)
        CompositeAnalyticsTracker.putCommonGiftCardTxnParams(commonGiftCardTxnParams, attributeMap)

        // A null expirationInfo is still stored as a key with a null value.
        attributeMap["expiration_hours_shown"] = expirationInfo
        trackWithUserUuid("PayGiftCardGeneratedPageView", attributeMap)
    }
}
