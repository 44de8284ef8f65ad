/*
 * Declares the MVIKotlin store contract for the invite-friends screen: intents for searching,
 * inviting by phone number and granting contacts access, plus a state snapshot. The label type is
 * Nothing, so the store publishes no one-off labels.
 */
package com.rallara.mobile.common.invitefriends.presentation.store

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.Store
import com.rallara.mobile.common.invitefriends.presentation.model.InviteFriendItem
import java.io.Serializable

interface InviteFriendsStore : Store<InviteFriendsStore.Intent, InviteFriendsStore.State, Nothing> {

    fun onEvent(event: InviteFriendsEvent)

    sealed class Action : Serializable {
        data object CheckContactsPermission : Action()
    }

    sealed class Intent : Serializable {
        data class Search(val query: TextFieldValue) : Intent()
        data class InviteFriend(val phoneNumber: String) : Intent()
        data object AllowAccessToContacts : Intent()
    }

    /**
     * Defaults describe a fresh screen: empty search text, no items, not loading, no contacts
     * permission and search disabled.
     */
    data class State(
        val searchText: TextFieldValue = TextFieldValue(""),
        val items: List<InviteFriendItem> = emptyList(),
        val isLoading: Boolean = false,
        val hasContactsPermission: Boolean = false,
        val isSearchEnabled: Boolean = false
    ) : Serializable
}
