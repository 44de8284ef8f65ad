/*
 * Forwards each list of text blocks emitted by a flow to the fragment's view model as the finished
 * local scan result.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import kotlinx.coroutines.flow.FlowCollector

import com.google.android.gms.vision.text.TextBlock

internal class ScanLocallyCollector(private val fragment: ReceiptImagePreviewChildRebrandFragment) :
    FlowCollector<List<TextBlock>> {

    override suspend fun emit(value: List<TextBlock>) {
        fragment.viewModel.onScanLocallyFinished(value)
    }

}
