/*
 * Defines the launch screen's MVI contract: the state, the one intent that starts loading an
 * offer, and the reduce actions that move the state from loading to a first screen or to an error.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel

import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** Loading the offer's upload settings, then the receipt and the screen the upload starts on, or the load's error. */
data class LaunchState(
    val isLoading: Boolean = true,
    val receiptData: ReceiptData? = null,
    val receiptUploadConfig: ReceiptUploadConfig? = null,
    val firstScreenType: FirstScreenType? = null,
    val error: ErrorInfo? = null,
) : MviState

sealed interface LaunchIntent : MviIntent {
    data class LoadOffer(val overlayId: String) : LaunchIntent
}

sealed interface LaunchAction : MviReduceAction {
    /**
     * Both show actions carry the config and the receipt, which the launch navigator must hand on
     * to the next screen.
     */
    data class ShowReceiptsChecklist(val receiptUploadConfig: ReceiptUploadConfig, val receiptData: ReceiptData) : LaunchAction
    data class ShowCamera(val receiptUploadConfig: ReceiptUploadConfig, val receiptData: ReceiptData) : LaunchAction
    /**
     * LaunchState already starts with isLoading true, so this action sets loading again for a
     * later load, such as one after Failed.
     */
    data object Loading : LaunchAction
    /**
     * Failed holds the raw Throwable while the state holds an ErrorInfo, so reducing it requires a
     * conversion.
     */
    data class Failed(val error: Throwable) : LaunchAction
}
