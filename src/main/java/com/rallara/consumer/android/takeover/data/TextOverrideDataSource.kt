/*
 * Contract for reading stored outage and force-upgrade text overrides on a worker thread, plus a
 * suspending check that yields a Boolean.
 */
package com.rallara.consumer.android.takeover.data

import androidx.annotation.WorkerThread
import com.rallara.consumer.android.model.realm.TextOverride

interface TextOverrideDataSource {

    @WorkerThread
    fun getFullOutageText(): TextOverride?

    @WorkerThread
    fun getForceUpgradeText(): TextOverride?

    suspend fun getConstants(): Boolean

}
