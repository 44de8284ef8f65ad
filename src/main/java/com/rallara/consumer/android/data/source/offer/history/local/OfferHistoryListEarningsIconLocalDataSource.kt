/*
 * Reads the stored icon for one offer from Realm and maps it to the domain type.
 */
package com.rallara.consumer.android.data.source.offer.history.local

import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIcon
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import kotlin.io.use

class OfferHistoryListEarningsIconLocalDataSource(
    private val configs: RealmConfiguration,
    private val mapper: OfferHistoryListEarningsIconLocalMapper
) : OfferHistoryListEarningsIconDataSource {

    /**
     * Opens a Realm instance for the given configuration, which use closes when the block ends;
     * the first matching row is copied out of Realm before mapping, so the result does not depend
     * on the closed instance. Returns null when no row matches.
     */
    override fun getOfferHistoryListEarningsIcon(offerUuid: String) =
        Realm.getInstance(configs).use { realm ->
            realm.where<OfferHistoryListEarningsIconLocal>()
                .equalTo(OfferHistoryListEarningsIconLocal.KEY_OFFER_UUID, offerUuid)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.let { mapper.fromLocal(it) }
        }
}
