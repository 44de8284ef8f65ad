package com.rallara.mobile.common.pluginreceiptless.presentation.loading

import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** The receiptless offer to check in at, under the receipt id, for the user (none: the check-in fails). */
data class ReceiptlessLoadArgs(val receiptId: String, val offerId: String, val userId: String?)

data object ReceiptlessLoadState : MviState

sealed interface ReceiptlessLoadAction : MviReduceAction

sealed interface ReceiptlessLoadIntent : MviIntent {
    data object CheckIn : ReceiptlessLoadIntent
}

sealed interface ReceiptlessLoadEvent : MviEvent {
    data object CheckInFailed : ReceiptlessLoadEvent
    data class CheckInSucceeded(val receiptId: String, val offerId: String) : ReceiptlessLoadEvent
}
