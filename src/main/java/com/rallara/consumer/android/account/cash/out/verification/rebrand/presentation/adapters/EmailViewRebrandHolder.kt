/*
 * Binds one saved email destination into a row with a radio button and a remove button. The radio
 * button writes selections back to the shared EmailCashOutVerificationData, and the remove button
 * passes the destination's uuid to the adapter's listener. Because holders are recycled, bind
 * replaces both listeners each time, so taps always act on the item now shown.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.adapters

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.databinding.SwipeItemCashOutVerificationPrefilledRebrandBinding

class EmailViewRebrandHolder(
    private val binding: SwipeItemCashOutVerificationPrefilledRebrandBinding,
    private val cashOutVerificationData: EmailCashOutVerificationData,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: EmailCashOutVerificationData.Item.Email,
        listener: CashOutVerificationDataAdapter.Listener?,
    ) {
        binding.cashOutRow.subTitle.text = item.email
        // The email is shown as the subtitle and the title is hidden.
        binding.cashOutRow.title.isGone = true

        // Set the initial state before attaching the listener so binding doesn't trigger a selection
        binding.cashOutRow.radioButton.setOnCheckedChangeListener(null)
        // The radio button and the row's selected state both start from item.isSelected, so a
        // recycled row does not keep the previous item's selection.
        binding.cashOutRow.radioButton.isChecked = item.isSelected
        binding.cashOutRow.isSelected = item.isSelected
        // Checking the button marks the row selected and selects this uuid in the data. Unchecking
        // only clears the row's state and calls nothing on the data.
        binding.cashOutRow.radioButton.setOnCheckedChangeListener { _, isChecked ->
            binding.cashOutRow.isSelected = isChecked

            if (isChecked) {
                cashOutVerificationData.select(item.cashOutDestinationUuid)
            }
        }
        // The remove button is always shown for email rows.
        binding.cashOutRow.removeImageButton.isVisible = true
        binding.cashOutRow.removeImageButton.setOnClickListener {
            // With no listener set on the adapter, the tap does nothing. The EMAIL type tells the
            // listener which kind of destination the uuid belongs to.
            listener?.remove(
                item.cashOutDestinationUuid,
                CashOutVerificationType.EMAIL
            )
        }
    }
}
