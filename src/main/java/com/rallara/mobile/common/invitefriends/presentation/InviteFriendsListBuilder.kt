/*
 * Fills a lazy list from one snapshot of the invite friends store state, as a function object
 * handed to a lazy column. The state alone decides which rows exist, and every user action goes
 * back out through the constructor's callbacks; the builder keeps nothing between calls, so it has
 * to be rebuilt for each new state. Rows always come in the same order: the analytics effect, then
 * either the access card alone, or the search field, the empty-list item when there are no rows,
 * and the letter and contact rows.
 */
package com.rallara.mobile.common.invitefriends.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.cards.ButtonConfiguration
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.invitefriends.presentation.components.AllowAccessCardCell
import com.rallara.mobile.common.invitefriends.presentation.components.ContactCell
import com.rallara.mobile.common.invitefriends.presentation.components.HeaderContactsCell
import com.rallara.mobile.common.invitefriends.presentation.model.InviteFriendItem
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsEvent
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore

/** Space above a list item. */
internal val itemPadding: Dp = Spacing.large

/**
 * The invite list: the contacts access card until access is given; then the search field and the
 * contacts under their letters, or the no-contacts message.
 */
internal class InviteFriendsListBuilder(
    private val uiState: InviteFriendsStore.State,
    private val focusRequester: FocusRequester,
    private val onSearchEvent: (TextFieldValue) -> Unit,
    private val onAllowAccessToContacts: () -> Unit,
    private val onInviteAction: (String) -> Unit,
    private val onAnalyticsTrack: (InviteFriendsEvent) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * with(scope) lets the item calls below run on the given list scope; return@with leaves this
     * block early without leaving the function.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        // The effect is keyed on Unit, so recomposing with a new state does not start it again
        // while this item stays in the list.
        item { LaunchedEffect(Unit, AnalyticsTrackEffect(onAnalyticsTrack)) }
        // A single modifier is shared by every row, so all rows get the same side margins, the
        // same top gap and the full width.
        val itemModifier = Modifier.padding(start = Spacing.medium, top = itemPadding, end = Spacing.medium).fillMaxWidth()
        // Without contacts permission, only the access card is added and the function returns, so
        // neither the search field nor any contact rows are built.
        if (!uiState.hasContactsPermission) {
            item {
                // The button's tap calls onAllowAccessToContacts; the last argument is a fixed
                // string that goes with the button's configuration.
                AllowAccessCardCell(
                    ButtonConfiguration(stringResource(R.string.invite_friends_button), onAllowAccessToContacts, "InviteFriends.AllowAccess"),
                    itemModifier,
                )
            }
            // Skips everything below, including the empty-list item, so a user without access sees
            // only the card.
            return@with
        }
        // The reducer sets isSearchEnabled together with hasContactsPermission, so once access is
        // given the field shows as well.
        if (uiState.isSearchEnabled) {
            item {
                // Each edit goes straight out through onSearchEvent; the field shows
                // uiState.searchText, so the text on screen changes only when the store's state
                // does.
                InputField(
                    value = uiState.searchText,
                    onValueChange = onSearchEvent,
                    modifier = itemModifier.focusRequester(focusRequester),
                    singleLine = true,
                )
            }
        }
        // An extra item is added only when there are no rows at all; with no contacts, items()
        // below then adds nothing.
        if (uiState.items.isEmpty()) item(content = ComposableSingletons.itemLambda)
        // Each letter heading and each contact becomes its own row, in the order the reducer built
        // them.
        items(uiState.items) { item ->
            when (item) {
                is InviteFriendItem.Header -> HeaderContactsCell(item.letter.toString(), itemModifier)
                is InviteFriendItem.ContactItem -> ContactCell(item, onInviteAction, itemModifier)
            }
        }
    }
}
