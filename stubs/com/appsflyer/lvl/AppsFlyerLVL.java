// Stand-in for AppsFlyer's optional license verification library (com.appsflyer:lvl, not served
// for the SDK's version 6.13.0). The SDK calls it inside a catch-all and carries on without it;
// on Android a missing class fails only there, but the JVM's verifier fails the SDK's calling
// class as a whole. This stand-in is the library absent: every check fails as the missing class
// would, and the SDK goes on unverified.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        throw new UnsupportedOperationException("AppsFlyer's license verification library is not installed");
    }
}
