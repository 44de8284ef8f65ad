/*
 * Domain contract the use cases call: two blocking text-override lookups meant for worker threads,
 * and a suspending Boolean constants check.
 */
package com.rallara.consumer.android.takeover.domain

import androidx.annotation.WorkerThread
import com.rallara.consumer.android.model.realm.TextOverride

interface TextOverrideRepository {

    @WorkerThread
    fun getFullOutageText(): TextOverride?

    @WorkerThread
    fun getForceUpgradeText(): TextOverride?

    suspend fun getConstants(): Boolean

}
