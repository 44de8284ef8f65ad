package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCase
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferDetailsUseCase
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

enum class OfferDetailsLoadState { Idle, Loading, Processing }

/** The offer details screen: the offer once loaded, or the error of the last load. */
data class OfferDetailsScreenState(
    val loadState: OfferDetailsLoadState = OfferDetailsLoadState.Idle,
    val offerDetails: OfferDetails2? = null,
    val error: ErrorInfo? = null,
) : MviState

sealed interface OfferDetailsIntent : MviIntent {
    data object Refresh : OfferDetailsIntent
    data object Retry : OfferDetailsIntent
    /** The claim button: claims the offer shown. */
    data object Claim : OfferDetailsIntent
}

/** One-time effects of the offer details screen. */
interface OfferDetailsEvent : MviEvent {
    /** The offer is claimed: the app moves on to the claimed offer. */
    data class Claimed(val offerId: String) : OfferDetailsEvent
}

sealed interface OfferDetailsAction : MviReduceAction {
    data object Loading : OfferDetailsAction
    data object Processing : OfferDetailsAction
    data class Loaded(val offerDetails: OfferDetails2) : OfferDetailsAction
    data class Failed(val error: Throwable) : OfferDetailsAction
}

/**
 * Loads the offer that [args] names when created, and again on refresh or retry; a claim claims it
 * and shows it as it stands after the claim.
 */
class OfferDetailsViewModel(
    componentContext: ComponentContext,
    private val args: OfferDetailsArgs,
    private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
    private val claimCoreOfferUseCase: ClaimCoreOfferUseCase,
    private val ioContext: CoroutineContext,
) : MviViewModel<OfferDetailsScreenState, OfferDetailsIntent, OfferDetailsAction, OfferDetailsEvent>(
    OfferDetailsScreenState(), componentContext
) {
    init {
        onIntent(OfferDetailsIntent.Refresh)
    }

    override suspend fun processIntent(actionHandler: ActionHandler<OfferDetailsAction>, mviIntent: OfferDetailsIntent) {
        if (mviIntent == OfferDetailsIntent.Claim) {
            val offerId = stateFlow.value.offerDetails?.id ?: args.id.id
            actionHandler.handle(OfferDetailsAction.Processing)
            actionHandler.handle(
                runCatching {
                    withContext(ioContext) {
                        claimCoreOfferUseCase(ClaimCoreOfferUseCase.Params(offerId))
                        getOfferDetailsUseCase(GetOfferDetailsUseCase.Params(offerId))
                    }
                }.fold({ OfferDetailsAction.Loaded(it).also { fireEvent(OfferDetailsEvent.Claimed(offerId)) } }, { OfferDetailsAction.Failed(it) })
            )
            return
        }
        actionHandler.handle(OfferDetailsAction.Loading)
        actionHandler.handle(
            runCatching { withContext(ioContext) { getOfferDetailsUseCase(GetOfferDetailsUseCase.Params(args.id.id)) } }
                .fold({ OfferDetailsAction.Loaded(it) }, { OfferDetailsAction.Failed(it) })
        )
    }

    override fun reduce(currentState: OfferDetailsScreenState, mviAction: OfferDetailsAction) = when (mviAction) {
        OfferDetailsAction.Loading -> currentState.copy(loadState = OfferDetailsLoadState.Loading)
        OfferDetailsAction.Processing -> currentState.copy(loadState = OfferDetailsLoadState.Processing)
        is OfferDetailsAction.Loaded ->
            currentState.copy(loadState = OfferDetailsLoadState.Idle, offerDetails = mviAction.offerDetails, error = null)
        // A failed refresh or claim keeps the details already shown.
        is OfferDetailsAction.Failed -> currentState.copy(
            loadState = OfferDetailsLoadState.Idle,
            error = if (mviAction.error is NetworkUnavailableException) ErrorInfo.NETWORK_UNAVAILABLE else ErrorInfo.SOMETHING_WENT_WRONG,
        )
    }
}
