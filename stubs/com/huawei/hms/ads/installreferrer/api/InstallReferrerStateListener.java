// Stand-in for the listener of Huawei's install referrer (com.huawei.hms:ads-installreferrer, not
// served), an optional library of Branch: only this interface, which Branch's Huawei referrer
// callback implements, so the JVM can load that class. The client stays absent, so Branch skips
// the Huawei referrer as on a device without the library.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
