/*
 * Queries the phone-number rows of the contacts provider in display-name order and folds them into
 * one entry per contact id. A contact with several numbers appears once, with the first non-blank
 * number the cursor yields. Rows with no id or no number are skipped.
 */
package com.rallara.consumer.android.invite.data

import android.app.Application
import android.provider.ContactsContract
import com.rallara.consumer.android.invite.domain.PhoneContact

/**
 * Reads the device's phone contacts through the contacts provider (needs READ_CONTACTS): one entry
 * per contact (the first number found), sorted by name; an empty list when nothing can be read.
 */
class PhoneContactsDataSourceImpl(
    private val application: Application,
) : PhoneContactsDataSource {

    override fun getContacts(): List<PhoneContact> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )
        // A missing permission raises SecurityException. That case and a null cursor both lead to
        // an empty list.
        val cursor = try {
            application.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC",
            )
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()

        // LinkedHashMap keeps the cursor's name order while dropping repeated contact ids. For
        // example, rows (7, A, 111) and (7, A, 222) give one entry with number 111.
        val contacts = LinkedHashMap<String, PhoneContact>()
        cursor.use {
            while (it.moveToNext()) {
                val id = it.getString(0) ?: continue
                val number = it.getString(2)?.takeIf { n -> n.isNotBlank() } ?: continue
                if (!contacts.containsKey(id)) {
                    // When the display name is null, the number is used as the name.
                    contacts[id] = PhoneContact(id, it.getString(1) ?: number, number)
                }
            }
        }
        return contacts.values.toList()
    }
}
