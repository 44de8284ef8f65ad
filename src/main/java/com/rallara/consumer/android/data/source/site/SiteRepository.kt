/*
 * Suspending lookup of one site by UUID; the result may be null.
 */
package com.rallara.consumer.android.data.source.site

import com.rallara.consumer.android.model.realm.Site

interface SiteRepository {
    suspend fun getSite(uuid: String?): Site?
}
