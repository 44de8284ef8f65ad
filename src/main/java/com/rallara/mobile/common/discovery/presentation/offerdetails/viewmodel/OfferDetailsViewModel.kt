package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.model.OfferStatus
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCase
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.discovery.domain.model.BusinessClosedDialog
import com.rallara.mobile.common.discovery.domain.model.ClaimStatus
import com.rallara.mobile.common.discovery.domain.model.ClaimedRecentlyDialog
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferDetailsUseCase
import com.rallara.mobile.common.discovery.presentation.uimodel.ClaimWarningDialogUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferDetailsUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferMapLocation
import com.rallara.mobile.common.discovery.presentation.uimodel.toOfferDetailsUiModel
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.MR
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.desc
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

enum class OfferDetailsLoadState { Idle, Loading, Processing }

/**
 * The offer details screen: the offer once loaded (as the call answered it, [offer], and as the
 * screen shows it, [offerDetails]), or the error of the last load; the explainer and not-at-site
 * sheets while they show.
 */
data class OfferDetailsScreenState(
    val loadState: OfferDetailsLoadState = OfferDetailsLoadState.Idle,
    val offer: OfferDetails2? = null,
    val offerDetails: OfferDetailsUiModel? = null,
    val error: ErrorInfo? = null,
    val isNotAtSite: Boolean = false,
    val showExplainer: Boolean = false,
    val ncrExplainer: String? = null,
    val navigationIcon: ImageResource = MR.images.ic_back,
) : MviState {
    val title: String get() = offerDetails?.name.orEmpty()
    val merchantName: String? get() = offer?.details?.merchantName
    /** Where the map and the directions point: the offer's site. */
    val mapLocation: OfferMapLocation? get() = offerDetails?.location?.let(::OfferMapLocation)
    /** The warning to confirm before claiming, when the offer's claim status asks for one. */
    val claimWarning: ClaimWarningDialogUiModel? get() = offer?.claimStatus?.toClaimWarning()
    /** An offer paid in the app with a gift card: claiming goes through the payment selector. */
    val paymentFlow: PaymentFlow? get() = (offer?.transactFlow as? GiftCardTransactFlow)?.let { PaymentFlow(offer.id, it) }
    val claim: ClaimUiModel? get() = offer?.let { ClaimUiModel(offerDetails?.siteUuid.orEmpty(), claimWarning?.description) }
}

/** The offer and its in-app payment flow. */
data class PaymentFlow(val offerId: String, val transactFlow: TransactFlow)

/** What a claim of the shown offer takes: its site and the warning's message, if any. */
data class ClaimUiModel(val siteId: String, val claimWarningMessage: dev.icerock.moko.resources.desc.StringDesc?)

private fun ClaimStatus.toClaimWarning(): ClaimWarningDialogUiModel? {
    if (action != ClaimStatus.Action.WARN_DIALOG) return null
    return when (val warning = dialog) {
        is ClaimedRecentlyDialog -> ClaimWarningDialogUiModel(
            ClaimWarningDialogUiModel.DialogType.ClaimedRecently,
            CcpaStrings.claimedRecentlyTitle.desc(),
            CcpaStrings.claimedRecentlyMessage.desc(),
            null,
            CcpaStrings.claimedRecentlyPrimaryButton.desc(),
            CcpaStrings.claimedRecentlySecondaryButton.desc(),
            true,
        )
        is BusinessClosedDialog -> ClaimWarningDialogUiModel(
            ClaimWarningDialogUiModel.DialogType.BusinessClosed,
            CcpaStrings.businessClosedTitle.desc(),
            CcpaStrings.businessClosedMessage.desc(),
            null,
            CcpaStrings.businessClosedPrimaryButton.desc(),
            CcpaStrings.businessClosedSecondaryButton.desc(),
            true,
        )
        else -> null
    }
}

