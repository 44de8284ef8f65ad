/*
 * Maps offer actions between the remote API types and the domain model in both directions. Only
 * the barcode-screen and moments-screen actions are recognised. Any other remote subtype maps to
 * null and must be handled by callers.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.OfferActionModel
import com.rallara.mobile_ui_client.discovery2.model.OfferAction
import com.rallara.mobile_ui_client.discovery2.model.ShowBarcodeScreenOfferAction
import com.rallara.mobile_ui_client.discovery2.model.ShowMomentsScreenOfferAction

/**
 * Returns null rather than throwing for remote action subtypes it does not recognise.
 */
fun OfferAction.toModel(): OfferActionModel? {
    return when (this) {
        is ShowBarcodeScreenOfferAction -> {
            OfferActionModel.ShowBarcodeScreenOfferActionModel(transactionUuid)
        }

        is ShowMomentsScreenOfferAction -> {
            OfferActionModel.ShowMomentsScreenOfferActionModel
        }

        else -> {
            null
        }
    }
}

fun OfferActionModel.toRemoteOfferAction(): OfferAction {
    // This when has no else branch, so every subtype of OfferActionModel needs a branch here, or
    // the code will not compile.
    return when (this) {
        is OfferActionModel.ShowBarcodeScreenOfferActionModel -> {
            ShowBarcodeScreenOfferAction().apply {
                // The remote object is built with a no-arg constructor, so the action type
                // discriminator must be set by hand to match the subclass.
                userOfferActionType = OfferActionModel.UserOfferActionTypeEnum.SHOW_BARCODE_SCREEN.value
                transactionUuid = this@toRemoteOfferAction.transactionUuid
            }
        }
        is OfferActionModel.ShowMomentsScreenOfferActionModel -> {
            ShowMomentsScreenOfferAction().apply {
                userOfferActionType = OfferActionModel.UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN.value
            }
        }
    }
}
