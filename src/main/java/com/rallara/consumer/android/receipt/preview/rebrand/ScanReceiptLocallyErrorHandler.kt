/*
 * Logs the error thrown by the local-scan flow with Timber and emits nothing through the given
 * collector, so no scan result follows the failure.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import kotlinx.coroutines.flow.FlowCollector

import com.google.android.gms.vision.text.TextBlock

internal class ScanReceiptLocallyErrorHandler() : suspend (FlowCollector<List<TextBlock>>, Throwable) -> Unit {
   override suspend fun invoke(collector: FlowCollector<List<TextBlock>>, error: Throwable) {
        timber.log.Timber.e(error)
   }


}
