/*
 * Converts the earnings icon between its domain and Realm forms in both directions, turning
 * resource ids into names and back through ResourceImageMapper.
 */
package com.rallara.consumer.android.data.source.offer.history.local

import com.rallara.consumer.android.data.source.ResourceImageMapper
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIcon
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconType

class OfferHistoryListEarningsIconLocalMapper(
    private val resourceImageMapper: ResourceImageMapper
) {

    /**
     * A null domain gives null; the offer UUID is passed in separately because the domain icon
     * does not carry it.
     */
    fun toLocal(domain: OfferHistoryListEarningsIcon?, offerUuid: String) = domain?.run {
        OfferHistoryListEarningsIconLocal(
            offerUuid = offerUuid,
            type = type.name,
            resourceName = resourceId?.let { id -> resourceImageMapper.toLocal(id) },
            url = url
        )
    }

    /**
     * A null local gives null; valueOf throws IllegalArgumentException when the stored type string
     * names no OfferHistoryListEarningsIconType constant.
     */
    fun fromLocal(local: OfferHistoryListEarningsIconLocal?) = local?.run {
        OfferHistoryListEarningsIcon(
            type = OfferHistoryListEarningsIconType.valueOf(type),
            resourceId = resourceName?.let { resourceImageMapper.fromLocal(it) },
            url = url
        )
    }
}
