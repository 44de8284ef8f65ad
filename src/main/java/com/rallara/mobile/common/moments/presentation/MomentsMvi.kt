/*
 * Defines the message types of the moments screen's MVI loop. Intents go from the screen to the
 * view model, reduce actions move the state through loading, loaded and failed, and effects carry
 * one-off events back to the screen. Analytics events are a separate channel that the screen sends
 * alongside its intents.
 */
package com.rallara.mobile.common.moments.presentation

import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.domain.model.MomentsCard
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import dev.icerock.moko.resources.StringResource

/** The moments screen: its rows, whether it loads, and the reward it shows on top. */
data class MomentsState(
    val items: List<MomentsItem>,
    val isLoading: Boolean,
    val hasReward: Boolean,
    val rewardTitle: StringResource?,
    val cardId: String,
    val label: String?,
) : MviState

/**
 * Requests from the screen to its view model. The back button sends Close right after tracking
 * CloseClicked.
 */
sealed interface MomentsIntent : MviIntent {
    data object PostOfferAction : MomentsIntent
    data object LoadMoments : MomentsIntent
    data object ScreenOpened : MomentsIntent
    data object Close : MomentsIntent
}

/**
 * Reduce steps for one load of the moments. Loaded carries the cards as the API returned them, so
 * the list may be null.
 */
sealed interface MomentsAction : MviReduceAction {
    data object Loading : MomentsAction
    data class Loaded(val cards: List<MomentsCard>?) : MomentsAction
    data object Failed : MomentsAction
}

/**
 * One-off events: on Close the screen calls its onClose, and on ShowBackgroundLocationPermission
 * it shows its explanatory sheet.
 */
sealed interface MomentsEffect : MviEvent {
    data object ShowBackgroundLocationPermission : MomentsEffect
    data object Close : MomentsEffect
}

/**
 * Analytics the screen reports. It sends CloseClicked on back, and on a call-to-action tap it
 * sends CardClicked with the state's cardId.
 */
sealed interface MomentsAnalyticEvent {
    data class CardsViewed(val contentId: String, val cardOwnedBy: String?, val ctas: List<Cta>) : MomentsAnalyticEvent
    data class CardClicked(val cardId: String) : MomentsAnalyticEvent
    data class OfferClicked(val cardId: String, val offer: String?) : MomentsAnalyticEvent
    data object CloseClicked : MomentsAnalyticEvent
    data object CardDismissed : MomentsAnalyticEvent
    data class CardShared(val cardId: String) : MomentsAnalyticEvent
    data class CardExpanded(val cardId: String) : MomentsAnalyticEvent
    data class ImageClicked(val cardId: String) : MomentsAnalyticEvent
    data class LinkClicked(val cardId: String) : MomentsAnalyticEvent
    data object ScreenViewed : MomentsAnalyticEvent

    /** A viewed card's call to action. */
    data class Cta(val type: CallToActionMomentsCardAction.Type, val contentId: String)
}
