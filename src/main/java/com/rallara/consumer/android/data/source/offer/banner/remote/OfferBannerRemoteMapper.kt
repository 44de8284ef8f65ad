/*
 * Builds local OfferBanner objects from remote banner models. Text parts go to the text-template
 * mapper, the background color to ColorMapper and the icon to OfferBannerIconRemoteMapper;
 * fromRemotes reuses fromRemote for each list entry.
 */
package com.rallara.consumer.android.data.source.offer.banner.remote

import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateRemoteMapper
import com.rallara.consumer.android.data.template.text.ColorMapper

class OfferBannerRemoteMapper(
    private val textTemplateMapper: TextTemplateRemoteMapper,
    private val iconMapper: OfferBannerIconRemoteMapper,
    private val colorMapper: ColorMapper
) {

    fun fromRemote(remote: com.rallara.mobile_ui_client.model.OfferBanner): OfferBanner {
        // Title, body and icon stay null when the remote leaves them out, while backgroundColor
        // goes to the color mapper with no null check here.
        return OfferBanner(
            remote.title?.let { textTemplateMapper.fromRemote(it) },
            remote.body?.let { textTemplateMapper.fromRemote(it) },
            remote.action,
            colorMapper.fromRemote(remote.backgroundColor),
            remote.icon?.let { iconMapper.fromRemote(it) }
        )
    }

    /**
     * A null list gives an empty list and null entries are skipped in order, so [a, null, b]
     * yields two banners, a then b.
     */
    fun fromRemotes(remoteItems: List<com.rallara.mobile_ui_client.model.OfferBanner?>?): List<OfferBanner> {
        val items = arrayListOf<OfferBanner>()
        remoteItems?.forEach { remote ->
            remote?.let { items.add(fromRemote(it)) }
        }

        return items
    }
}
