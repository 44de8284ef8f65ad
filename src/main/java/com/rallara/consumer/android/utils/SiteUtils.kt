/*
 * Marks sites that fall inside the last fetched location bounds as new in Realm, and clears all
 * stored sites from both the in-memory helper and Realm. Each Realm access opens an instance from
 * the injected configuration and closes it through use once the work is done.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.locations.get_call.LocationsGetCallDataProvider
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.utils.quadtree.QTPoint
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber
import java.util.Date

class SiteUtils(
        private val realmConfig: RealmConfiguration,
        private val locationsGetCallDataProvider: LocationsGetCallDataProvider
) {

    private fun setAsNewSites(siteUuidsList: List<String>) {
        Realm.getInstance(realmConfig).use { realm ->
            val sites = realm.where(Site::class.java)
                    .`in`("uuid", siteUuidsList.toTypedArray(), Case.SENSITIVE)
                    .lessThan("locallyStoredAt", Date(Utils.sixHoursAgoMillis()))
                    .equalTo("isNewAndOfferCategoryTabNotClickedYet", true)
                    .findAll()

            // Realm allows changes to managed objects only inside a write transaction, so the
            // query runs first and the update happens here.
            realm.executeTransaction {
                Timber.e("Set as new sites count = ${sites.size}")
                sites.forEach { it.isNewAndOfferCategoryTabNotClickedYet = true }
            }
        }
    }

    fun findAndSetAsNewSites(sites: List<Site>) {
        // Nothing happens until the data provider has recorded bounds; setAsNewSites is only
        // called when at least one site's location falls inside them.
        val lastBoundingBox = locationsGetCallDataProvider.lastBoundaries ?: return

        Timber.e("Finding and setting as new sites")

        val siteUuidsList = ArrayList<String>()
        val sitesWithInBoundaries = sites.filter {
            lastBoundingBox.bbContainsPoint(it.location?.let { location ->
                QTPoint(location.latitude, location.longitude)
            })
        }

        sitesWithInBoundaries.forEach { siteUuidsList.add(it.uuid) }
        if (siteUuidsList.isNotEmpty()) {
            setAsNewSites(siteUuidsList)
        }
    }

    fun removeAllSites() {
        // Remove sites from memory cache
        App.getInstance().siteHelper.clearSites()
        // Remove sites from realm
        Realm.getInstance(realmConfig).use { realm ->
            realm.executeTransaction {
                // Deletes every Site in one transaction.
                it.where(Site::class.java).findAll().deleteAllFromRealm()
            }
        }
    }
}
