package com.rallara.consumer.android.data.source.offer.remote

import com.rallara.mobile_ui_client.model.BonusAmount

fun BonusAmount.fromRemote(): com.rallara.consumer.android.data.source.offer.bonus.BonusAmount {
    val bonusAmount = amount?.fromRemote()
    // Unlike amount, percent is read without a null check, so it must be non-null here.
    val percentAmount = percent.fromRemote()
    return com.rallara.consumer.android.data.source.offer.bonus.BonusAmount(bonusAmount, percentAmount)
}
