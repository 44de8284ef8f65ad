package com.rallara.mobile.common.invitefriends.domain.usecase

import com.rallara.mobile.common.invitefriends.domain.model.Contact
import com.rallara.mobile.common.invitefriends.domain.model.ContactsByLetter
import com.rallara.mobile.common.invitefriends.domain.model.ContactsSearchResult
import com.rallara.mobile.common.invitefriends.domain.repository.ContactsRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Contacts whose name or number contains the query, grouped by letter. */
interface SearchContactsUseCase : SuspendAction<String, ContactsSearchResult>

/** All the device's contacts, grouped by letter. */
interface GetContactsUseCase : SuspendAction<Unit, ContactsSearchResult?>

/** Groups contacts under the upper-cased first letter of their names, letters and names sorted. */
interface GroupContactsUseCase {
    operator fun invoke(contacts: List<Contact>): ContactsSearchResult?
}

internal class GroupContactsUseCaseImpl : GroupContactsUseCase {
    override fun invoke(contacts: List<Contact>): ContactsSearchResult? {
        if (contacts.isEmpty()) return null
        val groups = contacts
            .sortedBy { it.name.lowercase() }
            .groupBy { it.name.firstOrNull()?.uppercaseChar() ?: '#' }
            .map { (letter, group) -> ContactsByLetter(letter, group) }
            .sortedBy { it.letter }
        return ContactsSearchResult(groups)
    }
}

internal class GetContactsUseCaseImpl(
    private val groupContactsUseCase: GroupContactsUseCase,
    private val repository: ContactsRepository,
) : GetContactsUseCase {
    override suspend fun invoke(param: Unit): ContactsSearchResult? =
        repository.getContacts()?.let { groupContactsUseCase(it) }
}
