package com.rallara.consumer.android.card

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R

/**
 * The card brands that a payment can be made with, each with the picture of the card's front.
 * [paymentType] is the brand as payment records name it.
 */
enum class CardType(val paymentType: String, @DrawableRes val frontResource: Int) {
    VISA("visa", R.drawable.visa_card),
    MASTERCARD("mastercard", R.drawable.mastercard_card),
    AMERICAN_EXPRESS("american-express", R.drawable.amex_card),
    DINERS_CLUB("diners-club", R.drawable.diners_card),
    JCB("jcb", R.drawable.jcb_card),
    MAESTRO("maestro", R.drawable.maestro_card),
    DISCOVER("discover", R.drawable.discover_card),
    UNIONPAY("unionpay", R.drawable.unionpay_card),
    UNKNOWN("unknown", R.drawable.unknown_card);

    companion object {
        /** The brand named by [paymentType] (either spelling, any case); UNKNOWN when none is. */
        @JvmStatic
        fun forPaymentType(paymentType: String?): CardType = entries.firstOrNull {
            it.paymentType.equals(paymentType, ignoreCase = true) || it.name.equals(paymentType, ignoreCase = true)
        } ?: UNKNOWN
    }
}
