/*
 * Concrete bank destination list that starts with only the link-account row. It builds BankAccount
 * rows from a CashOutDestination's configuration, keyed by the destination UUID. A selection
 * counts once selectedPosition is zero or more.
 */
package com.rallara.consumer.android.account.cash.out.verification.bank

import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationItemSelectedListener
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

class BankCashOutVerificationDataImpl : BankCashOutVerificationData() {
    /**
     * Item.LinkBankAccount is a single shared object, so clearing isSelected here affects every
     * list holding it.
     */
    init {
        val linkAnotherBankAccountItem = Item.LinkBankAccount
        linkAnotherBankAccountItem.isSelected = false
        items.add(linkAnotherBankAccountItem)
    }

    /**
     * Only BankAccount rows have a key; the link row yields null.
     */
    override fun getItemKey(item: CashOutVerificationData.Item): String? {
        return (item as? Item.BankAccount)?.cashOutDestinationUuid
    }

    override fun instantiateItem(key: String, cashOutDestination: CashOutDestination): CashOutVerificationData.Item {
        return Item.BankAccount(key,
                cashOutDestination.configuration.institutionName,
                cashOutDestination.configuration.lastFour,
                cashOutDestination.configuration.firstName,
                cashOutDestination.configuration.lastName)
    }

    override fun isItemSelected(): Boolean {
        return selectedPosition > -1
    }

    /**
     * Matches on institution name and last four digits together. The link row casts to null, so it
     * matches only when both params are null.
     */
    override fun isLinkedBankAccountAlreadyUsed(bankCashOutParams: BankCashOutParams): Boolean {
        return items.any {
            val bankAccount = it as? Item.BankAccount
            bankCashOutParams.institutionName == bankAccount?.institutionName &&
                    bankCashOutParams.lastFour == bankAccount?.lastFour
        }
    }

    /**
     * Replays an existing selection to the newly set listener, so a listener attached after a row
     * was chosen still receives onItemSelected(true).
     */
    override fun setItemSelectedListener(itemSelectedListener: CashOutVerificationItemSelectedListener?) {
        super.setItemSelectedListener(itemSelectedListener)
        if (selectedPosition > -1)
            itemSelectedListener_?.onItemSelected(true)
    }
}
