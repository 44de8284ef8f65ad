/*
 * Realm row for one banner, linked to its offer by a plain offerUuid string rather than a
 * relation, with the background color stored as a string.
 */
package com.rallara.consumer.android.data.source.offer.banner.local

import com.rallara.consumer.android.model.realm.TextTemplate
import io.realm.RealmObject

open class OfferBannerLocal(
    uuid: String = "",
    offerUuid: String = "",
    title: TextTemplate? = null,
    body: TextTemplate? = null,
    action: String? = null,
    backgroundColor: String? = null,
    icon: OfferBannerIconLocal? = null
) : RealmObject() {

    var uuid: String = uuid
    var offerUuid: String = offerUuid
    var title: TextTemplate? = title
    var body: TextTemplate? = body
    var action: String? = action
    var backgroundColor: String? = backgroundColor
    var icon: OfferBannerIconLocal? = icon

    companion object {
        /**
         * Field name used in Realm queries, so it must stay equal to the offerUuid property name.
         */
        const val KEY_OFFER_UUID = "offerUuid"
    }
}
