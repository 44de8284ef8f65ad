/*
 * Wraps one FirebaseAnalytics instance, which onCreate must obtain before logEvent can forward an
 * event name and its parameter bundle; the three constants are event names for callers to pass.
 */
package com.rallara.consumer.android.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsHelper {

    public static final String EVENT_SIGN_UP = "SignUp";
    public static final String EVENT_UPLOAD_RECEIPT = "UploadReceipt";
    public static final String EVENT_CLAIM_OFFER = "ClaimOffer";

    private FirebaseAnalytics mInstance;

    public void onCreate(Context context) {
        mInstance = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String event, Bundle params) {
        // If onCreate has not run yet, mInstance is still null and this call throws a
        // NullPointerException.
        mInstance.logEvent(event, params);
    }
}
