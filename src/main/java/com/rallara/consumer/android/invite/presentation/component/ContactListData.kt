/*
 * Models the rows of the invite-friends contact list, which are either contact rows or section
 * subheaders, and tells list diffing how to compare them. DIFF_CALLBACK hands each comparison to
 * the old item's own isSameAs and isContentSameAs. Each of these first checks that the new item
 * has the same subclass, so a contact and a subheader never match.
 */
package com.rallara.consumer.android.invite.presentation.component

import androidx.recyclerview.widget.DiffUtil

import com.rallara.consumer.android.invite.presentation.ContactDetails

sealed class ContactListData {

    data class ContactData(val contactDetails: ContactDetails) : ContactListData() {
        override fun isSameAs(newItem: ContactListData): Boolean {
            // Identity uses only the id, so a contact whose name or number changed is treated as
            // the same row and gets updated in place.
            return newItem is ContactData && contactDetails.id == newItem.contactDetails.id
        }

        override fun isContentSameAs(newItem: ContactListData): Boolean {
            // Compares id, name and phoneNumber only, so a change to any other field of
            // ContactDetails does not trigger a rebind.
            return newItem is ContactData &&
                    contactDetails.id == newItem.contactDetails.id &&
                    contactDetails.name == newItem.contactDetails.name &&
                    contactDetails.phoneNumber == newItem.contactDetails.phoneNumber
        }
    }

    data class SubHeader(val text: String?) : ContactListData() {
        override fun isSameAs(newItem: ContactListData): Boolean {
            // Two null-text headers count as the same row.
            return newItem is SubHeader && text == newItem.text
        }

        override fun isContentSameAs(newItem: ContactListData): Boolean {
            return newItem is SubHeader && text == newItem.text
        }
    }

    abstract fun isContentSameAs(newItem: ContactListData): Boolean
    abstract fun isSameAs(newItem: ContactListData): Boolean

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ContactListData> = object : DiffUtil.ItemCallback<ContactListData>() {
            override fun areItemsTheSame(
                oldItem: ContactListData,
                newItem: ContactListData
            ): Boolean {
                return oldItem.isSameAs(newItem)
            }

            override fun areContentsTheSame(
                oldItem: ContactListData,
                newItem: ContactListData
            ): Boolean {
                return oldItem.isContentSameAs(newItem)
            }
        }
    }

}
