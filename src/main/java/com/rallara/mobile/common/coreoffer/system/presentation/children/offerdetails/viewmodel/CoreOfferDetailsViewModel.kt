/*
 * Drives the offer details screen as an MVI loop: intents enter processIntent, which runs use
 * cases and emits actions, and reduce folds each action into a new CoreOfferDetailsState. When the
 * view model is created, it submits a ShowErrorAction carrying offerId, which starts the initial
 * load through loadUiState followed by Idle. A NoOpAction shows loading, then asks
 * checkSiteIsClosed whether a claim warning dialog is needed. PageLoadedAction and
 * ToggleItemAction map straight to NoOffer and ClaimToggled. Use-case work runs on ioContext
 * within the view model's scope, and reducing NoOffer also fires a Proceed event.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.viewmodel

import com.rallara.mobile.common.coreoffer.model.ClaimStatusDialog
import com.rallara.mobile.common.coreoffer.model.OfferStatus
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetOfferDetailsUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetSiteClosedInformationUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.models.ClaimWarningDialogUiModel
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import offerstate.CoreOfferDetailsState
import offerui.ClaimStateUi
import offerui.OfferDetailsUiMapper
import com.rallara.mobile.common.design.resources.CcpaStrings
import text.CtaTextFactory
import textformat.FormattedText

/**
 * View model for the core offer details.
 */
