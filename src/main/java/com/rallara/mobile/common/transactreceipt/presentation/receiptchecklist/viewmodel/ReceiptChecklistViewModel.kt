/*
 * Drives the receipt checklist screen. Each offer has an item that says whether it is picked and
 * whether it can change. selection.attributes is always recomputed from those items. reduce only
 * copies fields, and every decision is made in processIntent. Done uses showTutorial as a two-step
 * gate before the picked offers are written into the shared ReceiptData. Analytics go through one
 * tracker.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.resources.ReceiptfulStrings
import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptMapper
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/**
 * The offers a receipt covers: every offer of the upload settings starts picked (a locked one cannot
 * be changed); Done shows the tutorial, and Done again puts the picked offers into the receipt,
 * which the camera then takes.
 */
class ReceiptChecklistViewModel(
    componentContext: ComponentContext,
    private val receiptData: ReceiptData,
    private val receiptUploadConfig: ReceiptUploadConfig,
    private val analyticsTracker: AnalyticsTracker,
) : MviViewModel<ReceiptChecklistUiState, ReceiptChecklistIntent, ReceiptChecklistAction, ReceiptChecklistEvent>(
    initialState(receiptUploadConfig),
    componentContext,
) {

    /**
     * Each action replaces only its own fields. HideTutorial leaves showTutorialDetails as it was.
     */
    override fun reduce(state: ReceiptChecklistUiState, reduceAction: ReceiptChecklistAction): ReceiptChecklistUiState =
        when (reduceAction) {
            is ReceiptChecklistAction.SetSelectedOffers -> state.copy(
                offerItems = reduceAction.offerItems,
                selection = state.selection.copy(attributes = reduceAction.attributes),
            )
            is ReceiptChecklistAction.ShowTutorial -> state.copy(showTutorial = true, showTutorialDetails = reduceAction.details)
            ReceiptChecklistAction.HideTutorial -> state.copy(showTutorial = false)
        }

    /**
     * Every branch works from the single state snapshot taken first. Actions sent while an intent
     * runs are not seen by the rest of that intent.
     */
    override suspend fun processIntent(actionHandler: ActionHandler<ReceiptChecklistAction>, mviIntent: ReceiptChecklistIntent) {
        val state = stateFlow.value
        when (mviIntent) {
            is ReceiptChecklistIntent.ToggleItem -> {
                // An id that matches no offer of the upload settings is ignored.
                val offer = OfferByUuidFinder(state)(mviIntent.id) ?: return
                // Only the matching item changes, and only if it is enabled, so toggles on a
                // locked offer do nothing. For example, with offer A unlocked, ToggleItem(A,
                // false) unpicks A and drops A from the attributes.
                val offerItems = state.offerItems.map { item ->
                    if (item.uuid == offer.uuid && item.isEnabled) item.copy(isSelected = mviIntent.value) else item
                }
                // The attributes are recomputed from the new items, so items and attributes change
                // together in one action.
                actionHandler.handle(setSelectedOffers(state.copy(offerItems = offerItems)))
            }
            // The first Done, with the tutorial hidden, only shows the tutorial. A Done while the
            // tutorial is shown commits the selection.
            ReceiptChecklistIntent.Done -> {
                // The receipt has to cover at least one offer.
                if (state.selection.attributes.isEmpty()) return
                if (!state.showTutorial) {
                    // Details are shown only when more than one offer is picked. For example, 2
                    // attributes set details to true, and 1 attribute sets it to false.
                    actionHandler.handle(ReceiptChecklistAction.ShowTutorial(details = state.selection.attributes.size > 1))
                    return
                }
                // The tutorial is hidden first, so a later Done shows it again before committing.
                actionHandler.handle(ReceiptChecklistAction.HideTutorial)
                // An attribute whose uuid matches no offer is dropped here.
                val offers = state.selection.attributes.mapNotNull { OfferByUuidFinder(state)(it.uuid) }
                // Writes into the shared receiptData, which the camera screen reads after
                // Continue.
                ReceiptMapper.mapInto(receiptData, receiptUploadConfig, offers)
                // Each attribute is mapped through OfferAttributeValueSelector, and the event
                // joins the results with commas.
                analyticsTracker.track(ReceiptChecklistAnalyticEvent.Submitted(state.selection.attributes.map(OfferAttributeValueSelector)))
                // Fired last, after receiptData already holds the offers.
                fireEvent(ReceiptChecklistEvent.Continue)
            }
        }
    }

    /**
     * Lets the screen send its own events, such as viewed, back and tutorial, through the same
     * tracker.
     */
    fun track(event: ReceiptChecklistAnalyticEvent) = analyticsTracker.track(event)

    companion object {
        // Lives in the companion object because it runs in the superclass constructor arguments,
        // before the instance exists.
        private fun initialState(config: ReceiptUploadConfig): ReceiptChecklistUiState {
            // A locked offer starts unpicked and disabled. The description is shown only when
            // there is more than one offer.
            val state = ReceiptChecklistUiState(
                offerItems = config.offers.map { OfferChecklistItem(it.uuid, isSelected = !it.isLocked, isEnabled = !it.isLocked) },
                selection = ReceiptChecklistSelection(offers = config.offers),
                showDescription = config.offers.size > 1,
                description = ReceiptfulStrings.checklistDescription,
            )
            // Attributes are derived only after the items exist, because selectedOfferAttributes
            // reads them from the state. For example, A open and B locked give the items [A
            // picked, B not], so the attributes are [A].
            return state.copy(selection = state.selection.copy(attributes = selectedOfferAttributes(state)))
        }

        /** The attributes of the offers picked (and enabled) in [state]'s checklist. */
        private fun selectedOfferAttributes(state: ReceiptChecklistUiState): List<OfferAttributes> =
            state.offerItems.filter(SelectedOfferItemPredicate).map(OfferItemUuidSelector)
                .mapNotNull(OfferByUuidFinder(state))
                .map { OfferAttributes(it.uuid, it.category, isSelected = true) }

        // Packs the items with their recomputed attributes, so reduce sets both in one step.
        private fun setSelectedOffers(state: ReceiptChecklistUiState) =
            ReceiptChecklistAction.SetSelectedOffers(state.offerItems, selectedOfferAttributes(state))
    }
}
