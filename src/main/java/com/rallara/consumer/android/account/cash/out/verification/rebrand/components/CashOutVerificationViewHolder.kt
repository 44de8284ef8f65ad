/*
 * Binds one row of the bank cash-out destination list, where the row is either an existing bank
 * account or a link-new-account entry. The companion factory inflates the row binding, and bind
 * picks a branch by item type. Both branches detach the radio listener, apply the item's selected
 * state, then attach a listener. That listener mirrors the check into the row's selected flag and,
 * when checked, reports the choice to the shared BankCashOutVerificationData. Only the
 * bank-account branch wires removal, through the nullable adapter listener.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationData
import com.rallara.consumer.android.databinding.ViewholderCashoutVerificationBinding

class CashOutVerificationViewHolder(
    private val binding: ViewholderCashoutVerificationBinding,
    private val cashOutVerificationData: BankCashOutVerificationData
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the holder's view to the parent
         * itself.
         */
        fun instance(
            parent: ViewGroup,
            cashOutVerificationData: BankCashOutVerificationData
        ): CashOutVerificationViewHolder = CashOutVerificationViewHolder(
            ViewholderCashoutVerificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            cashOutVerificationData
        )
    }

    /**
     * A recycled row may still hold an old check listener, so it is cleared before isChecked is
     * set.
     */
    private fun bindBankAcc(
        item: BankCashOutVerificationData.Item.BankAccount,
        listener: CashOutVerificationDataAdapter.Listener?
    ) {
        binding.cashOutRow.apply {
            title.text = itemView.context.getString(
                R.string.bank_account_verification_item,
                item.institutionName,
                item.lastFour
            )

            // The subtitle shows if either name part is non-empty. For example, firstName "A" with
            // lastName null builds "A " and trims it to "A". If both are empty, the subtitle is
            // hidden and its text is left untouched.
            subTitle.isVisible = !item.firstName.isNullOrEmpty() || !item.lastName.isNullOrEmpty()
            if (subTitle.isVisible) {
                subTitle.text = "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim()
            }

            removeImageButton.isVisible = true
            removeImageButton.setOnClickListener {
                // If listener is null the tap does nothing. Removal is identified by the
                // destination uuid plus the BANK type.
                listener?.remove(item.cashOutDestinationUuid, CashOutVerificationType.BANK)
            }

            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = item.isSelected
            // The row's selected flag is kept equal to the radio state so row styling follows the
            // check.
            isSelected = item.isSelected
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                this@apply.isSelected = isChecked
                if (isChecked) {
                    // Only a check reports to the shared data, and unchecking sends nothing.
                    cashOutVerificationData.select(item.cashOutDestinationUuid)
                }
            }
        }
    }

    private fun bindLinkBankAcc(item: BankCashOutVerificationData.Item.LinkBankAccount) {
        binding.cashOutRow.apply {
            // This entry shows its label in the subtitle slot with the title hidden.
            title.isGone = true
            subTitle.setText(R.string.link_new_bank_account)

            // Tapping anywhere on the row flips the radio, which fires the listener set below.
            setOnClickListener {
                radioButton.isChecked = !radioButton.isChecked
            }

            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = item.isSelected
            isSelected = item.isSelected
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                this@apply.isSelected = isChecked
                if (isChecked) {
                    // Called with no uuid, unlike the bank-account branch.
                    cashOutVerificationData.select()
                }
            }
        }
    }

    fun bind(
        item: BankCashOutVerificationData.Item,
        listener: CashOutVerificationDataAdapter.Listener?
    ) {
        when (item) {
            is BankCashOutVerificationData.Item.BankAccount -> bindBankAcc(item, listener)
            // This branch matches LinkBankAccount by equality rather than with is, then casts to
            // the declared type.
            BankCashOutVerificationData.Item.LinkBankAccount -> bindLinkBankAcc(item as BankCashOutVerificationData.Item.LinkBankAccount)
        }
    }
}
