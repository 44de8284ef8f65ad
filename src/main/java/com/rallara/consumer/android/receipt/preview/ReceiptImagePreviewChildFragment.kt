/*
 * Shows one photographed part of the receipt currently being processed, and reads fields from it
 * for the receipt review flow. initUI checks that the receipt, its first offer, the selected part
 * and its image file all exist, then has Glide load the image. The successful load goes back
 * through ReceiptImagePreviewViewModel and reaches continueInitUI. When review is supported,
 * showScanningView runs on-device text recognition (scanGVLocal) and then server field extraction.
 * Cloud recognition (scanGVCloud) runs when that fails or leaves fields missing. The result fills
 * mExtractedFields, and hideScanningView turns it into a ReceiptReviewState that receives this
 * fragment. The receipt and its part index live in the parent fragment's ReceiptViewModel. The
 * review answer flags survive recreation through the saved-state bundle.
 */
package com.rallara.consumer.android.receipt.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.common.base.Optional
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.vision.v1.Vision
import com.google.api.services.vision.v1.VisionRequest
import com.google.api.services.vision.v1.VisionRequestInitializer
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import androidx.core.util.Pair as ValuePair
import io.reactivex.schedulers.Schedulers
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentReceiptImagePreviewBinding
import com.rallara.consumer.android.ext.parentFragmentViewModels
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigOfferAttributesModel
import com.rallara.consumer.android.receipt.preview.viewmodel.ReceiptImagePreviewViewModel
import com.rallara.consumer.android.receipt.preview.viewmodel.ReceiptImagePreviewViewModelFactory
import com.rallara.consumer.android.receipt.review.state.ReceiptReviewGVFieldsExtractedState
import com.rallara.consumer.android.receipt.review.state.ReceiptReviewIsCardTypeAndLastFourDigitsShownState
import com.rallara.consumer.android.receipt.review.state.ReceiptReviewIsEntireReceiptInPictureState
import com.rallara.consumer.android.receipt.review.state.ReceiptReviewLetsReviewReceiptState
import com.rallara.consumer.android.receipt.review.state.ReceiptReviewReconfirmReceiptState
import com.rallara.consumer.android.receipt.review.state.ReceiptReviewRetakeUploadState
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewDialogInterface
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragment
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentArgs
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationEvent
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationRouter
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.utils.getAllOfferAttributesFor
import com.rallara.consumer.android.receipt.utils.getOfferAttributesBy
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.utils.getTrackingParamsFromOfferAttributes
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModelFactory
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.PackageManagerUtils
import com.rallara.consumer.android.utils.RxUtils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.utils.quadtree.QTUtils
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Hosted as a child of either ReceiptUploadRebrandFragment or ReceiptUploadFragment;
 * isIncrementalTransactFlowEnabled decides which type onCloseClick casts the parent to, so the
 * flag and the real parent must agree or the cast throws.
 */
class ReceiptImagePreviewChildFragment : BaseFragment() {

    private lateinit var analyticTracker: GlobalAnalyticTracker

    /**
     * Set to a new true flag by showScanningView and to false by hideScanningView; the
     * scanning-line animation listeners read it before starting each next half, so clearing it
     * ends the up-and-down loop. It is null until showScanningView runs, and hideScanningView
     * dereferences it with !!.
     */
    @JvmField
    var mScanningAnimationRunning: AtomicBoolean? = null

    /**
     * Holds the inflated layout for the current view only; hideScanningView returns early when
     * view is null before it reads this binding.
     */
    private var binding: FragmentReceiptImagePreviewBinding by autoCleared()
    /**
     * Created in onAttach and scoped to this fragment; its leContinueInitUI event is how the Glide
     * success callback gets back into continueInitUI.
     */
    lateinit var receiptImagePreviewViewModel: ReceiptImagePreviewViewModel

    /**
     * Shared with the parent fragment, whose factory is built from requireParentFragment() and the
     * upload config; it owns the receipt in processing, the selected part index and the remove,
     * retake and upload actions.
     */
    private val receiptViewModel: ReceiptViewModel by parentFragmentViewModels { createReceiptViewModelFactory() }
    private val receiptUtils = ReceiptUtils()
    /**
     * Read once, on first use, from the app config provider; it picks the parent fragment type and
     * is passed to the navigation router.
     */
    private val isIncrementalTransactFlowEnabled: Boolean by lazy {
        App.getAppDependencyProvider().configProvider.isIncrementalTransactFlowEnabled
    }
    /**
     * Lazy because it needs mainActivity; it is first used when the receipt-removed event arrives
     * without a request to close.
     */
    private val navigationRouter by lazy {
        ReceiptUploadNavigationRouter(
            this,
            Navigator(mainActivity),
            isIncrementalTransactFlowEnabled
        )
    }
    /**
     * This property and the two below read this fragment's own arguments as
     * ReceiptUploadFragmentArgs; each lazy block builds its own navArgs delegate and keeps one
     * field of params.
     */
    private val primaryOfferUuid: String by lazy {
        val navArgs: ReceiptUploadFragmentArgs by navArgs()
        navArgs.params.offerUuid
    }
    private val mSourceCameFrom: String by lazy {
        val navArgs: ReceiptUploadFragmentArgs by navArgs()
        navArgs.params.sourceCameFrom
    }
    private val receiptUploadConfig: ReceiptUploadConfigModel by lazy {
        val navArgs: ReceiptUploadFragmentArgs by navArgs()
        navArgs.params.receiptUploadConfigModel
    }

    /**
     * Used by the parentFragmentViewModels delegate, so the ViewModel and this factory are keyed
     * to the parent fragment, not to this child.
     */
    private fun createReceiptViewModelFactory(): ViewModelProvider.Factory {
        val fragment = requireParentFragment()
        return ReceiptViewModelFactory.getInstance(fragment, receiptUploadConfig = receiptUploadConfig)
    }

    /**
     * Set by doneWithAttachingReceipts so that onBackPressed stops deleting the receipt once the
     * user has finished attaching.
     */
    private var isDontDeleteReceipt = false
    /**
     * Read by the leReceiptRemoved observer: true closes the host, false routes to history.
     * deleteReceipt sets it before it asks for the removal.
     */
    private var isCloseAfterReceiptDeleted = false
    /**
     * True once the receipt is known to be gone, either from the removal event or because initUI
     * found no receipt; onBackPressed then skips deleting again.
     */
    private var isReceiptDeleted = false

    /**
     * Assigned in initUI from ldReceiptInProcessing; reading it before initUI succeeds (for
     * example in isReceiptPictureAutoTaken) throws UninitializedPropertyAccessException.
     */
    private lateinit var receipt: ReceiptModel
    private var transactionUuid: String? = null

    /**
     * This flag, the timeout flag and mExtractedFields are created only in continueInitUI's review
     * branch. Until then they are null, and every getter below that uses !! throws.
     */
    private var isFieldExtractionError: AtomicBoolean? = null
    private var isFieldExtractionTimeout: AtomicBoolean? = null
    /**
     * Filled in place through set() by the server extraction callbacks and by the debug test
     * parameters; hideScanningView and isNeedToDetectInGVCloud read it to decide the next step.
     */
    private var mExtractedFields: ExtractedFieldsResponse? = null

    /**
     * The review answer flags below are saved in onSaveInstanceState and restored in onCreate;
     * hideScanningView also recomputes the card, address, date, gallons and total flags from the
     * extracted fields.
     */
    @JvmField
    var isEntireReceiptInPictureQuestionAsked = false
    private var isNotPrepaidReceiptOrNotAtStation = false
    @JvmField
    var isCardTypeAndLastFourDigitsShown = false
    @JvmField
    var isAddressThere = false
    @JvmField
    var isDateAndTimeThere = false
    @JvmField
    var isGallonsPurchasedShown = false
    @JvmField
    var isTotalPaidShown = false

    /**
     * Filled only from the automated-testing JSON in debug builds; they override the
     * reconciled-offer check and the auto-taken check.
     */
    private var mAutoTestParamNoReconciledOffersForUser = false
    private var mAutoTestParamIsPictureAutodetected = false

    /**
     * The active review step. initUI resets it to null so that continueInitUI starts a scan, and
     * the activity-result handlers forward dialog answers to it when it implements
     * ReceiptReviewDialogInterface.
     */
    @JvmField
    var receiptReviewState: ReceiptReviewState? = null


    /**
     * Plain accessors over the review flags; the review state objects are created with this
     * fragment as their first argument.
     */
    fun isEntireReceiptInPictureQuestionAsked(): Boolean {
        return isEntireReceiptInPictureQuestionAsked
    }

