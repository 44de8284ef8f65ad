/*
 * Distinguishes adding a new card from verifying an existing payment method by its UUID.
 */
package com.rallara.consumer.android.wallet.presentation.vm

sealed class CardInputType {
    data object Add: CardInputType()
    data class Verify(
        val paymentMethodUuid: String
    ): CardInputType()
}
