/*
 * Models what an offer action opens as a sealed, parcelable hierarchy: a barcode screen tied to a
 * transaction UUID, or a moments screen that carries no data.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OfferActionModel : Parcelable {

    @Parcelize
    data class ShowBarcodeScreenOfferActionModel(
        val transactionUuid: String,
    ) : OfferActionModel()

    @Parcelize
    data object ShowMomentsScreenOfferActionModel : OfferActionModel()

    @Suppress("unused")
    enum class UserOfferActionTypeEnum(val value: String) {
        /**
         * Each value string matches its constant's name, so either can be used for the same
         * action.
         */
        SHOW_BARCODE_SCREEN("SHOW_BARCODE_SCREEN"),
        SHOW_MOMENTS_SCREEN("SHOW_MOMENTS_SCREEN"),
    }
}
