package com.rallara.consumer.android.receipt.preview

import com.google.common.base.Optional
import detector.Detector
import pairs.ValuePair
import textblock.TextBlock
import timber.log.Timber

class ScanTextBlockProcessor(private val fragment: ReceiptImagePreviewChildFragment) : Detector.Processor<TextBlock> {
    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        val textBlocks: MutableList<TextBlock> = ArrayList()
        var totalCharacters = 0
        for (i in 0 until detections.a.size()) {
            val textBlock = detections.a.valueAt(i)
            Timber.a("GV locally extracted textBlock: %s", textBlock.b())
            textBlocks.add(textBlock)
            totalCharacters += textBlock.b().length
        }
        // Integer division: 3 blocks totalling 14 characters average 4, which is under the cutoff
        // of 5.
        val averageNumberOfCharactersPerItem = if (textBlocks.isNotEmpty()) totalCharacters / textBlocks.size else 0
        // Non-empty results with short blocks on average are reported as a failed scan; an empty
        // detection set counts as success with an empty list.
        if (textBlocks.isNotEmpty() && averageNumberOfCharactersPerItem < 5) {
            fragment.mScanGVLocalSubject.c(Optional.f(ValuePair(false, Optional.absent())))
        } else {
            fragment.mScanGVLocalSubject.c(Optional.f(ValuePair(true, Optional.f(kotlin.collections.a_2.x0(textBlocks)))))
        }
    }

    override fun release() {}

}
