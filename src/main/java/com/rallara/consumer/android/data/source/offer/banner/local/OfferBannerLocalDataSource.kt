/*
 * Reads the banners for one offer from Realm and maps the rows to domain objects. Each call opens
 * its own Realm instance and closes it before returning.
 */
package com.rallara.consumer.android.data.source.offer.banner.local

import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource
import io.realm.Realm
import io.realm.RealmConfiguration

class OfferBannerLocalDataSource(
    private val configs: RealmConfiguration,
    private val mapper: OfferBannerLocalMapper
) : OfferBannerDataSource {

    override fun getBanners(offerUuid: String): List<OfferBanner> {
        val listToRead: MutableList<OfferBanner> = mutableListOf()

        // use closes the instance on exit, and copyFromRealm detaches the results first so they
        // stay readable after the close. When no rows match, the result is an empty list.
        Realm.getInstance(configs).use { realm ->
            realm.where(OfferBannerLocal::class.java)
                .equalTo(OfferBannerLocal.KEY_OFFER_UUID, offerUuid)
                .findAll()
                .also { result ->
                    listToRead += mapper.fromLocals(localItems = realm.copyFromRealm(result))
                }
        }

        return listToRead
    }
}
