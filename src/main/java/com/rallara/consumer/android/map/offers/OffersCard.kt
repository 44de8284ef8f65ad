/*
 * Each card type the offers list can hold, and each subclass passes its fixed view type constant
 * to the base class.
 */
package com.rallara.consumer.android.map.offers

import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner
import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.model.realm.Offer

/**
 * viewType is the value the list hands to its adapter to choose the matching view holder.
 */
sealed class OffersCard(val viewType: Int) {
    class BillboardCard(val billboard: Billboard) : OffersCard(BILLBOARD_VIEW_TYPE)
    class OfferCard(val offer: Offer) : OffersCard(OFFER_CARD_VIEW_TYPE)
    /**
     * Cards that carry no data are objects, so a single shared instance stands for each of them.
     */
    object RestaurantCard : OffersCard(ADD_RESTAURANT_VIEW_TYPE)
    object TopNearbyOffers : OffersCard(TOP_NEARBY_OFFERS_VIEW_TYPE)
    class FeaturedBanner(val featuredPromoCodeModel: FeaturedPromoCodeModel) :
        OffersCard(FEATURED_BANNER_VIEW_TYPE)

    class CarouselOffersCard(
        val title: String,
        val filterKey: String,
        val offers: List<Offer>
    ) : OffersCard(CAROUSEL_OFFERS_VIEW_TYPE)

    class LiteMapCard(
        val offers: List<Offer>,
        val shouldShowUserPin: Boolean
    ) : OffersCard(LITE_MAP_VIEW_TYPE)

    class OffersFilterCard(val offers: List<Offer>) : OffersCard(OFFERS_FILTER_VIEW_TYPE)
    class MapBannerCard(val componentMapBanner: ComponentMapBanner) :
        OffersCard(MAP_BANNER_VIEW_TYPE)

    /**
     * This one is a class with no data, so each instance is a distinct object, unlike the object
     * cards.
     */
    class Only0RemainingOffersSitesCard : OffersCard(ONLY_0_REMAINING_OFFERS_SITES_VIEW_TYPE)

    object OfferSkeletonCard : OffersCard(SKELETON_OFFERS_VIEW_TYPE)
}
