/*
 * Declares the offer history screen's MVI types. A single intent asks for the offers, and the
 * reduce actions move the state from started to either failed or loaded with its items and
 * summary.
 */
package com.rallara.mobile.common.offerhistory.presentation

import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferSummary
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe an empty, idle screen: no summary, no items, and neither loading nor
 * failed.
 */
data class OfferHistoryState(
    val summary: OfferSummary = OfferSummary(),
    val items: ImmutableList<OfferHistoryItem> = persistentListOf(),
    val loading: Boolean = false,
    val loadingFailed: Boolean = false,
) : MviState {
    /**
     * Sets both flags in one copy and leaves summary and items as they are.
     */
    fun withFlags(loading: Boolean, loadingFailed: Boolean) = copy(loading = loading, loadingFailed = loadingFailed)
}

sealed class OfferHistoryIntent : MviIntent {
    data object LoadOffers : OfferHistoryIntent()
}

sealed class OfferHistoryAction : MviReduceAction {
    data object LoadStarted : OfferHistoryAction()
    data object LoadFailed : OfferHistoryAction()
    data class OffersLoaded(val items: ImmutableList<OfferHistoryItem>, val summary: OfferSummary) : OfferHistoryAction()
}

/**
 * Has no subtypes, so there is no one-off event for the screen to handle.
 */
sealed class OfferHistoryEvent : MviEvent
