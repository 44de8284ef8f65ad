/*
 * Runs GetPhoneListUseCase over PhoneContactsRepositoryImpl with a fake source and checks that
 * contacts sharing an id collapse to the first one listed.
 */
package com.rallara.consumer.android.invite

import com.rallara.consumer.android.invite.data.PhoneContactsDataSource
import com.rallara.consumer.android.invite.data.PhoneContactsRepositoryImpl
import com.rallara.consumer.android.invite.domain.GetPhoneListUseCase
import com.rallara.consumer.android.invite.domain.PhoneContact
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPhoneListUseCaseTest {

    @Test
    fun contactsOfOneIdKeepTheirFirstNumber() {
        // Ann appears twice under id 1 with different numbers, and Bo sits between them, so the
        // result also shows that order is kept.
        val source = object : PhoneContactsDataSource {
            override fun getContacts() = listOf(
                PhoneContact("1", "Ann", "555-0101"),
                PhoneContact("2", "Bo", "555-0102"),
                PhoneContact("1", "Ann", "555-0199")
            )
        }
        // The use case suspends and takes Unit, hence runBlocking.
        val contacts = runBlocking { GetPhoneListUseCase(PhoneContactsRepositoryImpl(source))(Unit) }
        assertEquals(listOf("555-0101", "555-0102"), contacts.map { it.number })
    }
}