    fun setEntireReceiptInPictureQuestionAsked(isEntireReceiptInPictureQuestionAsked: Boolean) {
        this.isEntireReceiptInPictureQuestionAsked = isEntireReceiptInPictureQuestionAsked
    }

    fun isNotPrepaidReceiptOrNotAtStation(): Boolean {
        return isNotPrepaidReceiptOrNotAtStation
    }

    fun setNotPrepaidReceiptOrNotAtStation(isNotPrepaidReceiptOrNotAtStation: Boolean) {
        this.isNotPrepaidReceiptOrNotAtStation = isNotPrepaidReceiptOrNotAtStation
    }

    fun isCardTypeAndLastFourDigitsShown(): Boolean {
        return isCardTypeAndLastFourDigitsShown
    }

    fun setCardTypeAndLastFourDigitsShown(isCardTypeAndLastFourDigitsShown: Boolean) {
        this.isCardTypeAndLastFourDigitsShown = isCardTypeAndLastFourDigitsShown
    }

    fun isAddressThere(): Boolean {
        return isAddressThere
    }

    fun setAddressThere(addressThere: Boolean) {
        isAddressThere = addressThere
    }

    fun isDateAndTimeThere(): Boolean {
        return isDateAndTimeThere
    }

    fun setDateAndTimeThere(dateAndTimeThere: Boolean) {
        isDateAndTimeThere = dateAndTimeThere
    }

    fun isGallonsPurchasedShown(): Boolean {
        return isGallonsPurchasedShown
    }

    fun setGallonsPurchasedShown(isGallonsPurchasedShown: Boolean) {
        this.isGallonsPurchasedShown = isGallonsPurchasedShown
    }

    fun isTotalPaidShown(): Boolean {
        return isTotalPaidShown
    }

    fun setTotalPaidShown(isTotalPaidShown: Boolean) {
        this.isTotalPaidShown = isTotalPaidShown
    }

    /**
     * Throws if called before continueInitUI has created the flag.
     */
    fun isFieldExtractionError(): Boolean {
        return isFieldExtractionError!!.get()
    }


    //Navigation

    fun deleteReceipt(closeAfterReceiptDeleted: Boolean = false) {
        // The removal finishes through ReceiptViewModel, and its result comes back on
        // leReceiptRemoved; the close flag is stored first so that observer sees it. With the
        // default false, the user is routed to history.
        isCloseAfterReceiptDeleted = closeAfterReceiptDeleted
        receiptViewModel.removeReceipt(receipt)
    }

    /**
     * Delegates closing to the parent, using a hard cast picked by
     * isIncrementalTransactFlowEnabled.
     */
    fun onCloseClick() {
        if (isIncrementalTransactFlowEnabled)
            (this.parentFragment as ReceiptUploadRebrandFragment).onCloseClick()
        else (this.parentFragment as ReceiptUploadFragment).onCloseClick()
    }

    fun uploadReceiptNoAttachmentsFlow() {
        receiptViewModel.uploadReceiptNoAttachmentsFlow()
    }

    /**
     * The abort result comes back on leReceiptUploadAborted, whose observer undoes the primary
     * offer through mainActivity.
     */
    fun declineOffer() = receiptViewModel.abortReceiptUpload()

    private fun onAddSectionClick() {
        receiptViewModel.onAddSectionClicked(mainActivity)
    }

    /**
     * Runs after the image has loaded. If review is supported and no review step is active yet, it
     * scans; otherwise it only shows thumbnails for a receipt with several parts.
     */
    private fun continueInitUI(isMultiPartsReceipt: Boolean) {
        if (receiptUtils.isReceiptReviewFlowSupported(receipt) && receiptReviewState == null) {
            // Fresh flags and an empty response for each scan, so results from an earlier image
            // cannot reach hideScanningView. These must exist before showScanningView, because the
            // scanning callbacks dereference them.
            isFieldExtractionError = AtomicBoolean(false)
            isFieldExtractionTimeout = AtomicBoolean(false)
            mExtractedFields = ExtractedFieldsResponse()
            showScanningView()
        } else {
            //Show preview thumbnails if applicable
            if (isMultiPartsReceipt) {
                showPreviewThumbnails()
            }
        }
    }

    /**
     * Checks everything before loading the image, and leaves on the first failure: no receipt
     * closes the host; no offer types or a null first type deletes and closes; a missing or
     * out-of-range part index, or a failed image load later on, calls retake; an empty path or
     * missing file deletes and closes, except in debug builds.
     */
    fun initUI() {
        // Cleared so that continueInitUI treats this load as new and starts a scan when review is
        // supported.
        receiptReviewState = null
        val receiptInfo = receiptViewModel.ldReceiptInProcessing.value
        if (receiptInfo == null) {
            // There is no receipt left to delete, so it is marked deleted; onBackPressed will then
            // not try to remove it.
            isReceiptDeleted = true
            onCloseClick()
            return
        } else receipt = receiptInfo
        val offers = receipt.types
        if (offers.isEmpty()) {
            deleteReceipt(true)
            return
        }
        // Only the first offer type supplies transactionUuid, which both field-extraction requests
        // send.
        val offer = offers[0]
        if (offer == null) {
            deleteReceipt(true)
            return
        }
        transactionUuid = offer.transactionUuid

        //Verify that the receipt part index being displayed is within the range of receipt parts in the receipt
        val receiptPartIndex = receiptViewModel.ldReceiptInProcessingPartIndex.value
        // No part is selected, so the user is sent back to take a picture.
        if (receiptPartIndex == null) {
            retake()
            return
        }
        var receiptPart: ReceiptPartModel?
        val parts = receipt.parts
        // Example: with 2 parts, index 1 picks the second part, while index 2 gives null and leads
        // to retake.
        receiptPart = if (receiptPartIndex < parts.size) {
            parts[receiptPartIndex]
        } else {
            null
        }
        if (receiptPart == null) {
            retake()
            return
        }
        val receiptImagePath = receiptPart.imagePath

        //Run the receipt file locally and checks for emptiness
        if (!Const.IS_DEBUG_AND_TESTING) {
            // Debug builds skip the path and file checks because showImageAndContinueInitUI then
            // loads a bundled asset, not this path.
            if (TextUtils.isEmpty(receiptImagePath)) {
                deleteReceipt(true)
                return
            }
        }
        val imageFile: File?
        if (!Const.IS_DEBUG_AND_TESTING) {
            imageFile = File(receiptImagePath)
            //Check if disk is full
            if (!imageFile.exists() || imageFile.usableSpace <= 0) {
                deleteReceipt(true)
                return
            }
        }
        // The result decides the thumbnail strip, the add-section button and the upload button
        // text below; it is also handed on to continueInitUI once the image loads.
        val isMultiPartsReceipt = receiptUtils.isReceiptMultipart(receipt)
        showImageAndContinueInitUI(receiptImagePath, isMultiPartsReceipt)
        // One upload-receipt view event per offer type on the receipt, each with a count of 1 and
        // the tracking parameters of that offer.
        for (offerModel in receipt.types) {
            analyticTracker.trackUploadReceiptView(
                mSourceCameFrom,
                offerModel.getOfferCategory(receiptUploadConfig),
                1L,
                false,
                receiptUploadConfig.getTrackingParamsFromOfferAttributes(offerModel.offerUuid)
            )
        }
        binding.receiptImagePreviewToolbarTitleTv.text =
            receiptUtils.getTitleOfReceipt(receipt)
        binding.receiptImagePreviewRetakeTv.setOnClickListener { retake() }
        binding.receiptImagePreviewAddSectionContainerLl.visibility =
            if (isMultiPartsReceipt) View.VISIBLE else View.GONE
        binding.receiptImagePreviewThumbnailsContainerLl.visibility =
            if (isMultiPartsReceipt) View.VISIBLE else View.GONE
        // In the attachments flow the button closes the host and keeps the receipt; otherwise it
        // uploads. A receipt with several parts shows "done" in both flows.
        if (isAttachmentsFlow) {
            binding.receiptImagePreviewUploadTv.setText(if (isMultiPartsReceipt) R.string.done else R.string.attach_receipt)
            binding.receiptImagePreviewUploadTv.setOnClickListener { doneWithAttachingReceipts() }
        } else {
            binding.receiptImagePreviewUploadTv.setText(if (isMultiPartsReceipt) R.string.done else R.string.upload)
            binding.receiptImagePreviewUploadTv.setOnClickListener { uploadReceiptNoAttachmentsFlow() }
        }
    }

    /**
     * Sets the keep flag first, so a later onBackPressed does not delete the attached receipt.
     */
    fun doneWithAttachingReceipts() {
        isDontDeleteReceipt = true
        onCloseClick()
    }

    fun retake() {
        receiptViewModel.retake()
    }

