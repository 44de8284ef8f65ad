package com.rallara.consumer.android.invite.data

import android.app.Application
import android.provider.ContactsContract
import com.rallara.consumer.android.invite.domain.PhoneContact

/**
 * Reads the device's phone numbers with their contact names from the contacts provider.
 */
class PhoneContactsDataSourceImpl(private val application: Application) : PhoneContactsDataSource {

    override fun getContacts(): List<PhoneContact> {
        val contacts = mutableListOf<PhoneContact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )
        application.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                contacts += PhoneContact(
                    id = cursor.getString(0).orEmpty(),
                    name = cursor.getString(1).orEmpty(),
                    number = cursor.getString(2).orEmpty(),
                )
            }
        }
        return contacts
    }
}
