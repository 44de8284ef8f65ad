package com.rallara.mobile.common.claimed.offers.presentation

import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import kotlinx.collections.immutable.ImmutableList

/** The claimed offers screen: the list (null until loaded or after a failure) and its progress. */
data class ClaimedOffersState(
    val offers: ImmutableList<ClaimedOfferItem>? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) : MviState

sealed class ClaimedOffersIntent : MviIntent {
    /** Loads the claimed offers again (on resume and on retry). */
    data object Load : ClaimedOffersIntent()
}

sealed class ClaimedOffersAction : MviReduceAction {
    data object Loading : ClaimedOffersAction()
    data class Loaded(val offers: ImmutableList<ClaimedOfferItem>) : ClaimedOffersAction()
    data object Failed : ClaimedOffersAction()
}

/** One row of the claimed offers list: a section header or an offer tile. */
sealed class ClaimedOfferItem {
    data class Header(val text: String) : ClaimedOfferItem()

    data class Offer(
        val title: String,
        val title2: String,
        val imageUrl: String,
        val isExpired: Boolean,
        val durationHours: Long,
        val durationMinutes: Long,
        val dateEnd: String,
        val dateStart: String,
        val dealId: String,
    ) : ClaimedOfferItem()
}

/** The claimed offers screen sends no one-off events. */
sealed class ClaimedOffersEvent : MviEvent
