/*
 * Copies the API client's percent amount into the domain PercentAmount, passing the percent value
 * through unchanged.
 */
package com.rallara.consumer.android.data.source.offer.remote

import com.rallara.mobile_ui_client.model.PercentAmount

fun PercentAmount.fromRemote(): com.rallara.consumer.android.data.source.offer.bonus.PercentAmount {
    return com.rallara.consumer.android.data.source.offer.bonus.PercentAmount(
        percent = percent
    )
}
