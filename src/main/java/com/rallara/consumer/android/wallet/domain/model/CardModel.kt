package com.rallara.consumer.android.wallet.domain.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The card a check-in is made with: a wallet payment method reduced to what the check-in request
 * sends (uuid, type, first six and last four digits, and when it was added).
 */
@Parcelize
data class CardModel(
    val cardUuid: String,
    val firstSix: String,
    val lastFour: String,
    val cardType: String,
    val createdAt: Date,
) : Parcelable {
    val uuid: String get() = cardUuid
    val type: String get() = cardType
}
