package com.rallara.mobile.common.cashout.presentation.components

/** Which kind of account the duplicate account sheet is about. */
enum class DuplicateAccountBottomSheetType { ACH, PayPal }
