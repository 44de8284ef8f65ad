/*
 * Realm-persisted form of the earnings icon, queried by offer UUID, keeping the type as a string
 * and the image resource by name instead of id.
 */
package com.rallara.consumer.android.data.source.offer.history.local

import io.realm.RealmObject

open class OfferHistoryListEarningsIconLocal(
    open var offerUuid: String = "",
    open var type: String = "",
    open var resourceName: String? = null,
    open var url: String? = null
) : RealmObject() {

    companion object {
        const val KEY_OFFER_UUID = "offerUuid"
    }
}
