/*
 * Defines the rows of the email cash-out verification list: one row per destination email and one
 * row for typing a new address. getType maps each row to the view type constant that the adapter
 * uses to pick a layout.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import androidx.annotation.IntDef
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData

abstract class EmailCashOutVerificationData : CashOutVerificationData() {

    sealed class Item : CashOutVerificationData.Item() {
        data class Email(
                val cashOutDestinationUuid: String,
                val email: String?
        ) : Item()
        object EnterEmail : Item()
    }

    abstract val selectedEmail : String?

    abstract fun selectCustomEmail(email: String)

    abstract fun isCustomEmailAlreadyUsed(): Boolean

    override fun getType(position: Int): Int {
        // The cast throws ClassCastException if the list holds an item that is not one of this
        // class's two Item kinds.
        return when (getItem(position) as Item) {
            is Item.Email -> EmailItemType
            is Item.EnterEmail -> EnterEmailItemType
        }
    }

    companion object {

        const val EmailItemType: Int = 0
        const val EnterEmailItemType: Int = 1

        @IntDef(EmailItemType, EnterEmailItemType)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ItemType {}

    }

}
