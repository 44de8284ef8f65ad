/*
 * Sealed contract for offer data; Kotlin requires its implementations to sit in this same package
 * and module.
 */
package com.rallara.consumer.android.discover.domain.model

sealed interface ImplicitlyClaimableOfferModel {

    val offerUuid: String
    val offerCategory: String

    val discounts: List<BaseDiscountModel>
    val finePrint: String?
    val terms: String?
}
