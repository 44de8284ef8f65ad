/*
 * Feeds email cash-out verification items into a RecyclerView with two row kinds. View type 0 is
 * an existing email that can be selected or removed, and view type 1 is a row for entering a new
 * email. onCreateViewHolder picks the holder class by view type, and onBindViewHolder casts the
 * item to match the holder class. Both holders get the same data object.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.databinding.ItemEmailCashOutEnterRebrandBinding
import com.rallara.consumer.android.databinding.SwipeItemCashOutVerificationPrefilledRebrandBinding

class EmailCashOutVerificationAdapter(
    override val cashOutVerificationData: EmailCashOutVerificationData
) :
    CashOutVerificationDataAdapter(cashOutVerificationData) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cashOutVerificationData.getItem(position)
        // The holder class, not the item, decides the cast. A view type that does not match its
        // item's kind would fail here with a ClassCastException.
        if (holder is EmailViewRebrandHolder) {
            holder.bind(item as EmailCashOutVerificationData.Item.Email, actionListener)
        } else if (holder is EnterEmailRebrandViewHolder) {
            // The enter-email row is bound without the action listener. Only email rows can report
            // a removal.
            holder.bind(item as EmailCashOutVerificationData.Item.EnterEmail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            // Type 0 must be the view type given to Email items, because they are cast in
            // onBindViewHolder.
            0 -> EmailViewRebrandHolder(
                SwipeItemCashOutVerificationPrefilledRebrandBinding.inflate(inflater, parent, false),
                cashOutVerificationData,
            )
            // Type 1 must be the view type given to EnterEmail items. Any other view type throws.
            1 -> EnterEmailRebrandViewHolder(
                ItemEmailCashOutEnterRebrandBinding.inflate(inflater, parent, false),
                cashOutVerificationData,
            )
            else -> throw IllegalArgumentException("Invalid ViewType")
        }
    }
}
