package com.rallara.consumer.android.receipt.preview.rebrand

import kotlinx.coroutines.flow.FlowCollector

import receiptscan.LocalScanResult

internal class ScanLocallyCollector(private val fragment: ReceiptImagePreviewChildRebrandFragment) :
    FlowCollector<List<LocalScanResult>> {

    /**
     * Each emitted list, possibly empty, is passed unchanged to the fragment's view model.
     */
    override suspend fun emit(value: List<LocalScanResult>) {
        fragment.viewModel.onScanLocallyFinished(value)
    }

}
