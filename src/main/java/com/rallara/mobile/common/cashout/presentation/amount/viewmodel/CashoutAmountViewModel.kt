/*
 * Drives a cashout-amount screen: it works out where money goes, loads that destination's balance
 * and allowed amount, checks each typed amount against that limit, and on submit emits a Confirm
 * event with the amount and destination. Intents enter through onIntent, processIntent turns them
 * into actions, and reduce folds those actions into CashoutAmountState. Later intents read the
 * limit, destination and error stored in that state. When an initial destination is supplied, the
 * account is verified first, and loading starts only after verification succeeds. Dismissing a
 * SomethingWentWrongError retries the step that failed.
 */
package com.rallara.mobile.common.cashout.presentation.amount.viewmodel

import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCase
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.cashout.presentation.amount.models.InitialDestination
import com.rallara.mobile.common.cashout.domain.usecase.DeepLinkDestination
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.VerifyAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalAmountUseCase
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountErrorState.SomethingWentWrongError
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.domain.usecase.runAsyncNoParams
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.CashOutType
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

class CashoutAmountViewModel(
    private val params: CashoutParams,
    private val getCashoutGiftCardUseCase: GetCashoutGiftCardUseCase,
    private val verifyAccountUseCase: VerifyAccountUseCase,
    private val initialDestination: InitialDestination?,
    private val getAchAmountUseCase: GetAchAmountUseCase,
    private val getPaypalAmountUseCase: GetPaypalAmountUseCase,
    private val getDeepLinkDestinationUseCase: GetDestinationByDeepLinkIdUseCase,
    private val tracker: CashoutAmountTracker,
    componentContext: ComponentContext,
    ioContext: CoroutineDispatcher
): MviViewModel<CashoutAmountState, CameraIntent, CashoutAmountAction, CashoutAmountEvent>(CashoutAmountState(), componentContext) {

    /**
     * Every runAsync and runAsyncNoParams call gets this as its dispatcher, so use-case work runs
     * on it while state changes still go through actionHandler.
     */
    private val ioContext: CoroutineContext = ioContext

    init {
        // With no initial destination, loading starts at once. Otherwise verification runs first,
        // and its success branch sends the LoadIntent, so amounts are never loaded for an
        // unverified account.
        if (initialDestination == null) {
            onIntent(CameraIntent.LoadIntent(params))
        } else {
            onIntent(CameraIntent.VerifyAccountIntent(initialDestination.id, initialDestination.source))
        }
    }

    /**
     * Only NavigateTo has a side effect; every other action returns a copied state. Loaded presets
     * the amount from the limit: Exact(25) starts it at 25, and Range(5, 100) starts it at the
     * minimum, 5. Loaded leaves any existing error as it was.
     */
    override fun reduce(state: CashoutAmountState, reduceAction: CashoutAmountAction): CashoutAmountState =
        when (reduceAction) {
            is CashoutAmountAction.AmountChanged -> state.copy(amount = reduceAction.amount, error = reduceAction.error)

            is CashoutAmountAction.Loaded -> state.copy(
                amount = when (val limit = reduceAction.limit) {
                    is AmountLimit.Exact -> limit.value
                    is AmountLimit.Range -> limit.min
                },
                balance = reduceAction.balance,
                limit = reduceAction.limit,
                label = reduceAction.label,
                subLabel = reduceAction.subLabel,
            )
            // These loading flags can be set more than once per intent, for example during
            // verification followed by a reload.
            CashoutAmountAction.LoadingFinished -> state.copy(isLoading = false)
            CashoutAmountAction.LoadingStarted -> state.copy(isLoading = true)
            is CashoutAmountAction.ShowError -> state.copy(error = reduceAction.error)
            // This is emitted only by DismissIntent, just before the failed step is retried.
            CashoutAmountAction.ErrorCleared -> state.copy(error = null)
            is CashoutAmountAction.NavigateTo -> {
                // State is left unchanged. Confirm carries the amount held in the state passed to
                // reduce, which is the one set by the last AmountChanged or Loaded.
                fireEvent(CashoutAmountEvent.Confirm(state.amount, reduceAction.destination))
                state
            }
            is CashoutAmountAction.DestinationLoaded -> state.copy(
                destination = reduceAction.destination
            )
        }

    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<CashoutAmountAction>, intent: CameraIntent) {
        when (intent) {
            is CameraIntent.DismissIntent -> {
                // Only a SomethingWentWrongError is cleared and retried. Any other error stays in
                // state, and SubmitIntent keeps blocking on it.
                val error = stateFlow.value.error
                if (error is SomethingWentWrongError) {
                    actionHandler.handle(CashoutAmountAction.ErrorCleared)
                    if (error.type == SomethingWentWrongError.Type.LOAD_DATA) {
                        onIntent(CameraIntent.LoadIntent(params))
                    } else {
                        // For non-LOAD_DATA types with no initial destination, the error is
                        // cleared but nothing is retried.
                        initialDestination?.let {
                            onIntent(CameraIntent.VerifyAccountIntent(it.id, it.source))
                        }
                    }
                }
            }

            is CameraIntent.AmountChangedIntent -> {
                val amount = intent.amount
                val limit = stateFlow.value.limit
                // A null limit means no load has succeeded yet. The typed amount is dropped and a
                // load error is shown instead.
                if (limit == null) {
                    actionHandler.handle(
                        CashoutAmountAction.ShowError(
                            SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA)
                        )
                    )
                } else {
                    // The amount is stored even when invalid. Whatever limit.validate returns
                    // replaces the error field, so a later valid amount overwrites an earlier
                    // validation error.
                    actionHandler.handle(CashoutAmountAction.AmountChanged(amount, limit.validate(amount)))
                }
            }

            is CameraIntent.SubmitIntent -> {
                stateFlow.value.let { state ->
                    state.error?.let {
                        actionHandler.handle(CashoutAmountAction.ShowError(it))
                        return
                    }
                    val destination = state.destination
                    // A missing destination means the load never got that far, so it is reported
                    // as a load error.
                    if (destination == null) {
                        actionHandler.handle(
                            CashoutAmountAction.ShowError(SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA))
                        )
                        return
                    }
                    // The analytics destinationId is the label for a linked PayPal account and the
                    // id for ACH; otherwise it is null. giftCardId is set only for gift cards.
                    track(
                        AnalyticEvent.CashoutSubmitted(
                            state.amount,
                            state.balance,
                            destinationId = when (destination) {
                                is CashoutDestination.PayPal.Linked -> destination.label
                                is CashoutDestination.Ach -> destination.id
                                else -> null
                            },
                            type = when (destination) {
                                is CashoutDestination.PayPal -> CashOutType.PayPal
                                is CashoutDestination.Ach -> CashOutType.Ach
                                is CashoutDestination.GiftCard -> CashOutType.GiftCard
                            },
                            giftCardId = (destination as? CashoutDestination.GiftCard)?.id
                        )
                    )
                    // Navigation is done through reduce, which fires Confirm using the amount held
                    // in state at that moment.
                    actionHandler.handle(CashoutAmountAction.NavigateTo(destination))
                }
            }

            is CameraIntent.LoadIntent -> {
                actionHandler.handle(CashoutAmountAction.LoadingStarted)
                // Only the destination lookup is wrapped here. A failed amount use case does not
                // throw; loadDestinationAction returns it as a ShowError action.
                runCatching { getDestinationType(intent.params) }
                    .onSuccess { destination ->
                        actionHandler.handle(CashoutAmountAction.DestinationLoaded(destination))
                        val action = loadDestinationAction(destination)
                        // This is either Loaded or ShowError. Either way, the LoadingFinished
                        // after it ends the loading cycle.
                        actionHandler.handle(action)
                        actionHandler.handle(CashoutAmountAction.LoadingFinished)
                    }
                    .onFailure {
                        // A thrown deep-link failure, or any other exception from
                        // getDestinationType, ends up here as a LOAD_DATA error.
                        actionHandler.handle(
                            CashoutAmountAction.ShowError(
                                SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA)
                            )
                        )
                        actionHandler.handle(CashoutAmountAction.LoadingFinished)
                    }
            }

            is CameraIntent.VerifyAccountIntent -> {
                actionHandler.handle(CashoutAmountAction.LoadingStarted)
                val resultType = runAsync(
                    useCase = verifyAccountUseCase,
                    params = VerifyAccountUseCase.Params(intent.id, intent.source),
                    scope = scope,
                    dispatcher = ioContext
                ).await()
                // Loading is cleared before the result is checked. On success a fresh
                // LoadIntent starts its own loading cycle.
                actionHandler.handle(CashoutAmountAction.LoadingFinished)
                when (resultType) {
                    is UseCaseResult.Success -> {
                        // AccountVerified fires before the reload starts. The reload uses the
                        // constructor params, not the verified id.
                        fireEvent(CashoutAmountEvent.AccountVerified)
                        onIntent(CameraIntent.LoadIntent(params))
                    }

                    is UseCaseResult.Failure -> actionHandler.handle(
                        CashoutAmountAction.ShowError(
                            SomethingWentWrongError(SomethingWentWrongError.Type.VERIFY_ACCOUNT)
                        )
                    )
                }
            }
        }
    }

    /**
     * Every analytics event in this class passes through here to the injected tracker.
     */
    fun track(event: AnalyticEvent) {
        tracker.track(event)
    }

    /**
     * A direct destination is returned unchanged. A deep-link id is resolved through the use case:
     * Ach becomes CashoutDestination.Ach(id), and PayPal becomes a Linked destination with id and
     * label. A deep link therefore never yields a gift card or an unlinked PayPal destination.
     */
    suspend fun getDestinationType(params: CashoutParams): CashoutDestination {
        return when (params) {
            is CashoutParams.Destination -> {
                params.destination
            }
            is CashoutParams.DeepLink -> {
                val destination = runAsync(
                    useCase = getDeepLinkDestinationUseCase,
                    params = params.id,
                    scope = scope,
                    dispatcher = ioContext
                ).await()
                when (destination) {
                    is UseCaseResult.Failure -> {
                        // Rethrowing lets the runCatching in the LoadIntent branch turn
                        // a failed deep-link lookup into a LOAD_DATA error.
                        throw destination.error
                    }
                    is UseCaseResult.Success -> {
                        when (val value = destination.value) {
                            is DeepLinkDestination.Ach -> CashoutDestination.Ach(value.id)
                            is DeepLinkDestination.PayPal -> CashoutDestination.PayPal.Linked(value.id,value.label)
                        }
                    }
                }
            }
        }
    }

    /**
     * The PayPal loader's argument is used only as the analytics destinationId. A linked account
     * passes its label, and an unlinked one passes an empty string.
     */
    private suspend fun loadDestinationAction(destination: CashoutDestination): CashoutAmountAction {
        return when (destination) {
            is CashoutDestination.Ach -> loadAchCashoutDestination(destination.id)
            is CashoutDestination.GiftCard -> loadGiftCardCashoutDestination(destination.id)
            is CashoutDestination.PayPal.Linked -> loadPaypalCashoutDestination(destination.label)
            is CashoutDestination.PayPal.Unlinked -> loadPaypalCashoutDestination("")
        }
    }

    /**
     * ACH allows a range from minimumCashout to maximumAchAmount, with no label or subLabel. The
     * balance is reported but does not cap the range.
     */
    suspend fun loadAchCashoutDestination(id: String): CashoutAmountAction {
        return when (val resultType = runAsyncNoParams(
            useCase = getAchAmountUseCase, scope, ioContext
        ).await()) {
            is UseCaseResult.Failure -> CashoutAmountAction.ShowError(
                SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA)
            )

            is UseCaseResult.Success -> {
                val ach = resultType.value
                track(
                    AnalyticEvent.CashoutDestinationLoaded(
                        ach.balance.amount,
                        ach.maximumAchAmount,
                        ach.minimumCashout.amount,
                        CashOutType.Ach,
                        destinationId = id
                    )
                )
                CashoutAmountAction.Loaded(
                    balance = ach.balance.amount,
                    AmountLimit.Range(ach.minimumCashout.amount, ach.maximumAchAmount),
                    null,
                    null
                )
            }
        }
    }

    /**
     * Balance and maximum both come from totalAmount, and the minimum comes from faceValue. The
     * result is then either an Exact limit or a Range.
     */
    suspend fun loadGiftCardCashoutDestination(id: String): CashoutAmountAction {
        return when (val resultType = runAsync(
            useCase = getCashoutGiftCardUseCase, id, scope, ioContext
        ).await()) {
            is UseCaseResult.Failure -> CashoutAmountAction.ShowError(
                SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA)
            )

            is UseCaseResult.Success -> {
                val details = resultType.value
                val balance = details.totalAmount
                val maxAmount = details.totalAmount
                val minAmount = details.faceValue
                track(
                    AnalyticEvent.CashoutDestinationLoaded(
                        balance,
                        maxAmount,
                        minAmount,
                        CashOutType.GiftCard,
                        giftCardId = id
                    )
                )
                CashoutAmountAction.Loaded(
                    balance = balance,
                    limit = if (balance == minAmount) {
                        AmountLimit.Exact(balance)
                    } else {
                        AmountLimit.Range(minAmount, min(maxAmount, balance))
                    },
                    label = details.name,
                    subLabel = details.description
                )
            }
        }
    }

    /**
     * For PayPal, paypal.amount.amount is both the reported minimum and the lower bound of the
     * range, and maxAmount.amount is the upper bound. No label is set.
     */
    suspend fun loadPaypalCashoutDestination(id: String): CashoutAmountAction {
        return when (val resultType = runAsyncNoParams(
            useCase = getPaypalAmountUseCase, scope, ioContext
        ).await()) {
            is UseCaseResult.Failure -> CashoutAmountAction.ShowError(
                SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA)
            )

            is UseCaseResult.Success -> {
                val paypal = resultType.value
                track(
                    AnalyticEvent.CashoutDestinationLoaded(
                        paypal.balance,
                        paypal.maxAmount.amount,
                        paypal.amount.amount,
                        CashOutType.PayPal,
                        destinationId = id
                    )
                )
                CashoutAmountAction.Loaded(
                    balance = paypal.balance,
                    AmountLimit.Range(paypal.amount.amount, paypal.maxAmount.amount),
                    null,
                    null
                )
            }
        }
    }
}
