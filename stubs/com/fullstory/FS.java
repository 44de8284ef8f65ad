// Stand-in for FullStory (com.fullstory:instrumentation-full, not served): session capture. Nothing
// is recorded or sent here; the stand-in keeps the session state and the identified user.
package com.fullstory;

public final class FS {
    private static volatile boolean capturing = true;
    private static volatile String userId;

    private FS() {
    }

    public static void restart() {
        capturing = true;
    }

    public static void shutdown() {
        capturing = false;
    }

    public static void identify(String uid) {
        userId = uid;
    }

    public static void anonymize() {
        userId = null;
    }

    public static boolean isCapturing() {
        return capturing;
    }

    public static String getUserId() {
        return userId;
    }
}
