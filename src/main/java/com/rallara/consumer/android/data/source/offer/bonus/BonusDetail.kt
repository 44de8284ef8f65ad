/*
 * Pairs an optional bonus type string with an optional amount in the remote client's BonusAmount
 * model.
 */
package com.rallara.consumer.android.data.source.offer.bonus

data class BonusDetail(
    val type: String?,
    val value: com.rallara.mobile_ui_client.model.BonusAmount?
)
