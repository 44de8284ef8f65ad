/*
 * Drives the screen shown after a cashout succeeds. It builds a header from the destination, loads
 * the user's referral code for sharing, and runs a rating prompt that can lead to a store review.
 * processIntent turns each intent into actions, and reduce folds each action into a copy of the
 * immutable state. A Load intent is sent during construction, so loading starts at once, which is
 * why the initial state already has isLoading set. The rating field moves through pending, thumbs
 * up or down, and submitted, and Reset sets it back to null.
 */
package com.rallara.mobile.common.cashout.presentation.success.viewmodel

import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessRatingState
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.formatting.AmountFormatter
import com.rallara.mobile.common.storerating.presentation.StoreRatingPresenter
import kotlinx.coroutines.CoroutineDispatcher
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.profile.domain.usecase.ReferralUseCase
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * The initial header is fixed at construction. Bank accounts format the amount, bank name and
 * account number into it. PayPal and gift cards only insert the destination email.
 */
class CashoutSuccessViewModel(
    componentContext: ComponentContext,
    destination: CashoutSuccessDestination,
    private val navigator: CashoutSuccessNavigator,
    private val getReferralUseCase: ReferralUseCase,
    private val storeRatingPresenter: StoreRatingPresenter,
    private val ioContext: CoroutineDispatcher,
    private val tracker: ClickToggleListener,
) : MviViewModel<CashoutSuccessState, CashoutSuccessIntent, CashoutSuccessAction, Nothing>(
    initialState = CashoutSuccessState(
        isLoading = true,
        // Header text depends on the kind of cashout destination
        header = when (destination) {
            is CashoutSuccessDestination.BankAccount -> StringDesc.ResourceFormatted(
                StringResource(R.string.cashout_success_bank_header),
                AmountFormatter.format(destination.amount), destination.bankName, destination.accountNumber
            )
            is CashoutSuccessDestination.Paypal ->
                StringDesc.ResourceFormatted(StringResource(R.string.cashout_success_paypal_header), destination.destinationEmail)
            is CashoutSuccessDestination.GiftCard ->
                StringDesc.ResourceFormatted(StringResource(R.string.cashout_success_gift_card_header), destination.destinationEmail)
        },
        shareContent = null,
        referral = null,
        rating = null,
        hasError = false
    ),
    componentContext = componentContext
) {

    // destination is a plain constructor parameter, not a property, so it has to travel inside the
    // Load intent to reach processIntent.
    init {
        onIntent(CashoutSuccessIntent.Load(destination))
    }

    override suspend fun processIntent(handler: MviViewModel.ActionHandler<CashoutSuccessAction>, intent: CashoutSuccessIntent) {
        when (intent) {
            is CashoutSuccessIntent.Load -> {
                // Loading is handled before the fetch suspends. A repeated Load therefore clears
                // hasError and shows loading while the request is still running.
                handler.handle(CashoutSuccessAction.Loading)
                // The loader returns a single action, either Loaded or Error, and it is handled as
                // the second step of the same intent.
                handler.handle(loadModulesForDestination(intent.destination))
            }

            is CashoutSuccessIntent.NegativeRatingIntent -> {
                when (intent.type) {
                    NegativeRatingClickType.IgnoreFeedback -> {
                        handler.handle(CashoutSuccessAction.Reset)
                    }

                    // Sending feedback keeps the prompt in the submitted state rather than
                    // clearing it, unlike IgnoreFeedback.
                    NegativeRatingClickType.SendFeedback -> {
                        tracker.track(AnalyticEvent.FeedbackSubmitted)
                        handler.handle(CashoutSuccessAction.RatingChanged(CashoutSuccessRatingState.RATING_SUBMITTED))
                    }
                }
            }

            is CashoutSuccessIntent.ThumbsRatingIntent -> {
                when (intent.type) {
                    // Thumbs down calls markRated immediately. Thumbs up does not; that call is
                    // left to the positive follow-up step, and only on StartStoreReview.
                    RatingClickType.ThumbsDown -> {
                        storeRatingPresenter.markRated()
                        handler.handle(CashoutSuccessAction.RatingChanged(CashoutSuccessRatingState.THUMBS_DOWN))
                    }
                    RatingClickType.ThumbsUp -> {
                        handler.handle(CashoutSuccessAction.RatingChanged(CashoutSuccessRatingState.THUMBS_UP))
                    }
                }
            }

            is CashoutSuccessIntent.PositiveRatingIntent -> {
                when (intent.type) {
                    PositiveRatingClickType.IgnoreStoreReview -> {
                        handler.handle(CashoutSuccessAction.Reset)
                    }
                    // The review is requested before markRated, and the rating is then cleared.
                    // IgnoreStoreReview clears the rating without calling markRated.
                    PositiveRatingClickType.StartStoreReview -> {
                        storeRatingPresenter.requestStoreReview()
                        storeRatingPresenter.markRated()
                        handler.handle(CashoutSuccessAction.Reset)
                    }
                }
            }
            is CashoutSuccessIntent.Done -> navigator.dismiss()
        }
    }

    override fun reduce(state: CashoutSuccessState, reduceAction: CashoutSuccessAction): CashoutSuccessState {
        // Every branch returns a copy and performs no side effects. Error keeps any earlier
        // shareContent and referral. Loaded does not touch hasError, which relies on the preceding
        // Loading having cleared it.
        return when (reduceAction) {
            is CashoutSuccessAction.Loading -> state.copy(
                isLoading = true,
                hasError = false
            )
            is CashoutSuccessAction.Loaded -> state.copy(
                isLoading = false,
                shareContent = reduceAction.shareContent,
                referral = reduceAction.referral,
                rating = reduceAction.rating
            )
            is CashoutSuccessAction.RatingChanged -> state.copy(
                rating = RatingState(reduceAction.state)
            )
            is CashoutSuccessAction.Reset -> state.copy(
                rating = null
            )
            is CashoutSuccessAction.Error -> state.copy(isLoading = false, hasError = true)
        }
    }

    // The referral use case runs on ioContext within the view model's scope. The result is
    // awaited, so this suspends until the use case completes.
    suspend fun loadModulesForDestination(destination: CashoutSuccessDestination): CashoutSuccessAction {
        val result = UseCaseRunner.execute(getReferralUseCase, scope, ioContext).await()
        return when (result) {
            is UseCaseResult.Success -> {

                // The rating prompt is only offered when a store review can be requested
                val ratingState = if (storeRatingPresenter.isStoreReviewAvailable()) {
                    RatingState(CashoutSuccessRatingState.RATING_PENDING)
                } else {
                    // Without an available store review, Loaded sets rating to null and replaces
                    // any rating the user had already picked.
                    null
                }

                // The user's code, and the referral program's invite that carries it, to share.
                val program = result.value.referralProgram
                // The code falls back to an empty string when there is no program or no promo
                // code.
                val code = program?.promoCode.orEmpty()

                // The share text is the SMS body when one exists, and otherwise the bare code. For
                // example, a program with code ABC and no smsReferral shares the text ABC.
                CashoutSuccessAction.Loaded(
                    shareContent = ShareContent(
                        text = program?.smsReferral?.body ?: code
                    ),
                    referral = ReferralCode(code),
                    rating = ratingState
                )
            }

            is UseCaseResult.Failure -> CashoutSuccessAction.Error
        }
    }
}
