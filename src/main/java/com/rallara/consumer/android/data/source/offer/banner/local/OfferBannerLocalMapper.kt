/*
 * Translates banners between domain and Realm forms, handing text, icon and color conversion to
 * the injected mappers. Reading drops the row's uuid and offerUuid. Writing needs the caller to
 * supply offerUuid and creates a fresh uuid for each row.
 */
package com.rallara.consumer.android.data.source.offer.banner.local

import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper
import java.util.UUID

class OfferBannerLocalMapper(
    private val textTemplateMapper: TextTemplateLocalMapper,
    private val iconMapper: OfferBannerIconLocalMapper,
    private val colorMapper: ColorMapper
) {

    fun fromLocal(local: OfferBannerLocal): OfferBanner {
        return OfferBanner(
            title = local.title?.let { textTemplateMapper.fromLocal(textTemplate = it) },
            body = local.body?.let { textTemplateMapper.fromLocal(textTemplate = it) },
            action = local.action,
            backgroundColor = colorMapper.fromLocal(colorLocal = local.backgroundColor),
            icon = local.icon?.let { iconMapper.fromLocal(local = it) },
        )
    }

    /**
     * A null input gives an empty list, and the input order is kept.
     */
    fun fromLocals(localItems: List<OfferBannerLocal>?): List<OfferBanner> {
        val domains = mutableListOf<OfferBanner>()
        localItems?.forEach { local ->
            domains.add(fromLocal(local = local))
        }
        return domains
    }

    /**
     * Each call generates a new random uuid, so converting the same banner twice yields two rows
     * with different keys.
     */
    fun toLocal(domain: OfferBanner, offerUuid: String): OfferBannerLocal {
        return OfferBannerLocal(
            uuid = UUID.randomUUID().toString(),
            offerUuid = offerUuid,
            title = domain.title?.let { textTemplateMapper.toLocal(text = it) },
            body = domain.body?.let { textTemplateMapper.toLocal(text = it) },
            action = domain.action,
            backgroundColor = colorMapper.toLocal(colorInt = domain.backgroundColor),
            icon = domain.icon?.let { iconMapper.toLocal(domain = it) },
        )
    }

    /**
     * Every row produced gets the same offerUuid, and a null input gives an empty list.
     */
    fun toLocals(domainItems: List<OfferBanner>?, offerUuid: String): List<OfferBannerLocal> {
        val locals = mutableListOf<OfferBannerLocal>()
        domainItems?.forEach { domain ->
            locals.add(toLocal(domain = domain, offerUuid = offerUuid))
        }
        return locals
    }
}
