package com.rallara.mobile.common.invitefriends.domain.model

import java.io.Serializable

/** A phone contact the user can invite. */
data class Contact(val name: String, val phoneNumber: String) : Serializable

/** Contacts grouped under the first letter of their names. */
data class ContactsByLetter(val letter: Char, val contacts: List<Contact>) : Serializable

/** The contacts to show, grouped by letter (null when none could be read). */
data class ContactsSearchResult(val contactsByLetter: List<ContactsByLetter>?) : Serializable
