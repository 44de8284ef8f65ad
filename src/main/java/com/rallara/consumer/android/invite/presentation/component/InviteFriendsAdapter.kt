/*
 * Turns a flat contact list into a sectioned list and binds it to two view-holder types.
 * updatedContactList sorts the contacts by title and groups them by first letter. It puts a
 * SubHeader row before each group and submits the result for diffing. getItemViewType and
 * onCreateViewHolder pick a subheader or contact holder by row class. Every holder gets the same
 * click callback.
 */
package com.rallara.consumer.android.invite.presentation.component

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.rallara.consumer.android.invite.presentation.ContactDetails

class InviteFriendsAdapter(
    private val callback: (ContactDetails) -> Unit
) :
    ListAdapter<ContactListData, InviteFriendsRebrandedViewHolder>(ContactListData.DIFF_CALLBACK) {

    private companion object {
        const val SUB_HEADER = 1
        const val ITEM = 2
    }

    // Groups contacts by the first character of their title; new contacts go under a null header.
    private fun createListHeaders(contactDetails: List<ContactDetails>): Map<String?, List<ContactDetails>> {
        // Requires a non-empty title, because first() throws on an empty string.
        return contactDetails.groupBy {
            if (!it.isNewContact) it.title.first().toString() else null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ContactListData.SubHeader -> SUB_HEADER
            else -> ITEM
        }
    }

    fun updatedContactList(contacts: List<ContactDetails>) {
        val newList = mutableListOf<ContactListData>()
        // groupBy keeps keys in order of first appearance, so sorting first keeps the sections
        // alphabetical. For example, titles Amy, Bob (new), Ann become [A: Amy, Ann] then [null:
        // Bob]. The null group sits wherever its first member falls in the sort.
        createListHeaders(contacts.sortedBy { it.title }).forEach { (subHeader, list) ->
            newList.add(ContactListData.SubHeader(subHeader))
            newList.addAll(list.map { ContactListData.ContactData(it) })
        }
        submitList(newList)
    }

    override fun onBindViewHolder(holder: InviteFriendsRebrandedViewHolder, position: Int) {
        getItem(position).let { data ->
            holder.bind(data, callback)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InviteFriendsRebrandedViewHolder {
        return when (viewType) {
            SUB_HEADER -> InviteFriendsSubHeaderViewHolder.inflate(parent)
            else -> InviteFriendsItemViewHolder.inflate(parent)
        }
    }

}