    /**
     * The extracted-field getters here and below dereference mExtractedFields with !!, so they are
     * only valid after continueInitUI has started a scan.
     */
    fun getAddressString(): String? {
        return mExtractedFields!!.addressString
    }

    fun getDateString(): String? {
        return mExtractedFields!!.dateString
    }

    fun getTimeString(): String? {
        return mExtractedFields!!.timeString
    }

    fun getmTransactionTimestamp(): String? {
        return mExtractedFields!!.transactionTimestamp
    }

    /**
     * Text for the window in which the primary offer must be bought, from the acceptance time to
     * acceptance plus durationToCompletePurchaseMillis.
     */
    val offerPurchaseTimeFrame: String
        get() {
            val offerAttributes =
                receiptUploadConfig.getOfferAttributesBy(primaryOfferUuid)
            // acceptedOfferDate.time is taken as seconds and converted to milliseconds; for
            // example 1,000 becomes 1,000,000 ms.
            val offerCreatedTimeMillis =
                TimeUnit.SECONDS.toMillis(offerAttributes.acceptedOfferDate.time)
            // "h:mma" gives text like "3:05PM" in the default locale and time zone; the result
            // below is lowercased to "3:05pm", and with a two-hour duration the end reads
            // "5:05pm".
            val startTime = SimpleDateFormat("h:mma").format(
                Date(offerCreatedTimeMillis)
            )
            val endTime = SimpleDateFormat("h:mma").format(
                Date(
                    offerCreatedTimeMillis + offerAttributes.durationToCompletePurchaseMillis
                )
            )
            return getString(
                R.string.time_period,
                startTime.lowercase(Locale.ROOT),
                endTime.lowercase(Locale.ROOT)
            )
        }

    fun getGasPurchasedVolume(): Double? {
        return mExtractedFields!!.gasVolume
    }

    fun getTotalPaid(): Double? {
        return mExtractedFields!!.totalAmount
    }

    fun getCashTotalPaid(): Double? {
        return mExtractedFields!!.cashTotalAmount
    }

    fun getCardType(): String? {
        return mExtractedFields!!.cardType
    }

    fun getCardLastFour(): String? {
        return mExtractedFields!!.cardLastFour
    }

    /**
     * Read again on each access from the upload config; it decides the upload button action in
     * initUI and the second branch of onBackPressed.
     */
    val isAttachmentsFlow: Boolean
        get() = receiptUploadConfig.showAttachmentsFlow

    /**
     * Only the booleans and the review state's id are written; nothing is stored for the receipt
     * or the extracted fields, which initUI and the next scan rebuild.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            IS_ENTIRE_RECEIPT_IN_PICTURE_QUESTION_ASKED_PARAM,
            isEntireReceiptInPictureQuestionAsked
        )
        outState.putBoolean(
            IS_NOT_PREPAID_RECEIPT_OR_NOT_AT_STATION_PARAM,
            isNotPrepaidReceiptOrNotAtStation
        )
        outState.putBoolean(
            IS_CARD_TYPE_AND_LAST_FOUR_DIGITS_SHOWN_PARAM,
            isCardTypeAndLastFourDigitsShown
        )
        outState.putBoolean(
            IS_ADDRESS_THERE_PARAM,
            isAddressThere
        )
        outState.putBoolean(
            IS_DATE_AND_TIME_THERE_PARAM,
            isDateAndTimeThere
        )
        outState.putBoolean(
            IS_GALLONS_PURCHASED_SHOWN_PARAM,
            isGallonsPurchasedShown
        )
        outState.putBoolean(
            IS_TOTAL_PAID_SHOWN_PARAM,
            isTotalPaidShown
        )
        // The id is written only while a review step is active.
        receiptReviewState?.let {
            outState.putInt(
                RECEIPT_REVIEW_STATE_ID_PARAM,
                it.getId()
            )
        }
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        // With a null bundle each `?.getBoolean(...) == true` is false, so a new fragment starts
        // with every flag false.
        isEntireReceiptInPictureQuestionAsked =
            savedInstanceState?.getBoolean(IS_ENTIRE_RECEIPT_IN_PICTURE_QUESTION_ASKED_PARAM) == true
        isNotPrepaidReceiptOrNotAtStation =
            savedInstanceState?.getBoolean(IS_NOT_PREPAID_RECEIPT_OR_NOT_AT_STATION_PARAM) == true
        isCardTypeAndLastFourDigitsShown =
            savedInstanceState?.getBoolean(IS_CARD_TYPE_AND_LAST_FOUR_DIGITS_SHOWN_PARAM) == true
        isAddressThere =
            savedInstanceState?.getBoolean(IS_ADDRESS_THERE_PARAM) == true
        isDateAndTimeThere =
            savedInstanceState?.getBoolean(IS_DATE_AND_TIME_THERE_PARAM) == true
        isGallonsPurchasedShown =
            savedInstanceState?.getBoolean(IS_GALLONS_PURCHASED_SHOWN_PARAM) == true
        isTotalPaidShown =
            savedInstanceState?.getBoolean(IS_TOTAL_PAID_SHOWN_PARAM) == true
        val receiptReviewStateId = savedInstanceState?.getInt(RECEIPT_REVIEW_STATE_ID_PARAM)
        setReceiptReviewState(null)
        // A safe cast, so a parent of another type simply leaves the lookup null and nothing is
        // dismissed.
        val receiptUploadRebrandFragment = if (isIncrementalTransactFlowEnabled) {
            this@ReceiptImagePreviewChildFragment.parentFragment as? ReceiptUploadRebrandFragment
        } else {
            this@ReceiptImagePreviewChildFragment.parentFragment as? ReceiptUploadFragment
        }

        //close any open existing dialog fragments
        receiptUploadRebrandFragment?.mainActivity?.dismissAllDialogFragments()
    }

    /**
     * Order matters. While the receipt exists and was not kept, Back deletes it and closes, and is
     * consumed. After that, the attachments flow reports the close to ReceiptViewModel, also
     * consumed. Otherwise false lets the caller handle Back. Example: after
     * doneWithAttachingReceipts in the attachments flow, the second branch runs.
     */
    override fun onBackPressed(): Boolean {
        if ((!isReceiptDeleted) && !isDontDeleteReceipt) {
            deleteReceipt(true)
            return true
        }
        if (isAttachmentsFlow) {
            receiptViewModel.onReceiptImagePreviewAttachmentsFlowClose()
            return true
        }
        return false
    }


    //Lifecycle


    override fun onAttach(context: Context) {
        // The tracker and the preview ViewModel must exist before onViewCreated, whose initUI and
        // observers use both.
        super.onAttach(context)
        analyticTracker =
            App.getAnalyticTracker(context)
        initReceiptImagePreviewViewModel()
    }

