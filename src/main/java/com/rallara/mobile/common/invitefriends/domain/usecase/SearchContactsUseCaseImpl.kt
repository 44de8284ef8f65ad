/*
 * Searches contacts by keeping those whose lowercased name or whose phone number contains the
 * lowercased query. It drops repeats of the same name and number and returns the grouping use
 * case's result for what remains.
 */
package com.rallara.mobile.common.invitefriends.domain.usecase

import com.rallara.mobile.common.invitefriends.domain.model.ContactsSearchResult
import com.rallara.mobile.common.invitefriends.domain.repository.ContactsRepository

/**
 * Use case for search contacts and provide [ContactsSearchResult]
 */
internal class SearchContactsUseCaseImpl(
    private val groupContactsUseCase: GroupContactsUseCase,
    private val repository: ContactsRepository,
) : SearchContactsUseCase {

    override suspend fun invoke(query: String): ContactsSearchResult {
        val lowercaseQuery = query.lowercase()
        val filteredContacts = repository.getContacts()
            ?.filter { it.name.lowercase().contains(lowercaseQuery) || it.phoneNumber.contains(lowercaseQuery) }
            ?.distinctBy { contact ->
                "${contact.name}:${contact.phoneNumber}"
            }.orEmpty()

        // A null contact list has already become empty above, and a null grouping result becomes
        // an empty search result.
        return groupContactsUseCase.invoke(filteredContacts) ?: ContactsSearchResult(emptyList())
    }
}
