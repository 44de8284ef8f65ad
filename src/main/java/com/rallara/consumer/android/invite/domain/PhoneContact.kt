/*
 * Holds a contact's id, name and number; the id drives deduplication.
 */
package com.rallara.consumer.android.invite.domain

data class PhoneContact(
    val id: String,
    val name: String,
    val number: String
)
