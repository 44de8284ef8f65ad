/*
 * Binds one saved-email row: the radio button shows the address and mirrors the item's selection,
 * a check reports the item's destination UUID to the shared EmailCashOutVerificationData, and the
 * remove control hands that UUID with the EMAIL type to the adapter's listener. bind replaces both
 * handlers on each call, so they always act on the latest item.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.databinding.SwipeItemCashOutVerificationPrefilledBinding

class EmailViewHolder(
        private val binding: SwipeItemCashOutVerificationPrefilledBinding,
        private val cashOutVerificationData: EmailCashOutVerificationData
) : RecyclerView.ViewHolder(binding.root) {

    private fun removeEmail(
            listener: CashOutVerificationDataAdapter.Listener?,
            email: EmailCashOutVerificationData.Item.Email,
            view: View
    ) {
        // With no listener attached, the click does nothing.
        listener?.remove(email.cashOutDestinationUuid, CashOutVerificationType.EMAIL)
    }

    fun bind(
            item: EmailCashOutVerificationData.Item.Email,
            listener: CashOutVerificationDataAdapter.Listener?
    ) {
        binding.cashOutVerificationRb.text = item.email
        // The old handler is removed first, so restoring isChecked for a reused row does not call
        // select for an item the user never tapped.
        binding.cashOutVerificationRb.setOnCheckedChangeListener(null)
        if (binding.cashOutVerificationRb.isChecked != item.isSelected) {
            binding.cashOutVerificationRb.isChecked = item.isSelected
        }
        binding.cashOutVerificationRb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                cashOutVerificationData.select(item.cashOutDestinationUuid)
            }
        }
        binding.cashOutVerificationRemoveButtonTv.setOnClickListener {
            removeEmail(listener, item, it)
        }
    }
}
