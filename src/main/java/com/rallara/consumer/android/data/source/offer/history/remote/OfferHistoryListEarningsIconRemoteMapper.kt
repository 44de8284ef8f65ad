/*
 * Converts a nullable remote earnings icon into the app's OfferHistoryListEarningsIcon. The icon
 * name is resolved to a local resource through ResourceImageMapper, and the URL is kept as is.
 */
package com.rallara.consumer.android.data.source.offer.history.remote

import com.rallara.consumer.android.data.source.ResourceImageMapper
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIcon
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconType
import com.rallara.mobile_ui_client.model.OfferHistoryListEarningsIcon as RemoteOfferHistoryListEarningsIcon

class OfferHistoryListEarningsIconRemoteMapper(
    private val resourceImageMapper: ResourceImageMapper
) {
    fun fromRemote(remote: RemoteOfferHistoryListEarningsIcon?): OfferHistoryListEarningsIcon? {
        // A null remote gives null. Kotlin's enum valueOf throws IllegalArgumentException when
        // r.type matches no OfferHistoryListEarningsIconType constant.
        return remote?.let { r ->
            OfferHistoryListEarningsIcon(
                type = OfferHistoryListEarningsIconType.valueOf(r.type),
                resourceId = resourceImageMapper.fromRemote(r.name),
                url = r.url,
            )
        }
    }
}
