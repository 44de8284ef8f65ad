/*
 * Uploads a receipt as a chain of asynchronous steps and reports progress, errors and completion
 * through the caller's ReceiptUploaderListener. upload may first fetch an upload authorization.
 * startReceiptUpload then makes the intention call for the first receipt type's offer, and
 * continueReceiptUploadAfterIntentionCall uploads part 0. Each part's completion starts the next
 * part until the last one is done. After that, analytics are sent and, depending on the caller's
 * callbacks, either the offer is unabandoned or the wrapped ReceiptDataSource uploads the receipt.
 * Every Rx subscription is added to the shared CompositeDisposable, so disposing it drops the
 * callbacks of pending steps.
 */
package com.rallara.consumer.android.data.source.receipt

import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.UploadReceiptAppsFlyerEventParams
import com.rallara.consumer.android.analytic.UploadReceiptEventParams
import com.rallara.consumer.android.data.source.intention.IntentionDataSource
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.receipt.utils.getOfferAttributesBy
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.utils.getTrackingParamsFromOfferAttributes
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.utils.AppsFlyerTracker
import com.rallara.consumer.android.utils.toRetrySingle
import com.rallara.consumer.android.utils.toSingle
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

/**
 * Implements ReceiptDataSource by wrapping another one, uploadDataSource, which does the authorize
 * call and the final receipt upload; this class adds the intention call, the part-by-part uploads
 * and the analytics around them.
 */
