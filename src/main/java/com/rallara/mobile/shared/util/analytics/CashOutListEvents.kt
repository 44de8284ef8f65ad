/*
 * Each cash-out event is an AnalyticsEvent whose name the sealed base takes from the subclass's
 * constructor call. The events that hold data build their properties from their fields again on
 * each read.
 */
package com.rallara.mobile.shared.util.analytics

/** The cash-out list's analytics events. */
sealed class CashOutListEvent(override val name: String) : AnalyticsEvent

data class CashOutItemSummary(val name: String, val id: String?, val cashOutType: CashOutType)

data class CashOutListSummaryEvent(val total: Double, val itemSummaryList: List<CashOutItemSummary>) : CashOutListEvent("cash_out_list_summary") {
    /**
     * Each item becomes a nested map. When AnalyticsTrackerImpl sends the event, it turns the
     * whole list into one string with toString, and an item with a null id shows the text null
     * inside that string.
     */
    override val properties get() = mapOf("total" to total, "items" to itemSummaryList.map { mapOf("name" to it.name, "id" to it.id, "cash_out_type" to it.cashOutType.value) })
}

data class CashOutItemViewedEvent(val total: Double, val cashOutType: CashOutType, val cashOutAmount: Double, val cashOutItemSelected: String?) :
    CashOutListEvent("cash_out_item_viewed") {
    override val properties get() = mapOf("total" to total, "cash_out_type" to cashOutType.value, "cash_out_amount" to cashOutAmount, "cash_out_item_selected" to cashOutItemSelected)
}

data class CashOutFailureEvent(val total: Double, val cashOutType: CashOutType, val cardDelivery: String, val itemSelected: String?) :
    CashOutListEvent("cash_out_failure") {
    override val properties get() = mapOf("total" to total, "cash_out_type" to cashOutType.value, "card_delivery" to cardDelivery, "item_selected" to itemSelected)
}

/**
 * The success, toggle and list-viewed events carry no properties, so they keep the interface's
 * empty map.
 */
class CashOutSuccessEvent : CashOutListEvent("cash_out_success")

data class CashOutErrorEvent(val error: String) : CashOutListEvent("cash_out_error") {
    override val properties get() = mapOf("error" to error)
}

class CashOutItemToggledEvent : CashOutListEvent("cash_out_item_toggled")

class CashOutListViewedEvent : CashOutListEvent("cash_out_list_viewed")
