/*
 * Holds the result of a finished cash-out as Parcelable arguments: the destination type, the
 * amount paid out, and an optional email address.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import android.os.Parcelable
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashOutSuccessfullyFinishedParams @JvmOverloads constructor(
    val cashOutType: CashOutDestinationOldStyleType,
    val cashedOutAmount: Double,
    val emailSentTo: String? = null,
) : Parcelable
