/*
 * Contract for reading one site from local storage by UUID.
 */
package com.rallara.consumer.android.data.source.site.local

import com.rallara.consumer.android.model.realm.Site

interface SiteLocalDataSource {
    suspend fun getSite(uuid: String?): Site?
}
