package com.rallara.mobile.common.invitefriends.domain.repository

import com.rallara.mobile.common.invitefriends.domain.model.Contact

/** The device's contacts that have a phone number; null when they cannot be read. */
interface ContactsRepository {
    suspend fun getContacts(): List<Contact>?
}
