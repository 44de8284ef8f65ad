package com.rallara.consumer.android.claimedoffer.presentation

import com.rallara.consumer.android.model.realm.Offer

/**
 * The sealed interface representing the different types of data
 * that can be displayed in a claimed offers list.
 */
sealed interface ClaimedOfferData {

    /**
     * The title resource is nullable, so a section may carry no title text.
     */
    data class SectionTitle(val titleRes: Int?) : ClaimedOfferData

    /**
     * Holds the Offer alongside its display fields, so actions on a row can use the full offer.
     */
    data class Item(
        val name: String,
        val address: String,
        val timeToPurchase: String? = null,
        val brandUrl: String? = null,
        val brandPlaceholder: Int,
        val isButtonVisible: Boolean,
        val offer: Offer
    ) : ClaimedOfferData

    /**
     * Represents a special UI state for the screen.
     */
    data object Empty : ClaimedOfferData
    /**
     * A list entry of its own, so the permission prompt is placed among the rows like any other
     * item.
     */
    data object InAppPermissionPrompt : ClaimedOfferData

}