class CoreOfferDetailsViewModel(
    componentContext: ComponentContext,
    val offerId: String,
    private val coreOfferUseCase: GetCoreOfferUseCase,
    private val offerDetailsUseCase: GetOfferDetailsUseCase,
    private val siteClosedInformationUseCase: GetSiteClosedInformationUseCase,
    private val ioContext: CoroutineDispatcher
) :
    MviViewModel<EarningsCashBackFromReferrerObserver, CoreOfferDetailsState, CoreOfferDetailsAction>(
        initialState = CoreOfferDetailsState(),
        componentContext = componentContext
    ) {
    /**
     * The load starts as soon as the view model is built, so the state begins as
     * CoreOfferDetailsState() and fills in once loadUiState returns its action.
     */
    init {
        scope.launch {

            val intent: EarningsCashBackFromReferrerObserver.ShowErrorAction =
                EarningsCashBackFromReferrerObserver.ShowErrorAction(offerId)
            onIntent(intent)
        }
    }

    override fun reduce(
        currentState: CoreOfferDetailsState,
        action: CoreOfferDetailsAction
    ): CoreOfferDetailsState {

        // Each action maps to a copy of currentState with only the fields it owns changed; the
        // rest carry over from earlier reductions.
        val coreState = when (action) {


            is CoreOfferDetailsAction.Loading -> currentState.copy(isLoading = action.isLoading)
            is CoreOfferDetailsAction.ShowError ->
                currentState.copy(isError = action.isShowingError)

            is CoreOfferDetailsAction.OfferLoaded -> {
                // The domain details are turned into the UI model here, so the state holds only
                // the mapped form.
                val ui = OfferDetailsUiMapper.map(action.details)

                val isOfferConfirmed = action.offerStatus == OfferStatus.ACCEPTED


                // Acceptance wins over any claim status: status ACCEPTED with a claimable
                // claimStatus still yields Accepted, while a non-accepted offer with a null
                // claimStatus falls to NotClaimable.
                val claimState = if (action.offerStatus == OfferStatus.ACCEPTED) {
                    ClaimStateUi.Accepted
                } else if (action.claimStatus != null) {
                    if (action.claimStatus.isClaimable) ClaimStateUi.Claimable else ClaimStateUi.NotClaimable
                } else ClaimStateUi.NotClaimable
                currentState.copy(
                    offerDetails = ui,
                    offerConfirmed = isOfferConfirmed,
                    claimState = claimState
                )
            }

            is CoreOfferDetailsAction.NoOffer -> {
                // The navigation event is fired while reducing, so each NoOffer action emits
                // Proceed once, alongside clearing the loading flag and any shown dialog.
                fireEvent(CoreOfferDetailsEvent.Proceed)
                currentState.copy(isLoading = false, isClaimDialogShown = false)
            }

            is CoreOfferDetailsAction.ClaimToggled -> {
                // A missing details or option defaults to true, but the copy below then has
                // nothing to change: null offerDetails stays null and a null option stays null.
                // With both present, isClaimable false becomes true and true becomes false.
                val isClaimable = currentState.offerDetails?.option?.isClaimable ?: true

                currentState.copy(
                    offerDetails = currentState.offerDetails?.let { details ->
                        details.copyWith(
                            newClaimOption = details.option?.copyWith(isClaimable = !isClaimable),
                        )
                    })
            }

            is CoreOfferDetailsAction.ClaimDialogShown -> {
                // The pair's first value is an optional parameter used as the business name in the
                // closed title; the second is the optional ClaimStatusDialog, and without it
                // dialogModel is null.
                val claimStatusDialog = action.dialog.second

                val dialogModel = claimStatusDialog?.let { _ ->
                    val param = action.dialog.first
                    when (claimStatusDialog) {
                        is ClaimStatusDialog.Recently ->
                            ClaimWarningDialogUiModel(
                                dialogType = ClaimWarningDialogUiModel.DialogType.ClaimedRecently,
                                title = CtaTextFactory.of(CcpaStrings.claimedRecentlyTitle),
                                secondText = claimStatusDialog.date?.let {
                                    // With a date the message is formatted around it; without one
                                    // the plain recently-claimed message is used.
                                    FormattedText.of(
                                        CcpaStrings.claimedRecentlyMessageWithDate,
                                        it
                                    )
                                }
                                    ?: CtaTextFactory.of(CcpaStrings.claimedRecentlyMessage),
                                thirdText = null,
                                primaryBtnText = CtaTextFactory.of(CcpaStrings.claimedRecentlyPrimaryButton),
                                secondaryBtnText = CtaTextFactory.of(CcpaStrings.claimedRecentlySecondaryButton),
                                isBusinessClosed = false,
                            )

                        is ClaimStatusDialog.BusinessClosed -> ClaimWarningDialogUiModel(
                            dialogType = ClaimWarningDialogUiModel.DialogType.BusinessClosed,
                            title = param?.let { FormattedText.of(CcpaStrings.businessClosedTitleWithName, it) }
                                ?: CtaTextFactory.of(
                                    CcpaStrings.businessClosedTitle
                                ),
                            secondText = CtaTextFactory.of(CcpaStrings.businessClosedMessage),
                            thirdText = claimStatusDialog.link?.let { CtaTextFactory.link(it) },
                            primaryBtnText = CtaTextFactory.of(CcpaStrings.businessClosedPrimaryButton),
                            secondaryBtnText = CtaTextFactory.of(CcpaStrings.businessClosedSecondaryButton),
                            isBusinessClosed = true,
                        )
                    }
                }


                // isClaimDialogShown follows dialogType() of the pair's second value, not whether
                // dialogModel was built, and isLoading is cleared in either case.
                currentState.copy(
                    isLoading = false,
                    isClaimDialogShown = action.dialog.second?.dialogType() != null,
                    claimWarningDialogUiModel = dialogModel
                )
            }

            // Idle yields an equal copy, leaving every state value as it was.
            CoreOfferDetailsAction.Idle -> currentState.copy()
        }

        return coreState
    }

    /**
     * Runs the site-closed use case on ioContext and awaits it. A non-null second element in the
     * result means a warning dialog must be shown, so the whole pair goes into ClaimDialogShown; a
     * null one gives NoOffer so the screen proceeds. Any failure becomes ShowError.
     */
    suspend fun checkSiteIsClosed(siteId: String): CoreOfferDetailsAction {
        val useCaseParams = GetSiteClosedInformationUseCase.SiteClosedParams(siteId)
        return when (val result = UseCaseRunner.run(siteClosedInformationUseCase, useCaseParams, scope, ioContext).await()) {
            is UseCaseResult.Success -> {
                if (result.value.second != null) {
                    CoreOfferDetailsAction.ClaimDialogShown(result.value)
                } else CoreOfferDetailsAction.NoOffer
            }
            is UseCaseResult.Failure -> {
                CoreOfferDetailsAction.ShowError()
            }
        }
    }

    /**
     * Each branch hands its actions to emitter.handle in the order they are to be reduced.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<CoreOfferDetailsAction>,
        intent: EarningsCashBackFromReferrerObserver
    ) {
        when (intent) {

            is EarningsCashBackFromReferrerObserver.ShowErrorAction -> {
                emitter.handle(loadUiState(intent.offerId))
                // Idle follows the load result and reduces to an unchanged state.
                emitter.handle(CoreOfferDetailsAction.Idle)
            }

            is EarningsCashBackFromReferrerObserver.NoOpAction -> {
                // Loading comes first, so the spinner shows while the site check awaits.
                emitter.handle(CoreOfferDetailsAction.Loading())

                // The view model's offerId, not a value from the intent, is passed as the siteId
                // here.
                val action = checkSiteIsClosed(offerId)
                emitter.handle(action)
            }

            is EarningsCashBackFromReferrerObserver.PageLoadedAction -> {
                emitter.handle(CoreOfferDetailsAction.NoOffer)
            }

            is EarningsCashBackFromReferrerObserver.ToggleItemAction -> {
                emitter.handle(CoreOfferDetailsAction.ClaimToggled)
            }
        }
    }

    /**
     * Loads in two steps: the core offer is fetched first, then passed into the offer details use
     * case, which runs on ioContext. The core offer's status and claim status travel with the
     * details in OfferLoaded so reduce can derive offerConfirmed and claimState. A failed details
     * step returns ShowError.
     */
    suspend fun loadUiState(siteId: String): CoreOfferDetailsAction {
        val useCaseParams = GetCoreOfferUseCase.Params(siteId)


        // Called directly, not through UseCaseRunner, so it runs on the caller's dispatcher and
        // its result is not wrapped in a UseCaseResult.
        val coreOffer = coreOfferUseCase(useCaseParams)
        val offerResult = UseCaseRunner.run(offerDetailsUseCase, GetOfferDetailsUseCase.Params(coreOffer), scope, ioContext)
        when (val result = offerResult.await()) {
            is UseCaseResult.Failure -> return CoreOfferDetailsAction.ShowError()
            is UseCaseResult.Success -> {
                val offerDetails = result.value
                return CoreOfferDetailsAction.OfferLoaded(offerDetails, coreOffer.status, claimStatus = coreOffer.claimStatus)
            }
        }


    }


}
