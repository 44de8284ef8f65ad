/*
 * Defines the parcelable destinations that the gift-card pay flow can navigate to. Each screen
 * carries the PayDetailsModel it shows, while NavigationError leaves the base model null and
 * carries only a message.
 */
package com.rallara.consumer.android.pay.giftcard.usecases

import android.os.Parcelable

import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

import kotlinx.parcelize.Parcelize

sealed class PWGCDestination(open val model: PayDetailsModel? = null) : Parcelable {
    @Parcelize
    data class NavigationError(val message: String) : PWGCDestination()

    @Parcelize
    data class NonSelfCheckoutExplainerScreen(override val model: PayDetailsModel) : PWGCDestination()

    @Parcelize
    data class IntroExplainerScreen(override val model: PayDetailsModel) : PWGCDestination(model)

    @Parcelize
    data class ClaimOnOfferDetails(override val model: PayDetailsModel) : PWGCDestination(model)

    /**
     * Besides the model, it carries the offer, site and payment identifiers as plain strings.
     */
    @Parcelize
    data class NcrExplainerScreen(override val model: PayDetailsModel, val offerUuid: String, val siteUuid: String, val paymentUuid: String) : PWGCDestination(model)
}
