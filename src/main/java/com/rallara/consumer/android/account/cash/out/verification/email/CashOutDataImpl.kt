package com.rallara.consumer.android.account.cash.out.verification.email

import com.google.common.base.Optional

class CashOutDataImpl : CashOutData {

    private var updateListener: CashOutDataUpdateListener? = null
    private var emailListener: CashOutEmailSelectedListener? = null
    private val enterEmailItem = CashOutData.Item.EnterEmail()
    private val items = mutableListOf<CashOutData.Item>(enterEmailItem)
    private var customEmail: String? = null

    override val isCurrentEmailAlreadyUsed: Boolean
        get() {
            val typed = customEmail?.trim() ?: return false
            return enterEmailItem.isSelected && items.any { item ->
                (item as? CashOutData.Item.Email)?.email?.trim()?.equals(typed, ignoreCase = true) == true
            }
        }

    /** Keeps the chosen saved email chosen when it is still in the list. */
    override fun update(emails: Collection<String>) {
        val selectedEmail = (items.firstOrNull { it.isSelected } as? CashOutData.Item.Email)?.email
        items.clear()
        emails.forEach { email ->
            items.add(CashOutData.Item.Email(email).apply { isSelected = email == selectedEmail })
        }
        items.add(enterEmailItem)
        updateListener?.notifyDataSetChanged()
        emailListener?.onEmailSelected(getEmail() != null)
    }

    override fun setUpdateListener(listener: CashOutDataUpdateListener?) {
        updateListener = listener
    }

    override fun setEmailListener(listener: CashOutEmailSelectedListener?) {
        emailListener = listener
    }

    override fun size(): Int = items.size

    override fun getItem(position: Int): CashOutData.Item {
        if (position < 0 || position >= items.size) throw IllegalArgumentException()
        return items[position]
    }

    override fun getType(position: Int): Int = when (getItem(position)) {
        is CashOutData.Item.Email -> CashOutData.EMAIL_ITEM_TYPE
        is CashOutData.Item.EnterEmail -> CashOutData.ENTER_EMAIL_ITEM_TYPE
    }

    override fun select(email: Optional<String>) {
        val target = if (email.isPresent) {
            items.firstOrNull { (it as? CashOutData.Item.Email)?.email == email.get() } ?: return
        } else {
            customEmail = null
            enterEmailItem
        }
        items.forEachIndexed { index, item ->
            val isSelected = item === target
            if (item.isSelected != isSelected) {
                item.isSelected = isSelected
                updateListener?.notifyItemChanged(index)
            }
        }
        emailListener?.onEmailSelected(getEmail() != null)
    }

    override fun selectCustomEmail(email: String) {
        customEmail = email
        if (enterEmailItem.isSelected) emailListener?.onEmailSelected(getEmail() != null)
    }

    override fun getEmail(): String? = when (val selected = items.firstOrNull { it.isSelected }) {
        is CashOutData.Item.Email -> selected.email
        is CashOutData.Item.EnterEmail -> customEmail?.takeIf { it.isNotBlank() }
        null -> null
    }
}