    /**
     * Flags are restored before the view exists; restoring also clears the review state and
     * dismisses open dialog fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreSavedInstanceState(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReceiptImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The observers are registered before initUI, which can at once ask for a removal or a
        // retake whose events those observers handle.
        initReceiptImagePreviewViewModelObservers()
        initReceiptViewModelObservers()
        initUI()
        setupListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The six dialogs with OK, skip and cancel answers share one handler; the
            // print-final-receipt dialog (259) answers yes or no. Any other request code is
            // ignored.
            REVIEW_GV_FIELDS_EXTRACTED_STATE_REQUEST_CODE,
            REVIEW_RECONFIRM_RECEIPT_STATE_REQUEST_CODE,
            REVIEW_SORRY_OFFERS_VALID_FOR_CREDIT_OR_DEBIT_CARDS_STATE_REQUEST_CODE,
            REVIEW_NEED_TO_UPLOAD_RECEIPT_TO_PREVIOUS_OFFER_DIALOG_STATE_REQUEST_CODE,
            REVIEW_SORRY_OFFERS_VALID_FOR_PURCHASES_IN_TIME_WINDOW_STATE_REQUEST_CODE,
            REVIEW_LIST_RESULT_DIALOG_STATE_REQUEST_CODE ->
                handleReceiptReviewStateOkSkipCancelDialogActivityResult(resultCode)
            REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_STATE_REQUEST_CODE ->
                handleReceiptReviewStateYesNoDialogActivityResult(resultCode)
        }
    }


    //ViewModel


    private fun initReceiptImagePreviewViewModel() {
        // Scoped to this fragment (ViewModelProvider(this, ...)), unlike ReceiptViewModel, which
        // is shared with the parent.
        receiptImagePreviewViewModel =
            ViewModelProvider(this, ReceiptImagePreviewViewModelFactory()).get(
                ReceiptImagePreviewViewModel::class.java
            )
    }

    private fun initReceiptImagePreviewViewModelObservers() {
        // A null payload is ignored; bound to viewLifecycleOwner, so a load that ends after the
        // view is destroyed does not resume initialisation.
        receiptImagePreviewViewModel.leContinueInitUI.observe(
            viewLifecycleOwner
        ) { isMultiPartsReceipt: Boolean? ->
            if (isMultiPartsReceipt != null) continueInitUI(
                isMultiPartsReceipt
            )
        }
    }

    private fun initReceiptViewModelObservers() {
        // Any non-null removed receipt marks this one deleted; then it either closes the host or
        // opens history, depending on the flag set in deleteReceipt.
        receiptViewModel.leReceiptRemoved.observe(
            viewLifecycleOwner
        ) { receipt: ReceiptModel? ->
            if (receipt != null) {
                isReceiptDeleted = true
                if (isCloseAfterReceiptDeleted) {
                    onCloseClick()
                } else {
                    navigationRouter.route(ReceiptUploadNavigationEvent.OpenHistory)
                }
            }
        }
        // After a part is removed, the camera is opened again for the same receipt, if one is
        // still in processing.
        receiptViewModel.leReceiptPartRemoved.observe(
            viewLifecycleOwner
        ) { receiptPart: ReceiptPartModel? ->
            if (receiptPart != null) {
                val receiptInProcessing = receiptViewModel.ldReceiptInProcessing.value
                if (receiptInProcessing != null) {
                    receiptViewModel.takePicture(receiptInProcessing)
                }
            }
        }
        // Any non-null value, true or false, undoes the primary offer.
        receiptViewModel.leReceiptUploadAborted.observe(
            viewLifecycleOwner
        ) { isReceiptUploadAborted: Boolean? ->
            if (isReceiptUploadAborted != null) mainActivity.onOfferUndoClick(
                primaryOfferUuid
            )
        }
    }


    //Setup Listeners


    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {

        //Set add section button click listener
        binding.receiptImagePreviewAddSectionContainerLl.setSafeClickListener { onAddSectionClick() }

        //Set close click listener
        binding.receiptImagePreviewCloseIv.setSafeClickListener { onCloseClick() }

        //Disable touch
        binding.receiptImagePreviewProgressBarContainerFl.setOnTouchListener { view1: View?, motionEvent: MotionEvent? -> true }
    }


    //Helper methods


    private fun showProgressBar(show: Boolean) {
        // The overlay consumes all touches (see setupListeners), so while it shows the preview
        // cannot be used.
        binding.receiptImagePreviewProgressBarContainerFl.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Debug-only fixture reader. The keys noReconciledOffersForUser, isPictureAutodetected and
     * isFieldExtractionError are required, and any missing one deletes the receipt through the
     * outer catch. fieldExtractionResponse is optional; inside it the five string fields are
     * required, while gasVolume and total are optional. Example:
     * {"noReconciledOffersForUser":true,"isPictureAutodetected":false,"isFieldExtractionError":true}
     * sets the three flags and nulls every field.
     */
    private fun getAutomationTestingParameters() {
        // No JSON, or JSON that is only whitespace, leaves the test parameters and extracted
        // fields as they were.
        val automatedTestJSON = mainActivity.receiptReviewFlowAutomatedTestingJSON ?: return
        if (automatedTestJSON.trim { it <= ' ' }.isEmpty()) return
        try {
            val reader = JSONObject(automatedTestJSON)
            mAutoTestParamNoReconciledOffersForUser =
                reader.getBoolean("noReconciledOffersForUser")
            Timber.d(
                "RRC Test: noReconciledOffersForUser=%s",
                mAutoTestParamNoReconciledOffersForUser
            )
            mAutoTestParamIsPictureAutodetected = reader.getBoolean("isPictureAutodetected")
            Timber.d("RRC Test: isPictureAutodetected=%s", mAutoTestParamIsPictureAutodetected)
            // Uses !! on the flag created by continueInitUI; hideScanningView calls this method
            // only after a scan has started.
            isFieldExtractionError!!.set(reader.getBoolean("isFieldExtractionError"))
            Timber.d("RRC Test: isFieldExtractionError=%s", isFieldExtractionError!!.get())
            // Stays null when the key is missing or is not an object; the branch below then clears
            // every field.
            var extractedFieldsJSONObject: JSONObject? = null
            try { //We don't know if some or all responses will be there, so we go for each field 1 by 1
                extractedFieldsJSONObject =
                    reader.getJSONObject("fieldExtractionResponse")
            } catch (ignored: Exception) {
            }
            try {
                // Without a response object, each field is reset to null and the method returns
                // before the numeric parsing below.
                if (extractedFieldsJSONObject == null) {
                    mExtractedFields!!.cardType = null
                    Timber.d("RRC Test: cardType=NULL")
                    mExtractedFields!!.cardLastFour = null
                    Timber.d("RRC Test: cardLastFour=NULL")
                    mExtractedFields!!.addressString = null
                    Timber.d("RRC Test: addressString=NULL")
                    mExtractedFields!!.dateString = null
                    Timber.d("RRC Test: dateString=NULL")
                    mExtractedFields!!.timeString = null
                    Timber.d("RRC Test: timeString=NULL")
                    mExtractedFields!!.gasVolume = null
                    Timber.d("RRC Test: gasVolume=NULL")
                    mExtractedFields!!.totalAmount = null
                    Timber.d("RRC Test: total=NULL")
                    return
                }
                // getString throws JSONException for a missing key, which deletes the receipt and
                // stops; the fields read so far keep their new values.
                mExtractedFields!!.cardType = extractedFieldsJSONObject.getString("cardType")
                Timber.d("RRC Test: cardType=%s", mExtractedFields!!.cardType)
                mExtractedFields!!.cardLastFour =
                    extractedFieldsJSONObject.getString("cardLastFour")
                Timber.d("RRC Test: cardLastFour=%s", mExtractedFields!!.cardLastFour)
                mExtractedFields!!.addressString =
                    extractedFieldsJSONObject.getString("addressString")
                Timber.d("RRC Test: addressString=%s", mExtractedFields!!.addressString)
                mExtractedFields!!.dateString =
                    extractedFieldsJSONObject.getString("dateString")
                Timber.d("RRC Test: dateString=%s", mExtractedFields!!.dateString)
                mExtractedFields!!.timeString =
                    extractedFieldsJSONObject.getString("timeString")
                Timber.d("RRC Test: timeString=%s", mExtractedFields!!.timeString)
                // Reset before the optional parse so that a missing or non-numeric gasVolume
                // leaves null and not an older value.
                mExtractedFields!!.gasVolume = null
            } catch (e: JSONException) {
                Timber.e(e)
                deleteReceipt(true)
                return
            }
            // Parsed from the value's string form; for example "12.5" gives 12.5, while "abc" or a
            // missing key is caught and leaves null.
            try {
                mExtractedFields!!.gasVolume =
                    java.lang.Double.valueOf(extractedFieldsJSONObject!!.getString("gasVolume"))
                Timber.d("RRC Test: gasVolume=%s", mExtractedFields!!.gasVolume)
            } catch (ignored: Exception) {
                Timber.d("RRC Test: gasVolume=NULL")
            }
            // Same pattern as gasVolume: cleared first, then filled only if "total" parses as a
            // double.
            mExtractedFields!!.totalAmount = null
            try {
                mExtractedFields!!.totalAmount =
                    java.lang.Double.valueOf(extractedFieldsJSONObject!!.getString("total"))
                Timber.d("RRC Test: total=%s", mExtractedFields!!.totalAmount)
            } catch (ignored: Exception) {
                Timber.d("RRC Test: total=NULL")
            }
        } catch (e: JSONException) {
            Timber.e(e)
            deleteReceipt(true)
        }
    }

    /**
     * Hides every action button, shows the checking text and starts the scanning-line animation. A
     * timed analytics event starts here; hideScanningView closes it with
     * trackReceiptScanningDuration.
     */
    private fun showScanningView() {
        analyticTracker.timeEvent("ReceiptScanningDuration")
        binding.receiptImagePreviewRetakeTv.visibility = View.GONE
        binding.receiptImagePreviewUploadTv.visibility = View.GONE
        binding.receiptImagePreviewYesButtonTv.visibility = View.GONE
        binding.receiptImagePreviewNoButtonTv.visibility = View.GONE
        binding.receiptImagePreviewContinueButtonTv.visibility = View.GONE
        binding.receiptImagePreviewBottomTextTv.visibility = View.VISIBLE
        binding.receiptImagePreviewBottomTextTv.setText(R.string.checking_receipt_for_required_fields)
        // Must be true before setScanningLineViewAnimationUpdate, because the layout callback only
        // starts the animation while this flag is set.
        mScanningAnimationRunning = AtomicBoolean(true)
        setScanningLineViewAnimationUpdate()
        binding.receiptImagePreviewScanningLineV.visibility = View.VISIBLE
        // Debug builds skip recognition and hide after a fixed 5 × 1000 = 5000 ms;
        // hideScanningView then loads the automated-testing parameters.
        if (Const.IS_DEBUG_AND_TESTING) {
            Handler().postDelayed(
                { hideScanningView() }, (TIME_DELAY_FOR_SCANNING_TESTING_SECONDS * 1000).toLong()
            )
        } else {
            scanGVLocal()
        }
    }

