package com.rallara.mobile.common.invitefriends.data.repository

import android.content.ContentResolver
import android.provider.ContactsContract
import com.rallara.mobile.common.invitefriends.domain.model.Contact
import com.rallara.mobile.common.invitefriends.domain.repository.ContactsRepository

/**
 * Reads the device's contacts that have a phone number, one entry per number; null when the
 * contacts cannot be read (no permission, no provider).
 */
class InviteFriendsRepositoryImpl(
    private val contentResolver: ContentResolver,
) : ContactsRepository {

    override suspend fun getContacts(): List<Contact>? = runCatching {
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            ),
            null,
            null,
            null,
        )?.use { cursor ->
            val contacts = mutableListOf<Contact>()
            while (cursor.moveToNext()) {
                val name = cursor.getString(0) ?: continue
                val number = cursor.getString(1) ?: continue
                contacts += Contact(name, number)
            }
            contacts
        }
    }.getOrNull()
}
