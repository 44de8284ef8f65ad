// Stand-in for the Bugfender SDK 3.x (com.bugfender.sdk:android, only 0.8.4 served): a remote log
// service. No Bugfender server is reached here: once initialized, each entry is only echoed to
// logcat (tag "BF/" + tag) when logcat logging is on.
package com.bugfender.sdk;

import android.content.Context;
import android.util.Log;

public final class Bugfender {
    private static volatile boolean initialized;
    private static volatile boolean printToLogcat;

    private Bugfender() {
    }

    public static synchronized void init(Context context, String appKey, boolean printToLogcat) {
        if (context == null || appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("Bugfender needs a context and an app key.");
        }
        Bugfender.printToLogcat = printToLogcat;
        initialized = true;
    }

    public static void enableLogcatLogging() {
        printToLogcat = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void d(String tag, String text) {
        log(Log.DEBUG, tag, text);
    }

    public static void i(String tag, String text) {
        log(Log.INFO, tag, text);
    }

    public static void w(String tag, String text) {
        log(Log.WARN, tag, text);
    }

    public static void e(String tag, String text) {
        log(Log.ERROR, tag, text);
    }

    private static void log(int priority, String tag, String text) {
        if (initialized && printToLogcat) {
            Log.println(priority, "BF/" + (tag == null ? "" : tag), text != null ? text : "");
        }
    }
}
