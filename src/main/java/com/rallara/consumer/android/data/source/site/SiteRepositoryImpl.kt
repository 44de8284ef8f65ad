/*
 * Passes site lookups straight to the local data source, null UUID included, with no caching.
 */
package com.rallara.consumer.android.data.source.site

import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource

class SiteRepositoryImpl(
    private val dataSource: SiteLocalDataSource
) : SiteRepository {
    override suspend fun getSite(uuid: String?) = dataSource.getSite(uuid)
}
