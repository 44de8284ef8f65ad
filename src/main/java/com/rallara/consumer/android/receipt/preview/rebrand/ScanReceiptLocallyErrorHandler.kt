package com.rallara.consumer.android.receipt.preview.rebrand

import kotlinx.coroutines.flow.FlowCollector

import receiptscan.LocalScanResult

/**
 * Logs the upstream error and emits nothing, so the scan flow completes without a result instead
 * of failing.
 */
internal class ScanReceiptLocallyErrorHandler() : suspend (FlowCollector<List<LocalScanResult>>, Throwable) -> Unit {
   override suspend fun invoke(collector: FlowCollector<List<LocalScanResult>>, error: Throwable) {
        timber.log.a_2.c(error)
   }


}
