/*
 * Opens a Realm on each call, queries a site by uuid and closes the Realm again.
 */
package com.rallara.consumer.android.data.source.site.local

import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.utils.realm.RealmHelper
import io.realm.Realm

class SiteLocalDataSourceImpl(
    private val realmHelper: RealmHelper
) : SiteLocalDataSource {

    override suspend fun getSite(uuid: String?): Site? {
        // use closes the Realm even when the query throws.
        return Realm.getInstance(realmHelper.configs).use { realm ->
            val query = realm.where(Site::class.java)
            query.equalTo("uuid", uuid)
            // Detached copy, so the result stays usable after the realm is closed
            query.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
}
