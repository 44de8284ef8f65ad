/*
 * One tutorial step, shown as a title and description.
 */
package com.rallara.consumer.android.offer.flow.v2.cashback.tutorial

data class CashBackTutorialItem(
    val title: CharSequence,
    val description: CharSequence,
)
