/*
 * Bridges receipt preview state and analytic events to the shared AnalyticsTracker through the
 * StateAnalyticsTracker contract, and holds a helper that picks a section index from the state.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.analytics

import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewAnalyticEvent

import questionmap.QuestionMap

import receiptpreviewstate.ReceiptPreviewState

import statetracking.StateAnalyticsTracker

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

internal class ReceiptPreviewAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) :
    StateAnalyticsTracker<ReceiptPreviewState, ReceiptPreviewAnalyticEvent> {

    companion object {
        private fun getSelectedThumbnailOrInitialSectionIndex(
            state: ReceiptPreviewState,
            questionMap: QuestionMap
        ): Int {
            // When no thumbnail is selected, indexOfFirst yields -1, which takeIf turns into null
            // so the question map's initial index is used. Selection flags of false, true give 1.
            return (state.thumbnails.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: questionMap.initialSectionIndex)
        }
    }
}
