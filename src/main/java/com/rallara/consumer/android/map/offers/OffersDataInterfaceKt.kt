/*
 * View type ids used by OffersCard and the view type annotation; each value is distinct, and
 * REMINDER_VIEW_TYPE is not used by any OffersCard subclass.
 */
@file:JvmName("OffersDataInterfaceKt")

package com.rallara.consumer.android.map.offers

const val ADD_RESTAURANT_VIEW_TYPE = 1
const val BILLBOARD_VIEW_TYPE = 2
const val FEATURED_BANNER_VIEW_TYPE = 3
const val ONLY_0_REMAINING_OFFERS_SITES_VIEW_TYPE = 4
const val REMINDER_VIEW_TYPE = 5
const val UNKNOWN_VIEW_TYPE = -1
const val OFFER_CARD_VIEW_TYPE = 0
const val LITE_MAP_VIEW_TYPE = 6
const val OFFERS_FILTER_VIEW_TYPE = 7
const val TOP_NEARBY_OFFERS_VIEW_TYPE = 8
const val MAP_BANNER_VIEW_TYPE = 9
const val CAROUSEL_OFFERS_VIEW_TYPE = 10
const val SKELETON_OFFERS_VIEW_TYPE = 11