    /**
     * Ends a scan and picks the review step. An extraction error goes to
     * showReceiptReviewFlowIfApplicable. A cloud timeout shows the retake/upload step. Otherwise
     * the five presence flags are computed from the fields and the fields-extracted step is shown.
     */
    private fun hideScanningView() {
        // Scan callbacks can arrive after the view is gone; returning here keeps them from
        // touching the binding or creating states.
        if (view == null) return
        analyticTracker.trackReceiptScanningDuration()
        if (binding.receiptImagePreviewRetakeTv != null) binding.receiptImagePreviewRetakeTv.visibility =
            View.GONE
        if (binding.receiptImagePreviewUploadTv != null) binding.receiptImagePreviewUploadTv.visibility =
            View.GONE
        if (binding.receiptImagePreviewYesButtonTv != null) binding.receiptImagePreviewYesButtonTv.visibility =
            View.GONE
        if (binding.receiptImagePreviewNoButtonTv != null) binding.receiptImagePreviewNoButtonTv.visibility =
            View.GONE
        if (binding.receiptImagePreviewContinueButtonTv != null) binding.receiptImagePreviewContinueButtonTv.visibility =
            View.GONE
        if (binding.receiptImagePreviewBottomTextTv != null) binding.receiptImagePreviewBottomTextTv.visibility =
            View.GONE
        if (binding.receiptImagePreviewScanningLineV != null) {
            // Cleared before clearAnimation so that the animation end listeners, which check this
            // flag, do not start the next half.
            mScanningAnimationRunning!!.set(false)
            binding.receiptImagePreviewScanningLineV.clearAnimation()
            binding.receiptImagePreviewScanningLineV.visibility = View.GONE
        }
        if (Const.IS_DEBUG_AND_TESTING) getAutomationTestingParameters()
        // Error wins over timeout. scanGVCloud's timeout branch sets error to false, so a timeout
        // is never sent to the review flow.
        if (isFieldExtractionError!!.get()) showReceiptReviewFlowIfApplicable() else if (isFieldExtractionTimeout!!.get()) setReceiptReviewState(
            ReceiptReviewRetakeUploadState(
                this, requireContext(), binding.receiptImagePreviewContainerRl
            )
        ) else {
            // Either card value is enough; for example cardType "  " with cardLastFour "1234"
            // still counts as shown. Blank means empty after trimming characters up to ' '.
            isCardTypeAndLastFourDigitsShown =
                (mExtractedFields!!.cardType != null && !TextUtils.isEmpty(mExtractedFields!!.cardType.trim { it <= ' ' }))
                        || (mExtractedFields!!.cardLastFour != null && !TextUtils.isEmpty(mExtractedFields!!.cardLastFour.trim { it <= ' ' }))
            isAddressThere =
                mExtractedFields!!.addressString != null && !TextUtils.isEmpty(mExtractedFields!!.addressString.trim { it <= ' ' })
            // Needs non-blank date and time strings and a timestamp that is not nonsense; a null,
            // blank or unparsable timestamp does not count as nonsense, so it does not block this
            // flag.
            isDateAndTimeThere =
                !isNonsenseDateTime(mExtractedFields!!.transactionTimestamp)
                        && mExtractedFields!!.dateString != null && !TextUtils.isEmpty(mExtractedFields!!.dateString.trim { it <= ' ' })
                        && mExtractedFields!!.timeString != null && !TextUtils.isEmpty(mExtractedFields!!.timeString.trim { it <= ' ' })
            // Gallons and total count only when present and passing QTUtils.doubleGrater(value,
            // 0.0).
            isGallonsPurchasedShown =
                mExtractedFields!!.gasVolume != null && QTUtils.doubleGrater(mExtractedFields!!.gasVolume, 0.0)
            isTotalPaidShown =
                mExtractedFields!!.totalAmount != null && QTUtils.doubleGrater(mExtractedFields!!.totalAmount, 0.0)
            setReceiptReviewState(
                ReceiptReviewGVFieldsExtractedState(
                    this, requireContext(), binding.receiptImagePreviewContainerRl
                )
            )
        }
    }


    //Show methods


    private fun showReceiptReviewFlowIfApplicable() {
        // Reached only after an extraction error. No valid reconciled GAS offer starts the
        // let's-review step. Otherwise the stored reconfirm-dialog status picks the step: 1
        // branches on whether the picture was auto-taken, 2 asks to retake or upload, and 0 or any
        // other value asks to reconfirm.
        if (isNoValidReconciledOffersForUser())
            setReceiptReviewState(
                ReceiptReviewLetsReviewReceiptState(
                    this,
                    requireContext(),
                    binding.receiptImagePreviewContainerRl
                )
            ) else
            when (App.getPrefsManager().receiptReviewFlowReconfirmDialogStatus) {
                0 -> {
                    setReceiptReviewState(
                        ReceiptReviewReconfirmReceiptState(
                            this,
                            requireContext(),
                            binding.receiptImagePreviewContainerRl
                        )
                    )
                }
                // An auto-taken picture goes straight to the card question; a manual picture first
                // asks whether the whole receipt is in the picture.
                1 -> if (isReceiptPictureAutoTaken) setReceiptReviewState(
                    ReceiptReviewIsCardTypeAndLastFourDigitsShownState(
                        this,
                        requireContext(),
                        binding.receiptImagePreviewContainerRl
                    )
                ) else setReceiptReviewState(
                    ReceiptReviewIsEntireReceiptInPictureState(
                        this,
                        requireContext(),
                        binding.receiptImagePreviewContainerRl,
                        true
                    )
                )
                2 -> setReceiptReviewState(
                    ReceiptReviewRetakeUploadState(
                        this,
                        requireContext(),
                        binding.receiptImagePreviewContainerRl
                    )
                )
                else -> setReceiptReviewState(
                    ReceiptReviewReconfirmReceiptState(
                        this,
                        requireContext(),
                        binding.receiptImagePreviewContainerRl
                    )
                )
            }
    }

