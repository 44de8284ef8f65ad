/*
 * Maps one remote offer-banner icon model to the local OfferBannerIcon. Its type is looked up by
 * name through OfferBannerIconType.valueOf, its image is resolved from the remote name by
 * ResourceImageMapper, and the url is passed through as is.
 */
package com.rallara.consumer.android.data.source.offer.banner.remote

import com.rallara.consumer.android.data.source.ResourceImageMapper
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIcon
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIconType

class OfferBannerIconRemoteMapper(private val resourceImageMapper: ResourceImageMapper) {

    fun fromRemote(remote: com.rallara.mobile_ui_client.model.OfferBannerIcon): OfferBannerIcon =
        OfferBannerIcon(
            OfferBannerIconType.valueOf(remote.type),
            resourceImageMapper.fromRemote(remote.name),
            remote.url
        )
}
