/*
 * Binds a contact row by showing the contact's title, an optional phone-number subtitle and an
 * invite button. The button hands the bound ContactDetails to the adapter's callback. Rows that
 * are not ContactData leave the views unchanged.
 */
package com.rallara.consumer.android.invite.presentation.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemInviteFriendsRebrandedItemBinding
import com.rallara.consumer.android.invite.presentation.ContactDetails

class InviteFriendsItemViewHolder(
    private val binding: ItemInviteFriendsRebrandedItemBinding
) : InviteFriendsRebrandedViewHolder(binding.root) {

    companion object {
        fun inflate(parent: ViewGroup): InviteFriendsItemViewHolder {
            with(ItemInviteFriendsRebrandedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                return InviteFriendsItemViewHolder(this)
            }
        }
    }
    override fun bind(data: ContactListData, listener: (ContactDetails) -> Unit) {
        (data as? ContactListData.ContactData)?.contactDetails?.let { data ->
            with(binding.listCell) {
                title.text = data.title
                // The phone number is only shown as a subtitle when the contact has a name
                val subText = if (data.name != null) data.phoneNumber else null
                // Both branches set visibility, because a recycled holder may still show a
                // subtitle from an earlier contact.
                if (subText != null) {
                    subTitle.text = subText
                    subTitle.visibility = View.VISIBLE
                } else {
                    subTitle.visibility = View.GONE
                }
                button.setText(binding.root.resources.getString(R.string.invite_friends_button))
                // The listener is replaced on every bind, so a click always reports the contact
                // bound most recently.
                button.setOnClickListener { listener(data) }
            }
        }
    }
}
