/*
 * Contact record whose title falls back to the phone number when name is null.
 */
package com.rallara.consumer.android.invite.presentation

data class ContactDetails(
    val id: String,
    val name: String?,
    val phoneNumber: String,
    val isNewContact: Boolean = false
) {
    val title: String
        get() = name ?: phoneNumber
}
