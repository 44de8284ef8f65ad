package com.rallara.consumer.android.account.cash.out.verification.email

import com.google.common.base.Optional

/**
 * Rows of the email cash-out list: one per saved email, then one row to type another address.
 * At most one row is selected; the listeners hear of row changes and of whether an email is chosen.
 */
interface CashOutData {

    /** True when the typed address is chosen and equals a saved one (trimmed, any case). */
    val isCurrentEmailAlreadyUsed: Boolean

    fun update(emails: Collection<String>)
    fun setUpdateListener(listener: CashOutDataUpdateListener?)
    fun setEmailListener(listener: CashOutEmailSelectedListener?)
    fun size(): Int
    fun getItem(position: Int): Item
    fun getType(position: Int): Int

    /** A saved email chooses its row; absent chooses the row to type an address. */
    fun select(email: Optional<String>)
    fun selectCustomEmail(email: String)

    /** The chosen saved email or the typed address, null when nothing is chosen. */
    fun getEmail(): String?

    sealed class Item(var isSelected: Boolean = false) {
        class Email(val email: String) : Item()
        class EnterEmail : Item()
    }

    companion object {
        const val EMAIL_ITEM_TYPE = 0
        const val ENTER_EMAIL_ITEM_TYPE = 1
    }
}
