/*
 * Copies the API client's monetary amount into the domain MonetaryAmount field by field, with no
 * conversion or validation.
 */
package com.rallara.consumer.android.data.source.offer.remote

import com.rallara.mobile_ui_client.model.MonetaryAmount

fun MonetaryAmount.fromRemote(): com.rallara.consumer.android.data.source.offer.bonus.MonetaryAmount {
    return com.rallara.consumer.android.data.source.offer.bonus.MonetaryAmount(
        amount = amount,
        currency = currency
    )
}
