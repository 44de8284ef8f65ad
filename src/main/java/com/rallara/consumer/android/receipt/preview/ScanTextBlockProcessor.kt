/*
 * Turns on-device text detections into a verdict pushed to the preview fragment. Each block is
 * logged and collected, then the average text length per block decides whether the result counts
 * as usable.
 */
package com.rallara.consumer.android.receipt.preview

import com.google.common.base.Optional
import androidx.core.util.Pair as ValuePair
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import timber.log.Timber

class ScanTextBlockProcessor(private val fragment: ReceiptImagePreviewChildFragment) : Detector.Processor<TextBlock> {
    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        val textBlocks: MutableList<TextBlock> = ArrayList()
        var totalCharacters = 0
        for (i in 0 until detections.detectedItems.size()) {
            val textBlock = detections.detectedItems.valueAt(i)
            Timber.d("GV locally extracted textBlock: %s", textBlock.value)
            textBlocks.add(textBlock)
            totalCharacters += textBlock.value.length
        }
        // The average uses integer division. Blocks of 2 and 6 characters average 4, below 5, so
        // false with no blocks is emitted. An empty detection set averages 0 but still emits true
        // with an empty list.
        val averageNumberOfCharactersPerItem = if (textBlocks.isNotEmpty()) totalCharacters / textBlocks.size else 0
        if (textBlocks.isNotEmpty() && averageNumberOfCharactersPerItem < 5) {
            fragment.mScanGVLocalSubject.onNext(Optional.of(ValuePair(false, Optional.absent())))
        } else {
            fragment.mScanGVLocalSubject.onNext(Optional.of(ValuePair(true, Optional.of(textBlocks.toList()))))
        }
    }

    override fun release() {}

}
