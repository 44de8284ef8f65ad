// Stand-in for Google Places SDK 3.x (com.google.android.libraries.places:places, not served at a
// version with the Autocomplete widgets): initialization only; no Places server is reached here.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {
    private static volatile String apiKey;
    private static volatile Locale locale;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialize(context, apiKey, null);
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (context == null) {
            throw new NullPointerException("Application context must not be null.");
        }
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
        Places.locale = locale;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void deinitialize() {
        apiKey = null;
        locale = null;
    }
}
