package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/**
 * The arguments of the moments screen the main root opens with it: the card (offer) whose moments
 * it lists, the gift card reward that came with it and the screen's label.
 */
@Serializable
data class MomentsArgs(
    val cardId: String,
    val giftCardEntryMode: GiftCardEntryMode = GiftCardEntryMode.NotAvailable,
    val label: String? = null,
)

/** The reward a moments screen shows on top: a fixed amount, a percentage, or none. */
@Serializable
sealed interface GiftCardEntryMode {
    @Serializable
    data class FixedAmount(val amount: Double) : GiftCardEntryMode

    @Serializable
    data class Percentage(val percentage: Double) : GiftCardEntryMode

    @Serializable
    data object NotAvailable : GiftCardEntryMode

    @Serializable
    data object NotEligible : GiftCardEntryMode
}
