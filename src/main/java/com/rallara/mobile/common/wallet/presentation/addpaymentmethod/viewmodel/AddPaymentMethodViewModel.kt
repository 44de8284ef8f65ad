package com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel

import addpaymentmethod.AddPaymentMethodAnalyticsEvent
import addpaymentmethod.AddPaymentMethodState
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import cardmetadata.CardMetadata
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AccountDetailsActions.*
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodAction.*
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodEvent.*
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.CameraIntent.*
import kotlinx.coroutines.CoroutineDispatcher
import paymentusecase.CardMetadataRequest
import paymentusecase.CreateCardMetadataUseCase
import paymentusecase.GetAddPaymentMethodIntentUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.domain.usecase.RefreshPaymentMethodRequest
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCase
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

class AddPaymentMethodViewModel(
    componentContext: pc.b_2,
    private val analyticsTracker: AnalyticsTracker,
    private val ioContext: CoroutineDispatcher,
    private val getAddPaymentMethodIntentUseCase : GetAddPaymentMethodIntentUseCase,
    private val getUserUuidUseCase : GetUserUuidUseCase,
    private val refreshUntilPaymentMethodAddedUseCase: RefreshUntilPaymentMethodAddedUseCase,
    private val createCardMetadataUseCase: CreateCardMetadataUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) : MviViewModel<AddPaymentMethodState, CameraIntent, AddPaymentMethodAction>(AddPaymentMethodState(), componentContext) {

    private var intentJob = UseCaseRunner.runAsync(
        getAddPaymentMethodIntentUseCase,
        scope = scope,
        ioContext = ioContext
    )

    override fun reduce(state: AddPaymentMethodState, action: AddPaymentMethodAction): AddPaymentMethodState {
        return when (action) {
            SubmitStarted -> state.copy(isLoading = true)
            is PaymentMethodIntentLoaded -> {
                // Card metadata is built from the user uuid and intent id with no third value. The
                // state keeps the client secret and intent id alongside it.
                val cardMetadata = createCardMetadataUseCase(CardMetadataRequest(action.userUuid, action.intent.id, null))
                // isLoading stays true because the flow continues after the intent loads. The
                // metadata stays set until a status change or a returned payment method clears it.
                state.copy(
                    isLoading = true,
                    cardMetadata = CardMetadata(action.intent.clientSecret, action.intent.id, cardMetadata),
                    intentStatus = null
                )
            }
            is IntentStatusChanged -> {
                // Every status change is also surfaced to the UI as an ErrorEvent, including the
                // PageLoadedAction used for duplicates.
                fireEvent(ErrorEvent(action.status))
                state.copy(isLoading = false, cardMetadata = null, intentStatus = action.status)
            }
            is PaymentMethodReturned -> {
                fireEvent(SuccessEvent(action.id))
                state.copy(isLoading = false, cardMetadata = null, intentStatus = null)
            }
            is EmailChanged -> state.copy(
                email = action.email,
                submitEnabled = action.email.text.isNotBlank() && state.emailFocused
            )
            is VisibilityChanged -> state.copy(isVisible = action.isVisible)
            is FocusChanged -> state.copy(
                emailFocused = action.focused,
                submitEnabled = state.email.text.isNotBlank() && action.focused,
                cardNumber = action.cardNumber
            )
        }
    }

    override suspend fun processIntent(emit: MviViewModel.ActionHandler<AddPaymentMethodAction>, intent: CameraIntent) {
        when (intent) {
            is SubmitIntentInit -> emit.handle(EmailChanged(intent.email))
            is EmailChangedIntent -> emit.handle(FocusChanged(intent.focused, intent.cardNumber))
            is SubmitIntent -> emit.handle(SubmitStarted)
                .also { emit.handle(resolveIntentStatus(stateFlow.value.intentStatus)) }
            is EmailFocusIntent -> emit.handle(SubmitStarted)
                .also { emit.handle(resolveIntentStatus(stateFlow.value.intentStatus)) }
            is UserAtOfferSiteParams -> emit.handle(VisibilityChanged(true))
            is DismissIntent -> emit.handle(VisibilityChanged(false))
            is ToggleIntent -> emit.handle(IntentStatusChanged(SubmitFailureAction))
            is FetchEmailIntent -> emit.handle(refreshUntilPaymentMethodReturned(stateFlow.value.cardMetadata?.id))
        }
    }

    /**
     * Picks the next step for the given intent status.
     * */
    private suspend fun resolveIntentStatus(
        resolveViewState: AccountDetailsActions?
    ): AddPaymentMethodAction {
        // The prior intent status decides the retry path. A ShowErrorAction carries the id to keep
        // polling, a failed or toggled add skips the duplicate check, and a first attempt (null)
        // or a found duplicate runs the full check again.
        return when (resolveViewState) {
            is ShowErrorAction -> refreshUntilPaymentMethodReturned(resolveViewState.message)
            is SubmitFailureAction,
            is ToggleItemAction -> addPaymentMethod()
            is PageLoadedAction,
            is NoOpAction,
            null -> checkDuplicateAndAddPaymentMethod()
        }
    }

    /**
     * Awaits the intent job started at construction, so the intent fetch overlaps with user input.
     * On failure the job is replaced, so the next submit retries with a fresh fetch instead of
     * awaiting the same failed result.
     */
    private suspend fun addPaymentMethod(): AddPaymentMethodAction {
        when (val result = intentJob.await()) {
            is UseCaseResult.Failure -> {
                intentJob = UseCaseRunner.runAsync(
                    getAddPaymentMethodIntentUseCase,
                    scope = scope,
                    ioContext = ioContext
                )
                return IntentStatusChanged(ToggleItemAction)
            }
            is UseCaseResult.Success -> {
                // A missing user uuid is reported the same as a failed intent fetch, so the next
                // submit goes through addPaymentMethod again.
                val userUuid = getUserUuidUseCase()
                    ?: return IntentStatusChanged(ToggleItemAction)
                return PaymentMethodIntentLoaded(userUuid, result.value)
            }
        }
    }

    /**
     * A failed payment-method fetch ends the attempt with NoOpAction. The next submit then takes
     * this same duplicate-check path.
     */
    private suspend fun checkDuplicateAndAddPaymentMethod(): AddPaymentMethodAction {
        when (val result =
            UseCaseRunner.runAsync(getPaymentMethodsUseCase, scope = scope, ioContext = ioContext).await()) {
            is UseCaseResult.Failure -> return IntentStatusChanged(NoOpAction)
            is UseCaseResult.Success -> {
                // a saved payment method with the card number held in state counts as a duplicate
                val cardNumber = stateFlow.value.cardNumber
                // A match stops the add and reports PageLoadedAction. Any other saved card, or an
                // empty list, falls through to creating a new intent.
                return if (result.value.any { it.cardNumber == cardNumber }) {
                    IntentStatusChanged(PageLoadedAction)
                } else {
                    addPaymentMethod()
                }
            }
        }
    }

    /**
     * A null id is passed through unchanged when no card metadata is held. On failure the id is
     * kept in ShowErrorAction so a later submit polls the same id.
     */
    private suspend fun refreshUntilPaymentMethodReturned(paymentMethodId: String?)
            : AddPaymentMethodAction {
        val request = RefreshPaymentMethodRequest(paymentMethodId)
        when (val result = UseCaseRunner.runAsync(
            refreshUntilPaymentMethodAddedUseCase,
            request,
            scope = scope,
            ioContext = ioContext
        ).await()) {
            is UseCaseResult.Failure -> return IntentStatusChanged(ShowErrorAction(paymentMethodId))
            is UseCaseResult.Success -> {
                return PaymentMethodReturned(result.value.id)
            }
        }
    }

    fun trackEvent(analyticsEvent: AddPaymentMethodAnalyticsEvent) {
        // The current state is sent with the event. A submit click also fires ClickEvent after
        // tracking.
        analyticsTracker.track(stateFlow.value, analyticsEvent)
        if (analyticsEvent is AddPaymentMethodAnalyticsEvent.SubmitClicked) {
            fireEvent(ClickEvent)
        }
    }
}
