/*
 * Supplies the contact list synchronously, unlike the suspending invitation repository.
 */
package com.rallara.consumer.android.invite.domain

interface PhoneContactsRepository {
    fun getPhoneContactList(): List<PhoneContact>
}
