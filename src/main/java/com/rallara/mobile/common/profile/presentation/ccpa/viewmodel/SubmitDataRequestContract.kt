/*
 * Declares the contract of the data request form's MVI view model: CcpaFormState is what the
 * screen draws, SubmitDataRequestIntent lists what the screen sends, and SubmitDataRequestAction
 * lists the changes reduced into the state. Several intents have a matching action of the same
 * shape, such as ToggleIntent and ToggleItemAction, or EmailChangedIntent and EmailChangedAction.
 * Others become a different step: ValidateEmailIntent carries nothing, while EmailValidationAction
 * carries the result as isValid.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import dev.icerock.moko.resources.StringResource
import kotlinx.collections.immutable.ImmutableList

/** Koin scope of the submit data request screen's view model. */
class SubmitDataRequestScope

/** A request the user can tick on the submit form. */
sealed class CcpaItem {
    /**
     * Both members are abstract, so any item's tick and label can be read without checking which
     * kind of request it is.
     */
    abstract val selected: Boolean
    abstract val title: StringResource

    /**
     * As data classes, copy(selected = !selected) gives the toggled item, and equality compares
     * both fields, so a ticked item is not equal to its unticked form.
     */
    data class RetrievalItem(override val selected: Boolean, override val title: StringResource) : CcpaItem()
    data class DeletionItem(override val selected: Boolean, override val title: StringResource) : CcpaItem()
}

enum class SubmitDataRequestError { INVALID_EMAIL }

/**
 * Only items has no default, so building a state needs the list; every other field starts empty,
 * false or null. A null error means no error is shown.
 */
data class CcpaFormState(
    val items: ImmutableList<CcpaItem>,
    val email: TextFieldValue = TextFieldValue(""),
    val isLoading: Boolean = false,
    val error: SubmitDataRequestError? = null,
    val isSubmitSuccess: Boolean = false,
    val isSubmitFailure: Boolean = false,
    val noActionSelected: Boolean = false,
) : MviState

/**
 * Intents have no return value; every result reaches the screen as a new CcpaFormState.
 */
sealed class SubmitDataRequestIntent : MviIntent {
    data class ToggleIntent(val item: CcpaItem) : SubmitDataRequestIntent()
    data class EmailChangedIntent(val email: TextFieldValue) : SubmitDataRequestIntent()
    data class EmailFocusIntent(val hasFocus: Boolean) : SubmitDataRequestIntent()
    data object ValidateEmailIntent : SubmitDataRequestIntent()
    data object ClearErrorIntent : SubmitDataRequestIntent()
    data object SubmitIntent : SubmitDataRequestIntent()
    data object FetchEmailIntent : SubmitDataRequestIntent()
    data object DismissIntent : SubmitDataRequestIntent()
}

sealed class SubmitDataRequestAction : MviReduceAction {
    data class ToggleItemAction(val item: CcpaItem) : SubmitDataRequestAction()
    data class EmailChangedAction(val email: TextFieldValue) : SubmitDataRequestAction()
    data class EmailLoadedAction(val email: TextFieldValue) : SubmitDataRequestAction()
    /**
     * Carries the check's outcome: only false needs to set INVALID_EMAIL.
     */
    data class EmailValidationAction(val isValid: Boolean) : SubmitDataRequestAction()
    data object LoadingAction : SubmitDataRequestAction()
    data object SubmitSuccessAction : SubmitDataRequestAction()
    data object SubmitFailureAction : SubmitDataRequestAction()
    data object NoActionSelectedAction : SubmitDataRequestAction()
    data object DismissAction : SubmitDataRequestAction()
    data object ClearErrorAction : SubmitDataRequestAction()
}
