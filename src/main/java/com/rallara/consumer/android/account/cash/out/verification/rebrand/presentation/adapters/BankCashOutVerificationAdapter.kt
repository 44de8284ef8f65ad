/*
 * Feeds bank cash-out verification items into a RecyclerView, using CashOutVerificationViewHolder
 * for every row whatever its view type.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.rebrand.components.CashOutVerificationViewHolder

class BankCashOutVerificationAdapter(
    override val cashOutVerificationData: BankCashOutVerificationData
) : CashOutVerificationDataAdapter(cashOutVerificationData) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item at this position is cast to BankCashOutVerificationData.Item, so every item in
        // this data must be of that type.
        val item = cashOutVerificationData.getItem(position)
        // A holder of any other type is left unbound.
        if (holder is CashOutVerificationViewHolder)
            holder.bind(item as BankCashOutVerificationData.Item, actionListener)
    }

    /**
     * viewType is ignored, so every row gets the same holder. Each holder is handed the shared
     * data object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CashOutVerificationViewHolder.instance(parent, cashOutVerificationData)
}
