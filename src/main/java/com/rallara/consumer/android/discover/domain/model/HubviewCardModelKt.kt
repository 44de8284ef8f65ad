/*
 * Internal string constants that name hub view card types; subclasses pass them to
 * HubviewCardModel's cardType, as MapBannerCardModel does with MAP_BANNER, and internal keeps them
 * inside this module.
 */
package com.rallara.consumer.android.discover.domain.model

internal const val HUB_VIEW_CARD_TYPE_PARTNER_PILL = "PARTNER_PILL"

internal const val HUB_VIEW_CARD_TYPE_BILLBOARD = "BILLBOARD"

internal const val HUB_VIEW_CARD_TYPE_CAROUSEL = "CAROUSEL"

internal const val HUB_VIEW_CARD_TYPE_MAP_BANNER = "MAP_BANNER"

internal const val HUB_VIEW_CARD_TYPE_SINGLE_OFFER = "SINGLE_OFFER"

internal const val HUB_VIEW_CARD_TYPE_PATP_ACTIVE_OFFER = "PATP_ACTIVE_OFFER"

internal const val HUB_VIEW_CARD_TYPE_PAY_ACTIVE_OFFER = "PAY_ACTIVE_OFFER"
