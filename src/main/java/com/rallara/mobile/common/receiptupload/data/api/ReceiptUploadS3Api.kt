/*
 * Uploads a receipt photo to S3. It picks credentials from the event, builds an S3 client and
 * transfer utility, and re-compresses the image as a JPEG temp file at the event's quality. It
 * then sends that file with receipt metadata, under a key built from the event's ids. The suspend
 * call waits until UploadTransferListener sees a terminal transfer state and forwards progress
 * through the callback in the meantime. It deletes the temp file, then returns or throws.
 */
package com.rallara.mobile.common.receiptupload.data.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import hr0.Clock
import java.io.File
import java.io.FileOutputStream
import jf0.AwsCredentialsAdapter
import jf0.CameraAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import mf0.AnalyticEvent
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

internal class ReceiptUploadS3Api(
    private val context: Context,
    private val clientConfiguration: ClientConfiguration,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val awsRegion: Region
) : CameraAction {

    override suspend fun uploadReceiptImage(event: AnalyticEvent, onProgress: ((Float) -> Unit)) {

        val awsCredentials = event.credentialsProvider
        // A provider that already implements AWSCredentialsProvider is used as is; otherwise the
        // event's raw credentials are wrapped in AwsCredentialsAdapter.
        val credentials: AWSCredentialsProvider = if (awsCredentials is AWSCredentialsProvider) {
            awsCredentials
        } else {
            AwsCredentialsAdapter(event.credentials)
        }

        // A new client and transfer utility are built on every call, so each upload uses the
        // credentials of its own event.
        val s3Client = AmazonS3Client(credentials, awsRegion, clientConfiguration)

        val transferUtility = TransferUtility.builder()
            .s3Client(s3Client)
            .context(context)
            .build()
        // Each value is stored as S3 user metadata; createdAtEpochSeconds is the moment this
        // method runs, not when the photo was taken.
        val metaData = ObjectMetadata().apply {
            contentType = "image/jpeg"
            addUserMetadata("offerUuid", event.offerUuid)
            addUserMetadata("createdAtEpochSeconds", Clock.now().instant.epochSecond.toString())
            addUserMetadata("contentType", "image/jpeg")
            addUserMetadata("upsideRedemptionType", event.redemptionType)
            addUserMetadata("userUuid", getUserUuidUseCase.invoke())
            addUserMetadata("siteUuid", event.siteUuid)
            addUserMetadata("transactionUuid", event.transactionUuid)
        }

        // The temp name keeps the source file name: receipt.jpg gives compressed_receipt.jpg, then
        // a random part, then the .jpg suffix.
        val compressedImage = File.createTempFile("compressed_" + File(event.imagePath).name, ".jpg")
        val originalBitmap = BitmapFactory.decodeFile(event.imagePath)
        // The output stream is closed after compression; the bitmap is not recycled.
        FileOutputStream(compressedImage).use { originalBitmap.compress(Bitmap.CompressFormat.JPEG, event.compressionQuality, it) }

        // Example: offer o1, transaction t1 and type R give new_receipts/o1--t1--R; a multi-part
        // upload with partIndex 2 gives new_receipts/o1--t1--R--PARTS/2, so all parts share one
        // prefix.
        var key = "new_receipts/${event.offerUuid}--${event.transactionUuid}--${event.redemptionType}"
        if (event.isMultiPart) {
            key = "$key--PARTS/${event.partIndex}"
        }

        // The coroutine stays suspended until the listener resumes it, and only the CANCELED,
        // COMPLETED and FAILED states do so.
        suspendCoroutine<Unit> { continuation ->
            val uploadTransferListener = UploadTransferListener(this, compressedImage, continuation, onProgress)
            transferUtility.upload("receipt-images.example", key, compressedImage, metaData).setTransferListener(
                uploadTransferListener
            )
        }
    }

    class UploadTransferListener(
        private val api: ReceiptUploadS3Api,
        private val file: File,
        private val continuation: Continuation<Unit>,
        private val onProgress: ((Float) -> Unit)
    ) : TransferListener {
        /**
         * Each terminal state first deletes the temp file and swallows any error from that, so the
         * continuation is still resumed; other states such as IN_PROGRESS are ignored.
         */
        override fun onStateChanged(id: Int, state: TransferState?) {
            when (state) {
                TransferState.CANCELED -> {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                    }
                    continuation.resumeWithException(Exception("Upload canceled"))
                }
                TransferState.COMPLETED -> {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                    }
                    continuation.resume(Unit)
                }
                TransferState.FAILED -> {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                    }
                    continuation.resumeWithException(Exception("Upload failed"))
                }
                else -> {
                }
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            // Reports a 0-to-1 fraction: 512 of 2048 bytes gives 0.25; float division means a zero
            // total yields NaN instead of throwing.
            onProgress(bytesCurrent.toFloat() / bytesTotal)
        }

        override fun onError(id: Int, ex: Exception) {
        }
    }

}
