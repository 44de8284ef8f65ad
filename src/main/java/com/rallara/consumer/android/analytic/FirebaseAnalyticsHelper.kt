/*
 * Builds Firebase Analytics event bundles from offer, receipt, sign-up and session data and logs
 * them. Each public track method fills a fresh Bundle, sometimes merging prop maps through
 * putMapToBundle, then removes the cashback amount unless the offer type is GAS, and then logs.
 * Offer events are logged twice with the same bundle, once under a base name and once under that
 * name with the offer type appended, so both totals and per-type counts are recorded.
 */
package com.rallara.consumer.android.analytic

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.rallara.consumer.android.utils.Utils

class FirebaseAnalyticsHelper(context: Context) {
    private var mInstance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun logEvent(name: String, bundle: Bundle?) {
        mInstance.logEvent(name, bundle)
    }

    /**
     * Every value is stored as a string via toString, so a null value becomes the text "null" and
     * numbers lose their type. A key set by an earlier map is overwritten by a later one, and a
     * null map adds nothing.
     */
    private fun putMapToBundle(bundle: Bundle, eventPropsMap: Map<String, Any?>?) {
        eventPropsMap?.forEach {
            bundle.putString(it.key, it.value.toString())
        }
    }

    /**
     * The match is exact and case-sensitive, so a null or "gas" type also drops
     * cashbackOfferAmount. It must run after all puts so that a value merged in from a prop map is
     * removed too.
     */
    private fun removeNonGasProperties(offerType: String?, bundle: Bundle) {
        if (offerType != "GAS") {
            bundle.remove("cashbackOfferAmount")
        }
    }

    fun trackCheckIn(checkInAppsFlyerEventParams: CheckInAppsFlyerEventParams) {
        val bundle = Bundle()
        putMapToBundle(bundle, checkInAppsFlyerEventParams.propMap)
        putMapToBundle(bundle, Utils.getMapViewOffersPropertiesMap())
        if (!TextUtils.isEmpty(checkInAppsFlyerEventParams.cardFirst6Digits)) {
            bundle.putString("cardFirstSix", checkInAppsFlyerEventParams.cardFirst6Digits)
        }
        val isCardSelected = !TextUtils.isEmpty(checkInAppsFlyerEventParams.cardLast4Digits)
        if (!TextUtils.isEmpty(checkInAppsFlyerEventParams.cardLast4Digits)) {
            bundle.putString("cardLastFour", checkInAppsFlyerEventParams.cardLast4Digits)
        }
        // With last four "1234" the value is "1234"; with null or empty last four it is "other".
        bundle.putString("cardSelected", if (isCardSelected) checkInAppsFlyerEventParams.cardLast4Digits else "other")
        removeNonGasProperties(checkInAppsFlyerEventParams.offerType, bundle)
        logEvent("SubmitOffer", bundle)
        // A null offerType yields the event name "SubmitOffer_null".
        logEvent("SubmitOffer" + "_" + checkInAppsFlyerEventParams.offerType, bundle)
    }

    fun trackClaimOffer(isSuccess: Boolean, offerType: String, claimOfferAppsFlyerEventParams: ClaimOfferAppsFlyerEventParams) {
        val bundle = Bundle()
        bundle.putString("result", getResultString(isSuccess))
        putMapToBundle(bundle, claimOfferAppsFlyerEventParams.propMap)
        removeNonGasProperties(offerType, bundle)
        logEvent("ClaimOffer", bundle)
        logEvent("ClaimOffer" + "_" + offerType, bundle)
    }

    fun trackFirstOpen() {
        logEvent("First_Open", null)
    }

    fun trackHandleURL(deeplink: Uri?) {
        val bundle = Bundle()
        // A null link stores a null string under Deeplinks rather than omitting the key.
        bundle.putString("Deeplinks", deeplink?.toString())
        logEvent("Handle_URLS", bundle)
    }

    fun trackSessionStart() {
        logEvent("Session_Start", null)
    }

    fun trackSignUp(providerName: String) {
        val bundle = Bundle()
        bundle.putString("via", providerName)
        logEvent("Sign up", bundle)

    }

    fun trackUploadReceipt(uploadReceiptAppsFlyerEventParams: UploadReceiptAppsFlyerEventParams) {
        val bundle = Bundle()
        putMapToBundle(bundle, uploadReceiptAppsFlyerEventParams.propMap)
        putMapToBundle(bundle, Utils.getMapViewOffersPropertiesMap())
        bundle.putString("receiptType", uploadReceiptAppsFlyerEventParams.receiptType)
        // svTemplateId is stored as a long, while most other values in this class are strings.
        bundle.putLong("svTemplateId", uploadReceiptAppsFlyerEventParams.svTemplateId)
        bundle.putString("imageSource", if (uploadReceiptAppsFlyerEventParams.isFromCamera) "camera" else "gallery")
        removeNonGasProperties(uploadReceiptAppsFlyerEventParams.offerType, bundle)
        logEvent("SubmitOffer", bundle)
        logEvent("SubmitOffer" + "_" + uploadReceiptAppsFlyerEventParams.offerType, bundle)
    }

    /**
     * This overload takes typed fields. Each nullable number is written as a float (rankInList as
     * an int) with 0 for null, so a missing value and a real zero look the same. For example,
     * offerType "GROCERY" logs ClaimOffer and ClaimOffer_GROCERY without cashbackOfferAmount,
     * because the removal runs after the puts.
     */
    fun trackClaimOffer(isSuccess: Boolean, offerType: String, claimOfferAppsFlyerEventParams: ClaimOfferAppsFlyerEventAllParams) {
        val bundle = Bundle()
        bundle.putString("result", getResultString(isSuccess))
        bundle.putString("offerUuid", claimOfferAppsFlyerEventParams.offerUuid)
        bundle.putFloat("signPrice", claimOfferAppsFlyerEventParams.signPrice?.toFloat() ?: 0f)
        bundle.putFloat("cashbackOfferAmount", claimOfferAppsFlyerEventParams.cashbackOfferAmount?.toFloat() ?: 0f)
        bundle.putFloat("creditOfferAmount", claimOfferAppsFlyerEventParams.creditOfferAmount?.toFloat() ?: 0f)
        bundle.putFloat("netPrice", claimOfferAppsFlyerEventParams.netPrice?.toFloat() ?: 0f)
        bundle.putFloat("distanceToUser", claimOfferAppsFlyerEventParams.distanceToUser?.toFloat() ?: 0f)
        bundle.putInt("rankInList", claimOfferAppsFlyerEventParams.rankInList ?: 0)
        bundle.putFloat("userCreditBalanceAtSite", claimOfferAppsFlyerEventParams.userCreditBalanceAtSite?.toFloat() ?: 0f)
        removeNonGasProperties(offerType, bundle)
        logEvent("ClaimOffer", bundle)
        logEvent("ClaimOffer" + "_" + offerType, bundle)
    }

    private fun getResultString(isSuccess: Boolean): String = if (isSuccess) "success" else "error"
}
