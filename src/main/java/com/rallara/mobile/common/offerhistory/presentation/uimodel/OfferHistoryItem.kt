/*
 * Models the rows of the offer history list, with dates and amounts already formatted as strings.
 * A row is a month's earnings, one offer with its status tags, or an unknown row, and the summary
 * total is kept apart from the rows.
 */
package com.rallara.mobile.common.offerhistory.presentation.uimodel

sealed class OfferHistoryItem {
    data class MonthlyEarningsItem(val orderDate: String, val earnings: String) : OfferHistoryItem()

    data class OfferItem(
        val offerTitle: String,
        val transactionDate: String,
        val earnings: String,
        val statusTags: List<StatusTag>,
    ) : OfferHistoryItem()

    data object UnknownItem : OfferHistoryItem()
}

/**
 * An empty string by default, before any load has filled it.
 */
data class OfferSummary(val earnings: String = "")
