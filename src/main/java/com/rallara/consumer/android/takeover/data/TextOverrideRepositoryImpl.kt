/*
 * Forwards each call unchanged to the data source, with no caching or thread switching. The text
 * getters still block, so they must run off the main thread, as annotated.
 */
package com.rallara.consumer.android.takeover.data

import androidx.annotation.WorkerThread
import com.rallara.consumer.android.model.realm.TextOverride
import com.rallara.consumer.android.takeover.domain.TextOverrideRepository

class TextOverrideRepositoryImpl(
    private val dataSource: TextOverrideDataSource,
) : TextOverrideRepository {

    @WorkerThread
    override fun getFullOutageText(): TextOverride? {
        return dataSource.getFullOutageText()
    }

    @WorkerThread
    override fun getForceUpgradeText(): TextOverride? {
        return dataSource.getForceUpgradeText()
    }

    override suspend fun getConstants(): Boolean {
        return dataSource.getConstants()
    }

}
