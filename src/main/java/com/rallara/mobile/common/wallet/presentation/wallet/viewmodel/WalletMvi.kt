package com.rallara.mobile.common.wallet.presentation.wallet.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.collections.immutable.ImmutableList

/** The wallet screen: the saved cards (null until loaded or after a failure) and the size limit. */
data class WalletState(
    val items: ImmutableList<PaymentMethodItem>? = null,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val limit: Int = 0,
    val isAtLimit: Boolean = false,
) : MviState

/**
 * What the wallet screen asks of its view model. Not sealed: the screen also reports taps the view
 * model only tracks.
 */
interface WalletIntent : MviIntent {
    /** The screen opened: loads the cards and records the page view. */
    data object ScreenOpened : WalletIntent
    /** Loads the cards without recording a page view. */
    data object Reload : WalletIntent
    data object TryAgainClicked : WalletIntent
    data class DeleteClicked(val item: PaymentMethodItem) : WalletIntent
    data class ReenterCardClicked(val item: PaymentMethodItem) : WalletIntent
    data object AddCardClicked : WalletIntent
    data object BackClicked : WalletIntent
    data object MaxLimitViewed : WalletIntent
    data object PaymentMethodsViewed : WalletIntent
}

sealed class WalletAction : MviReduceAction {
    data object ShowLoading : WalletAction()
    data object ShowError : WalletAction()
    data object HideLoading : WalletAction()
    data class PaymentMethodsLoaded(val items: List<PaymentMethod>, val limit: Int, val isAtLimit: Boolean) : WalletAction()
    data class PaymentMethodRemoved(val id: String) : WalletAction()
}

/** One-off events of the wallet: analytics the screen reports and loading changes. */
sealed class AnalyticEvent : MviEvent {
    data object PageViewed : AnalyticEvent()
    data object ErrorShown : AnalyticEvent()
    data class LoadingChanged(val loading: Boolean) : AnalyticEvent()
}

/** A saved card as the wallet list shows it. */
data class PaymentMethodItem(
    val id: String,
    val cardType: String,
    val lastFour: String,
    val isCardExpired: Boolean,
    val isSelected: Boolean,
)

/**
 * The cards as list items; with [selectDefault], the preferred card (else the first) is marked
 * selected.
 */
fun List<PaymentMethod>.withDefaultSelection(selectDefault: Boolean): List<PaymentMethodItem> {
    val selected = if (selectDefault) (firstOrNull { it.isPreferred } ?: firstOrNull()) else null
    return map { method ->
        PaymentMethodItem(
            id = method.uuid,
            cardType = method.cardType.orEmpty(),
            lastFour = method.lastFour.orEmpty(),
            isCardExpired = false,
            isSelected = method == selected,
        )
    }
}

/** What the wallet tracks: taps and views, reported with the state they happened in. */
sealed class WalletAnalyticsEvent {
    data object AddCardClicked : WalletAnalyticsEvent()
    data object BackClicked : WalletAnalyticsEvent()
}

interface WalletAnalyticsTracker {
    fun trackState(state: WalletState, analyticEvent: WalletAnalyticsEvent)
}

/** Sends the wallet's taps to analytics, with how many cards the wallet showed then. */
class WalletAnalytics(private val tracker: AnalyticsTracker) : WalletAnalyticsTracker {
    override fun trackState(state: WalletState, analyticEvent: WalletAnalyticsEvent) = tracker.track(object : AnalyticsEvent {
        override val name = when (analyticEvent) {
            WalletAnalyticsEvent.AddCardClicked -> "wallet_add_card_clicked"
            WalletAnalyticsEvent.BackClicked -> "wallet_back_clicked"
        }
        override val properties = mapOf<String, Any?>("payment_methods" to (state.items?.size ?: 0))
    })
}
