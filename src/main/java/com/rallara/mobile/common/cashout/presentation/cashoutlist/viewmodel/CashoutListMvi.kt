/*
 * Declares the MVI contract of the cash-out list: the state with its items, the intents the screen
 * sends, the reduce actions (named AnalyticEvent here) that change the state, the navigation
 * events (ExternalBrowserLauncherIntent) and the analytics actions. CashoutItem has three kinds.
 * Gift card payouts get their affordability per item, while ACH and PayPal are always affordable.
 * CashoutListTracker maps an item to its analytics name and CashOutType, and exposes
 * CashoutListAnalytics, whose methods each pass a CashOutListEvent straight to the shared
 * AnalyticsTracker.
 */
package com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel

import com.rallara.consumer.android.R
import com.rallara.mobile.common.cashout.domain.usecase.CashoutList
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.CashOutType
import com.rallara.mobile.shared.util.analytics.CashOutListEvent
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The cash-out list: the balance and what it can be cashed out to. */
data class CashoutListState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val items: ImmutableList<CashoutItem> = persistentListOf(),
    val totalAmount: Double? = null,
    val banner: CashoutBanner? = null,
    val hasAffordable: Boolean = false,
) : MviState

/**
 * Keeps the message as a StringDesc, so it is resolved to text where it is shown, not here.
 */
data class CashoutBanner(val error: StringDesc)

/** One way to cash out; one the balance does not cover cannot be chosen. */
sealed class CashoutItem {
    abstract val name: StringDesc
    abstract val isAffordable: Boolean
    abstract val amount: MonetaryAmount
    /**
     * None of the three subclasses overrides this, so isSelected is false for every item.
     */
    open val isSelected: Boolean = false
    /**
     * Same as isAffordable: Ach and PayPal are always valid, and a PayoutItem is valid only when
     * built with isAffordable true.
     */
    val isValid: Boolean get() = isAffordable
    /**
     * Builds a new resource description on every read. It gives the same balance-too-low text for
     * every item, whether or not the item is affordable.
     */
    val errorMessage: StringDesc get() = StringDesc.Resource(StringResource(R.string.sorry_balance_too_low_rebrand))

    /**
     * The one kind whose affordability comes from outside. Its id is what SelectPayout and
     * PayoutSelected refer to, and imageUrl may be null.
     */
    data class PayoutItem(
        override val name: StringDesc,
        override val isAffordable: Boolean,
        override val amount: MonetaryAmount,
        val brandName: String,
        val id: String,
        val imageUrl: String?,
    ) : CashoutItem()

    /** Cashing out to a bank account (ACH): the user's bank accounts are picked next. */
    data class Ach(override val amount: MonetaryAmount) : CashoutItem() {
        override val name: StringDesc = StringDesc.Resource(StringResource(R.string.your_bank_account))
        // Fixed to true whatever the amount, so an Ach row is always valid; PayPal below does the
        // same.
        override val isAffordable = true
    }

    /** Cashing out to PayPal: the user's PayPal accounts are picked next. */
    data class PayPal(override val amount: MonetaryAmount) : CashoutItem() {
        override val name: StringDesc = StringDesc.Resource(StringResource(R.string.paypal))
        override val isAffordable = true
    }
}

/**
 * ValidateItem and ToggleCharge accept any item, while SelectPayout accepts only a gift card
 * payout.
 */
sealed class CashOutListIntent : MviIntent {
    data object LoadPage : CashOutListIntent()
    data class ValidateItem(val item: CashoutItem) : CashOutListIntent()
    data class SelectPayout(val item: CashoutItem.PayoutItem) : CashOutListIntent()
    data class ToggleCharge(val item: CashoutItem) : CashOutListIntent()
    data object DismissBanner : CashOutListIntent()
    data class OpenLink(val url: String) : CashOutListIntent()
    data object AchClick : CashOutListIntent()
    data object PayPalClick : CashOutListIntent()
}

