/*
 * Display data for cash-out verification: an integer title text, an optional integer vendor text
 * defaulting to null, and the old-style destination type.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType

data class CashOutVerificationViewData(
    val listTitleText: Int,
    val vendorText: Int? = null,
    val cashOutOldStyleType: CashOutDestinationOldStyleType
)
