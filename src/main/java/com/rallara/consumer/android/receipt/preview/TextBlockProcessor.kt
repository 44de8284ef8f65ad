package com.rallara.consumer.android.receipt.preview

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock

/**
 * A text recognizer's processor that hands each detection's text blocks, in detection order, to
 * [onNewTextBlockAvailable].
 */
abstract class TextBlockProcessor : Detector.Processor<TextBlock> {

    abstract fun onNewTextBlockAvailable(textBlocks: List<TextBlock>)

    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        val items = detections.detectedItems
        onNewTextBlockAvailable((0 until items.size()).map { items.valueAt(it) })
    }

    override fun release() {}
}
