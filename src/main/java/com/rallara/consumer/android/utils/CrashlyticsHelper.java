/*
 * Reports non-fatal errors to Firebase Crashlytics, either from a caught Throwable or from a plain
 * message that is wrapped in an Exception.
 */
package com.rallara.consumer.android.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsHelper {

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void logExceptionWithMessage(String message) {
        try {
            throw new Exception(message);
        } catch (Exception exception) {
            CrashlyticsHelper.logException(exception);
        }
    }
}
