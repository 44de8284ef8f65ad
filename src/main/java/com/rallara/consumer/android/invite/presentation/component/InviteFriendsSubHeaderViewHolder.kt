/*
 * Binds a section header row and shows its text only when the row is a SubHeader with non-null
 * text. In every other case the header view is hidden. This keeps the null-keyed group of new
 * contacts without a visible header.
 */
package com.rallara.consumer.android.invite.presentation.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallara.consumer.android.databinding.ItemInviteFriendsRebrandedSubheaderBinding
import com.rallara.consumer.android.invite.presentation.ContactDetails

class InviteFriendsSubHeaderViewHolder(
    private val binding: ItemInviteFriendsRebrandedSubheaderBinding
) : InviteFriendsRebrandedViewHolder(binding.root) {

    companion object {
        fun inflate(parent: ViewGroup): InviteFriendsSubHeaderViewHolder {
            with(ItemInviteFriendsRebrandedSubheaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                return InviteFriendsSubHeaderViewHolder(this)
            }
        }
    }

    override fun bind(data: ContactListData, listener: (ContactDetails) -> Unit) {
        data.takeIf { it is ContactListData.SubHeader }?.let {
            (data as ContactListData.SubHeader).text?.let { text ->
                with(binding.subheaderTextView) {
                    visibility = View.VISIBLE
                    this.text = text
                }
                // Returns early so the hide step below runs only when there is no text to show.
                return
            }
        }
        binding.subheaderTextView.visibility = View.GONE
    }
}
