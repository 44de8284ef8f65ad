/*
 * Builds the invite friends store from the MVIKotlin store factory, passing it the initial state,
 * the bootstrap action, the caller's executor and the reducer below. The class delegates the whole
 * Store interface to the created store and adds only onEvent, which sends screen events to the
 * analytics tracker without going through state. The reducer turns executor messages into new
 * states, and its contacts case flattens the grouped contacts into list rows.
 */
package com.rallara.mobile.common.invitefriends.presentation.store

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.rallara.mobile.common.invitefriends.presentation.model.InviteFriendItem
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore.Action
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore.Intent
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore.State
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStoreProvider.Msg
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/** The invite friends store: it checks the contacts permission once when it is made. */
internal class InviteFriendsStoreImpl(
    storeFactory: StoreFactory,
    executorFactory: () -> Executor<Intent, Action, State, Msg, Nothing>,
    private val analyticsTracker: AnalyticsTracker,
) : InviteFriendsStore, Store<Intent, State, Nothing> by storeFactory.create(
    name = "InviteFriendsStore",
    initialState = State(),
    bootstrapper = SimpleBootstrapper(Action.CheckContactsPermission),
    executorFactory = executorFactory,
    reducer = InviteFriendsReducer,
) {
    /**
     * Screen events go straight to the tracker; they change no state and reach neither the
     * executor nor the reducer.
     */
    override fun onEvent(event: InviteFriendsEvent) = analyticsTracker.track(event)
}

/** Contacts become a letter heading followed by that letter's contacts; no contacts, no rows. */
internal object InviteFriendsReducer : Reducer<State, Msg> {
    /**
     * Each case copies the state and changes only its own fields. For UpdateContacts, a null
     * result or a null group list gives no rows, and the groups keep their order. For example,
     * groups A with [Al, Ann] and B with [Bob] become Header(A), Al, Ann, Header(B), Bob.
     */
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.UpdateContacts -> copy(
            items = msg.contacts?.contactsByLetter.orEmpty().flatMap { group ->
                listOf(InviteFriendItem.Header(group.letter)) + group.contacts.map { InviteFriendItem.ContactItem(it.name, it.phoneNumber) }
            },
        )
        is Msg.LoadingMessage -> copy(isLoading = msg.isLoading)
        is Msg.SearchQueryChanged -> copy(searchText = msg.searchText)
        // Search works on the contacts, so it is open only with access to them.
        is Msg.UpdatePermissionsState -> copy(hasContactsPermission = msg.hasContactsPermission, isSearchEnabled = msg.hasContactsPermission)
    }
}
