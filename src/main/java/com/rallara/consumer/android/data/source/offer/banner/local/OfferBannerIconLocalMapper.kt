/*
 * Converts icons between the domain and Realm forms. The enum becomes its name, and a resource id
 * becomes a resource name through ResourceImageMapper, while the URL is copied unchanged.
 */
package com.rallara.consumer.android.data.source.offer.banner.local

import com.rallara.consumer.android.data.source.ResourceImageMapper
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIcon
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIconType

class OfferBannerIconLocalMapper(
    private val resourceImageMapper: ResourceImageMapper
) {

    fun fromLocal(local: OfferBannerIconLocal): OfferBannerIcon {
        return OfferBannerIcon(
            type = OfferBannerIconType.valueOf(value = local.type),
            resourceId = local.resourceName?.let { resourceImageMapper.fromLocal(resourceName = it) },
            url = local.url
        )
    }

    fun toLocal(domain: OfferBannerIcon): OfferBannerIconLocal {
        return OfferBannerIconLocal(
            type = domain.type.name,
            resourceName = domain.resourceId?.let { resourceImageMapper.toLocal(resourceId = it) },
            url = domain.url
        )
    }
}
