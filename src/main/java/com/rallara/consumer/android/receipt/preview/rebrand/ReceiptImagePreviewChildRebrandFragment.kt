/*
 * Shows a captured receipt image inside a parent upload screen, runs a text scan over it and takes
 * the user through review dialogs before upload. Two view models drive it. A receipt view model,
 * shared with the parent fragment, owns the receipt, its parts, retakes and upload. A screen view
 * model, built from that receipt's current values, emits UI states and one-shot actions. The
 * fragment renders each state by showing and hiding views, carries out each action (local or cloud
 * scan, dialogs, delete, retake), and passes results back to the screen view model. Dialog answers
 * arrive as fragment results on the child fragment manager, keyed by the companion's request-key
 * constants.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentReceiptImagePreviewRebrandBinding
import com.rallara.consumer.android.databinding.ViewImagePreviewThumbnailRebrandBinding
import com.rallara.consumer.android.ext.boldRanges
import com.rallara.consumer.android.ext.parentFragmentViewModels
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.preview.rebrand.helpers.CloudTextScanner
import com.rallara.consumer.android.receipt.preview.rebrand.helpers.LocalTextScanner
import com.rallara.consumer.android.receipt.preview.rebrand.navigation.ReceiptImagePreviewChildNavigationEvent
import com.rallara.consumer.android.receipt.preview.rebrand.navigation.ReceiptImagePreviewChildNavigationRouter
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptImagePreviewRebrandViewModel
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptImagePreviewRebrandViewModelFactory
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptImagePreviewUiState
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptPreviewUiAction
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptReviewThumbnails
import com.rallara.consumer.android.receipt.review.rebrand.ReceiptReviewItemsRebrandDialogFragment
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandArgs
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentArgs
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModelFactory
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideAlertDialogNew
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class ReceiptImagePreviewChildRebrandFragment : BaseFragment() {

    /**
     * Set in onAttach from the tracker the app returns for the attached context; null before
     * attach.
     */
    private var analyticTracker: GlobalAnalyticTracker? = null

    /**
     * The most recent review dialog shown by showItemDialogFragment. Each result listener
     * dismisses it before acting. Showing a new dialog replaces this reference, so only the latest
     * one can be dismissed here.
     */
    private var receiptReviewItemsDialog: ReceiptReviewItemsRebrandDialogFragment? = null

    /**
     * Guards deleteReceipt so the receipt is removed at most once per fragment instance, whether
     * deletion starts from back press, a dialog result or a view model action.
     */
    private var isReceiptDeleted = false

    /**
     * Assigned in onCreateView. Every view access below goes through it, so those paths assume the
     * view exists.
     */
    private var binding by autoCleared<FragmentReceiptImagePreviewRebrandBinding>()

    /**
     * Shared with the parent fragment, so the parent and this child see the same receipt in
     * processing and the same removal and abort events. The factory is built from
     * requireParentFragment, so the first access needs an attached parent.
     */
    private val receiptViewModel: ReceiptViewModel by parentFragmentViewModels(
        factoryProducer = {
            createReceiptViewModelFactory()
        },
    )

    /**
     * Scoped to this fragment. Its factory reads the shared receipt view model when the screen
     * view model is first created, so accessing this also creates receiptViewModel first.
     */
    internal val viewModel: ReceiptImagePreviewRebrandViewModel by viewModels(
        factoryProducer = {
            createViewModelFactory()
        },
    )

    /**
     * Built on first use, which happens only in the need-to-upload-to-previous-offer result
     * listener.
     */
    private val navigationRouter: ReceiptImagePreviewChildNavigationRouter by lazy {
        createNavigationRouter()
    }

    /**
     * navArgs reads this fragment's own arguments. The value is parsed on first access and cached
     * by lazy; it is used only when an upload-aborted event arrives.
     */
    private val primaryOfferUuid: String by lazy {
        getPrimaryOfferUuidArg()
    }

    /**
     * Decides whether the attachments flow is active. It feeds the receipt view model factory, the
     * upload click branch, the upload button label and back handling.
     */
    private val receiptUploadConfig: ReceiptUploadConfigModel by lazy {
        getReceiptUploadConfigArg()
    }

    /**
     * Created on first scan with requireContext, so it must first be touched while the fragment is
     * attached.
     */
    private val localTextScanner: LocalTextScanner by lazy {
        createLocalTextScanner()
    }

    private val cloudTextScanner: CloudTextScanner by lazy {
        createCloudTextScanner()
    }

    /**
     * getInstance receives the parent fragment, so the view model it supplies is tied to the
     * parent rather than to this child.
     */
    private fun createReceiptViewModelFactory(): ViewModelProvider.Factory =
        ReceiptViewModelFactory.getInstance(
            fragment = requireParentFragment(),
            receiptUploadConfig = receiptUploadConfig,
        )

    /**
     * Takes the receipt and part index as they are at creation time. Later changes to those
     * LiveData values do not reach the screen view model through this factory; it must observe
     * them itself if it needs them.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory =
        ReceiptImagePreviewRebrandViewModelFactory(
            receipt = receiptViewModel.ldReceiptInProcessing.value,
            receiptPartIndex = receiptViewModel.ldReceiptInProcessingPartIndex.value,
            mainActivity = mainActivity,
        )

    private fun createNavigationRouter() = ReceiptImagePreviewChildNavigationRouter(
        fragment = this,
        legacyNavigator = Navigator(mainActivity),
    )

    /**
     * Both helpers call navArgs again, but each runs only once because its caller is a lazy
     * property.
     */
    private fun getPrimaryOfferUuidArg() = navArgs<ReceiptUploadFragmentArgs>().value.params.offerUuid
    private fun getReceiptUploadConfigArg() = navArgs<ReceiptUploadFragmentArgs>().value.params.receiptUploadConfigModel

    private fun createLocalTextScanner(): LocalTextScanner = LocalTextScanner(requireContext())

    private fun createCloudTextScanner(): CloudTextScanner = CloudTextScanner(requireContext())

    /**
     * Does nothing when there is no receipt in processing; in that case the flag stays false, so a
     * later call can still delete once a receipt exists.
     */
    private fun deleteReceipt() {
        receiptViewModel.ldReceiptInProcessing.value?.let {
            if (!isReceiptDeleted) {
                receiptViewModel.removeReceipt(it)
                isReceiptDeleted = true
            }
        }
    }

    /**
     * Precondition: the preview must already hold a bitmap-backed drawable. A null or non-bitmap
     * drawable makes the cast throw.
     */
    private fun getImagePreviewBitmap(): Bitmap {
        val drawable = binding.imagePreview.drawable as BitmapDrawable
        return drawable.bitmap
    }

    private fun isAttachmentsFlow(): Boolean = receiptUploadConfig.showAttachmentsFlow

    override fun onAttach(context: Context) {
        super.onAttach(context)
        analyticTracker = App.getAnalyticTracker(context)
    }

    /**
     * Inflated with attachToParent false because the fragment manager adds the returned root to
     * the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptImagePreviewRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers and listeners are registered before initScreenData, so the states and actions it
     * produces land on a fully wired screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initReceiptViewModelObservers()
        initViewModelObservers()
        setupListeners()
        viewModel.initScreenData()
    }

    private fun initReceiptViewModelObservers() {
        // A removed receipt ends this screen by delegating the close to the parent upload
        // fragment.
        receiptViewModel.leReceiptRemoved.observe(viewLifecycleOwner) {
            onCloseClick()
        }
        // After a part is removed, capture restarts for the same receipt still in processing.
        // Nothing happens if there is no receipt.
        receiptViewModel.leReceiptPartRemoved.observe(viewLifecycleOwner) {
            it.takeIf { it != null }
                ?.let {
                    receiptViewModel.ldReceiptInProcessing.value?.let { receipt -> receiptViewModel.takePicture(receipt) }
                }
        }
        // An aborted upload is reported to the activity using the offer uuid from this fragment's
        // arguments.
        receiptViewModel.leReceiptUploadAborted.observe(viewLifecycleOwner) {
            it.takeIf { it != null }
                ?.let {
                    mainActivity.onOfferUndoClick(primaryOfferUuid)
                }
        }
    }

    private fun initViewModelObservers() {
        viewModel.thumbnails.observe(viewLifecycleOwner) { thumbnails ->
            setupThumbnails(thumbnails)
        }
        // Yes sends isYesAnswer true; both No and Continue send false, so the view model cannot
        // tell those two clicks apart.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReceiptImagePreviewUiState.Ready -> setupReady(state)
                is ReceiptImagePreviewUiState.QuestionnaireUiState -> setupQuestionnaire(
                    yesClickListener = { viewModel.onQuestionnaireOptionClicked(state, isYesAnswer = true) },
                    noClickListener = { viewModel.onQuestionnaireOptionClicked(state, isYesAnswer = false) },
                    continueClickListener = { viewModel.onQuestionnaireOptionClicked(state, isYesAnswer = false) },
                    state = state,
                )

                ReceiptImagePreviewUiState.ShowImageScanner -> showImageScanner()
                is ReceiptImagePreviewUiState.ShowRetake -> setupRetake()
            }
        }
        // Each action maps to one side effect. Four of the review dialogs go through
        // showItemDialogFragment with their own request key, and each key has a matching result
        // listener in setupListeners.
        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Both scans read the bitmap currently shown in imagePreview, so these actions
                // rely on the image having loaded first.
                ReceiptPreviewUiAction.ScanReceiptLocally -> scanReceiptLocally()
                ReceiptPreviewUiAction.ScanReceiptCloud -> scanReceiptOnCloud()
                ReceiptPreviewUiAction.Retake -> receiptViewModel.retake()
                is ReceiptPreviewUiAction.DeleteReceipt -> deleteReceipt()
                is ReceiptPreviewUiAction.ShowReviewItemsDialog -> showItemDialogFragment(
                    action.args,
                    REVIEW_GV_FIELDS_EXTRACTED_STATE_REQUEST_CODE,
                )

                is ReceiptPreviewUiAction.ShowReviewListResultDialog -> showItemDialogFragment(
                    action.args,
                    REVIEW_LIST_RESULT_DIALOG_STATE_REQUEST_CODE,
                )

                is ReceiptPreviewUiAction.ShowOfferValidForCreditOrDebitCardDialog -> showItemDialogFragment(
                    action.args,
                    REVIEW_SORRY_OFFERS_VALID_FOR_CREDIT_OR_DEBIT_CARDS_STATE_REQUEST_CODE,
                )

                is ReceiptPreviewUiAction.ShowSorryOffersValidForPurchasesInTimeWindowState -> showItemDialogFragment(
                    action.args,
                    REVIEW_SORRY_OFFERS_VALID_FOR_PURCHASES_IN_TIME_WINDOW_STATE_REQUEST_CODE,
                )

                is ReceiptPreviewUiAction.ShowPictureTakeTutorialRebrand -> {
                    // The tutorial dialog reports through its button callback keys rather than a
                    // review request key; setupPrepaidListeners registers one listener per key.
                    // The empty title string is passed through unchanged.
                    UpsideAlertDialogNew
                        .create(
                            title = "",
                            message = getString(R.string.print_final_receipt_and_submit_prepaid),
                            positiveButton = UpsideAlertDialogNew.Button(
                                text = getString(R.string.continue_upper),
                                callbackRequestKey = REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_YES,
                            ),
                            negativeButton = UpsideAlertDialogNew.Button(
                                text = getString(R.string.skip_im_not_at_the_gas_station),
                                callbackRequestKey = REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_NO,
                            ),
                            orientation = UpsideAlertDialogNew.ButtonOrientation.VERTICAL,
                        ).showInOrder(
                            manager = childFragmentManager,
                            tag = REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_STATE_REQUEST_CODE.toString(),
                        )
                }

                is ReceiptPreviewUiAction.ShowNeedToUploadReceiptToPreviousOfferDialog -> showItemDialogFragment(
                    action.args,
                    REVIEW_NEED_TO_UPLOAD_RECEIPT_TO_PREVIOUS_OFFER_DIALOG_STATE_REQUEST_CODE,
                )

                // Skips the screen view model and uploads directly through the shared receipt view
                // model, as onUploadClick does when the attachments flow is off.
                ReceiptPreviewUiAction.UploadReceiptNoAttachmentFlow -> {
                    receiptViewModel.uploadReceiptNoAttachmentsFlow()
                }

                is ReceiptPreviewUiAction.Close -> onCloseClick()
            }
        }
    }

    /**
     * Capturing another section is handled entirely by the shared receipt view model, which gets
     * the main activity to start capture.
     */
    private fun onAddSectionClick() {
        receiptViewModel.onAddSectionClicked(mainActivity)
    }

    /**
     * With the attachments flow on, the screen view model decides what happens next (for example,
     * a scan and review dialogs). With it off, the receipt is uploaded straight away.
     */
    private fun onUploadClick() {
        if (receiptUploadConfig.showAttachmentsFlow) {
            viewModel.onUploadButtonClicked()
        } else {
            receiptViewModel.uploadReceiptNoAttachmentsFlow()
        }
    }

    /**
     * The bitmap is read on the main thread, when launch starts, before any context switch. flowOn
     * moves the scan and the catch to the default dispatcher, while collect stays in
     * lifecycleScope's main context, so the view model is called on the main thread. If the scan
     * throws, the error is only logged, the flow completes, and onScanLocallyFinished gets no
     * further values.
     */
    private fun scanReceiptLocally() {
        lifecycleScope.launch {
            localTextScanner.scan(getImagePreviewBitmap())
                .catch { Timber.e(it) }
                .flowOn(Dispatchers.Default)
                .collect { viewModel.onScanLocallyFinished(it) }
        }
    }

    private fun scanReceiptOnCloud() {
        lifecycleScope.launch {
            // runCatching also catches CancellationException. If the scope is cancelled mid-scan,
            // the cancellation propagates and no cloud scan error is reported.
            runCatching {
                // The bitmap read is inside runCatching, so a failed cast is reported to the view
                // model as a non-timeout scan error.
                cloudTextScanner.scan(getImagePreviewBitmap())
            }.onSuccess { outputText ->
                viewModel.onScanCloudFinished(outputText)
            }.onFailure { error ->
                ensureActive()
                Timber.e(error)
                // The view model receives only whether the failure was a TimeoutException. Every
                // other error is reported as false.
                viewModel.onCloudScanError(error is TimeoutException)
            }
        }
    }

    private fun setupListeners() {
        // Capture and close use the safe click listener; retake and upload use plain click
        // listeners.
        binding.previewMultipartContainer.captureButton.setSafeClickListener {
            onAddSectionClick()
        }

        binding.closeButton.setSafeClickListener {
            onCloseClick()
        }

        binding.previewMultipartContainer.retakeButton.setOnClickListener {
            receiptViewModel.retake()
        }

        binding.previewMultipartContainer.uploadButton.setOnClickListener {
            onUploadClick()
        }

        // Dialog result codes: 1 = ok, 2 = skip, 3 = cancel
        childFragmentManager.setFragmentResultListener(
            REVIEW_GV_FIELDS_EXTRACTED_STATE_REQUEST_CODE,
            this,
        ) { _, bundle ->
            receiptReviewItemsDialog?.dismiss()
            // Reads the same RESULT_KEY int that every review dialog returns. A missing key reads
            // as 0 and matches no branch, so nothing happens besides the dismiss.
            when (bundle.getInt("RESULT_KEY")) {
                1 -> viewModel.onReviewInfoDialogResultOk()
                3 -> viewModel.onReviewInfoDialogResultCancel()
                2 -> viewModel.onReviewInfoDialogResultSkip()
            }
        }

        childFragmentManager.setFragmentResultListener(
            REVIEW_LIST_RESULT_DIALOG_STATE_REQUEST_CODE,
            this,
        ) { _, bundle ->
            receiptReviewItemsDialog?.dismiss()
            when (bundle.getInt("RESULT_KEY")) {
                1 -> viewModel.onReviewInfoDialogResultOk()
                3 -> viewModel.onReviewInfoDialogResultCancel()
                // Unlike the fields-extracted dialog, skip here triggers a retake through the
                // shared view model instead of a skip callback.
                2 -> receiptViewModel.retake()
            }
        }

        childFragmentManager.setFragmentResultListener(
            REVIEW_SORRY_OFFERS_VALID_FOR_CREDIT_OR_DEBIT_CARDS_STATE_REQUEST_CODE,
            this,
        ) { _, _ ->
            receiptReviewItemsDialog?.dismiss()
            // The bundle is ignored, so any button that produces a result aborts the whole upload.
            receiptViewModel.abortReceiptUpload()
        }

        childFragmentManager.setFragmentResultListener(
            REVIEW_NEED_TO_UPLOAD_RECEIPT_TO_PREVIOUS_OFFER_DIALOG_STATE_REQUEST_CODE,
            this,
        ) { _, _ ->
            receiptReviewItemsDialog?.dismiss()
            // The receipt is removed before navigating to history, so it is no longer in
            // processing when the history screen opens.
            deleteReceipt()
            navigationRouter.route(event = ReceiptImagePreviewChildNavigationEvent.OpenHistory)
        }

        childFragmentManager.setFragmentResultListener(
            REVIEW_SORRY_OFFERS_VALID_FOR_PURCHASES_IN_TIME_WINDOW_STATE_REQUEST_CODE,
            this,
        ) { _, _ ->
            receiptReviewItemsDialog?.dismiss()
            receiptViewModel.abortReceiptUpload()
        }

        setupPrepaidListeners()
    }

    /**
     * Each listener is registered for a single key, so its when always matches and both keys can
     * share one handling style with onActivityResult.
     */
    private fun setupPrepaidListeners() {
        childFragmentManager.setFragmentResultListener(
            REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_YES,
            this,
        ) { requestKey, _ ->
            when (requestKey) {
                REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_YES -> viewModel.onTakeTutorialDialogResultOk()
            }
        }

        childFragmentManager.setFragmentResultListener(
            REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_NO,
            this,
        ) { requestKey, _ ->
            when (requestKey) {
                REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_NO -> viewModel.onTakeTutorialDialogResultSkip()
            }
        }
    }

    /**
     * Entering the questionnaire hides the multipart controls and the bottom label, and stops the
     * scan line animation so it does not keep running behind the question.
     */
    private fun setupQuestionnaire(
        yesClickListener: () -> Unit,
        noClickListener: () -> Unit,
        continueClickListener: () -> Unit,
        state: ReceiptImagePreviewUiState.QuestionnaireUiState,
    ) {
        binding.previewMultipartContainer.root.visibility = View.GONE
        binding.receiptPreviewBottomLabel.visibility = View.GONE
        binding.scanningLine.visibility = View.GONE
        binding.scanningLine.clearAnimation()
        val customReviewInfoBinding = binding.reviewInfoContainer
        with(customReviewInfoBinding) {
            // The message resource is formatted with its argument list, spread as varargs, before
            // bold ranges are searched in the final text.
            val reviewText = getString(state.message, *state.messageArgs.toTypedArray())
            // Bold text is applied only when the bold font resolves. If getFont returns null,
            // reviewLabel.text is not assigned in this call.
            ResourcesCompat.getFont(requireContext(), R.font.inter_bold)?.let {
                // Each range starts at the first occurrence of the text to bold. For example, in
                // "Save $5 now" with letter "$5", indexOf gives 5 and the range is IntRange(5, 7).
                // Resource-based strings come first, then the literal ones.
                val boldIndexes =
                    state.boldLettersRes.map {
                        val letter = getString(it)
                        reviewText.indexOf(letter).let {
                            IntRange(it, it + letter.length)
                        }
                    }.toMutableList()
                boldIndexes.addAll(
                    state.boldLetters.map { letter ->
                        reviewText.indexOf(letter).let {
                            IntRange(it, it + letter.length)
                        }
                    },
                )
                reviewLabel.text =
                    reviewText.boldRanges(
                        ranges = boldIndexes.toTypedArray(),
                        characterStyle = CustomTypefaceSpan("", it),
                    )
            }

            // Continue and the yes/no pair are mutually exclusive. isInvisible keeps yes and no in
            // the layout while hidden, so the container keeps its size.
            root.isVisible = true
            continueButtonTv.isVisible = state.showContinueButton
            yesButton.isInvisible = state.showContinueButton
            noButton.isInvisible = state.showContinueButton
            continueButtonTv.setOnClickListener { continueClickListener() }
            yesButton.setOnClickListener { yesClickListener() }
            noButton.setOnClickListener { noClickListener() }
        }
    }

    /**
     * The upload label is chosen in order: a multipart receipt shows done; otherwise the
     * attachments flow shows attach receipt; otherwise it shows upload.
     */
    private fun setupReady(state: ReceiptImagePreviewUiState.Ready) {
        setupReceiptImage(state.imagePath)

        // Thumbnails and the capture, retake and upload controls appear only for multipart
        // receipts.
        binding.thumbnailsContainer.isVisible = state.isMultiPartsReceipt
        binding.previewMultipartContainer.root.isVisible = state.isMultiPartsReceipt
        binding.scanningLine.visibility = View.GONE
        binding.scanningLine.clearAnimation()
        binding.previewMultipartContainer.uploadButton.setText(
            when {
                state.isMultiPartsReceipt -> R.string.done

                receiptUploadConfig.showAttachmentsFlow -> R.string.attach_receipt

                else -> R.string.upload
            },
        )
    }

    private fun setupReceiptImage(imagePath: Any?) {
        // Glide is bound to this fragment's lifecycle, so the request is cleared with it. The
        // receipt image is scaled to fit the preview without cropping.
        Glide.with(this)
            .load(imagePath)
            .centerInside()
            .listener(
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A failed load sends the user back to retake. Returning false lets Glide
                        // go on with its normal failure handling for the target.
                        receiptViewModel.retake()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide still deliver the drawable into imagePreview,
                        // the view the scans read their bitmap from.
                        viewModel.onImageLoaded()
                        return false
                    }
                },
            )
            .into(binding.imagePreview)
    }

    /**
     * Brings back the multipart controls and hides the questionnaire, label and scan line. It does
     * not reload the image or touch thumbnails.
     */
    private fun setupRetake() {
        binding.previewMultipartContainer.root.visibility = View.VISIBLE
        binding.reviewInfoContainer.root.visibility = View.GONE
        binding.receiptPreviewBottomLabel.visibility = View.GONE
        binding.scanningLine.visibility = View.GONE
        binding.scanningLine.clearAnimation()
    }

    /**
     * The strip is rebuilt from scratch on every emission, so old thumbnail views and their click
     * listeners are dropped first.
     */
    private fun setupThumbnails(thumbnails: List<ReceiptReviewThumbnails>) {
        binding.thumbnailsContainer.removeAllViews()

        // Dimensions and drawables are resolved once per rebuild and shared by all thumbnails in
        // the loop.
        val cornerRadius = requireContext().resources.getDimension(R.dimen.radius_xl)
        val cornerRadiusSelected = requireContext().resources.getDimension(R.dimen.radius_full)
        val contentPaddingSelected =
            requireContext().resources.getDimension(R.dimen.circle_stroke_white_blue_spacing).toInt()
        val contentPadding = requireContext().resources.getDimension(R.dimen.border_sm).toInt()

        val backgroundSelected =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_circle_stroke_white_blue,
            )
        val background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_receipt_rectangle_stroke_white,
            )

        // Inside the loop, binding is the thumbnail's own binding; this.binding is the fragment's,
        // used for the container.
        thumbnails.forEach { thumbnail ->
            val binding =
                ViewImagePreviewThumbnailRebrandBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    this.binding.thumbnailsContainer,
                    false,
                )
            // The click passes the thumbnail's index to the shared view model, which owns the part
            // selection; the strip is rebuilt when thumbnails emit again.
            binding.root.setOnClickListener {
                receiptViewModel.onImagePreviewThumbnailClicked(thumbnail.index)
            }
            // The selected thumbnail gets the full radius, the circular stroke and the wider
            // padding; all others get the smaller radius, the rectangle stroke and the thinner
            // border padding.
            if (thumbnail.isSelected) {
                binding.thumbnailCard.radius = cornerRadiusSelected
                binding.thumbnailContainer.foreground = backgroundSelected
                binding.thumbnailContainer.setPadding(
                    contentPaddingSelected,
                    contentPaddingSelected,
                    contentPaddingSelected,
                    contentPaddingSelected,
                )
            } else {
                binding.thumbnailCard.radius = cornerRadius
                binding.thumbnailContainer.foreground = background
                binding.thumbnailContainer.setPadding(
                    contentPadding,
                    contentPadding,
                    contentPadding,
                    contentPadding,
                )
            }
            Glide.with(this)
                .load(thumbnail.imagePath)
                .into(binding.viewImagePreviewThumbnailIv)
            this.binding.thumbnailsContainer.addView(binding.root)
        }
    }

    /**
     * The scanning state shows only the image, the checking label and the animated scan line.
     * setupReady, setupRetake and setupQuestionnaire each clear that animation when they take
     * over.
     */
    private fun showImageScanner() {
        binding.previewMultipartContainer.root.visibility = View.GONE
        binding.reviewInfoContainer.root.visibility = View.GONE
        binding.receiptPreviewBottomLabel.visibility = View.VISIBLE
        binding.receiptPreviewBottomLabel.setText(R.string.checking_receipt_for_required_fields_rebrand)
        binding.scanningLine.isVisible = true
        val animation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_scan_line,
            )
        binding.scanningLine.startAnimation(animation)
    }

    /**
     * Every review dialog uses the same fragment tag, while requestCode becomes the dialog's
     * result key and so selects which listener in setupListeners handles the answer. The args' ok
     * and skip resources become the dialog's yes and no labels.
     */
    private fun showItemDialogFragment(
        args: ReceiptReviewRebrandArgs,
        requestCode: String,
    ) {
        receiptReviewItemsDialog =
            ReceiptReviewItemsRebrandDialogFragment.newInstance(
                requestKey = requestCode,
                reviewItems = ArrayList(args.items),
                titleRes = args.titleRes,
                messageRes = args.messageRes,
                yesRes = args.okRes,
                noRes = args.skipRes,
                isCancellable = args.isCancellable,
            )
        // Shown in the child fragment manager, the same manager the result listeners are
        // registered on.
        receiptReviewItemsDialog?.showInOrder(childFragmentManager, "RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_TAG")
    }

    /**
     * Handles only the tutorial request code. Any result other than RESULT_OK, including cancel,
     * counts as a skip.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_STATE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onTakeTutorialDialogResultOk()
                } else {
                    viewModel.onTakeTutorialDialogResultSkip()
                }
            }
        }
    }

    /**
     * While the screen view model asks for deletion and nothing is deleted yet, back deletes the
     * receipt and returns true. After that, the attachments flow notifies the shared view model;
     * every path except the deletion returns false.
     */
    override fun onBackPressed(): Boolean {
        if (!isReceiptDeleted && viewModel.shouldDeleteReceipt.value == true) {
            deleteReceipt()
            return true
        }

        return if (isAttachmentsFlow()) {
            receiptViewModel.onReceiptImagePreviewAttachmentsFlowClose()
            false
        } else {
            false
        }
    }

    /**
     * Closing is delegated to the parent only when it is a ReceiptUploadRebrandFragment; under any
     * other parent this call does nothing.
     */
    fun onCloseClick() {
        (parentFragment as? ReceiptUploadRebrandFragment)?.onCloseClick()
    }

    /**
     * Each string key equals its own name and is used both as a dialog result key and as a
     * listener key.
     */
    companion object {
        const val REVIEW_GV_FIELDS_EXTRACTED_STATE_REQUEST_CODE = "REVIEW_GV_FIELDS_EXTRACTED_STATE_REQUEST_CODE"
        const val REVIEW_LIST_RESULT_DIALOG_STATE_REQUEST_CODE = "REVIEW_LIST_RESULT_DIALOG_STATE_REQUEST_CODE"
        const val REVIEW_SORRY_OFFERS_VALID_FOR_CREDIT_OR_DEBIT_CARDS_STATE_REQUEST_CODE =
            "REVIEW_SORRY_OFFERS_VALID_FOR_CREDIT_OR_DEBIT_CARDS_STATE_REQUEST_CODE"
        const val REVIEW_NEED_TO_UPLOAD_RECEIPT_TO_PREVIOUS_OFFER_DIALOG_STATE_REQUEST_CODE =
            "REVIEW_NEED_TO_UPLOAD_RECEIPT_TO_PREVIOUS_OFFER_DIALOG_STATE_REQUEST_CODE"
        const val REVIEW_SORRY_OFFERS_VALID_FOR_PURCHASES_IN_TIME_WINDOW_STATE_REQUEST_CODE =
            "REVIEW_SORRY_OFFERS_VALID_FOR_PURCHASES_IN_TIME_WINDOW_STATE_REQUEST_CODE"

        const val REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_YES = "REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_YES"
        const val REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_NO = "REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_NO"
        /**
         * Compared against requestCode in onActivityResult, and its string form is the tutorial
         * dialog's tag.
         */
        const val REVIEW_PRINT_FINAL_RECEIPT_AND_PREPAID_DIALOG_STATE_REQUEST_CODE = 259

        /**
         * Creates the fragment without setting arguments here. Any arguments read through navArgs
         * must be supplied by whoever adds the fragment.
         */
        @JvmStatic
        fun newInstance() = ReceiptImagePreviewChildRebrandFragment()
    }
}
