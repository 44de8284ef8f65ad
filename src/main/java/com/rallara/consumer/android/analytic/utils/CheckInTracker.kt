/*
 * Reports check-in outcomes to analytics. A failure sends only a failed upload-or-check-in event.
 * A success gathers site and offer data from Realm and sends events to the global tracker,
 * AppsFlyer and Firebase. Realm values are captured into local vars inside a use block, so the
 * instance is closed before any event is built or sent.
 */
package com.rallara.consumer.android.analytic.utils

import com.rallara.consumer.android.analytic.CheckInAppsFlyerEventParams
import com.rallara.consumer.android.analytic.CheckInEventParams
import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.offer.local.offerByUuid
import com.rallara.consumer.android.utils.AppsFlyerTracker
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.offersLimit
import com.rallara.consumer.android.utils.siteByOfferUuidProxy

import io.realm.Realm

class CheckInTracker(
        private val analyticTracker: GlobalAnalyticTracker,
        private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        private val configProvider: ConfigProvider
) {

    /**
     * Sends the same event type as the success path, with isSuccess false and no offer data.
     */
    fun trackCheckInError() {
        analyticTracker.trackUploadReceiptOrCheckIn(
                isSuccess = false,
                type = "check-in"
        )
    }

    fun trackCheckInSuccess(offerUuid: String, cardFirst6Digits: String?, cardLast4Digits: String?) {
        var siteUuid: String? = null
        var offersLimit: Int? = null
        var offerTrackingParams: Map<String, Any?> = emptyMap()
        var objectType: String? = null
        // use closes the Realm even if a lookup throws. When no site or offer is found, siteUuid,
        // offersLimit and objectType stay null, and the events carry those nulls.
        Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { realm ->
            val site = realm.siteByOfferUuidProxy(offerUuid)
            siteUuid = site?.uuid
            offersLimit = site?.offersLimit()

            offerTrackingParams = Utils.getTrackingParamsFromOfferForCheckIn(realm, offerUuid, false, true, true)
            objectType = realm.offerByUuid(offerUuid)?.type
        }

        val checkInEventParams = CheckInEventParams(
                cardFirst6Digits = cardFirst6Digits,
                cardLast4Digits = cardLast4Digits,
                propMap = offerTrackingParams,
                siteUuid = siteUuid,
                offersLimit = offersLimit,
                geoFenceRange = configProvider.checkInGeoFenceRange
        )
        // The global tracker gets the detailed check-in event before the generic success event.
        analyticTracker.trackCheckIn(checkInEventParams)

        analyticTracker.trackUploadReceiptOrCheckIn(
                isSuccess = true,
                type = "check-in"
        )

        // AppsFlyer and Firebase receive one shared params object that carries the offer type
        // instead of site and limit data.
        val checkInAppsflyerParams = CheckInAppsFlyerEventParams(
                cardFirst6Digits = cardFirst6Digits,
                cardLast4Digits = cardLast4Digits,
                propMap = offerTrackingParams,
                offerType = objectType
        )
        AppsFlyerTracker.trackCheckIn(checkInAppsflyerParams)
        firebaseAnalyticsHelper.trackCheckIn(checkInAppsflyerParams)
    }
}
