package com.rallara.consumer.android.data.source.offer.remote

import com.rallara.mobile_ui_client.model.BonusAmount

fun BonusAmount.fromRemote(): com.rallara.consumer.android.data.source.offer.bonus.BonusAmount {
    val bonusAmount = amount?.fromRemote()
    // Like amount, percent may be null, so it is read with a null check.
    val percentAmount = percent?.fromRemote()
    return com.rallara.consumer.android.data.source.offer.bonus.BonusAmount(bonusAmount, percentAmount)
}