/**
 * The list's reduce actions, kept under the name AnalyticEvent. LoadSuccess carries the domain
 * CashoutList, and SelectCharge and DeselectCharge carry no data.
 */
sealed class AnalyticEvent : MviReduceAction {
    data object Loading : AnalyticEvent()
    data object LoadError : AnalyticEvent()
    data class LoadSuccess(val cashoutList: CashoutList) : AnalyticEvent()
    data class ShowBanner(val error: StringDesc) : AnalyticEvent()
    data object ClearBanner : AnalyticEvent()
    data object ItemValidated : AnalyticEvent()
    data class PayoutSelected(val id: String) : AnalyticEvent()
    data object SelectCharge : AnalyticEvent()
    data object DeselectCharge : AnalyticEvent()
}

/** Where the list sends the user next. */
sealed class ExternalBrowserLauncherIntent : MviEvent {
    data object ItemValidated : ExternalBrowserLauncherIntent()
    data class OpenGiftCardAmount(val id: String) : ExternalBrowserLauncherIntent()
    data object SelectCharge : ExternalBrowserLauncherIntent()
    data object DeselectCharge : ExternalBrowserLauncherIntent()
    data object OpenAchAccounts : ExternalBrowserLauncherIntent()
    data object OpenPaypalAccounts : ExternalBrowserLauncherIntent()
}

/** What the list reports to analytics. */
sealed class EarningsCashBackFromReferrer {
    data class ListSummaryAction(val total: Double, val items: List<CashoutItem>) : EarningsCashBackFromReferrer()
    data class ItemViewedAction(val item: CashoutItem) : EarningsCashBackFromReferrer()
    data class SubmitFailureAction(val item: CashoutItem) : EarningsCashBackFromReferrer()
    data object SubmitSuccessAction : EarningsCashBackFromReferrer()
    data class ShowErrorAction(val error: String) : EarningsCashBackFromReferrer()
    data object ToggleItemAction : EarningsCashBackFromReferrer()
    data object ListViewedAction : EarningsCashBackFromReferrer()
}

/**
 * Holds one CashoutListAnalytics built on the given tracker. The companion functions need no
 * instance.
 */
class CashoutListTracker(analyticsTracker: AnalyticsTracker) {
    val analytics = CashoutListAnalytics(analyticsTracker)

    companion object {
        // Exhaustive over the sealed CashoutItem, so a new subclass must be mapped here before the
        // code compiles. Payouts report their brand name, and ACH and PayPal report the value of
        // their CashOutType.
        fun itemName(item: CashoutItem): String = when (item) {
            is CashoutItem.PayoutItem -> item.brandName
            is CashoutItem.Ach -> CashOutType.Ach.value
            is CashoutItem.PayPal -> CashOutType.PayPal.value
        }

        // Gift card payouts map to GiftCard. For ACH and PayPal, itemName(item) equals
        // cashOutType(item).value.
        fun cashOutType(item: CashoutItem): CashOutType = when (item) {
            is CashoutItem.PayoutItem -> CashOutType.GiftCard
            is CashoutItem.Ach -> CashOutType.Ach
            is CashoutItem.PayPal -> CashOutType.PayPal
        }
    }
}

/**
 * All seven methods forward the event unchanged and differ only in name, so the event passed in
 * alone decides what is reported.
 */
class CashoutListAnalytics(private val tracker: AnalyticsTracker) {
    fun trackListSummary(event: CashOutListEvent) = tracker.track(event)
    fun trackItemViewed(event: CashOutListEvent) = tracker.track(event)
    fun trackCashOutFailure(event: CashOutListEvent) = tracker.track(event)
    fun trackCashOutSuccess(event: CashOutListEvent) = tracker.track(event)
    fun trackError(event: CashOutListEvent) = tracker.track(event)
    fun trackItemToggled(event: CashOutListEvent) = tracker.track(event)
    fun trackListViewed(event: CashOutListEvent) = tracker.track(event)
}
