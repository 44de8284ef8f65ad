/*
 * Connects the invite-friends UI to an InviteFriendsStore. Each action method wraps its argument
 * in a store Intent and passes it to accept. Analytic events bypass intents and go to the store's
 * onEvent. The store is resolved from Koin and held in the component context's instance keeper.
 * createStore and asValue both expose that same instance.
 */
package com.rallara.mobile.common.invitefriends.presentation

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsEvent
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.rallara.mobile.common.util.presentation.store.asValue
import org.koin.core.component.get

class InviteFriendsComponentImpl(componentContext: ComponentContext) : BaseComponentImpl<InviteFriendsStore.Intent, InviteFriendsStore.State, Nothing, InviteFriendsStore>(componentContext),
    InviteFriendsComponent {

    /**
     * getStore runs its factory only when the keeper holds no store yet, so the Koin lookup
     * happens once per keeper.
     */
    private val store = componentContext.instanceKeeper.getStore { get<InviteFriendsStore>() }

    /**
     * Returns the kept store rather than building a new one, so the base class and this class
     * share a single store.
     */
    override fun createStore() = store

    override fun asValue() = store.asValue()

    override fun allowAccessToContacts() {
        store.accept(InviteFriendsStore.Intent.AllowAccessToContacts)
    }

    override fun search(query: TextFieldValue) {
        store.accept(InviteFriendsStore.Intent.Search(query))
    }

    override fun inviteFriend(phoneNumber: String) {
        store.accept(InviteFriendsStore.Intent.InviteFriend(phoneNumber))
    }

    override fun handleAnalyticTrack(event: InviteFriendsEvent) {
        store.onEvent(event)
    }
}
