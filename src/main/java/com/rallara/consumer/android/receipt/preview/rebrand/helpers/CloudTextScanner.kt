/*
 * Scales a bitmap so its longer side is at most 800 pixels, compresses it as JPEG and wraps it,
 * base64-encoded, in a one-image Cloud Vision batch request for text detection. Each request
 * carries the app's package name and signing-certificate headers, which the request initializer
 * adds. scan builds a new client and request on each call and executes the request on the IO
 * dispatcher, where the blocking network call is allowed.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.helpers

import android.content.Context
import android.graphics.Bitmap
import com.rallara.consumer.android.utils.PackageManagerUtils
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.google.api.services.vision.v1.Vision
import com.google.api.services.vision.v1.VisionRequest
import com.google.api.services.vision.v1.VisionRequestInitializer
import com.google.api.services.vision.v1.model.AnnotateImageRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import com.google.api.services.vision.v1.model.Feature
import com.google.api.services.vision.v1.model.Image

class CloudTextScanner(private val context: Context) {

    companion object {
        /**
         * Upper bound in pixels for the longer side of the uploaded image; scaleBitmap shrinks
         * larger images to it and keeps the aspect ratio.
         */
        private const val GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT = 800
        /**
         * JPEG quality on the 0 to 100 scale passed to Bitmap.compress, so the upload is smaller
         * than a lossless encoding.
         */
        private const val IMAGE_QUALITY_DOWN_SAMPLING = 70
        private const val TEXT_RECOGNITION_TYPE = "TEXT_DETECTION"

        private const val ANDROID_PACKAGE_HEADER = "X-Android-Package"
        private const val ANDROID_CERT_HEADER = "X-Android-Cert"
    }

    /**
     * Runs for each request this client builds, adding the two Android identification headers on
     * top of what the base initializer sets with its key.
     */
    private val visionRequestInitializer = object : VisionRequestInitializer("YOUR_CLOUD_VISION_API_KEY") {
        override fun initializeVisionRequest(visionRequest: VisionRequest<*>) {
            // The base setup runs first, so the headers are added to a request that is already
            // keyed.
            super.initializeVisionRequest(visionRequest)

            context.packageName.let { packageName ->
                visionRequest.requestHeaders.set(ANDROID_PACKAGE_HEADER, packageName)
                val signature = PackageManagerUtils.getSignature(context.packageManager, packageName)
                visionRequest.requestHeaders.set(ANDROID_CERT_HEADER, signature)
            }
        }
    }

    /**
     * The bitmap is scaled, then JPEG-compressed into memory, and the bytes are stored
     * base64-encoded as the Image content.
     */
    private fun encodeImageToBase64(bitmap: Bitmap): Image =
        Image().also { imageContent ->
            val compressingOutputStream = ByteArrayOutputStream()
            val scaledBitmap = scaleBitmap(bitmap)
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY_DOWN_SAMPLING, compressingOutputStream)
            imageContent.encodeContent(compressingOutputStream.toByteArray())
        }

    /**
     * A new client is built per call, and the batch holds exactly one image with one
     * text-detection feature.
     */
    private fun prepareAnnotationRequest(bitmap: Bitmap): Vision.Images.Annotate {
        val builder = Vision.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
        builder.setVisionRequestInitializer(visionRequestInitializer)
        val vision = builder.build()

        val batchedRequest = BatchAnnotateImagesRequest().also { batchRequest ->
            val image = encodeImageToBase64(bitmap)

            AnnotateImageRequest().also { request ->
                request.image = image
                request.features = listOf(Feature().setType(TEXT_RECOGNITION_TYPE))
                batchRequest.requests = listOf(request)
            }
        }

        // Determines the type of request and the various parameters of the request
        val annotateRequest = vision.images().annotate(batchedRequest)
        // Runs the client's request initializer, here visionRequestInitializer, on the annotate
        // request, so the package and certificate headers are on it before it is sent.
        vision.googleClientRequestInitializer?.initialize(annotateRequest)
        // The request body is sent without gzip compression.
        annotateRequest.disableGZipContent = true

        Timber.d("Created Cloud Vision request object, sending request")
        return annotateRequest
    }

    /**
     * Integer division truncates; a portrait 600 wide by 1200 high gives 600 * 800 / 1200 = 400,
     * so 400 by 800. Images with both sides at most 800 are returned as the same object, and
     * scaling uses no bilinear filtering.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        var imageHeight = bitmap.height
        var imageWidth = bitmap.width

        when {
            // A square image larger than the limit also takes this branch because of the >= test.
            imageHeight > GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT && imageHeight >= imageWidth -> {
                val newWidth = imageWidth * GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT / imageHeight
                return Bitmap.createScaledBitmap(
                    bitmap,
                    newWidth,
                    GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT,
                    false
                )
            }

            // Reached when the height is within the limit or the width is the larger side, so a
            // wide image is scaled so its width becomes the limit; 1000 wide by 500 high gives 800 by 400.
            imageWidth > GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT -> {
                val newHeight =
                    imageHeight * GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT / imageWidth
                return Bitmap.createScaledBitmap(
                    bitmap,
                    GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT,
                    newHeight,
                    false
                )
            }
            else -> return bitmap
        }
    }

    suspend fun scan(bitmap: Bitmap): List<ExtractFieldsRequestOcrTextsItem> = withContext(Dispatchers.IO) {
        val ocrTextsItems = arrayListOf<ExtractFieldsRequestOcrTextsItem>()
        val annotationRequest = prepareAnnotationRequest(bitmap)
        // execute blocks until the response arrives, and any network or API error is thrown from
        // here to the caller of scan.
        val responses: BatchAnnotateImagesResponse = annotationRequest.execute() as BatchAnnotateImagesResponse
        ocrTextsItems
    }
}
