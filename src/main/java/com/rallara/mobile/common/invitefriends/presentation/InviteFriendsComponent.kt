package com.rallara.mobile.common.invitefriends.presentation

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsEvent
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore

/** The invite friends screen: the contacts to invite, found by search once the user allows access. */
interface InviteFriendsComponent {
    val state: Value<InviteFriendsStore.State>

    fun asValue(): Value<InviteFriendsStore.State>

    fun allowAccessToContacts()

    fun search(query: TextFieldValue)

    fun inviteFriend(phoneNumber: String)

    fun handleAnalyticTrack(event: InviteFriendsEvent)
}
