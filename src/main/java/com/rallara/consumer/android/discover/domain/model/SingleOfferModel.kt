/*
 * Narrows OfferModel by adding a discount and overriding location with the more specific hub-view
 * card location type.
 */
package com.rallara.consumer.android.discover.domain.model

interface SingleOfferModel : OfferModel {
    val discount: BaseDiscountModel
    override val location: SingleOfferHubViewCardLocationModel
}
