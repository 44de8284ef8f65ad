/*
 * Lists the user actions that an offer list adapter reports to its click listener. Each action
 * carries the offer, billboard or category it concerns.
 */
package com.rallara.consumer.android.map.adapter

import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer

sealed class OfferListAdapterAction {
    class OnPinClick(val offer: Offer) : OfferListAdapterAction()
    /**
     * The sliding list adapter always reports card clicks with isFromCarousel set to false.
     */
    class OnOfferCardClick(
        val offer: Offer,
        val isFromCarousel: Boolean
    ) : OfferListAdapterAction()
    class OnBillboardClick(val billboard: Billboard) : OfferListAdapterAction()
    class OnActionButtonClick(val billboard: Billboard) : OfferListAdapterAction()
    class OnOfferFilterTabClick(val offerCategory: OfferCategory) : OfferListAdapterAction()
    /**
     * Actions without a payload are singletons, so a listener can match them with equality or a
     * plain when branch.
     */
    object OnMapBannerClick : OfferListAdapterAction()
    object OnExpandButtonClick : OfferListAdapterAction()
    object OnLiteMapClick : OfferListAdapterAction()
}
