/*
 * Defines the ordered list of cash-out choices: a bank account, any number of gift cards, PayPal
 * and mailed checks, each as an Item subtype. Callers fill it through update, register a listener
 * to hear of changes, then read it by position with size and getItem. getType turns each Item into
 * one of four int view types, which a list adapter uses to choose how to bind a row.
 */
package com.rallara.consumer.android.account.cash.out

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.model.realm.GiftCard
import kotlinx.parcelize.Parcelize

interface CashOutData {
    fun update(isShowBank: Boolean, giftCards: List<GiftCard>, isShowPayPal: Boolean, isShowMailCheck: Boolean)
    fun setDataUpdateListener(listener: CashOutDataUpdateListener?)
    fun size(): Int
    fun getItem(position: Int): Item

    // Maps the item at the given position to its view type
    fun getType(position: Int): Int = when (getItem(position)) {
        is Item.Bank -> BankItemType
        is Item.GiftCard -> GiftCardItemType
        is Item.PayPal -> PayPalItemType
        is Item.MailCheck -> MailCheckItemType
    }

    fun getViewTypeCount(): Int = ITEM_VIEW_TYPE_COUNT

    /**
     * Fixed choices carry their string and drawable resources here; GiftCard keeps the default 0
     * for all three, so a binder uses its own title and imageUrl instead.
     */
    sealed class Item(
        @StringRes var titleResId: Int = 0,
        @DrawableRes var imageResId: Int = 0,
        @DrawableRes var rebrandLogoResId: Int = 0
    ) : Parcelable {

        @Parcelize
        data class GiftCard(
            var id: String,
            var programId: String,
            var title: String,
            var imageUrl: String,
            var minValue: Double
        ) : Item()

        @Parcelize
        data object Bank : Item(
            titleResId = R.string.your_bank_account,
            imageResId = R.drawable.cash_out_bank,
            rebrandLogoResId = R.drawable.cash_out_bank_item
        )

        @Parcelize
        data object PayPal : Item(
            titleResId = R.string.paypal,
            imageResId = R.drawable.cash_out_paypal,
            rebrandLogoResId = R.drawable.cash_out_paypal_item
        )

        @Parcelize
        data object MailCheck : Item(
            titleResId = R.string.mail_a_check,
            imageResId = R.drawable.cash_out_check,
            rebrandLogoResId = R.drawable.cash_out_check
        )
    }

    companion object {
        /**
         * Types run from 0 to 3, below ITEM_VIEW_TYPE_COUNT, because an adapter's view types must
         * fall in the range 0 until the view type count.
         */
        const val BankItemType = 0
        const val GiftCardItemType = 1
        const val PayPalItemType = 2
        const val MailCheckItemType = 3
        const val FIRST_ITEM_POSITION = 0
        const val ITEM_VIEW_TYPE_COUNT = 4

        /**
         * Source-only marker that lets lint check that an int holds one of the four item types.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            BankItemType,
            GiftCardItemType,
            PayPalItemType,
            MailCheckItemType
        )
        annotation class ItemType
    }
}