sealed interface OfferDetailsIntent : MviIntent {
    data object Refresh : OfferDetailsIntent
    data object Retry : OfferDetailsIntent
    /** The claim button: claims the offer shown. */
    data object Claim : OfferDetailsIntent
    /** The claim warning's claim button: claims the offer all the same. */
    data class ConfirmClaim(val warning: ClaimWarningDialogUiModel) : OfferDetailsIntent
    data object DismissNotAtSite : OfferDetailsIntent
    data object CloseExplainer : OfferDetailsIntent
    /** The explainer's continue button: goes on with the claim it stood before. */
    data object ContinueFromExplainer : OfferDetailsIntent
    data class CloseNcrExplainer(val explainer: String?) : OfferDetailsIntent
    /**
     * The payment selector's choice: the gift card explainer shows before the claim, which takes no
     * payment method.
     */
    data class PaymentMethodSelected(val paymentMethodId: String) : OfferDetailsIntent
    data class PaymentMethodAdded(val paymentMethodId: String) : OfferDetailsIntent
    data object DigitalPaymentNoticeDismissed : OfferDetailsIntent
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
    data class ExplainerShown(val shown: Boolean) : OfferDetailsAction
    data object NotAtSiteDismissed : OfferDetailsAction
    data object NcrExplainerClosed : OfferDetailsAction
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
    private val analyticsTracker: AnalyticsTracker,
    private val postClaimNotificationUseCase: Lazy<PostClaimNotificationUseCase>,
) : MviViewModel<OfferDetailsScreenState, OfferDetailsIntent, OfferDetailsAction, OfferDetailsEvent>(
    OfferDetailsScreenState(), componentContext
) {
    init {
        onIntent(OfferDetailsIntent.Refresh)
    }

    /** Reports what the user did on the screen. */
    fun track(event: OfferDetailsMvi.AnalyticEvent) = analyticsTracker.track(event)

    override suspend fun processIntent(actionHandler: ActionHandler<OfferDetailsAction>, mviIntent: OfferDetailsIntent) {
        when (mviIntent) {
            OfferDetailsIntent.Refresh, OfferDetailsIntent.Retry -> Unit
            OfferDetailsIntent.Claim, is OfferDetailsIntent.ConfirmClaim -> return claim(actionHandler)
            // A gift card offer explains paying with a gift card before it is claimed.
            is OfferDetailsIntent.PaymentMethodSelected, is OfferDetailsIntent.PaymentMethodAdded ->
                return actionHandler.handle(OfferDetailsAction.ExplainerShown(true))
            OfferDetailsIntent.ContinueFromExplainer -> {
                actionHandler.handle(OfferDetailsAction.ExplainerShown(false))
                return claim(actionHandler)
            }
            OfferDetailsIntent.CloseExplainer -> return actionHandler.handle(OfferDetailsAction.ExplainerShown(false))
            OfferDetailsIntent.DismissNotAtSite -> return actionHandler.handle(OfferDetailsAction.NotAtSiteDismissed)
            is OfferDetailsIntent.CloseNcrExplainer -> return actionHandler.handle(OfferDetailsAction.NcrExplainerClosed)
            OfferDetailsIntent.DigitalPaymentNoticeDismissed -> return
        }
        actionHandler.handle(OfferDetailsAction.Loading)
        actionHandler.handle(
            runCatching { withContext(ioContext) { getOfferDetailsUseCase(GetOfferDetailsUseCase.Params(args.id.id)) } }
                .fold({ OfferDetailsAction.Loaded(it) }, { OfferDetailsAction.Failed(it) })
        )
    }

    private suspend fun claim(actionHandler: ActionHandler<OfferDetailsAction>) {
        val offerId = stateFlow.value.offer?.id ?: args.id.id
        actionHandler.handle(OfferDetailsAction.Processing)
        runCatching { withContext(ioContext) { claimCoreOfferUseCase(ClaimCoreOfferUseCase.Params(offerId)) } }
            .exceptionOrNull()?.let { return actionHandler.handle(OfferDetailsAction.Failed(it)) }
        fireEvent(OfferDetailsEvent.Claimed(offerId))
        actionHandler.handle(
            runCatching {
                withContext(ioContext) {
                    getOfferDetailsUseCase(GetOfferDetailsUseCase.Params(offerId)).also { runCatching { it.schedulePostClaimNotification() } }
                }
            }.fold({ OfferDetailsAction.Loaded(it) }, { OfferDetailsAction.Failed(it) })
        )
    }

    /** As the legacy details do, an accepted offer that is not paid in the app reminds the user of it later. */
    private suspend fun OfferDetails2.schedulePostClaimNotification() {
        val uiModel = toOfferDetailsUiModel()
        if (status == OfferStatus.ACCEPTED && !uiModel.isPayOffer) {
            postClaimNotificationUseCase.value(PostClaimNotificationUseCase.Input.Schedule(id, uiModel.name, details.title))
        }
    }

    override fun reduce(currentState: OfferDetailsScreenState, mviAction: OfferDetailsAction) = when (mviAction) {
        OfferDetailsAction.Loading -> currentState.copy(loadState = OfferDetailsLoadState.Loading)
        OfferDetailsAction.Processing -> currentState.copy(loadState = OfferDetailsLoadState.Processing)
        is OfferDetailsAction.Loaded ->
            currentState.copy(
                loadState = OfferDetailsLoadState.Idle,
                offer = mviAction.offerDetails,
                offerDetails = mviAction.offerDetails.toOfferDetailsUiModel(),
                error = null,
            )
        is OfferDetailsAction.ExplainerShown -> currentState.copy(showExplainer = mviAction.shown)
        OfferDetailsAction.NotAtSiteDismissed -> currentState.copy(isNotAtSite = false)
        OfferDetailsAction.NcrExplainerClosed -> currentState.copy(ncrExplainer = null)
        // A failed refresh or claim keeps the details already shown.
        is OfferDetailsAction.Failed -> currentState.copy(
            loadState = OfferDetailsLoadState.Idle,
            error = if (mviAction.error is NetworkUnavailableException) ErrorInfo.NETWORK_UNAVAILABLE else ErrorInfo.SOMETHING_WENT_WRONG,
        )
    }
}
