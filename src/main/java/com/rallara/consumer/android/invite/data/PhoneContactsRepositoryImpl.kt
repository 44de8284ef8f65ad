/*
 * Exposes phone contacts to the domain layer by delegating directly to the data source, with no
 * caching, filtering or ordering done here.
 */
package com.rallara.consumer.android.invite.data

import com.rallara.consumer.android.invite.domain.PhoneContact
import com.rallara.consumer.android.invite.domain.PhoneContactsRepository

class PhoneContactsRepositoryImpl (
    private val phoneContactsDataSource: PhoneContactsDataSource
) : PhoneContactsRepository {

    override fun getPhoneContactList(): List<PhoneContact> =
        phoneContactsDataSource.getContacts()

}