class ReceiptRepository(
    private val uploadDataSource: ReceiptDataSource,
    private val receiptPartDataSource: ReceiptPartDataSource,
    private val intentionDataSource: IntentionDataSource,
    private val unabandonOfferDataSource: UnabandonOfferDataSource,
    private val prefsManager: PrefsManager,
    private val analyticTracker: GlobalAnalyticTracker,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
) : ReceiptDataSource {

    /**
     * Used only to tell the analytics params whether the receipt was taken with the camera.
     */
    private val receiptUtils = ReceiptUtils()

    /**
     * Plain pass-through that runs on the caller's thread, unlike getAuthorization, which moves
     * the same call onto the computation scheduler.
     */
    override fun authorize(): AuthorizeUserUploadReceiptResponse = uploadDataSource.authorize()

    override fun upload(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        isUnabandon: Boolean,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener,
    ) {
        // Progress 0 for part 0 is reported before any network work, so the caller sees the upload
        // start while authorization or the intention call is still pending.
        receiptUploaderListener.onUploadProgressed(receiptUploadProgress = ReceiptUploadProgress(receipt = receipt, receiptPartIndex = 0, progress = 0))

        if (shouldAuthorize()) {
            getAuthorization(
                receiptUploadConfig,
                receipt,
                isUnabandon,
                getIsCallIntentionAndForWhichReceiptTypesPair,
                isReceiptUploadAfterAllPartsUploadedCallable,
                receiptUploaderListener
            )
        } else {
            startReceiptUpload(
                receiptUploadConfig,
                receipt,
                isUnabandon,
                getIsCallIntentionAndForWhichReceiptTypesPair,
                isReceiptUploadAfterAllPartsUploadedCallable,
                receiptUploaderListener
            )
        }
    }

    /**
     * Runs authorize on the computation scheduler and, on success, passes the response to
     * startReceiptUpload so that part uploads can carry it. On failure the listener's
     * onUploadError gets the throwable and no part is uploaded.
     */
    fun getAuthorization(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        isUnabandon: Boolean,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener
    ) {
        toSingle {
            uploadDataSource.authorize()
        }
        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .subscribe({ authorizeUserUploadReceiptResponse ->
            startReceiptUpload(
                receiptUploadConfig,
                receipt,
                isUnabandon,
                getIsCallIntentionAndForWhichReceiptTypesPair,
                isReceiptUploadAfterAllPartsUploadedCallable,
                receiptUploaderListener,
                authorizeUserUploadReceiptResponse
            )
        }, { throwable ->
            receiptUploaderListener.onUploadError(receipt, throwable)
        })
        .also { disposable -> compositeDisposable.add(disposable) }
    }

    // an upload authorization is requested only for auth provider 6
    fun shouldAuthorize() = 6 == prefsManager.authProviderId

    /**
     * authorization stays null when upload skips authorization. The receipt's first type supplies
     * the offerUuid used for the intention call, the offer attributes and unabandon. If the types
     * list is empty or that type has no offerUuid, the listener gets an IndexOutOfBoundsException
     * and nothing is uploaded.
     */
    private fun startReceiptUpload(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        isUnabandon: Boolean,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener,
        authorization: AuthorizeUserUploadReceiptResponse? = null
    ) {
        receipt.types.takeIf { it.isNotEmpty() }?.get(0)?.offerUuid?.let { receiptTypeOfferId ->
            toRetrySingle {
                // The supplier is read inside the Single on the computation thread, not at the
                // time upload was called. The intention request is sent only when its Boolean is
                // true; otherwise the step succeeds without a request and the chain goes on.
                val (isIntentionCalledAlready, receiptTypes) = getIsCallIntentionAndForWhichReceiptTypesPair()
                if (isIntentionCalledAlready) {
                    intentionDataSource.intention(receiptTypeOfferId, receiptUploadConfig, receiptTypes)
                }
            }.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe({
                    continueReceiptUploadAfterIntentionCall(
                        receiptUploadConfig,
                        receipt,
                        isUnabandon,
                        receiptTypeOfferId,
                        getIsCallIntentionAndForWhichReceiptTypesPair,
                        isReceiptUploadAfterAllPartsUploadedCallable,
                        receiptUploaderListener,
                        authorization
                    )
                }, { throwable ->
                    receiptUploaderListener.onUploadError(receipt, throwable)
                }).also { disposable -> compositeDisposable.add(disposable) }
            // Returning here stops the error call below from also firing after the async chain has
            // been started.
            return
        }

        // notify client for receipt upload failure
        receiptUploaderListener.onUploadError(receipt, IndexOutOfBoundsException("Receipt types list is empty"))
    }

    /**
     * Starts the part uploads at index 0. The anonymous listener is reused for every later part,
     * because it is passed on as this and handed to the next receiptPartDataSource.upload call.
     */
    private fun continueReceiptUploadAfterIntentionCall(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        isUnabandon: Boolean,
        offerUuid: String,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener,
        authorization: AuthorizeUserUploadReceiptResponse? = null
    ) {
        if (receipt.parts.isNotEmpty()) {
            // upload first part
            receiptPartDataSource.upload(
                receiptUploadConfig,
                receipt,
                0,
                object : ReceiptPartDataSource.ImageUploaderListener {
                    override fun onUploadComplete(receipt: ReceiptModel, receiptPartIndex: Int) {
                        // Each completion schedules the next step on the computation scheduler
                        // instead of running it inside the part data source's callback. An error
                        // emitted by that Single goes to the caller's listener.
                        toSingle {
                            uploadNextPartOrCallReceiptUploadAfterAllPartsUploaded(
                                receiptUploadConfig,
                                receipt,
                                receiptPartIndex,
                                isUnabandon,
                                offerUuid,
                                getIsCallIntentionAndForWhichReceiptTypesPair,
                                isReceiptUploadAfterAllPartsUploadedCallable,
                                receiptUploaderListener,
                                this,
                                authorization
                            )
                        }.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .subscribe({
                        }, { throwable ->
                            receiptUploaderListener.onUploadError(receipt, throwable)
                        }).also { disposable -> compositeDisposable.add(disposable) }
                    }

                    override fun onUploadError(receipt: ReceiptModel, receiptPartIndex: Int, thr: Throwable?) {
                        // Part failures go straight to the listener, bypassing
                        // onReceiptUploadError, so no failure analytics event is tracked for them.
                        // A null throwable is replaced, so the listener always receives a non-null
                        // error.
                        receiptUploaderListener.onUploadError(receipt, thr ?: IllegalStateException("Receipt part upload failed"))
                    }

                    override fun onUploadProgressed(receiptUploadProgress: ReceiptUploadProgress) {
                        receiptUploaderListener.onUploadProgressed(receiptUploadProgress)
                    }
                },
                authorization
            )
        }
        // no parts, just continue with receipt upload
        else {
            // With no parts, passing parts.size (0) makes nextPartIndex 1, which is ≥ 0, so
            // control goes straight to the finishing branch. No image listener is needed, because
            // the next-part branch is not reached.
            uploadNextPartOrCallReceiptUploadAfterAllPartsUploaded(
                receiptUploadConfig,
                receipt,
                receipt.parts.size,
                isUnabandon,
                offerUuid,
                getIsCallIntentionAndForWhichReceiptTypesPair,
                isReceiptUploadAfterAllPartsUploadedCallable,
                receiptUploaderListener
            )
        }
    }

    /**
     * receiptPartIndex is the part that just finished. Example with 3 parts: after index 0,
     * nextPartIndex 1 < 3, so part 1 is uploaded. After index 2, nextPartIndex 3 ≥ 3, so the
     * finishing branch runs.
     */
    private fun uploadNextPartOrCallReceiptUploadAfterAllPartsUploaded(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        receiptPartIndex: Int,
        isUnabandon: Boolean,
        offerUuid: String,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener,
        imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener? = null,
        authorization: AuthorizeUserUploadReceiptResponse? = null
    ) {
        val nextPartIndex = receiptPartIndex + 1

        // all parts are uploaded, we can continue with receipt upload
        if (nextPartIndex >= receipt.parts.size) {
            // The upload events are tracked here, before the final request, so they are sent even
            // if unabandon or the final upload later fails.
            receipt.types.takeIf { it.isNotEmpty() }?.get(0)?.let { receiptType ->
                val locationUuid = receiptUploadConfig.getOfferAttributesBy(receiptTypeOfferId = offerUuid).locationUuid
                val offerIntentionTrackingParams = receiptUploadConfig.getTrackingParamsFromOfferAttributes(receiptTypeOfferId = offerUuid)
                // Each run covers one receipt, so the event count is fixed at 1.
                val numberOfReceipts = 1L

                analyticTracker.trackUploadReceipt(
                    uploadReceiptEventParams = UploadReceiptEventParams(
                        receiptType.getOfferCategory(receiptUploadConfig),
                        numberOfReceipts,
                        receiptUtils.isReceiptTakenFromCamera(receipt),
                        offerIntentionTrackingParams,
                        siteUuid = locationUuid
                    )
                )

                // The AppsFlyer and Firebase params carry the offer attributes' offerCategory in
                // addition to the category derived from the receipt type; the generic event does
                // not get it.
                val offerCategory = receiptUploadConfig.getOfferAttributesBy(receiptTypeOfferId = offerUuid).offerCategory
                val uploadReceiptAppsFlyerEventParams = UploadReceiptAppsFlyerEventParams(receiptType.getOfferCategory(receiptUploadConfig), numberOfReceipts, receiptUtils.isReceiptTakenFromCamera(receipt), offerIntentionTrackingParams, offerCategory)

                AppsFlyerTracker.trackUploadReceipt(uploadReceiptAppsFlyerEventParams)
                firebaseAnalyticsHelper.trackUploadReceipt(uploadReceiptAppsFlyerEventParams)

                // When the callable returns false, completion is reported right after the parts
                // and analytics, with no unabandon or receipt-upload request.
                if (isReceiptUploadAfterAllPartsUploadedCallable()) {
                    // There is no subscribeOn here, so the Single is subscribed on the current
                    // thread. On both paths that reach this point, that is a computation-scheduler
                    // thread.
                    toRetrySingle {
                        // isUnabandon chooses the final request: either unabandon the offer, or
                        // hand the whole receipt and the same listener to the wrapped data
                        // source's upload.
                        if(isUnabandon) {
                            unabandonOfferDataSource.unabandonOffer(offerUuid)
                        } else uploadDataSource.upload(
                            receiptUploadConfig,
                            receipt,
                            isUnabandon,
                            getIsCallIntentionAndForWhichReceiptTypesPair,
                            isReceiptUploadAfterAllPartsUploadedCallable,
                            receiptUploaderListener
                        )
                    }.subscribe({
                        onReceiptUploadComplete(receiptUploaderListener, receipt)
                    }, { throwable ->
                        onReceiptUploadError(receiptUploaderListener, receipt, throwable)
                    }).also { disposable -> compositeDisposable.add(disposable) }
                } else {
                    onReceiptUploadComplete(receiptUploaderListener, receipt)
                }
            } ?: let {
                // Reached when the types list is empty. The exception is thrown out of this method
                // rather than passed to the listener.
                throw IndexOutOfBoundsException("Receipt types list is empty")
            }
        }
        // upload next part
        else {
            // Reached only from the part listener's completion, which always passes a listener, so
            // the !! holds on this path. authorization is forwarded, so every part carries the
            // same response.
            receiptPartDataSource.upload(
                receiptUploadConfig,
                receipt,
                nextPartIndex,
                imageUploaderListener!!,
                authorization
            )
        }
    }

    /**
     * The success event is tracked only for the final step, before the listener is notified.
     */
    private fun onReceiptUploadComplete(receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener, receipt: ReceiptModel) {
        analyticTracker.trackUploadReceiptOrCheckIn(isSuccess = true, type = "upload receipt")
        receiptUploaderListener.onUploadComplete(receipt)
    }

    /**
     * Used only for errors from unabandon or the final upload; earlier failures reach the listener
     * without this event.
     */
    private fun onReceiptUploadError(receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener, receipt: ReceiptModel, throwable: Throwable) {
        analyticTracker.trackUploadReceiptOrCheckIn(isSuccess = false, type = "upload receipt")
        receiptUploaderListener.onUploadError(receipt, throwable)
    }
}
