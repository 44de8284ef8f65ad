package com.rallara.consumer.android.model.realm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cash out of the user's history, detached from Realm so it can travel as a navigation argument:
 * amount, type (a cash out destination type name), the PayPal email or mailing address, and the
 * time in epoch seconds.
 */
@Parcelize
data class LocalCashOut(
    val amount: Double,
    val type: String?,
    val additionalInfo: String?,
    val datetimeLong: Long,
) : Parcelable
