/*
 * Runs the add-card screen as an MVI view model. processIntent turns UI intents into actions,
 * running use cases when needed, and reduce turns each action into a new state, firing one-off
 * events for outcomes. A submit first checks saved payment methods for a card with the same last
 * four digits, then awaits an add-payment-method intent requested up front and builds card
 * metadata from it. Once the UI reports confirmation, the view model polls until the payment
 * method appears. The failure kept in state after an unsuccessful attempt decides where the next
 * submit or retry starts.
 */
package com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.wallet.presentation.components.CardMetadata
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodFailure.*
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodAction.*
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodEvent.*
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.wallet.domain.usecase.CardMetadataRequest
import com.rallara.mobile.common.wallet.domain.usecase.CreateCardMetadataUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetAddPaymentMethodIntentUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.domain.usecase.RefreshPaymentMethodRequest
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCase
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/**
 * Starts from a default AddPaymentMethodState, and the awaited use cases run on ioContext inside
 * the component's scope.
 */
class AddPaymentMethodViewModel(
    componentContext: ComponentContext,
    private val analyticsTracker: AddPaymentMethodAnalytics,
    private val ioContext: CoroutineDispatcher,
    private val getAddPaymentMethodIntentUseCase : GetAddPaymentMethodIntentUseCase,
    private val getUserUuidUseCase : GetUserUuidUseCase,
    private val refreshUntilPaymentMethodAddedUseCase: RefreshUntilPaymentMethodAddedUseCase,
    private val createCardMetadataUseCase: CreateCardMetadataUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) : MviViewModel<AddPaymentMethodState, AddPaymentMethodIntent, AddPaymentMethodAction, AddPaymentMethodEvent>(AddPaymentMethodState(), componentContext) {

    /**
     * The intent is requested when the view model is built, so the first submit only waits on
     * whatever is still outstanding. It is a var because addPaymentMethod may replace it.
     */
    private var intentJob = UseCaseRunner.runAsync(
        getAddPaymentMethodIntentUseCase,
        scope = scope,
        dispatcher = ioContext
    )

    /**
     * Beyond mapping state, the status-change and returned branches fire events, and the
     * intent-loaded branch calls the card metadata use case synchronously.
     */
    override fun reduce(state: AddPaymentMethodState, action: AddPaymentMethodAction): AddPaymentMethodState {
        return when (action) {
            // Failure is left untouched because resolveIntentStatus reads it right after this
            // action to pick the retry path.
            SubmitStarted -> state.copy(isLoading = true)
            is PaymentMethodIntentLoaded -> {
                val cardMetadata = createCardMetadataUseCase(CardMetadataRequest(action.userUuid, action.intent.id, null))
                // Loading stays on while the UI confirms the card and later reports
                // PaymentConfirmed or PaymentFailed. Clearing failure means only a later failure
                // is recorded.
                state.copy(
                    isLoading = true,
                    cardDetails = CardMetadata(action.intent.clientSecret, action.intent.id, cardMetadata),
                    failure = null
                )
            }
            is IntentStatusChanged -> {
                // Every status change is also surfaced to the UI as an ErrorEvent, including the
                // Duplicate used for duplicates.
                fireEvent(ShowError)
                // The stored status is what resolveIntentStatus reads on the next submit. Dropping
                // cardDetails means a later PaymentConfirmed would poll with a null id.
                state.copy(isLoading = false, cardDetails = null, failure = action.status)
            }
            is PaymentMethodReturned -> {
                // The id comes from the refreshed payment method, not from the intent held in
                // cardDetails.
                fireEvent(PaymentMethodAdded(action.id))
                // With failure cleared, another submit would start again from the duplicate check.
                state.copy(isLoading = false, cardDetails = null, failure = null)
            }
            is CardNameChanged -> state.copy(
                cardName = action.cardName,
                isFormValid = action.cardName.text.isNotBlank() && state.isCardValid
            )
            is DialogVisibilityChanged -> state.copy(showDialog = action.isVisible)
            is CardChanged -> state.copy(
                isCardValid = action.isValid,
                isFormValid = state.cardName.text.isNotBlank() && action.isValid,
                cardLastFour = action.lastFour
            )
        }
    }

    /**
     * For AddClicked and RetryClicked the also blocks run in order, so SubmitStarted is handled
     * before the suspending resolve, and the loading flag covers the wait.
     */
    override suspend fun processIntent(emit: MviViewModel.ActionHandler<AddPaymentMethodAction>, intent: AddPaymentMethodIntent) {
        when (intent) {
            is AddPaymentMethodIntent.CardNameChanged -> emit.handle(CardNameChanged(intent.value))
            is AddPaymentMethodIntent.CardNumberChanged -> emit.handle(CardChanged(intent.isValid, intent.lastFour))
            is AddPaymentMethodIntent.AddClicked -> emit.handle(SubmitStarted)
                .also { trackEvent(AddPaymentMethodAnalyticsEvent.ButtonClicked(intent.label)) }
                .also { emit.handle(resolveIntentStatus(stateFlow.value.failure)) }
            is AddPaymentMethodIntent.RetryClicked -> emit.handle(SubmitStarted)
                .also { emit.handle(resolveIntentStatus(stateFlow.value.failure)) }
            is AddPaymentMethodIntent.CardNumberHelpClicked -> emit.handle(DialogVisibilityChanged(true))
            is AddPaymentMethodIntent.DialogDismissed -> emit.handle(DialogVisibilityChanged(false))
            is AddPaymentMethodIntent.PaymentFailed -> emit.handle(IntentStatusChanged(ConfirmFailed))
            is AddPaymentMethodIntent.PaymentConfirmed -> emit.handle(refreshUntilPaymentMethodReturned(stateFlow.value.cardDetails?.id))
            is AddPaymentMethodIntent.ScreenViewed -> trackEvent(AddPaymentMethodAnalyticsEvent.ScreenViewed(intent.title))
            is AddPaymentMethodIntent.ButtonClicked -> trackEvent(AddPaymentMethodAnalyticsEvent.ButtonClicked(intent.label))
            is AddPaymentMethodIntent.CardNameFocused -> trackEvent(AddPaymentMethodAnalyticsEvent.CardNameFocused)
            is AddPaymentMethodIntent.FormValidityChanged -> trackEvent(AddPaymentMethodAnalyticsEvent.FormValidityChanged(intent.isValid))
            is AddPaymentMethodIntent.BackClicked -> trackEvent(AddPaymentMethodAnalyticsEvent.BackClicked)
        }
    }

    /**
     * Picks the next step for the given intent status.
     * */
    private suspend fun resolveIntentStatus(
        resolveViewState: AddPaymentMethodFailure?
    ): AddPaymentMethodAction {
        // The prior intent status decides the retry path. A RefreshFailed carries the id to keep
        // polling, a failed confirmation or intent fetch skips the duplicate check, and a first
        // attempt (null) or a found duplicate runs the full check again.
        return when (resolveViewState) {
            is RefreshFailed -> refreshUntilPaymentMethodReturned(resolveViewState.paymentMethodUuid)
            is ConfirmFailed,
            is IntentFailed -> addPaymentMethod()
            is Duplicate,
            is WalletUnavailable,
            null -> checkDuplicateAndAddPaymentMethod()
        }
    }

    /**
     * For example, if the initial fetch failed, the first call returns IntentFailed and starts a
     * new fetch. The retry then takes the IntentFailed path and awaits that new job.
     */
    private suspend fun addPaymentMethod(): AddPaymentMethodAction {
        when (val result = intentJob.await()) {
            is UseCaseResult.Failure -> {
                // The job is swapped before returning, so the next attempt awaits a fresh fetch
                // instead of the failed one.
                intentJob = UseCaseRunner.runAsync(
                    getAddPaymentMethodIntentUseCase,
                    scope = scope,
                    dispatcher = ioContext
                )
                return IntentStatusChanged(IntentFailed)
            }
            is UseCaseResult.Success -> {
                // An exception from the user id lookup, or a null result, becomes IntentFailed.
                // The intent job is kept here, so a retry reuses the already fetched intent.
                val userUuid = runCatching { getUserUuidUseCase() }.getOrNull()
                    ?: return IntentStatusChanged(IntentFailed)
                return PaymentMethodIntentLoaded(userUuid, result.value)
            }
        }
    }

    /**
     * A failed payment-method fetch ends the attempt with WalletUnavailable. The next submit then takes
     * this same duplicate-check path.
     */
    private suspend fun checkDuplicateAndAddPaymentMethod(): AddPaymentMethodAction {
        // The list is fetched fresh on every call, so a card saved since the last attempt is still
        // caught.
        when (val result =
            UseCaseRunner.runAsync(getPaymentMethodsUseCase, scope = scope, dispatcher = ioContext).await()) {
            is UseCaseResult.Failure -> return IntentStatusChanged(WalletUnavailable)
            is UseCaseResult.Success -> {
                // a saved payment method with the last four digits held in state counts as a duplicate
                val cardNumber = stateFlow.value.cardLastFour
                // A match stops the add and reports Duplicate. Any other saved card, or an
                // empty list, falls through to creating a new intent.
                return if (result.value.any { it.lastFour == cardNumber }) {
                    // The next submit repeats this check, so the add goes ahead once the last four
                    // digits in state no longer match a saved card.
                    IntentStatusChanged(Duplicate)
                } else {
                    addPaymentMethod()
                }
            }
        }
    }

    /**
     * A null id is passed through unchanged when no card metadata is held. On failure the id is
     * kept in RefreshFailed so a later submit polls the same id.
     */
    private suspend fun refreshUntilPaymentMethodReturned(paymentMethodId: String?)
            : AddPaymentMethodAction {
        // When called from PaymentConfirmed, paymentMethodId is the id held in cardDetails. On a
        // retry, it is the id carried by RefreshFailed.
        val request = RefreshPaymentMethodRequest(paymentMethodId)
        when (val result = UseCaseRunner.runAsync(
            refreshUntilPaymentMethodAddedUseCase,
            request,
            scope = scope,
            dispatcher = ioContext
        ).await()) {
            is UseCaseResult.Failure -> return IntentStatusChanged(RefreshFailed(paymentMethodId))
            is UseCaseResult.Success -> {
                return PaymentMethodReturned(result.value.id)
            }
        }
    }

    /**
     * The tracker receives whatever state is current at the moment of the call, so it can also be
     * called from outside processIntent.
     */
    fun trackEvent(analyticsEvent: AddPaymentMethodAnalyticsEvent) {
        // The current state is sent with the event. Back also leaves the screen.
        analyticsTracker.track(stateFlow.value, analyticsEvent)
        if (analyticsEvent is AddPaymentMethodAnalyticsEvent.BackClicked) {
            fireEvent(NavigateBack)
        }
    }
}
