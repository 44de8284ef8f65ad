/*
 * A titled tutorial section whose items become its expandable rows.
 */
package com.rallara.consumer.android.offer.flow.v2.cashback.tutorial

data class CashBackTutorialGroup(
    val title: String,
    val items: List<CashBackTutorialItem>,
)
