/*
 * Defines the confirm data request screen's MVI contract: intents from the UI, the actions the
 * reducer applies to ConfirmDataRequestState, and the two answers the user picks between.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.viewmodel

import com.rallara.mobile.common.profile.domain.model.ZendeskTicket
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import kotlinx.collections.immutable.ImmutableList

/** Koin scope of the confirm data request screen's view model. */
class ConfirmDataRequestScope

/** The two answers on the confirm screen: confirm the request, or withdraw it. */
sealed class ConfirmDataRequestItem {
    /**
     * Whether the answer is ticked; ToggleItem intents and actions carry the item with this value.
     */
    abstract val selected: Boolean

    data class ConsentItem(override val selected: Boolean) : ConfirmDataRequestItem()
    data class AcknowledgementItem(override val selected: Boolean) : ConfirmDataRequestItem()
}

/**
 * Every flag defaults to false, so a new state is idle with no dialog; items holds the answers
 * with their selection.
 */
data class ConfirmDataRequestState(
    val items: ImmutableList<ConfirmDataRequestItem>,
    val isLoading: Boolean = false,
    val showNoSelectionError: Boolean = false,
    val isSuccess: Boolean = false,
    val showFailure: Boolean = false,
) : MviState

sealed class ConfirmDataRequestIntent : MviIntent {
    data class ToggleItem(val item: ConfirmDataRequestItem) : ConfirmDataRequestIntent()
    /**
     * ticket is nullable because CcpaArgs may carry none.
     */
    data class Confirm(val ticket: ZendeskTicket?) : ConfirmDataRequestIntent()
    data object DismissFailure : ConfirmDataRequestIntent()
    data object DismissNoSelectionError : ConfirmDataRequestIntent()
    data object DismissSuccess : ConfirmDataRequestIntent()
}

/**
 * Loading, the no-selection error, success and failure each have a Show and a Hide action, and
 * each Dismiss intent has a matching Hide action.
 */
sealed class ConfirmDataRequestAction : MviReduceAction {
    data class ToggleItem(val item: ConfirmDataRequestItem) : ConfirmDataRequestAction()
    data object ShowLoading : ConfirmDataRequestAction()
    data object HideLoading : ConfirmDataRequestAction()
    data object ShowNoSelectionError : ConfirmDataRequestAction()
    data object HideNoSelectionError : ConfirmDataRequestAction()
    data object ShowSuccess : ConfirmDataRequestAction()
    data object HideSuccess : ConfirmDataRequestAction()
    data object ShowFailure : ConfirmDataRequestAction()
    data object HideFailure : ConfirmDataRequestAction()
}
