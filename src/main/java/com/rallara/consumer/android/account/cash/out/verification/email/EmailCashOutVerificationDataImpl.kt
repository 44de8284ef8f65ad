/*
 * Keeps the selection state for the email cash-out list, where a typed-in address lives in
 * customEmail rather than in an item. setSelected decides whether a usable email is chosen and
 * reports that to the selection listener. selectedEmail resolves the chosen address, and
 * isCustomEmailAlreadyUsed compares a typed address against the prefilled ones.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationItemSelectedListener
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

class EmailCashOutVerificationDataImpl : EmailCashOutVerificationData() {

    private var customEmail: String? = null
    private var isEmailSelected: Boolean = false

    override val selectedEmail: String?
        get() {
            // Away from the custom row, a selected item that is not an Email yields null.
            return if (selectedPosition == customItemPosition) {
                customEmail
            } else {
                val selectedData = getItem(selectedPosition)
                (selectedData as? Item.Email)?.email
            }
        }

    init {
        // The entry row is added at construction, before any destination items exist.
        items.add(Item.EnterEmail)
    }

    override fun instantiateItem(key: String, cashOutDestination: CashOutDestination): CashOutVerificationData.Item =
        Item.Email(key, cashOutDestination.configuration.email)

    override fun getItemKey(item: CashOutVerificationData.Item): String? {
        return (item as? Item.Email)?.cashOutDestinationUuid
    }

    override fun isCustomEmailAlreadyUsed(): Boolean =
        items[selectedPosition].run {
            val email = when (this) {
                is EmailCashOutVerificationData.Item.EnterEmail -> customEmail
                else -> return false
            }
            if (email != null) {
                items.any { item ->
                    (item as? EmailCashOutVerificationData.Item.Email)
                        ?.email
                        ?.trim()
                        ?.equals(email.trim(), ignoreCase = true) == true
                }
            } else false
        }

    override fun selectCustomEmail(email: String) {
        customEmail = email
        setSelected(customItemPosition)
    }

    override fun setItemSelectedListener(listener: CashOutVerificationItemSelectedListener?) {
        super.setItemSelectedListener(listener)
        // Replays an existing selection, so a listener attached after setSelected still learns
        // that an email is chosen.
        if (isEmailSelected) itemSelectedListener_?.onItemSelected(isEmailSelected)
    }

    override fun setSelected(index: Int) {
        val isEmailSelected = items[index] is Item.Email
        // a custom entry counts as selected only when the trimmed email passes validation
        this.isEmailSelected =
            isEmailSelected || EmailValidator.validateAndAutocorrect(customEmail?.trim() ?: "").passedValidation
        itemSelectedListener_?.onItemSelected(this.isEmailSelected)
        // This uses the local value, not the field, so only a non-Email row such as the entry row
        // is redrawn, and prefilled email rows are not.
        if (!isEmailSelected) verificationDataUpdateListener?.notifyItemChanged(index)
    }

    override fun isItemSelected() = isEmailSelected

}
