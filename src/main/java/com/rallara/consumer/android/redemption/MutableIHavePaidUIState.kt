/*
 * Backs each IHavePaidUIState property with Compose mutableStateOf, so a composable that reads a
 * property recomposes when it is reassigned.
 */
package com.rallara.consumer.android.redemption

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.wallet.domain.model.CardModel

import androidx.core.util.Pair as ValuePair

internal class MutableIHavePaidUIState : IHavePaidUIState {

    /**
     * Offer and card start null until assigned.
     */
    override var offer: Offer? by mutableStateOf(null)

    override var cardModel: CardModel? by mutableStateOf(null)

    /**
     * Starts as two empty strings and timeLeft starts at zero, so a reader sees blanks before the
     * first assignment.
     */
    override var pairTimeLeftHrsMinsStr: ValuePair<String, String> by mutableStateOf(ValuePair("", ""))

    override var timeLeft: Long by mutableStateOf(0L)

    /**
     * Guidance starts hidden.
     */
    override var showOneStepRedemptionGuidance: Boolean by mutableStateOf(false)
}
