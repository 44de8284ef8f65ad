/*
 * Sends analytics events to AppsFlyer through AppsFlyerLib.logEvent with the app context. The
 * typed methods for check-in, claim and upload merge the params' own property map with
 * Utils.getMapViewOffersPropertiesMap and then add event-specific keys. They attach the stored
 * user UUID and log the result twice. Later puts override earlier ones, so the specific keys win
 * over the merged maps.
 */
package com.rallara.consumer.android.utils;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.rallara.consumer.android.analytic.CheckInAppsFlyerEventParams;
import com.rallara.consumer.android.analytic.ClaimOfferAppsFlyerEventParams;
import com.rallara.consumer.android.analytic.UploadReceiptAppsFlyerEventParams;
import com.rallara.consumer.android.app.App;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for tracking events at the APPSFLYER.
 */

public class AppsFlyerTracker {

    /**
     * Logs the map exactly as given, with no user UUID; use trackWithUserUuid to add it.
     */
    public static void track(String name, Map<String, Object> propsMap) {
        AppsFlyerLib.getInstance().logEvent(App.getContext(), name, propsMap);
    }

    public static void trackCheckIn(CheckInAppsFlyerEventParams params) {
        Map<String, Object> propsMap = new HashMap<>();
        propsMap.putAll(params.getPropMap());
        propsMap.putAll(Utils.getMapViewOffersPropertiesMap());
        // A null or empty value leaves the key out instead of sending a blank.
        if (!TextUtils.isEmpty(params.getCardFirst6Digits())) {
            String cardFirst5DigitsForMP = params.getCardFirst6Digits();
            propsMap.put("cardFirstSix", cardFirst5DigitsForMP);
        }
        // Empty last digits count as no linked card. For example, "1234" gives cardSelected
        // "1234", while "" gives "other".
        boolean cardIsLinked = !TextUtils.isEmpty(params.getCardLast4Digits());
        if (cardIsLinked) {
            String last4DigitsForMixpanel = params.getCardLast4Digits();
            propsMap.put("cardLastFour", last4DigitsForMixpanel);
        }
        propsMap.put("cardSelected", cardIsLinked ? params.getCardLast4Digits() : "other");
        propsMap = withUserUuid(propsMap);

        // The same map is logged under the generic name and again under a name with getOfferType
        // appended after an underscore.
        track("SubmitOffer", propsMap);
        track("SubmitOffer_" + params.getOfferType(), propsMap);
    }

    public static void trackClaimOffer(ClaimOfferAppsFlyerEventParams params) {
        Map<String, Object> propsMap = new HashMap<>();
        propsMap.putAll(params.getPropMap());
        propsMap.putAll(Utils.getMapViewOffersPropertiesMap());
        propsMap.put("source", params.getSource());
        propsMap.put("offerStatus", "ACCEPTED");
        // isSuccess maps to "success" or "error", while offerStatus stays "ACCEPTED" whatever the
        // result.
        propsMap.put("result", params.isSuccess() ? "success" : "error");
        propsMap.put("earningType", params.getEarningType());
        propsMap.put("numPinsClicked", params.getNumPinsClicked());
        propsMap = withUserUuid(propsMap);

        track("ClaimOffer", propsMap);
        track("ClaimOffer_" + params.getOfferType(), propsMap);
    }

    public static void trackSignUp(boolean success, String via) {
        Map<String, Object> propsMap = new HashMap<>();
        propsMap.put("result", success ? "success" : "error");
        propsMap.put("via", via);
        // Sign-up merges no view-offers properties: it sends only result, via and the user UUID.
        trackWithUserUuid("Sign up", propsMap);
    }

    public static void trackUploadReceipt(UploadReceiptAppsFlyerEventParams params) {
        Map<String, Object> propsMap = new HashMap<>();
        propsMap.putAll(params.getPropMap());
        propsMap.putAll(Utils.getMapViewOffersPropertiesMap());
        propsMap.put("receiptType", params.getReceiptType());
        propsMap.put("svTemplateId", params.getSvTemplateId());
        propsMap.put("imageSource", params.isFromCamera() ? "camera" : "gallery");
        propsMap = withUserUuid(propsMap);

        // Receipt uploads use the same SubmitOffer names as check-ins, so the two differ only in
        // their properties.
        track("SubmitOffer", propsMap);
        track("SubmitOffer_" + params.getOfferType(), propsMap);
    }

    public static void trackWithUserUuid(String name, Map<String, Object> propsMap) {
        track(name, withUserUuid(propsMap));
    }

    /**
     * Copies the input rather than changing it and turns null into an empty map. The userUuid key
     * is added only when the stored value is non-empty.
     */
    private static Map<String, Object> withUserUuid(Map<String, Object> originalMap) {
        Map<String, Object> propsMap;
        if (originalMap == null) {
            propsMap = new HashMap<>();
        } else {
            propsMap = new HashMap<>(originalMap);
        }

        if (!TextUtils.isEmpty(App.getPrefsManager().getUserUuid())) {
            propsMap.put("userUuid", App.getPrefsManager().getUserUuid());
        }
        return propsMap;
    }
}
