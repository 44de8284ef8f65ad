/*
 * Runs a privacy-data request form: the state holds an email field and two selectable request
 * kinds, retrieval and deletion. User intents become actions in executeIntent, and reduce turns
 * each action into a new CcpaFormState. When the model is created it fetches the user's email, and
 * loading that email also sets the starting selection from ccpaData. Submitting checks the email,
 * works out the request kind from the selected items and runs the submit use case on the IO
 * context. Its result is mapped to success or failure flags, which DismissAction clears.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.profile.domain.model.CcpaInitialChoice
import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestAction.*
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaData
import com.rallara.mobile.common.profile.domain.model.CcpaSubmitParams
import com.rallara.mobile.common.profile.domain.usecase.CcpaSubmitUseCase
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.user.domain.usecase.GetUserEmailUseCase
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.util.validation.isValidEmail

class SubmitDataRequestViewModel(
    componentContext: ComponentContext,
    ioContext: CoroutineDispatcher,
    private val ccpaData: CcpaData,
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val ccpaSubmitUseCase: CcpaSubmitUseCase,
) : MviViewModel<CcpaFormState, SubmitDataRequestIntent, SubmitDataRequestAction, MviEvent>(
    initialState = CcpaFormState(items = persistentListOf(
        CcpaItem.RetrievalItem(selected = false, title = CcpaStrings.retrievalTitle),
        CcpaItem.DeletionItem(selected = false, title = CcpaStrings.deletionTitle)
    )),
    componentContext = componentContext
) {

    /**
     * Both use-case calls, fetchEmail and submitRequest, run on this context.
     */
    private val ioCoroutineContext: CoroutineContext = ioContext

    init {
        // Until this fetch reduces to EmailLoadedAction, both items stay unselected. A failed
        // fetch still emits EmailLoadedAction, so the starting selection is applied either way.
        onIntent(SubmitDataRequestIntent.FetchEmailIntent)
    }

    override suspend fun processIntent(
        emitter: MviViewModel.ActionHandler<SubmitDataRequestAction>,
        intent: SubmitDataRequestIntent
    ) {
        executeIntent(emitter, intent)
    }

    private suspend fun executeIntent(
        emitter: MviViewModel.ActionHandler<SubmitDataRequestAction>,
        intent: SubmitDataRequestIntent
    ) {
        when (intent) {
            is SubmitDataRequestIntent.ToggleIntent -> emitter.handle(ToggleItemAction(item = intent.item))

            is SubmitDataRequestIntent.EmailChangedIntent -> emitter.handle(EmailChangedAction(email = intent.email))

            SubmitDataRequestIntent.ValidateEmailIntent -> emitter.handle(emailValidationAction())

            SubmitDataRequestIntent.ClearErrorIntent -> emitter.handle(ClearErrorAction)

            // LoadingAction is handled before submitRequest suspends, so the form shows loading
            // meanwhile. Every action that submitRequest can return sets isLoading back to false
            // in reduce.
            SubmitDataRequestIntent.SubmitIntent -> {
                emitter.handle(LoadingAction)
                emitter.handle(submitRequest())
            }

            SubmitDataRequestIntent.FetchEmailIntent -> {
                emitter.handle(LoadingAction)
                emitter.handle(fetchEmail())
            }

            is SubmitDataRequestIntent.EmailFocusIntent -> emitter.handle(
                when {
                    // Validation runs only when the field loses focus with text in it. Gaining
                    // focus, or leaving the field empty, clears the error instead.
                    !intent.hasFocus && stateFlow.value.email.text.isNotEmpty() -> emailValidationAction()
                    else -> ClearErrorAction
                }
            )

            SubmitDataRequestIntent.DismissIntent -> emitter.handle(DismissAction)
        }
    }

    private fun emailValidationAction() = when {
        stateFlow.value.email.text.isValidEmail() -> EmailValidationAction(isValid = true)
        else -> EmailValidationAction(isValid = false)
    }

    private suspend fun submitRequest(): SubmitDataRequestAction {
        return when {
            // An invalid email stops the submit before any use case runs and shows the same error
            // as the field check.
            stateFlow.value.email.text.isValidEmail().not() -> EmailValidationAction(isValid = false)
            else -> {
                // If no uuid is returned, an empty string is sent in its place instead of stopping
                // the submit.
                val uuid = getUserUuidUseCase() ?: ""

                when (requestAction()) {
                    // NONE means no item is selected, so nothing is sent.
                    CcpaPrivacyRequest.CcpaAction.NONE -> NoActionSelectedAction

                    else -> {
                        val submitParams =
                            CcpaSubmitParams(stateFlow.value.email.text, uuid, requestAction())

                        when (val result =
                            UseCaseRunner.runAsync(
                                ccpaSubmitUseCase,
                                submitParams,
                                scope = scope,
                                ioCoroutineContext
                            )
                                .await()) {

                            is UseCaseResult.Failure -> SubmitFailureAction
                            is UseCaseResult.Success -> {
                                // The success value is cast to CcpaResult. A value of another
                                // type, or any result other than SUCCESS, counts as a failure.
                                when (result.value as? CcpaPrivacyRequest.CcpaResult) {
                                    null -> SubmitFailureAction
                                    CcpaPrivacyRequest.CcpaResult.SUCCESS -> SubmitSuccessAction
                                    else -> SubmitFailureAction
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed lookup gives an empty email field rather than an error, so the form still finishes
     * loading.
     */
    private suspend fun fetchEmail(): SubmitDataRequestAction {
        return when (val result =
            UseCaseRunner.runAsyncWithoutParams(
                getUserEmailUseCase,
                scope = scope,
                ioCoroutineContext
            ).await()) {

            is UseCaseResult.Failure -> EmailLoadedAction(TextFieldValue(text = ""))
            is UseCaseResult.Success -> EmailLoadedAction(TextFieldValue(text = result.value ?: ""))
        }
    }

    override fun reduce(
        state: CcpaFormState,
        action: SubmitDataRequestAction
    ): CcpaFormState {
        return when (action) {

            // The previous failure flag is cleared here so an old failure message does not stay
            // visible during a retry.
            LoadingAction -> state.copy(isLoading = true, isSubmitFailure = false)

            is EmailLoadedAction -> state.copy(
                isLoading = false,
                email = action.email,
                items = state.items.map {
                    // The selection is rebuilt from ccpaData.initialChoice. PERSONAL_INFORMATION
                    // selects only retrieval, DELETE_ACCOUNT selects only deletion, and any other
                    // value leaves both unselected. Because this runs on every EmailLoadedAction,
                    // it replaces any earlier toggles.
                    when (it) {
                        is CcpaItem.RetrievalItem -> it.copy(selected = ccpaData.initialChoice == CcpaInitialChoice.PERSONAL_INFORMATION)
                        is CcpaItem.DeletionItem -> it.copy(selected = ccpaData.initialChoice == CcpaInitialChoice.DELETE_ACCOUNT)
                    }
                }.toImmutableList()
            )

            is EmailChangedAction -> state.copy(email = action.email)

            is EmailValidationAction -> state.copy(
                isLoading = false,
                error = if (action.isValid) null else SubmitDataRequestError.INVALID_EMAIL
            )

            is ToggleItemAction -> state.copy(items = state.items.map { item ->
                if (item == action.item) {
                    // Items are matched with ==, and the new flag is the inverse of the action's
                    // item. For example, toggling an unselected retrieval item gives a retrieval
                    // item with selected = true.
                    when (item) {
                        is CcpaItem.DeletionItem -> item.copy(selected = !action.item.selected)
                        is CcpaItem.RetrievalItem -> item.copy(selected = !action.item.selected)
                    }
                } else {
                    item
                }
            }.toImmutableList())

            SubmitSuccessAction -> state.copy(isLoading = false, isSubmitSuccess = true)
            SubmitFailureAction -> state.copy(isLoading = false, isSubmitFailure = true)
            // noActionSelected stays true until a DismissAction resets it.
            NoActionSelectedAction -> state.copy(isLoading = false, noActionSelected = true)

            // Only the result flags are reset; the email error and isLoading are left as they are.
            DismissAction -> state.copy(
                noActionSelected = false,
                isSubmitSuccess = false,
                isSubmitFailure = false
            )

            // ClearErrorAction clears any email error, so refocusing or an unhandled intent removes
            // the invalid-email message.
            ClearErrorAction -> state.copy(error = null)
        }
    }

    // A kind counts as requested when any item of that kind is selected.
    private fun requestAction(): CcpaPrivacyRequest.CcpaAction {
        var retrievalSelected = false
        var deletionSelected = false
        stateFlow.value.items.forEach {
            when (it) {
                is CcpaItem.RetrievalItem -> if (it.selected) retrievalSelected = true
                is CcpaItem.DeletionItem -> if (it.selected) deletionSelected = true
            }
        }

        // Retrieval and deletion both selected gives BOTH, and retrieval alone gives RETRIEVAL.
        // Nothing selected gives NONE, which submitRequest turns into NoActionSelectedAction.
        return when {
            retrievalSelected && deletionSelected -> CcpaPrivacyRequest.CcpaAction.BOTH
            retrievalSelected -> CcpaPrivacyRequest.CcpaAction.RETRIEVAL
            deletionSelected -> CcpaPrivacyRequest.CcpaAction.DELETION
            else -> CcpaPrivacyRequest.CcpaAction.NONE
        }
    }
}
