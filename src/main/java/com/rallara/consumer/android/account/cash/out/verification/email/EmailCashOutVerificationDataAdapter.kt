/*
 * Turns the email verification rows into RecyclerView views. onCreateViewHolder picks a binding
 * and holder from the view type constant, and onBindViewHolder then fills that holder with the
 * item at the same position. Both holder kinds keep a reference to the shared verification data.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.email.viewholder.EmailViewHolder
import com.rallara.consumer.android.account.cash.out.verification.email.viewholder.EnterEmailViewHolder
import com.rallara.consumer.android.databinding.ItemEmailCashOutEnterBinding
import com.rallara.consumer.android.databinding.SwipeItemCashOutVerificationPrefilledBinding

class EmailCashOutVerificationDataAdapter(override val cashOutVerificationData: EmailCashOutVerificationData) :
    CashOutVerificationDataAdapter(cashOutVerificationData) {

    /**
     * Each holder kind expects the matching item kind, so if the view type and the item ever
     * disagree, the cast throws ClassCastException. Only the prefilled email row also receives
     * actionListener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cashOutVerificationData.getItem(position)
        when (holder) {
            is EmailViewHolder -> holder.bind(item as EmailCashOutVerificationData.Item.Email, actionListener)
            is EnterEmailViewHolder -> holder.bind(item as EmailCashOutVerificationData.Item.EnterEmail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws IllegalArgumentException.
        return when (viewType) {
            EmailCashOutVerificationData.EmailItemType ->
                EmailViewHolder(SwipeItemCashOutVerificationPrefilledBinding.inflate(inflater, parent, false), cashOutVerificationData)
            EmailCashOutVerificationData.EnterEmailItemType ->
                EnterEmailViewHolder(ItemEmailCashOutEnterBinding.inflate(inflater, parent, false), cashOutVerificationData)
            else -> throw IllegalArgumentException()
        }
    }

}
