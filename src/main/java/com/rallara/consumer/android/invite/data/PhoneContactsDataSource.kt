/*
 * Declares a non-suspending source that returns PhoneContact entries as a list.
 */
package com.rallara.consumer.android.invite.data

import com.rallara.consumer.android.invite.domain.PhoneContact

interface PhoneContactsDataSource {
    fun getContacts(): List<PhoneContact>
}
