/*
 * Treats a stored last-opened time of 0 as a first install, reading it once at construction;
 * trackAppOpened writes a new time.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.utils.managers.PrefsManager

class UpgradeUtils(private val prefsManager: PrefsManager) {

    var isFirstInstall = prefsManager.appLastOpenedAt == 0L
        private set

    fun trackAppOpened() {
        prefsManager.saveAppLastOpenedAt()
    }
}
