/*
 * Builds a one-item Vision API request list from a bitmap. The image is scaled down so its longer
 * side is at most 800 pixels, compressed to JPEG at quality 70, encoded into an Image and paired
 * with a single-feature list.
 */
package com.rallara.consumer.android.receipt.preview

import android.graphics.Bitmap
import com.google.api.services.vision.v1.model.AnnotateImageRequest
import com.google.api.services.vision.v1.model.Image
import java.io.ByteArrayOutputStream

class AnnotationRequestList(initialBitmap: Bitmap) : ArrayList<AnnotateImageRequest>() {
    init {
        val annotation = AnnotateImageRequest()

        val imageData = Image()

        val stream = ByteArrayOutputStream()

        var tmp = initialBitmap

        // Integer scaling keeps the aspect ratio: a 1200x1600 portrait becomes 600x800. A
        // 2000x1000 landscape takes the else branch and becomes 800x400. Images with neither side
        // above 800 are left as they are.
        if (tmp.height > MAX_IMAGE_HEIGHT && tmp.height >= tmp.width) {
            tmp = Bitmap.createScaledBitmap(
                tmp,
                MAX_IMAGE_HEIGHT * tmp.width / tmp.height,
                MAX_IMAGE_HEIGHT,
                false
            )
        } else if (tmp.width > MAX_IMAGE_HEIGHT) {
            tmp =
                Bitmap.createScaledBitmap(
                    tmp,
                    MAX_IMAGE_HEIGHT,
                    MAX_IMAGE_HEIGHT * tmp.height / tmp.width,
                    false
                )
        }
        tmp.compress(
            Bitmap.CompressFormat.JPEG,
            JPEG_COMPRESSION_QUALITY,
            stream
        )

        imageData.encodeContent(stream.toByteArray())
        annotation.setImage(imageData)

        // The feature list is built and attached to the request
        annotation.setFeatures(AnnotationRequestPlaceholderList())

        add(annotation)
    }

    companion object {
        private const val MAX_IMAGE_HEIGHT = 800
        private const val JPEG_COMPRESSION_QUALITY = 70
    }
}
