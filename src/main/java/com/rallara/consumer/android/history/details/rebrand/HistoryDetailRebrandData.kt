/*
 * Models each row of the history detail list as one case of a closed set, so code that switches on
 * a row can cover every kind. Most text fields come in pairs: a string resource, sometimes with
 * format arguments, next to a plain string. All of them default to null, so a row sets only the
 * form it has. Cashback holds a resource id and an amount that may be missing.
 */
package com.rallara.consumer.android.history.details.rebrand

import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams

/**
 * One row of the history detail list; each type has its own view holder.
 */
sealed class HistoryDetailRebrandData {

    data class Header(
        val nameRes: Int? = null,
        val name: String? = null,
        val valueRes: Int? = null,
        val value: String? = null,
        val logoUrl: String? = null,
    ) : HistoryDetailRebrandData()

    data class LabelValue(
        val labelRes: Int? = null,
        val labelArgs: List<String>? = null,
        val label: String? = null,
        val valueRes: Int? = null,
        val valueArgs: List<String>? = null,
        val value: String? = null,
        val valueDetail: String? = null,
    ) : HistoryDetailRebrandData()

    data class Cashback(
        val placeholder: Int,
        val amount: Double?,
    ) : HistoryDetailRebrandData()

    data class Collapsable(
        val name: Int,
        val labelValues: List<LabelValue>,
    ) : HistoryDetailRebrandData()

    data class Issues(
        val count: Int,
        val params: HistoryDetailsIssuesParams,
    ) : HistoryDetailRebrandData()

    /**
     * A single shared object, because a divider row carries no data.
     */
    data object Divider : HistoryDetailRebrandData()
}
