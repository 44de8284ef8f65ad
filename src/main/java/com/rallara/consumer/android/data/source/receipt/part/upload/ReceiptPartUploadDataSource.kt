/*
 * Uploads one photographed receipt part to S3 and turns transfer events into listener callbacks.
 * The upload method checks the receipt's first type and the requested part, builds S3 user
 * metadata and an object key, then subscribes to a Flowable whose source compresses the image and
 * starts the transfer. That source wraps each transfer state in an Optional and each progress
 * update in an Optional of a byte pair. The subscriber unwraps them on the main thread and routes
 * states to the state handler and byte pairs to the progress handler. Stream errors and failed or
 * canceled transfers both end in the listener's error callback.
 */
package com.rallara.consumer.android.data.source.receipt.part.upload

import android.content.Context
import android.graphics.Bitmap

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.ObjectMetadata
import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.upload.TransferUtilitySupplier
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.receipt.utils.getOfferAttributesBy
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.DateTimeUtils
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

import com.rallara.consumer.android.ext.getBitmapFromFile

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber



import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The context supplies the cache directory for compressed copies, and each upload subscription
 * joins the shared composite disposable, so disposing it stops further callbacks to listeners.
 */
class ReceiptPartUploadDataSource(
        private val context: Context,
        private val transferUtilitySupplier: TransferUtilitySupplier,
        private val compositeDisposable: CompositeDisposable
) : ReceiptPartDataSource {
    companion object {
        private const val PERCENTS_100_DOUBLE_VAL: Double = 100.0
        private const val PERCENTS_100_INT_VAL: Int = 100
    }

    private val receiptUtils: ReceiptUtils = ReceiptUtils()

    private fun onTransferError(
            receipt: ReceiptModel,
            receiptPartIndex: Int,
            imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener,
            thr: Throwable) {
        imageUploaderListener.onUploadError(receipt, receiptPartIndex, thr)
    }

    private fun onTransferProgressChanged(
            receipt: ReceiptModel,
            receiptPartIndex: Int,
            imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener,
            bytesCurrent: Long,
            bytesTotal: Long
    ) {
        // Converts bytes to a percentage: 512 of 2048 bytes gives 25.0 and reports 25, while 3000
        // of 2000 gives 150 and is capped to 100.
        var progress: Double = (bytesCurrent.toDouble() / bytesTotal) * PERCENTS_100_DOUBLE_VAL
        Timber.d("Receipt image upload bytesCurrent=%d, bytesTotal=%d, progress=%.2f", bytesCurrent, bytesTotal, progress)
        // Clamping also covers a zero total: a positive count over zero is infinity, whose Int
        // conversion is Int.MAX_VALUE and caps to 100, while 0 over 0 is NaN and converts to 0.
        val progressInt = progress
            .toInt()
            .takeIf { intProgress -> intProgress <= PERCENTS_100_INT_VAL }
            ?: PERCENTS_100_INT_VAL
        imageUploaderListener.onUploadProgressed(ReceiptUploadProgress(receipt, receiptPartIndex, progressInt))
    }

    private fun onTransferStateChanged(
            receipt: ReceiptModel,
            receiptPartIndex: Int,
            imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener,
            transferState: TransferState
    ) {
        Timber.d("Receipt image upload state = %s", transferState)
        // Only terminal states reach the listener; in-progress, waiting and other states are just
        // logged.
        when (transferState) {
            TransferState.COMPLETED -> {
                imageUploaderListener.onUploadComplete(receipt, receiptPartIndex)
            }
            // Failed and canceled transfers carry no cause of their own, so both are reported as
            // an AuthException with AuthErrorType.FAILED.
            TransferState.FAILED, TransferState.CANCELED -> {
                onTransferError(receipt, receiptPartIndex, imageUploaderListener, AuthException(AuthErrorType.FAILED))
            }
            else ->
                Unit
        }
    }

    override fun upload(
            receiptUploadConfig: ReceiptUploadConfigModel,
            receipt: ReceiptModel,
            receiptPartIndex: Int,
            imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener,
            authorization: AuthorizeUserUploadReceiptResponse?
    ) {
        // When the debug-and-testing flag is set, the listener gets 0 percent, 100 percent and
        // completion at once, with no file read and no network transfer.
        if (Const.IS_DEBUG_AND_TESTING) {
            imageUploaderListener.onUploadProgressed(ReceiptUploadProgress(receipt, receiptPartIndex, 0))
            imageUploaderListener.onUploadProgressed(ReceiptUploadProgress(receipt, receiptPartIndex, PERCENTS_100_INT_VAL))
            imageUploaderListener.onUploadComplete(receipt, receiptPartIndex)
        } else {
            // An empty types list skips everything and reports an IndexOutOfBoundsException from
            // the else branch below.
            if (receipt.types.isNotEmpty()) {
                // Only the first type is used; a null first entry is reported as an error and ends
                // the call before any upload starts.
                val receiptSubmittedType = receipt.types[0]
                        ?: run {
                            imageUploaderListener.onUploadError(
                                    receipt, receiptPartIndex, IndexOutOfBoundsException("Receipt types list is empty"))
                            return
                        }
                val offerModel = receiptSubmittedType.offerUuid

                val transactionUuid = receiptSubmittedType.transactionUuid

                val offerCategory = (receiptSubmittedType
                        .getOfferCategory(receiptUploadConfig))
                // A multipart receipt changes the object key format built below.
                val isPartsReceipt = receiptUtils.isReceiptMultipart(receipt)

                val locationUuid = receiptUploadConfig
                        .getOfferAttributesBy(offerModel)
                        .locationUuid

                val receiptParts = receipt.parts
                // The part must exist at the index and have an image path; otherwise an error
                // naming the index is reported and nothing is uploaded.
                val receiptPart = receiptParts
                        .takeIf { receiptParts.size > receiptPartIndex }
                        ?.get(receiptPartIndex)
                        ?.takeIf { receiptPart -> receiptPart.imagePath != null }
                        ?: run {
                            imageUploaderListener.onUploadError(
                                    receipt,
                                    receiptPartIndex,
                                    IndexOutOfBoundsException("Receipt part index $receiptPartIndex")
                            )
                            return
                        }

                val file = File(receiptPart.imagePath)

                // User metadata travels with the S3 object, tying the image to the offer,
                // transaction, user, site and category, plus a creation time in epoch seconds.
                val metaData = ObjectMetadata()
                metaData.addUserMetadata("offerUuid", offerModel)
                metaData.addUserMetadata(
                        "createdAtEpochSeconds",
                        DateTimeUtils()
                            .currentTimeInSeconds.toString() + ""
                )
                metaData.addUserMetadata("contentType", "image/jpg")
                metaData.addUserMetadata("upsideRedemptionType", offerCategory)
                metaData.addUserMetadata("userUuid", App.getPrefsManager().userUuid)
                metaData.addUserMetadata("siteUuid", locationUuid)
                metaData.addUserMetadata("transactionUuid", transactionUuid)

                // Builds the object key: with offer o1, transaction t1 and category C, part 2 of a
                // multipart receipt becomes new_receipts/o1--t1--C--PARTS/2, while a single-part
                // receipt becomes new_receipts/o1--t1--C.
                val fullImageUrl: String = if (isPartsReceipt) {
                    String.format(
                            "%s/%s--%s--%s/%s", "new_receipts", offerModel,
                            transactionUuid, "$offerCategory--PARTS", receiptPartIndex)
                } else {
                    String.format(
                            "%s/%s--%s--%s", "new_receipts", offerModel,
                            transactionUuid, offerCategory)
                }

                // This full URL is built only for the debug log; the transfer receives the bucket
                // and key separately.
                val uploadUrl = String.format("https://s3.amazonaws.com/%s/%s", "receipt-images.storage.example", fullImageUrl)
                Timber.d("Receipt image upload fullImageUrl = %s", uploadUrl)

                // With no subscribeOn, the create block compresses the image and starts the
                // transfer on the calling thread during subscription. observeOn then delivers
                // events on the main thread, and LATEST keeps only the newest pending item when
                // the subscriber falls behind.
                compositeDisposable.add(
                        Flowable
                            .create<Any>({ emitter: FlowableEmitter<Any> ->
                                compressAndUpload(
                                        file,
                                        authorization,
                                        "receipt-images.storage.example",
                                        fullImageUrl,
                                        metaData,
                                        emitter
                                )
                            }, BackpressureStrategy.LATEST)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { transferUpdate ->
                                        val progressOr = (transferUpdate as Optional<*>).orNull()
                                        // Items are either a TransferState or a Pair of byte
                                        // counts, matching what compressAndUpload emits; anything
                                        // else, including an absent Optional, is ignored.
                                        if (progressOr is TransferState) {
                                            onTransferStateChanged(receipt, receiptPartIndex, imageUploaderListener, progressOr)
                                        } else if (progressOr is Pair<*, *>) {
                                            val bytesCurrent = (progressOr.first as Number).toLong()
                                            val bytesTotal = (progressOr.second as Number).toLong()
                                            onTransferProgressChanged(receipt, receiptPartIndex, imageUploaderListener, bytesCurrent, bytesTotal)
                                        }
                                    },
                                    { t ->
                                        onTransferError(receipt, receiptPartIndex, imageUploaderListener, t)
                                    }
                            )
                )
            } else {
                imageUploaderListener.onUploadError(
                        receipt, receiptPartIndex, IndexOutOfBoundsException("Receipt types list is empty"))
            }
        }
    }

    /**
     * Bridges the transfer listener to the emitter: state changes and progress become
     * Optional-wrapped items, and listener errors become stream errors. Exceptions thrown here,
     * such as a failed bitmap decode, are turned into stream errors by Flowable.create and reach
     * onTransferError.
     */
    private fun compressAndUpload(
            sourceFile: File,
            authorization: AuthorizeUserUploadReceiptResponse?,
            bucket: String,
            fullImageUrl: String,
            metaData: ObjectMetadata,
            emitter: FlowableEmitter<Any>) {
        val observer = object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                emitter.onNext(Optional.fromNullable(state))
                // A terminal state is emitted first and then the stream completes, so the
                // subscriber handles the final state before completion.
                if (state == TransferState.COMPLETED ||
                        state == TransferState.FAILED ||
                        state == TransferState.CANCELED) {
                    emitter.onComplete()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                val progress = Pair(bytesCurrent, bytesTotal)
                emitter.onNext(Optional.of(progress))
            }

            override fun onError(id: Int, t: Exception) {
                emitter.onError(t)
            }
        }
        val compressedFile = createCompressedFileFrom(sourceFile)
        // The upload is started through the supplier's transfer utility for this authorization,
        // and the listener is attached after that call returns; compression has already finished
        // by then.
        transferUtilitySupplier
            .get(authorization)
            .upload(bucket, fullImageUrl, compressedFile, metaData)
            .setTransferListener(observer)
    }

    /**
     * Writes a JPEG copy at quality 70 to an images folder in the app cache directory, keeping the
     * source file name, so a later file with the same name overwrites it.
     */
    private fun createCompressedFileFrom(sourceFile: File): File {
        val compressedImageFile = File("${context.cacheDir.path}${File.separator}images${File.separator}${sourceFile.name}")
        // Creates the images directory on first use, since FileOutputStream fails when the parent
        // directory is missing.
        compressedImageFile.parentFile.apply { if (!exists()) mkdirs() }
        var outStream: FileOutputStream? = null
        try {
            outStream = FileOutputStream(compressedImageFile)
            sourceFile.getBitmapFromFile().compress(Bitmap.CompressFormat.JPEG, 70, outStream)
        } finally {
            outStream?.flush()
            outStream?.close()
        }
        return File(compressedImageFile.path)
    }
}
