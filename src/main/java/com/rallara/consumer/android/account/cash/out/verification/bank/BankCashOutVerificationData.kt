/*
 * Defines the bank list model for choosing a cash-out destination. Each row is either an existing
 * bank account or the entry for linking a new one. getType maps each row to an integer view type
 * constrained by ItemType, and subclasses supply the check for an account that is already linked.
 */
package com.rallara.consumer.android.account.cash.out.verification.bank

import androidx.annotation.IntDef
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams

abstract class BankCashOutVerificationData : CashOutVerificationData() {
    sealed class Item : CashOutVerificationData.Item() {
        data class BankAccount(val cashOutDestinationUuid: String,
                               var institutionName: String?,
                               var lastFour: String?,
                               val firstName: String?,
                               val lastName: String?) : Item()

        object LinkBankAccount : Item()
    }

    /**
     * The cast to Item lets the when cover every case without an else branch. A row that is not a
     * bank Item throws ClassCastException. For example, the LinkBankAccount row returns 1.
     */
    override fun getType(position: Int): Int {
        return when (getItem(position) as Item) {
            is Item.BankAccount -> BankAccountItemType
            is Item.LinkBankAccount -> LinkBankAccountItemType
        }
    }

    abstract fun isLinkedBankAccountAlreadyUsed(bankCashOutParams: BankCashOutParams): Boolean

    companion object {
        const val BankAccountItemType = 0
        const val LinkBankAccountItemType = 1

        @IntDef(value = [BankAccountItemType, LinkBankAccountItemType])
        @Retention(AnnotationRetention.SOURCE)
        annotation class ItemType
    }
}
