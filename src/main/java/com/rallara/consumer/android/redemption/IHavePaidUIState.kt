/*
 * Read-only state of the I-have-paid screen: the offer, the chosen card, the remaining purchase
 * time as a number and as an hours/minutes string pair, and the guidance flag.
 */
package com.rallara.consumer.android.redemption

import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.wallet.domain.model.CardModel
import androidx.core.util.Pair as ValuePair

interface IHavePaidUIState {
    val offer: Offer?
    val cardModel: CardModel?
    val timeLeft: Long
    val pairTimeLeftHrsMinsStr: ValuePair<String, String>
    val showOneStepRedemptionGuidance: Boolean
}
