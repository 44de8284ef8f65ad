/*
 * Forwards the Boolean passed to continueInitUI through leContinueInitUI, where observers of that
 * LiveEvent receive it.
 */
package com.rallara.consumer.android.receipt.preview.viewmodel

import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.LiveEvent

class ReceiptImagePreviewViewModel : ViewModel() {

    val leContinueInitUI = LiveEvent<Boolean>()

    fun continueInitUI(isMultiPartsReceipt: Boolean) {
        leContinueInitUI.postValue(isMultiPartsReceipt)
    }

}