    private fun showImageAndContinueInitUI(
        receiptImagePath: String?,
        isMultiPartsReceipt: Boolean
    ) {
        // The progress overlay blocks touches until Glide reports success or failure.
        showProgressBar(true)
        val requestManager = Glide.with(this)
        (if (Const.IS_DEBUG_AND_TESTING)
            requestManager.load(Uri.parse("file:///android_asset/testing_receipt_image.jpeg"))
        else requestManager.load(receiptImagePath))
            .centerInside()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed decode sends the user back to take a picture.
                    if (e != null) Timber.d(
                        e,
                        "Can't decode receipt image from path $receiptImagePath"
                    )
                    showProgressBar(false)
                    retake()
                    // Returning false from either callback lets Glide go on with its normal
                    // handling, so on success the drawable is set on the preview ImageView; the
                    // scan later reads the bitmap from that view's drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // Continues through the preview ViewModel; its leContinueInitUI observer calls
                    // continueInitUI with the same multipart flag.
                    showProgressBar(false)
                    receiptImagePreviewViewModel.continueInitUI(isMultiPartsReceipt)
                    return false
                }
            })
            .into(binding.receiptImagePreviewImageIv)
    }

    private fun showPreviewThumbnails() {
        // Cleared first because the method can run again; each part then gets exactly one
        // thumbnail.
        binding.receiptImagePreviewThumbnailsContainerLl.removeAllViews()
        for (i in 0 until receipt.parts.size) {
            val thumbnailRl = LayoutInflater.from(binding.receiptImagePreviewThumbnailsContainerLl.context)
                .inflate(
                    R.layout.view_image_preview_thumbnail,
                    binding.receiptImagePreviewThumbnailsContainerLl,
                    false
                )
            val receiptPartIndex = i
            // Highlights only the thumbnail at the selected part index; with no index selected,
            // every thumbnail gets the grey border.
            val selected =
                receiptViewModel.ldReceiptInProcessingPartIndex.value != null && receiptViewModel.ldReceiptInProcessingPartIndex.value == i
            thumbnailRl.setBackgroundResource(if (selected) R.drawable.bg_rectangle_stroke_orange else R.drawable.bg_rectangle_stroke_grey)
            // receiptPartIndex is a new val for each loop pass, so each listener reports its own
            // part.
            thumbnailRl.setOnClickListener {
                receiptViewModel.onImagePreviewThumbnailClicked(
                    receiptPartIndex
                )
            }
            val receiptPart: ReceiptPartModel?
            val parts = receipt.parts
            receiptPart = if (receiptPartIndex < parts.size) {
                parts[receiptPartIndex]
            } else {
                null
            }
            // An empty or null image path leaves the thumbnail frame without an image, but it is
            // still added.
            var receiptImagePath: String? = null
            if (receiptPart != null) {
                receiptImagePath =
                    if (receiptPart.imagePath.isNullOrEmpty()) null else receiptPart.imagePath
            }
            //Show receipt image
            if (receiptImagePath != null) showPreviewThumbnailImage(
                thumbnailRl, receiptImagePath
            )
            binding.receiptImagePreviewThumbnailsContainerLl.addView(thumbnailRl)
        }
    }

    /**
     * Loads a single part image into the ImageView inside the inflated thumbnail layout.
     */
    private fun showPreviewThumbnailImage(parent: View, receiptImagePath: String) {
        val thumbnailIv =
            parent.findViewById<View>(R.id.view_image_preview_thumbnail_iv) as ImageView
        Glide.with(this)
            .load(receiptImagePath)
            .centerInside()
            .into(thumbnailIv)
    }

    private fun callFieldExtractionAfterLocal(textBlocks: List<TextBlock>?) {
        // Sends the on-device text blocks to the server extractor. On success it copies the
        // response into mExtractedFields, fills in a missing address with the native parser, and
        // then either finishes or goes on to cloud recognition. A failed request always falls back
        // to cloud recognition.
        val extractFieldsDisposable = App.getInstance().mobileUIApiClient
            .extractFieldsWithTextBlocks(
                primaryOfferUuid, transactionUuid, textBlocks
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: ExtractedFieldsResponse? ->
                    mExtractedFields!!.set(response)
                    // Runs before the completeness check, so an address found by the native parser
                    // counts as present and can spare a cloud call.
                    parseAndStoreAddressStringTextBlocks(textBlocks)
                    // Any missing or non-positive field sends the image on to cloud recognition;
                    // only a complete result finishes here.
                    if (isNeedToDetectInGVCloud()) {
                        scanGVCloud()
                    } else {
                        hideScanningView()
                    }
                },
                { t: Throwable ->
                    Timber.d(
                        t,
                        "Error while extracting fields locally"
                    )
                    scanGVCloud()
                }
            )
        // Registered with unsubscribeOnDestroyView, like the other scan streams.
        unsubscribeOnDestroyView(extractFieldsDisposable)
    }

    @Throws(IOException::class)
    private fun prepareAnnotationRequest(bitmap: Bitmap): Vision.Images.Annotate {
        // Builds a Vision client whose request initializer adds this app's package name and its
        // PackageManagerUtils signature as the X-Android-Package and X-Android-Cert headers on
        // each request.
        val httpTransport = NetHttpTransport()
        val jsonFactory = GsonFactory.getDefaultInstance()
        val requestInitializer: VisionRequestInitializer = object : VisionRequestInitializer(
            "YOUR_CLOUD_VISION_API_KEY"
        ) {
            @Throws(IOException::class)
            override fun initializeVisionRequest(visionRequest: VisionRequest<*>) {
                super.initializeVisionRequest(visionRequest)
                val packageName = mainActivity.packageName
                visionRequest.requestHeaders.set(ANDROID_PACKAGE_HEADER, packageName)
                // Computed again for every request, on the thread that initialises that request.
                val signature = PackageManagerUtils.getSignature(
                    mainActivity.packageManager, packageName
                )
                visionRequest.requestHeaders.set(ANDROID_CERT_HEADER, signature)
            }
        }
        val visionBuilder = Vision.Builder(httpTransport, jsonFactory, null)
        visionBuilder.setVisionRequestInitializer(requestInitializer)
        val vision = visionBuilder.build()
        val batchAnnotateImagesRequest = BatchAnnotateImagesRequest()
        // Built from the bitmap but not attached to the request
        object {
            val source = bitmap
        }
        val visionRequest = vision.images().annotate(batchAnnotateImagesRequest)
        vision.googleClientRequestInitializer?.initialize(visionRequest)
        // The request body is sent without gzip compression.
        visionRequest.disableGZipContent = true
        Timber.d("Created Cloud Vision request object, sending request")
        return visionRequest
    }

    private fun scanGVCloud() {
        // The bitmap is taken on the calling thread from the preview ImageView; the cast assumes
        // Glide set a BitmapDrawable there.
        val bitmapDrawable = binding.receiptImagePreviewImageIv.drawable as BitmapDrawable
        val bitmap = bitmapDrawable.bitmap
        // The request runs on the io scheduler under a 10-second timeout, and results return on
        // the main thread. A non-empty OCR list goes to server extraction; an empty one ends the
        // scan with the fields already held.
        val scanGVCloudDisposable = RxUtils.async({ null }, Schedulers.io())
            .map {
                val cloudDetectedTexts = ArrayList<ExtractFieldsRequestOcrTextsItem>()
                try {
                    val response = prepareAnnotationRequest(bitmap).execute() as BatchAnnotateImagesResponse
                } catch (e: GoogleJsonResponseException) {
                    Timber.d(
                        e,
                        "Failed to make GV Cloud API request"
                    )
                    // An HTTP or IO failure yields an empty list, so the scan ends with neither
                    // flag changed and the flags come from the locally extracted fields.
                    return@map cloudDetectedTexts
                } catch (e: IOException) {
                    Timber.d(
                        e,
                        "Failed to make GV Cloud API request"
                    )
                    return@map cloudDetectedTexts
                }
                // A completed request always ends the scan through the error path
                throw NullPointerException()
            }
            .timeout(
                TIME_DELAY_FOR_SCANNING_SECONDS.toLong(), TimeUnit.SECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cloudDetectedTexts: List<ExtractFieldsRequestOcrTextsItem> ->
                    if (cloudDetectedTexts.isNotEmpty()) callFieldExtractionAfterCloud(
                        cloudDetectedTexts
                    ) else hideScanningView()
                }
            ) { t: Throwable ->
                if (t is TimeoutException) {
                    // Timeout: error is cleared and timeout set, so hideScanningView shows the
                    // retake/upload step.
                    Timber.d(t, "Timeout during detecting fields for extraction in cloud")
                    isFieldExtractionError!!.set(false)
                    isFieldExtractionTimeout!!.set(true)
                    hideScanningView()
                } else {
                    // Any other failure sets the error flag, so hideScanningView enters
                    // showReceiptReviewFlowIfApplicable.
                    Timber.d(
                        t,
                        "Error during detecting fields for extraction in cloud"
                    )
                    isFieldExtractionError!!.set(true)
                    hideScanningView()
                }
            }
        // The scan is disposed on view destruction, so its callbacks never reach a destroyed view.
        unsubscribeOnDestroyView(scanGVCloudDisposable)
    }

    private fun scanGVLocal() {
        // The subject replays its latest value to new subscribers, so it is reset to absent (which
        // the subscriber below ignores) before this scan subscribes; an earlier scan's result is
        // not acted on again.
        mScanGVLocalSubject.onNext(Optional.absent())
        val frameBuilder = Frame.Builder()
        val bitmapDrawable = binding.receiptImagePreviewImageIv.drawable as BitmapDrawable
        val bitmap = bitmapDrawable.bitmap
        val width = bitmap.width
        val height = bitmap.height
        // setBitmap sets the frame's width and height from the bitmap; build throws "Missing image
        // data" when it is null.
        val image = frameBuilder.setBitmap(bitmap).build()

        // Runs text recognition inside the success callback of the RxUtils.async stream, with a
        // 10-second timeout. Each outcome is pushed to mScanGVLocalSubject: (true, blocks) when
        // the processor gets text, and (false, absent) when the recognizer is not operational,
        // receiveFrame throws, or the stream fails or times out.
        val scaGVLocalDisposable = RxUtils.async({ null }, Schedulers.io())
            .timeout(TIME_DELAY_FOR_SCANNING_SECONDS.toLong(), TimeUnit.SECONDS)
            .subscribe({
                // Every batch of detected blocks is wrapped as (true, Optional.of(blocks)), so the
                // second value is always present when the first is true.
                val textBlockProcessor = object : TextBlockProcessor() {
                    override fun onNewTextBlockAvailable(textBlocks: List<TextBlock>) {
                        mScanGVLocalSubject.onNext(
                            Optional.of(
                                ValuePair<Boolean, Optional<List<TextBlock>>>(true, Optional.of(textBlocks))
                            )
                        )
                    }
                }
                val mainActivity1 = mainActivity
                val recognizerBuilder = TextRecognizer.Builder(mainActivity1)
                val textRecognizer = recognizerBuilder.build()
                // setProcessor releases the previous processor before the new one is installed,
                // under the recognizer's lock, so frames never reach a released processor.
                textRecognizer.setProcessor(textBlockProcessor)
                // isOperational is false while the on-device detector dependencies are
                // unavailable; that case falls back to cloud recognition.
                if (textRecognizer.isOperational) {
                    try {
                        textRecognizer.receiveFrame(image)
                    } catch (t: Throwable) {
                        Timber.d(
                            t,
                            "Error during scanning offers while receiving frame"
                        )
                        mScanGVLocalSubject.onNext(
                            Optional.of(ValuePair<Boolean, Optional<List<TextBlock>>>(false, Optional.absent()))
                        )
                    }
                } else {
                    Timber.w("Detector dependencies are not yet available.")
                    mScanGVLocalSubject.onNext(
                        Optional.of(ValuePair<Boolean, Optional<List<TextBlock>>>(false, Optional.absent()))
                    )
                }
                // Released after receiveFrame has returned, whether it succeeded or not.
                textRecognizer.release()
            }, { throwable: Throwable ->
                Timber.d(
                    throwable,
                    "Error during detecting fields for extraction locally"
                )
                mScanGVLocalSubject.onNext(
                    Optional.of(ValuePair<Boolean, Optional<List<TextBlock>>>(false, Optional.absent()))
                )
            })
        unsubscribeOnDestroyView(scaGVLocalDisposable)
        // Acts on results on the main thread: absent is skipped; true sends the blocks to server
        // extraction; false or a null first value goes to cloud recognition.
        val scanGVLocalResultDisposable = mScanGVLocalObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: Optional<ValuePair<Boolean, Optional<List<TextBlock>>>> ->
                if (!response.isPresent) return@subscribe
                val returnedValue = response.get()
                // The pair's fields are nullable platform values, so a null first value is also
                // sent to cloud recognition.
                if (returnedValue.first != null) {
                    val canBeExtractedLocally = returnedValue.first!!
                    if (canBeExtractedLocally) callFieldExtractionAfterLocal(
                        returnedValue.second!!.orNull()
                    ) else scanGVCloud()
                } else scanGVCloud()
            }
        unsubscribeOnDestroyView(scanGVLocalResultDisposable)
    }

    /**
     * Sends the cloud OCR texts to the server extractor. Success stores the response, fills a
     * missing address from those texts and ends the scan; failure sets the error flag and ends it,
     * leading to the review flow.
     */
    private fun callFieldExtractionAfterCloud(ocrTexts: List<ExtractFieldsRequestOcrTextsItem>) {
        val extractFieldsDisposable = App.getInstance().mobileUIApiClient
            .extractFields(primaryOfferUuid, transactionUuid, ocrTexts)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: ExtractedFieldsResponse? ->
                    mExtractedFields!!.set(response)
                    parseAndStoreAddressStringOcrTexts(ocrTexts)
                    hideScanningView()
                },
                { t: Throwable ->
                    Timber.d(
                        t,
                        "Error while extracting fields in cloud"
                    )
                    isFieldExtractionError!!.set(true)
                    hideScanningView()
                }
            )
        unsubscribeOnDestroyView(extractFieldsDisposable)
    }


    //Receipt review flow methods


    private fun setScanningLineViewAnimationUpdate() {
        // On each emission of RxUtils.getViewLayoutObservable for the scanning line, and only
        // while the animation flag is set, it builds two 1000 ms translations that start each
        // other in turn. The travel distance is the parent's height minus the line's height, in
        // pixels; for example a parent of 600 and a line of 4 gives 596.
        val scanningLineDisposable = RxUtils.getViewLayoutObservable(binding.receiptImagePreviewScanningLineV, true).subscribe(
            { scanningLineView: View? ->
                if (mScanningAnimationRunning!!.get() && scanningLineView != null) {
                    val scanningHeight =
                        (scanningLineView.parent as View).height - scanningLineView.height
                    val fromYDelta = 0F
                    val toYDelta = scanningHeight.toFloat()
                    val animSlideDown: Animation = TranslateAnimation(
                        0F, 0F, fromYDelta, toYDelta
                    )
                    animSlideDown.duration = 1000
                    animSlideDown.interpolator = AccelerateDecelerateInterpolator()
                    val downToTopUp: Animation = TranslateAnimation(
                        0F, 0F, toYDelta, fromYDelta
                    )
                    downToTopUp.duration = 1000
                    downToTopUp.interpolator = AccelerateDecelerateInterpolator()
                    // Each end listener starts the opposite animation only while the flag is still
                    // true, so clearing the flag stops the loop at the next turn.
                    animSlideDown.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            if (mScanningAnimationRunning!!.get()) scanningLineView.startAnimation(
                                downToTopUp
                            )
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    downToTopUp.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            if (mScanningAnimationRunning!!.get()) scanningLineView.startAnimation(
                                animSlideDown
                            )
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    scanningLineView.startAnimation(animSlideDown)
                }
            }
        ) { tr: Throwable ->
            Timber.e(
                tr
            )
        }
        unsubscribeOnDestroyView(scanningLineDisposable)
    }

    /**
     * Custom result codes: 1 is OK, 2 is skip, 3 is cancel. Any other code, including
     * Activity.RESULT_OK (-1), does nothing, and so does a review state that is not a dialog.
     */
    private fun handleReceiptReviewStateOkSkipCancelDialogActivityResult(resultCode: Int) {
        if (receiptReviewState == null || receiptReviewState !is ReceiptReviewDialogInterface) return
        val dialogInterface = receiptReviewState as ReceiptReviewDialogInterface
        when (resultCode) {
            1 -> dialogInterface.onDialogOkClick()
            2 -> dialogInterface.onDialogSkipClick()
            3 -> dialogInterface.onDialogCancelClick()
        }
    }

    /**
     * Yes/no dialog: RESULT_OK is OK, and every other code, including RESULT_CANCELED, is taken as
     * skip.
     */
    private fun handleReceiptReviewStateYesNoDialogActivityResult(resultCode: Int) {
        if (receiptReviewState == null || receiptReviewState !is ReceiptReviewDialogInterface) return
        val dialogInterface = receiptReviewState as ReceiptReviewDialogInterface
        if (resultCode == Activity.RESULT_OK) {
            dialogInterface.onDialogOkClick()
        } else {
            dialogInterface.onDialogSkipClick()
        }
    }

    /**
     * Only assigns the state; the state objects already received this fragment and the container
     * view in their constructors.
     */
    fun setReceiptReviewState(state: ReceiptReviewState?) {
        receiptReviewState = state
    }

    /**
     * True only when the timestamp parses and is more than 91 days before now. Null, blank,
     * unparsable or future timestamps return false.
     */
    fun isNonsenseDateTime(timestampString: String?): Boolean {
        if (timestampString == null || timestampString.trim { it <= ' ' }.isEmpty()) return false
        val now = Date(System.currentTimeMillis())
        val receiptTimestamp = timestampString.parseExtractedTimestamp()
        // 91 × 3600L × 24 × 1000 = 7,862,400,000 ms. The Long literal keeps the product out of Int
        // range, which it would overflow.
        return receiptTimestamp != null &&
                receiptTimestamp.time < now.time - RECEIPT_REVIEW_TIMESTAMP_NONSENSE_DAYS * 3600L * 24 * 1000
    }

    /**
     * Debug builds return the test parameter. Otherwise only offers with category "GAS" count:
     * none (or no attributes at all) means true. If there are some, the first GAS offer in map
     * order decides, through hasRecentlyReconciledOffer.
     */
    private fun isNoValidReconciledOffersForUser(): Boolean {
        if (Const.IS_DEBUG_AND_TESTING) {
            return mAutoTestParamNoReconciledOffersForUser
        }
        var offers: MutableMap<String, ReceiptUploadConfigOfferAttributesModel>? = null
        val offerAttributes = receiptUploadConfig.getAllOfferAttributesFor(receipt)
        if (offerAttributes != null) {
            // A LinkedHashMap keeps the source iteration order, so first() below is the first GAS
            // offer seen.
            offers = LinkedHashMap()
            for ((offerUuid, offerAttrs) in offerAttributes) {
                if (offerAttrs.offerCategory == "GAS") offers[offerUuid] =
                    offerAttrs
            }
        }
        var noReconciledOffersForUser = offers == null || offers.isEmpty()
        if (!noReconciledOffersForUser) {
            val offerAttrs = offers!!.values.first()
            noReconciledOffersForUser = !offerAttrs.hasRecentlyReconciledOffer
        }
        return noReconciledOffersForUser
    }

    /**
     * In debug builds the test parameter can force true; when it is false, the receipt's own
     * isAutoTaken value is used.
     */
    val isReceiptPictureAutoTaken: Boolean
        get() = if (Const.IS_DEBUG_AND_TESTING) {
            if (mAutoTestParamIsPictureAutodetected) true else receipt.isAutoTaken
        } else receipt.isAutoTaken

    /**
     * True only when the timestamp parses and falls within the offer window, both ends included.
     * Example: acceptance at 1,000 s (1,000,000 ms) with a 600,000 ms duration accepts 1,600,000
     * ms but not 1,600,001.
     */
    fun withinOfferPurchaseTimeFrame(timestampString: String?): Boolean {
        if (timestampString == null || timestampString.trim { it <= ' ' }.isEmpty()) return false
        val offerAttributes =
            receiptUploadConfig.getOfferAttributesBy(primaryOfferUuid)
        val offerCreatedTimeMillis =
            TimeUnit.SECONDS.toMillis(offerAttributes.acceptedOfferDate.time)
        val startTime = Date(offerCreatedTimeMillis)
        val endTime = Date(
            offerCreatedTimeMillis + offerAttributes.durationToCompletePurchaseMillis
        )
        val receiptTimestamp = timestampString.parseExtractedTimestamp()
        return (receiptTimestamp != null) && startTime.time <= receiptTimestamp.time && endTime.time >= receiptTimestamp.time
    }

    /**
     * True if any of the eight fields is missing: each string null or blank after trimming, and
     * gasVolume or totalAmount null or passing QTUtils.doubleGraterOrEqual(0.0, value). Example:
     * everything present but transactionTimestamp null still needs cloud recognition.
     */
    private fun isNeedToDetectInGVCloud(): Boolean {
        return (mExtractedFields!!.cardType == null || TextUtils.isEmpty(mExtractedFields!!.cardType.trim { it <= ' ' }))
                || (mExtractedFields!!.cardLastFour == null || TextUtils.isEmpty(mExtractedFields!!.cardLastFour.trim { it <= ' ' }))
                || (mExtractedFields!!.addressString == null || TextUtils.isEmpty(mExtractedFields!!.addressString.trim { it <= ' ' }))
                || (mExtractedFields!!.dateString == null || TextUtils.isEmpty(mExtractedFields!!.dateString.trim { it <= ' ' }))
                || (mExtractedFields!!.timeString == null || TextUtils.isEmpty(mExtractedFields!!.timeString.trim { it <= ' ' }))
                || (mExtractedFields!!.transactionTimestamp == null || TextUtils.isEmpty(mExtractedFields!!.transactionTimestamp.trim { it <= ' ' }))
                || (mExtractedFields!!.gasVolume == null || QTUtils.doubleGraterOrEqual(0.0, mExtractedFields!!.gasVolume))
                || (mExtractedFields!!.totalAmount == null || QTUtils.doubleGraterOrEqual(0.0, mExtractedFields!!.totalAmount))
    }

    /**
     * Implemented in native code; a call throws UnsatisfiedLinkError if no matching native
     * implementation is loaded. It takes one string per recognized line, and its result may be
     * null.
     */
    private external fun parseAddressStringNative(receiptLines: Array<String>): String?

    private fun parseAndStoreAddressStringOcrTexts(ocrTexts: List<ExtractFieldsRequestOcrTextsItem>) {
        // A non-blank address from the server is kept; otherwise one line per OCR item is passed
        // to the native parser and its result, possibly null, replaces the field.
        if (mExtractedFields!!.addressString != null && !TextUtils.isEmpty(mExtractedFields!!.addressString.trim { it <= ' ' })) return
        val receiptLines = Array(ocrTexts.size) { ocrTexts[it].text }
        val addressString = parseAddressStringNative(receiptLines)
        Timber.d("Parsed address string locally with native method: %s", addressString)
        mExtractedFields!!.addressString = addressString
    }

    private fun parseAndStoreAddressStringTextBlocks(textBlocks: List<TextBlock>?) {
        // Same rule as the OCR variant, using each TextBlock's value as a line. The local path
        // passes a non-null list here because a true result always carries Optional.of(blocks).
        if (mExtractedFields!!.addressString != null && !TextUtils.isEmpty(mExtractedFields!!.addressString.trim { it <= ' ' })) return
        val blocks = textBlocks!!
        val receiptLines = Array(blocks.size) { blocks[it].value }
        val addressString = parseAddressStringNative(receiptLines)
        Timber.d("Parsed address string locally with native method: %s", addressString)
        mExtractedFields!!.addressString = addressString
    }

    companion object {

        const val IMAGE_QUALITY_DOWNSAMPLING = 70

        private const val GV_CLOUD_IMAGE_MAXIMUM_HEIGHT_WIDTH_LIMIT = 800

        //Keys for storing the review flow answers in the saved instance state bundle
        private const val IS_ENTIRE_RECEIPT_IN_PICTURE_QUESTION_ASKED_PARAM = "IS_ENTIRE_RECEIPT_IN_PICTURE_QUESTION_ASKED"
        private const val IS_NOT_PREPAID_RECEIPT_OR_NOT_AT_STATION_PARAM = "IS_NOT_PREPAID_RECEIPT_OR_NOT_AT_STATION"
        private const val IS_CARD_TYPE_AND_LAST_FOUR_DIGITS_SHOWN_PARAM = "IS_CARD_TYPE_AND_LAST_FOUR_DIGITS_SHOWN"
        private const val IS_ADDRESS_THERE_PARAM = "IS_ADDRESS_THERE"
        private const val IS_DATE_AND_TIME_THERE_PARAM = "IS_DATE_AND_TIME_THERE"
        private const val IS_GALLONS_PURCHASED_SHOWN_PARAM = "IS_GALLONS_PURCHASED_SHOWN"
        private const val IS_TOTAL_PAID_SHOWN_PARAM = "IS_TOTAL_PAID_SHOWN"
        private const val RECEIPT_REVIEW_STATE_ID_PARAM = "RECEIPT_REVIEW_STATE"

        //Request codes that identify each receipt review flow dialog
        const val REVIEW_GV_FIELDS_EXTRACTED_STATE_REQUEST_CODE = 256
        /**
         * 256–258 and 260–262 are routed to the OK/skip/cancel handler in onActivityResult, and
         * 259 to the yes/no handler.
         */
        const val REVIEW_RECONFIRM_RECEIPT_STATE_REQUEST_CODE = 257
        const val REVIEW_SORRY_OFFERS_VALID_FOR_CREDIT_OR_DEBIT_CARDS_STATE_REQUEST_CODE = 258
        const val REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_STATE_REQUEST_CODE = 259
        const val REVIEW_NEED_TO_UPLOAD_RECEIPT_TO_PREVIOUS_OFFER_DIALOG_STATE_REQUEST_CODE = 260
        const val REVIEW_SORRY_OFFERS_VALID_FOR_PURCHASES_IN_TIME_WINDOW_STATE_REQUEST_CODE = 261
        const val REVIEW_LIST_RESULT_DIALOG_STATE_REQUEST_CODE = 262

        //Timeout for hiding the scanning animation
        private const val TIME_DELAY_FOR_SCANNING_SECONDS = 10
        /**
         * Debug-only fixed length of the fake scan in showScanningView.
         */
        private const val TIME_DELAY_FOR_SCANNING_TESTING_SECONDS = 5

        //Number of days after the receipt timestamp is considered to be with obvious noise/junk
        private const val RECEIPT_REVIEW_TIMESTAMP_NONSENSE_DAYS = 91

        //Headers used for making Google Cloud Vision API requests
        private const val ANDROID_CERT_HEADER = "X-Android-Cert"
        /**
         * Set on each Cloud Vision request by the initializer in prepareAnnotationRequest.
         */
        private const val ANDROID_PACKAGE_HEADER = "X-Android-Package"

        @JvmStatic
        fun newInstance(): ReceiptImagePreviewChildFragment {
            return ReceiptImagePreviewChildFragment()
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class RequestCode
    }

    /**
     * Outcome channel for on-device recognition. absent means no result yet; (true, blocks) means
     * text was recognized; (false, absent) means fall back to cloud recognition. It starts as
     * absent.
     */
    @JvmField
    val mScanGVLocalSubject: BehaviorSubject<Optional<ValuePair<Boolean, Optional<List<TextBlock>>>>> =
        BehaviorSubject.createDefault(Optional.absent())

    /**
     * With DROP, results emitted while the downstream has no open demand are discarded and not
     * buffered.
     */
    private val mScanGVLocalObservable: Flowable<Optional<ValuePair<Boolean, Optional<List<TextBlock>>>>> = mScanGVLocalSubject
        .toFlowable(BackpressureStrategy.DROP)
}
