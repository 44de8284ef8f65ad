/*
 * Runs on-device text recognition on one bitmap and exposes the result as a flow that emits one
 * value and then completes. The value is the list of detected text blocks, or null when the
 * recognizer is not operational, when receiving the frame throws, or when the blocks average fewer
 * than five characters. Each collection creates its own recognizer and processor; the processor
 * sends the result and closes the flow, and awaitClose then releases the recognizer.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.helpers

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class LocalTextScanner(private val context: Context) {
    companion object {
        private const val BLOCK_SIZE_ZERO = 0
        private const val BLOCK_SIZE_FIVE = 5
    }

    private fun createTextBlockerProcessor(
        collector: ProducerScope<List<TextBlock>?>
    ): Detector.Processor<TextBlock> = object : Detector.Processor<TextBlock> {
        // Called with the detections for the frame, and sends exactly one result before closing
        // the channel.
        override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
            val detectedTextBlocks = ArrayList<TextBlock>()
            var blocksLength = 0
            for (i in 0 until detections.detectedItems.size()) {
                val key = detections.detectedItems.keyAt(i)
                val mTextBlock = detections.detectedItems.valueAt(i)
                Timber.d("GV locally extracted textBlock: %s", mTextBlock.value)
                detectedTextBlocks.add(mTextBlock)
                blocksLength += mTextBlock.value.length
            }

            val textBlockLen = detectedTextBlocks.size
            // Integer average: 3 blocks with 12 characters in all give 12 / 3 = 4, below 5, so
            // null is sent. With no blocks the zero check skips the division and an empty list is
            // sent.
            if (textBlockLen > BLOCK_SIZE_ZERO && blocksLength / textBlockLen < BLOCK_SIZE_FIVE) {
                collector.trySend(null)
            } else {
                collector.trySend(detectedTextBlocks.toList())
            }
            // Closing completes the flow and lets awaitClose run its release step.
            collector.close()
        }

        override fun release() {}
    }

    /**
     * The frame is built when scan is called, so a missing bitmap throws IllegalStateException at
     * call time rather than when the flow is collected.
     */
    fun scan(bitmap: Bitmap): Flow<List<TextBlock>?> {

        val frame = Frame.Builder().setBitmap(bitmap).build()

        if (frame.bitmap == null) {
            throw IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image")
        }

        return callbackFlow {
            val textRecognizer = TextRecognizer.Builder(context).build()
            val processor = createTextBlockerProcessor(this)
            // Replaces (and releases) any processor set before.
            textRecognizer.setProcessor(processor)

            // When the detector is not yet usable, null is sent and the flow closed right away,
            // without scanning.
            if (!textRecognizer.isOperational) {
                Timber.w("Detector dependencies are not yet available.")
                trySend(null)
                close()
            } else {
                try {
                    textRecognizer.receiveFrame(frame)
                } catch (t: Throwable) {
                    Timber.d(
                        t, "Error during scanning offers while receiving frame"
                    )
                    trySend(null)
                    close()
                }
            }
            // Suspends until the processor or an error path closes the channel, or the collector
            // cancels, and then releases the recognizer.
            awaitClose { textRecognizer.release() }
        }
    }
}
