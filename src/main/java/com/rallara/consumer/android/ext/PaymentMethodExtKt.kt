/*
 * Maps a card brand code to a drawable icon or a display name. It first asks Stripe's CardBrand
 * and falls back to local tables when Stripe reports Unknown. The icon lookup lowercases the code
 * and ends at the unknown-card drawable. The name lookup matches the code exactly and either wraps
 * the name in a Guava Optional or substitutes "Card".
 */
@file:JvmName("PaymentMethodExtKt")

package com.rallara.consumer.android.ext

import com.google.common.base.Optional
import com.stripe.android.model.CardBrand
import com.rallara.consumer.android.R
import java.util.Locale

fun String?.toCreditCardIcon(): Int {
    val cardBrand = CardBrand.fromCode(this)
    return if (cardBrand != CardBrand.Unknown) {
        cardBrand.icon
    } else {
        getCreditCardImageByType(this)
    }
}

private fun getCreditCardImageByType(type: String?): Int {
    // A null type skips lowercasing and falls to the else branch, so it gets the unknown-card
    // icon.
    return when (type?.lowercase(Locale.getDefault())) {
        "visa" -> R.drawable.visa_card
        "mastercard" -> R.drawable.mastercard_card
        "american-express" -> R.drawable.amex_card
        "diners-club" -> R.drawable.diners_card
        "jcb" -> R.drawable.jcb_card
        "maestro" -> R.drawable.maestro_card
        "discover" -> R.drawable.discover_card
        "unionpay" -> R.drawable.unionpay_card
        "Unknown" -> R.drawable.unknown_card
        else -> R.drawable.unknown_card
    }
}

fun String.toCreditCardName(): String {
    val cardBrand = CardBrand.fromCode(this)
    return if (cardBrand != CardBrand.Unknown) {
        cardBrand.displayName
    } else {
        getCreditCardName(this)
    }
}

/**
 * Any code missing from both CardBrand and the table below yields "Card".
 */
private fun getCreditCardName(type: String): String = getCreditCardNameOptional(type).or("Card")

fun String.toCreditCardNameOptional(): Optional<String> {
    val cardBrand = CardBrand.fromCode(this)
    return if (cardBrand != CardBrand.Unknown) {
        Optional.of(cardBrand.displayName)
    } else {
        getCreditCardNameOptional(this)
    }
}

private fun getCreditCardNameOptional(type: String): Optional<String> {
    // Matching here is case-sensitive, unlike the icon lookup, so "VISA" finds no entry in this
    // table.
    val name =
        when (type) {
            "mastercard" -> "Mastercard"
            "hipercard" -> "Hipercard"
            "unionpay" -> "UnionPay"
            "elo" -> "Elo"
            "jcb" -> "JCB"
            "mir" -> "Mir"
            "visa" -> "Visa"
            "american-express" -> "AmEx"
            "hiper" -> "Hiper"
            "discover" -> "Discover"
            "maestro" -> "Maestro"
            "diners-club" -> "Diners Club"
            else -> null
        }

    return Optional.fromNullable(name)
}
