/*
 * Runs the receipt capture and upload flow for one offer. It reads the offer uuid, the unabandon
 * flag and the upload configuration from navigation arguments. Child screens, namely the
 * added-receipts list and the image preview, are swapped into one container, while the camera,
 * questionnaire, dialogs and moments screen are opened through ReceiptUploadNavigationRouter.
 * ReceiptViewModel emits events about building receipts and their image parts,
 * ReceiptUploadRebrandViewModel emits upload progress, results and completion, and each event is
 * observed with the view lifecycle and mapped to a UI method here. Answers come back through
 * onActivityResult request codes and fragment result listeners and are fed back into the view
 * models.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.AlertDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentReceiptUploadRebrandBinding
import com.rallara.consumer.android.exception.UnexpectedFragmentLifecycleException
import com.rallara.consumer.android.ext.copyInputStreamToFile
import com.rallara.consumer.android.ext.createInternalFile
import com.rallara.consumer.android.ext.popBackStackImmediateSafe
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.added.rebrand.presentation.AddedReceiptsChildRebrandFragment
import com.rallara.consumer.android.receipt.compare.ReceiptUploadConfigReceiptMetadataComparator
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.preview.rebrand.ReceiptImagePreviewChildRebrandFragment
import com.rallara.consumer.android.receipt.review.rebrand.ReceiptReviewItemsRebrandDialogFragment
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandItem
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadResult
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationEvent
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationRouter
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptRebrandViewModelFactory
import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel
import com.rallara.consumer.android.receipt.utils.getOfferAttributesBy
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.Utils
import com.rallara.design.components.alert.UpsideAlertDialogNew
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Keeps only a little state of its own: the closing flag, the last drawn upload progress value and
 * the open review dialog. Receipts, upload state and flow progress are read from the two view
 * models whenever a handler needs them.
 */
@AndroidEntryPoint
class ReceiptUploadRebrandFragment :
    Hilt_ReceiptUploadRebrandFragment() {

    /**
     * Assisted factory handed to provideFactory below; it must be injected before
     * receiptUploadViewModel is first read, which happens in the observers set up in
     * onViewCreated.
     */
    @Inject
    lateinit var factory: ReceiptUploadRebrandViewModel.Factory

    /**
     * Created through ReceiptRebrandViewModelFactory.getInstance(this) rather than the default
     * factory, and scoped to this fragment by viewModels.
     */
    private val receiptViewModel: ReceiptViewModel by viewModels {
        ReceiptRebrandViewModelFactory.getInstance(this)
    }

    /**
     * Built from the three navigation-argument properties below plus this fragment and its
     * arguments, so reading it forces those lazy properties to read navArgs.
     */
    private val receiptUploadViewModel: ReceiptUploadRebrandViewModel by viewModels {
        ReceiptUploadRebrandViewModel.provideFactory(
            factory,
            primaryOfferUuid,
            isUnabandon,
            receiptUploadConfig,
            this,
            arguments
        )
    }

    /**
     * Assigned in onCreateView; onViewCreated and every UI method read it afterwards, so none of
     * them may run before the view exists.
     */
    private var binding by autoCleared<FragmentReceiptUploadRebrandBinding>()

    /**
     * Set only by the receipt-handling error dialog path, so that the back press it triggers skips
     * the child-fragment and attachments-list handling and goes straight to the router.
     */
    private var isClosingBecauseOfReceiptHandlingError: Boolean = false

    /**
     * Last progress value reported for the running upload; reset to 0 each time the circular
     * progress overlay is shown, and compared against each new report in
     * updateReceiptUploadProgress.
     */
    private var lastMeasurableProgressVal: Int = 0

    /**
     * Lazy so that navArgs is read on first use, when the fragment arguments are already set, and
     * not while the fragment is being constructed.
     */
    val receiptUploadConfig: ReceiptUploadConfigModel by lazy {
        val args: ReceiptUploadRebrandFragmentArgs by navArgs()
        args.params.receiptUploadConfigModel
    }

    /**
     * Uuid of the offer the flow was opened for; it is passed to the upload view model, the camera
     * screen and the moments navigation.
     */
    val primaryOfferUuid: String by lazy {
        val args: ReceiptUploadRebrandFragmentArgs by navArgs()
        args.params.offerUuid
    }

    /**
     * Forwarded to the upload view model and into ShareUploadSuccessfulNavigationParams.
     */
    val isUnabandon: Boolean by lazy {
        val args: ReceiptUploadRebrandFragmentArgs by navArgs()
        args.params.isUnabandon
    }

    /**
     * These four are assigned in onAttach, so any use before attach fails as an uninitialised
     * lateinit.
     */
    private lateinit var analyticTracker: GlobalAnalyticTracker
    private lateinit var receiptUtils: ReceiptUtils
    private lateinit var offerHandler: OfferHandler
    private lateinit var appMonitor: AppMonitor

    /**
     * Read once from the app config provider and then cached for the life of this fragment; it
     * only configures the navigation router.
     */
    private val isIncrementalTransactFlowEnabled: Boolean by lazy {
        App.getAppDependencyProvider().configProvider.isIncrementalTransactFlowEnabled
    }
    /**
     * Lazy because it needs mainActivity, which is available only once the fragment is attached.
     */
    private val navigationRouter: ReceiptUploadNavigationRouter by lazy {
        ReceiptUploadNavigationRouter(
            this,
            Navigator(mainActivity),
            isIncrementalTransactFlowEnabled,
        )
    }

    /**
     * Kept so the result listener registered with the review dialog can dismiss that same instance
     * when it answers.
     */
    private var receiptReviewItemsDialog: ReceiptReviewItemsRebrandDialogFragment? = null

    /**
     * Once an offer decline completes, the flow leaves for the root destination.
     */
    override fun onDeclineOfferFinished(result: Int, offerUuid: String) {
        navigationRouter.route(ReceiptUploadNavigationEvent.Root)
    }

    //region Lifecycle overrides

    override fun onAttach(context: Context) {
        // The helpers are created here, before onViewCreated registers the observers that use
        // them.
        super.onAttach(context)

        analyticTracker = App.getAnalyticTracker(context)
        // TODO: Inject.
        receiptUtils = ReceiptUtils()
        offerHandler = OfferHandler()
        appMonitor = AppMonitor(context)
    }

    /**
     * Order matters: observers and result listeners are registered before the flow is started, so
     * events emitted by cleanUpReceiptsAndStartFlow already have a receiver.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initReceiptViewModelObservers()
        initReceiptUploadViewModelObservers()
        initFragmentResultListeners()

        // ldWasFlowStarted survives view recreation, so a recreated view reuses the receipts
        // already gathered instead of clearing them and restarting.
        val wasFlowStarted = receiptViewModel.ldWasFlowStarted.value ?: false
        if (!wasFlowStarted) {
            receiptViewModel.cleanUpReceiptsAndStartFlow()
        }

        binding.topBar.setOnNavigateBack {
            onCloseClick()
        }

        // Returning true consumes every touch, so while either progress overlay is visible the
        // views underneath get no input.
        val disableUserInputSwallowerTouchListener: View.OnTouchListener = View.OnTouchListener { _, _ -> true }
        binding.receiptUploadProgressBarContainerFl.setOnTouchListener(disableUserInputSwallowerTouchListener)
        binding.receiptUploadCircularProgressBarContainerFl.setOnTouchListener(disableUserInputSwallowerTouchListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here (false), because the fragment manager adds the
        // returned root itself.
        binding = FragmentReceiptUploadRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Uses the parent manager, so dialogs shown there by other screens are dismissed too;
     * dismissAllowingStateLoss lets this run even after state has been saved.
     */
    private fun dismissAllDialogFragments() {
        parentFragmentManager.fragments.forEach {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Dispatches results for the codes in the companion; any other code goes to the current top
     * child fragment.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A receipt in the result means an existing receipt is being retyped; without
                    // one the selected types describe a new receipt.
                    val receiptToUpdate: ReceiptModel? = data.getParcelableExtra("RECEIPT")
                    val receiptForUpdateTypes =
                        data.getParcelableArrayListExtra<ReceiptUploadConfigReceiptMetadataModel>(
                            "RECEIPT_SELECTED_TYPES"
                        )!!
                    // Sorted with ReceiptUploadConfigReceiptMetadataComparator before the view
                    // model sees them, the same as in the fragment-result path for this
                    // questionnaire.
                    receiptForUpdateTypes.sortWith(ReceiptUploadConfigReceiptMetadataComparator())
                    if (receiptToUpdate != null) {
                        receiptViewModel.editReceipt(receiptToUpdate, receiptForUpdateTypes)
                    } else {
                        receiptViewModel.addReceipt(receiptForUpdateTypes)
                    }
                } else {
                    // A cancelled questionnaire returns to the added-receipts list, unless that
                    // list is already on top.
                    isNeedToAndIfSoShowAddedReceiptsChildFragment()
                }
            }

            // An OK result carries a picture; a result other than OK with data says why through
            // extras; one with no data is treated as a cancelled capture.
            CAMERA_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleOkResultFromCameraActivity(data)
                } else {
                    if (data != null) {
                        handleNotOkResultFromCameraActivityWithData(data)
                    } else {
                        handleCanceledPictureTaking()
                    }
                }
            }

            // Whatever the user taps in the error dialog, pending dialogs are closed, the upload
            // is aborted and the whole flow is closed.
            RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE -> {
                mainActivity?.dismissAllDialogFragments()

                receiptViewModel.abortReceiptUpload(true)

                // Must be set before onCloseClick, since onBackPressed reads it to skip straight
                // to the router.
                isClosingBecauseOfReceiptHandlingError = true
                onCloseClick()
            }

            else -> {
                getCurrentTopChildFragment()?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Tries, in order, the top child fragment, the child back stack (only when it holds more than
     * one entry) and the attachments-flow list. If none of these handles the press, the router
     * navigates back. Every path returns true, so the host never handles back itself. With the
     * error flag set, the first three steps are skipped.
     */
    override fun onBackPressed(): Boolean {
        if (!isClosingBecauseOfReceiptHandlingError) {
            if (isBackPressInterceptedByChildFragment()) {
                return true
            }

            // A single entry is the screen the flow is resting on, so it is not popped; popping
            // would leave the container empty.
            val childFragmentManager = childFragmentManager.takeIf { it.backStackEntryCount > 1 }
            val isHandled = if (childFragmentManager != null) {
                childFragmentManager.popBackStackImmediateSafe()
            } else {
                // hit exit point
                isNeedToOpenAddedReceiptsChildFragmentForAttachmentsFlowAndNotCloseReceiptUpload()
            }
            if (isHandled) {
                return true
            }
        }
        return isNavigatingBackInterceptedForBottomBarNavigation()
    }

    /**
     * Returns null when this fragment is detached, the child stack is empty, or the entry's
     * fragment is not an added BaseFragment. The last two of those cases are logged at debug
     * level.
     */
    private fun getCurrentTopChildFragment(): BaseFragment? {
        if (!isAdded) {
            Timber.d(
                UnexpectedFragmentLifecycleException(),
                "ReceiptUploadRebrandFragment is not added. Current lifecycle state: ${lifecycle.currentState}."
            )
            return null
        }

        val childFragmentManager = childFragmentManager.takeIf { it.backStackEntryCount > 0 } ?: return null
        // Looks the fragment up by the name of the last back stack entry, so a child is found only
        // when it was committed with that name as its tag.
        val currentTopFragmentFromBackStack =
            childFragmentManager.findFragmentByTag(childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).name)

        return if (currentTopFragmentFromBackStack is BaseFragment && currentTopFragmentFromBackStack.isAdded) {
            currentTopFragmentFromBackStack
        } else {
            Timber.d(
                UnexpectedFragmentLifecycleException(),
                "Retrieved current top child fragment ($currentTopFragmentFromBackStack), but it is not added. " +
                    "Current lifecycle state: ${lifecycle.currentState}. Child fragment lifecycle state: ${currentTopFragmentFromBackStack?.lifecycle?.currentState}."
            )
            null
        }
    }

    //endregion

    //region Button listeners and back press handling

    private fun isBackPressInterceptedByChildFragment(): Boolean {
        // A child that returns true from its own onBackPressed ends the back press here.
        return getCurrentTopChildFragment()?.onBackPressed() ?: false
    }

    private fun isNeedToOpenAddedReceiptsChildFragmentForAttachmentsFlowAndNotCloseReceiptUpload(): Boolean {
        // Without the attachments flow this is false, and the back press falls through to the
        // router.
        return receiptUploadConfig.showAttachmentsFlow && isNeedToAndIfSoShowAddedReceiptsChildFragment()
    }

    /**
     * Returns true when it has just shown the added-receipts list, and false when that list was
     * already on top, which lets back handling treat a second back press on the list as a real
     * exit.
     */
    private fun isNeedToAndIfSoShowAddedReceiptsChildFragment(): Boolean {
        val childFragment = getCurrentTopChildFragment()
        return if (childFragment !is AddedReceiptsChildRebrandFragment) {
            showAddedReceiptsChildFragment()
            true
        } else {
            false
        }
    }

    /**
     * Always consumes the press after routing the Back event.
     */
    private fun isNavigatingBackInterceptedForBottomBarNavigation(): Boolean {
        navigationRouter.route(ReceiptUploadNavigationEvent.Back)
        return true
    }

    /**
     * Ignores the result because onBackPressed always returns true.
     */
    fun onCloseClick() {
        onBackPressed()
    }

    //endregion

    //region UI

    private fun showReceiptImagePreviewChildFragment() {
        showChildFragment(ReceiptImagePreviewChildRebrandFragment.newInstance())
    }

    /**
     * The positive button's result key is GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_SUCCESS,
     * which the listener in initFragmentResultListeners answers by removing all receipts; the
     * negative button has no key, so it only closes.
     */
    private fun showGoBackConfirmationDialogAttachmentsFlow() {
        navigationRouter.route(
            ReceiptUploadNavigationEvent.OpenUpsideNewDialog(
                title = getString(R.string.are_you_sure_you_want_to_go_back),
                message = getString(R.string.this_will_clear_all_receipts_you_have_uploaded),
                positiveButton = UpsideAlertDialogNew.Button(
                    getString(R.string.yes_lose_receipts_and_go_back),
                    GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_SUCCESS,
                ),
                negativeButton = UpsideAlertDialogNew.Button(
                    getString(R.string.no_stay_on_this_page),
                    null,
                ),
                UpsideAlertDialogNew.ButtonOrientation.VERTICAL,
            )
        )
    }

    /**
     * The receipt travels in the result bundle under
     * RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_PARAM, so the removal listener gets the
     * exact receipt to remove without keeping it here.
     */
    private fun showReceiptRemovalConfirmationDialogAttachmentsFlow(receipt: ReceiptModel) {
        navigationRouter.route(
            ReceiptUploadNavigationEvent.OpenUpsideNewDialog(
                title = "",
                message = getString(R.string.are_you_sure_you_want_to_remove_this_receipt),
                positiveButton = UpsideAlertDialogNew.Button(
                    getString(R.string.remove),
                    RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE
                ),
                negativeButton = UpsideAlertDialogNew.Button(
                    getString(R.string.go_back),
                    null,
                ),
                UpsideAlertDialogNew.ButtonOrientation.VERTICAL,
                resultBundleParam = bundleOf(
                    RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_PARAM to receipt
                ),
            )
        )
    }

    /**
     * Three outcomes: a receipt that already has parts steps its part index back; with no parts,
     * the attachments flow cancels the capture and stays open; otherwise the whole flow closes.
     * For example, cancelling the second photo of a receipt with one part keeps that receipt.
     */
    private fun handleCanceledPictureTaking() {
        val showAttachmentsFlow = receiptUploadConfig.showAttachmentsFlow
        val receiptInProcessingPartIndex = receiptViewModel.ldReceiptInProcessing.value
        if (receiptInProcessingPartIndex != null && receiptInProcessingPartIndex.parts.isNotEmpty()) {
            // Handle taking nth image was canceled.
            receiptViewModel.decreaseReceiptInProcessingPartIndex()
        } else if (showAttachmentsFlow) {
            // Handle taking the first receipt image was canceled.
            receiptViewModel.cancelPictureTaking()
        } else {
            // Close receipt upload, simulate onBackPress.
            onCloseClick()
        }
    }

    /**
     * The analytics event is sent only when the capture failed, not when the user simply backed
     * out.
     */
    private fun handleNotOkResultFromCameraActivity(isNeedToShowError: Boolean = false) {
        if (isNeedToShowError) {
            analyticTracker.trackImageCaptureResult(true, "", false, null)
        }

        handleCanceledPictureTaking()
    }

    /**
     * The extras "reopenCameraActivity" and "userClosedCameraActivity" set by the camera screen
     * select what happens; a result with neither extra is ignored.
     */
    private fun handleNotOkResultFromCameraActivityWithData(data: Intent) {
        Timber.w("Picking camera or gallery activity, or native camera activity result NOT Ok")

        if (data.getBooleanExtra("reopenCameraActivity", false)) {
            analyticTracker.trackImageCaptureResult(false, "", false, null)

            val receiptInProcessingPartIndex = receiptViewModel.ldReceiptInProcessing.value
            // The camera is reopened for the same receipt in processing, so the retake belongs to
            // that receipt.
            if (receiptInProcessingPartIndex != null) {
                receiptViewModel.takePicture(receiptInProcessingPartIndex)
            } else {
                showError(NullPointerException("Receipt in processing is NULL"))
            }
        } else {
            if (data.getBooleanExtra("userClosedCameraActivity", false)) {
                handleNotOkResultFromCameraActivity()
            }
        }
    }

    /**
     * A gallery pick that failed is tracked with its own analytics flags, then handled like a
     * cancelled capture.
     */
    private fun handleNotOkResultFromPickedPhoto() {
        analyticTracker.trackImageCaptureResult(false, "", false, false)

        handleCanceledPictureTaking()
    }

    /**
     * A null intent or the native-camera flag means the picture was written to the path the view
     * model generated beforehand; any other OK intent is taken as a picked image whose uri is in
     * data.
     */
    private fun handleOkResultFromCameraActivity(data: Intent?) {
        if ((data == null) || data.getBooleanExtra("isFromNativeCameraPictureTaken", false)) {
            // Only the camera sets the auto-taken flag; a null intent counts as not auto-taken.
            val wasPictureAutoTaken = data?.getBooleanExtra("isPictureAutoTaken", false) ?: false

            // This is the path handed to the camera when it was started, so the picture is read
            // from there rather than from the intent.
            val imagePath = receiptViewModel.ldGeneratedImageFilePath.value
            if (imagePath == null) {
                handleNotOkResultFromCameraActivity(true)
            } else {
                // length is 0 when the path does not exist or the file is empty, so this check
                // rejects a capture whose file was never written or holds no data.
                if (File(imagePath).length() > 0) {
                    updateReceiptAndAddReceiptPart(imagePath, isPictureAutoTaken = wasPictureAutoTaken)
                } else {
                    handleNotOkResultFromCameraActivity(true)
                }
            }
        } else {
            handleOkResultFromPickedPhoto(data)
        }
    }

    /**
     * Copies the picked content into an app-internal file, so later steps work with a plain file
     * path instead of a content uri. Any exception on the way, including a missing uri, stream or
     * file, is logged and handled as a failed pick.
     */
    private fun handleOkResultFromPickedPhoto(data: Intent) {
        try {
            val pickedImageUri = data.data ?: throw NullPointerException("Image uri is NULL")
            val pickedImageInputStream = mainActivity?.contentResolver?.openInputStream(pickedImageUri)
                ?: throw NullPointerException("Image input stream is NULL")
            // use closes the input stream whether or not the copy succeeds.
            val pickedImageFile = pickedImageInputStream.use { stream ->
                val file = App.getContext().createInternalFile() ?: throw NullPointerException("Image file is NULL")

                file.copyInputStreamToFile(stream)
                file
            }

            analyticTracker.trackImageCaptureResult(false, "", true, null)

            val pickedImagePath = pickedImageFile.absolutePath

            updateReceiptAndAddReceiptPart(pickedImagePath, isTakenFromCamera = false)
        } catch (e: Exception) {
            Timber.e(e)
            handleNotOkResultFromPickedPhoto()
        }
    }

    /**
     * Preselects the configured types that already have attached receipts, keeping the config
     * order. For example, with config types A, B, C and receipts attached to C and A,
     * allSelectedTypes is [A, C] while allTypes stays [A, B, C]. Dialogs and child screens are
     * cleared before the questionnaire opens.
     */
    private fun showCheckboxQuestionnaireDialogAttachmentsFlow(receipt: ReceiptModel?) {
        val receipts = receiptViewModel.ldReceipts.value
        if (receipts == null) {
            showError(NullPointerException("Receipts can't be NULL"))
        } else {
            val allReceiptUploadConfigReceiptMetadataModels = receiptUploadConfig.receiptTypes
            val uuidsForReceiptTypesWithAttachedReceipts = receiptUtils.getReceiptTypeUuidsWithAttachedReceipts(receipts)

            val receiptForUpdateTypes = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()

            allReceiptUploadConfigReceiptMetadataModels.forEach { model ->
                if (uuidsForReceiptTypesWithAttachedReceipts.contains(model.uuid)) {
                    receiptForUpdateTypes.add(model)
                }
            }

            dismissAllDialogFragments()
            popAllChildFragments()

            // The hint shown in the questionnaire depends on the primary offer's category.
            val primaryOfferAttributes =
                receiptUploadConfig.getOfferAttributesBy(primaryOfferUuid)
            val offerCategory = primaryOfferAttributes.offerCategory

            navigationRouter.route(
                ReceiptUploadNavigationEvent.OpenAddReceiptCheckboxQuestionnaire(
                    title = receiptUploadConfig.title,
                    receipt = receipt,
                    hintType = receiptViewModel.getAddReceiptQuestionnaireHintType(offerCategory),
                    allSelectedTypes = receiptForUpdateTypes,
                    allTypes = allReceiptUploadConfigReceiptMetadataModels
                )
            )
        }
    }

    /**
     * Clears dialogs and the whole child back stack before adding the new child, so the container
     * holds only this child and whatever entry the replace call adds.
     */
    private fun showChildFragment(childFragment: BaseFragment) {
        dismissAllDialogFragments()

        popAllChildFragments()

        // The child gets this fragment's own navigation arguments.
        childFragment.arguments = arguments
        Utils.replaceChildFragment(
            this,
            R.id.receipt_upload_child_fragment_container_fl,
            childFragment,
            true,
            false
        )
    }

    /**
     * Pops back to the first entry inclusively, which empties the child stack; with an empty stack
     * it does nothing.
     */
    private fun popAllChildFragments() {
        val fragmentManager = childFragmentManager.takeIf { it.backStackEntryCount > 0 } ?: return

        val firstFragmentFromBackStack = fragmentManager.getBackStackEntryAt(0)
        fragmentManager.popBackStackImmediateSafe(firstFragmentFromBackStack.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * If the list is already on top it is refreshed in place with the current receipts; otherwise
     * a new list fragment replaces whatever child is showing.
     */
    private fun showAddedReceiptsChildFragment() {
        val currentTopFragment = getCurrentTopChildFragment()
        val addedReceiptsFragment = (currentTopFragment as? AddedReceiptsChildRebrandFragment)

        when {
            addedReceiptsFragment != null -> {
                val receipts = receiptViewModel.ldReceipts.value

                if (receipts == null) {
                    showError(NullPointerException("Receipt upload configuration is NULL"))
                } else {
                    addedReceiptsFragment.setReceipts(receipts)
                }
            }
            else -> {
                showChildFragment(AddedReceiptsChildRebrandFragment.newInstance())
            }
        }
    }

    /**
     * Every error is logged and reported. If all receipts are already uploaded and the
     * configuration deleted, no dialog is shown; instead the success screen opens, unless the
     * moments navigation event was already emitted, which would open it anyway. Otherwise an alert
     * whose result comes back through onActivityResult with
     * RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE closes the flow.
     */
    private fun showError(thr: Throwable) {
        Timber.d(thr, "Receipt handling error:")
        CrashlyticsHelper.logException(thr)

        val areAllReceiptsUploadedAndReceiptUploadConfigurationDeleted =
            receiptUploadViewModel.ldAreAllReceiptsUploadedAndReceiptUploadConfigurationDeleted.value ?: false
        if (areAllReceiptsUploadedAndReceiptUploadConfigurationDeleted) {
            if (receiptUploadViewModel.leProceedToMomentsFragment.value == null) {
                onShowShareSuccessfulUploadFragment(primaryOfferUuid, false)
            }
        } else {
            val dialogFragment = AlertDialogFragment.newInstance(R.string.error, R.string.dialog_error_receipt_handling)
            dialogFragment.setTargetFragment(this, RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE)
            dialogFragment.show(requireFragmentManager(), null)
        }
    }

    /**
     * Builds rows for a review dialog that asks whether to upload while some receipt types are
     * missing.
     */
    private fun showReceiptTypesReviewDialogAttachmentsFlow(
        receiptTypesWithoutAttachedReceipts: List<ReceiptUploadConfigReceiptMetadataModel>
    ) {
        val receipts = receiptViewModel.ldReceipts.value
        if (receipts == null) {
            showError(NullPointerException("Receipts can't be NULL"))
        } else {
            val receiptTypesWithAttachedReceipts =
                receiptUtils.getReceiptTypesWithAttachedReceipts(receiptUploadConfig, receipts)

            val reviewItems =
                mutableListOf<ReceiptReviewRebrandItem>()

            // For restaurant offers, three fixed rows are shown instead of the type titles, and
            // their icons depend only on the first missing type. For example, if that type is the
            // payment-info type, the card row and the total-paid row get the alert icon and items
            // purchased gets the check.
            if ("RESTAURANT" == receiptTypesWithoutAttachedReceipts.firstOrNull()?.getOfferCategory(receiptUploadConfig)) {
                val isRestaurantPaymentInfoReceiptType = receiptUtils.isRestaurantPaymentInfoReceiptType(receiptTypesWithoutAttachedReceipts[0])
                val isRestaurantItemsPurchasedReceiptType = receiptUtils.isRestaurantItemsPurchasedReceiptType(receiptTypesWithoutAttachedReceipts[0])
                reviewItems.add(
                    ReceiptReviewRebrandItem(
                        text = getString(R.string.card_type_and_last_four_digits),
                        iconRes =
                            if (isRestaurantPaymentInfoReceiptType) {
                                R.drawable.ic_alert_circle_gray
                            } else {
                                R.drawable.ic_check_blue
                            },
                    )
                )
                reviewItems.add(
                    ReceiptReviewRebrandItem(
                        text = getString(R.string.items_purchased),
                        iconRes =
                            if (isRestaurantItemsPurchasedReceiptType) {
                                R.drawable.ic_alert_circle_gray
                            } else {
                                R.drawable.ic_check_blue
                            },
                    )
                )
                reviewItems.add(
                    ReceiptReviewRebrandItem(
                        text = getString(R.string.total_paid_upper),
                        iconRes =
                            if (isRestaurantPaymentInfoReceiptType) {
                                R.drawable.ic_alert_circle_gray
                            } else {
                                R.drawable.ic_check_blue
                            },
                    )
                )
            } else {
                // For other offers, attached types come first with a check icon and missing types
                // follow with the alert icon.
                receiptTypesWithAttachedReceipts.forEach { model ->
                    reviewItems.add(
                        ReceiptReviewRebrandItem(
                            text = model.title,
                            iconRes = R.drawable.ic_check_blue,
                        )
                    )
                }

                receiptTypesWithoutAttachedReceipts.forEach { model ->
                    reviewItems.add(
                        ReceiptReviewRebrandItem(
                            text = model.title,
                            iconRes = R.drawable.ic_alert_circle_gray,
                        )
                    )
                }
            }

            // Registered before the dialog is shown so its answer cannot be missed. Registering
            // again for the same key replaces the earlier listener, so repeated reviews do not
            // upload twice.
            childFragmentManager.setFragmentResultListener(
                "RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_REQUEST_TAG",
                this
            ) { _, bundle ->

                receiptReviewItemsDialog?.dismiss()

                // A RESULT_KEY of 1 means confirm; any other answer only dismisses the dialog.
                if (1 == bundle.getInt("RESULT_KEY")) {
                    receiptViewModel.uploadReceiptsAttachmentsFlow()
                }
            }

            // The plural title's quantity is the number of attached types, not missing ones.
            receiptReviewItemsDialog = ReceiptReviewItemsRebrandDialogFragment.newInstance(
                reviewItems = ArrayList(reviewItems),
                titleRes = R.plurals.some_things_maybe_missing_are_you_sure_to_upload_receipt,
                titleResQuantity = receiptTypesWithAttachedReceipts.size,
                yesRes = R.string.upload_receipt_upper,
                noRes = R.string.back,
            )
            receiptReviewItemsDialog?.showInOrder(childFragmentManager, "RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_TAG")
        }
    }

    /**
     * The two containers always have opposite visibility: showing the progress container hides the
     * inner infinite container, and hiding it shows that one.
     */
    private fun showProgressBar(show: Boolean) {
        binding.receiptUploadProgressBarContainerFl.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.receiptUploadInfiniteInnerProgressBarContainerFl.visibility =
            if (!show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Adds a captured or picked image as the next part of the receipt in processing. The receipt
     * is first saved with a sort index derived from its types and the auto-taken flag. The part is
     * added only after the saved receipt comes back through leReceiptUpdated.
     */
    private fun updateReceiptAndAddReceiptPart(
        imagePath: String,
        isPictureAutoTaken: Boolean = false,
        isTakenFromCamera: Boolean = true
    ) {
        // The receipt part is added once leReceiptUpdated emits the receipt updated by receiptViewModel.updateReceipt().
        receiptViewModel.leReceiptUpdated.observe(
            viewLifecycleOwner
        ) { updatedReceipt ->
            if (updatedReceipt != null) {
                // The observer removes itself on the first non-null emission, so each call adds
                // one part even though leReceiptUpdated keeps emitting later.
                receiptViewModel.leReceiptUpdated.removeObservers(viewLifecycleOwner)

                val primaryReceiptUploadConfigReceiptMetadataModel =
                    updatedReceipt.types.takeIf { it.isNotEmpty() }?.get(0)

                analyticTracker.trackUserImageProvided(
                    isFromCamera = isTakenFromCamera,
                    offerUuid = primaryReceiptUploadConfigReceiptMetadataModel?.offerUuid.orEmpty(),
                )

                // Read after the update has been applied, so the part goes in at the index current
                // at that moment.
                val lastAddedReceiptPartIndex = receiptViewModel.ldReceiptInProcessingPartIndex.value
                if (lastAddedReceiptPartIndex != null) {
                    receiptViewModel.addReceiptPart(imagePath, lastAddedReceiptPartIndex, isTakenFromCamera)
                } else {
                    showError(NullPointerException("Receipt in processing part index not initialized"))
                }
            }
        }

        val receiptForUpdate = receiptViewModel.ldReceiptInProcessing.value
            ?: run {
                showError(NullPointerException("Receipt in processing is NULL"))
                return
            }
        receiptViewModel.updateReceipt(
            receiptForUpdate.copy(
                sortIndex = receiptUtils.getReceiptSortIndexFromTypes(receiptForUpdate.types),
                isAutoTaken = isPictureAutoTaken,
            )
        )
    }

    /**
     * Showing the overlay resets the bar, the subtitle and lastMeasurableProgressVal, so each
     * upload starts drawing from 0.
     */
    private fun showReceiptUploadProgress(show: Boolean) {
        binding.receiptUploadCircularProgressBarContainerFl.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (show) {
            lastMeasurableProgressVal = 0
            binding.receiptUploadCircularProgressBarCpb.setProgress(0)
            binding.receiptUploadCircularProgressBarCpb.setSubTitle("")
        }
    }

    /**
     * Handles one progress report. A two-second 0 to 100 animation drives the title and the
     * colours. The text names the receipt part being uploaded. The bar is set only when the value
     * does not go down. When the upload list or the uploading index is missing, the report is
     * treated as an upload error with no snackbar.
     */
    private fun updateReceiptUploadProgress(receiptUploadProgress: ReceiptUploadProgress) {
        val percentStr = String.format("%d%%", receiptUploadProgress.progress)
        binding.receiptUploadCircularProgressBarCpb.title = percentStr

        with(binding.receiptUploadCircularProgressBarCpb) {
            val animation = ProgressBarAnimation(this, 0f, 100f)
            animation.duration = 2 * 1000L
            // Title and bar colour follow the animated value: the brand colour above 0 and the
            // default background colour at 0.
            animation.progressListener = { progress ->
                binding.receiptUploadCircularProgressBarCpb.title = String.format("%d%%", progress)
                val progressColor = if (progress > 0) {
                    ContextCompat.getColor(requireContext(), R.color.brand_pulse)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.background_default)
                }
                binding.receiptUploadCircularProgressBarCpb.setProgressColor(progressColor)
                binding.receiptUploadCircularProgressBarCpb.setTitleColor(progressColor)
            }
            startAnimation(animation)
        }

        val receiptsForUpload = receiptUploadViewModel.ldReceiptsForUpload.value
        if (receiptsForUpload == null) {
            onUploadReceiptError(
                receiptUploadResult = ReceiptUploadResult(
                    receiptUploadProgress.receipt,
                    isSuccess = false,
                    NullPointerException("Receipts for upload are not initialized")
                ),
                isSkipShowingErrorDialog = true
            )
            return
        }

        val receiptUploadingIndex = receiptUploadViewModel.ldReceiptUploadingIndex.value
        if (receiptUploadingIndex != null) {

            // The ordinal is zero-based, hence the +1 below. For example, a pair of (1, 3) reads
            // as photo 2 out of 3, while a total of 1 shows the single-receipt text.
            val (receiptPartOrdinalNumber, allReceiptPartsNumber) =
                receiptUtils.getReceiptPartOrdinalCountAllReceiptPartsPair(
                    receipts = receiptsForUpload,
                    currentUploadingReceiptIndex = receiptUploadingIndex,
                    currentUploadingReceiptPartIndex = receiptUploadProgress.receiptPartIndex
                )
            if (allReceiptPartsNumber > 1) {
                binding.receiptUploadCircularProgressBarUploadingReceiptTextTv.text =
                    getString(
                        R.string.uploading_photos_num_out_of,
                        receiptPartOrdinalNumber + 1,
                        allReceiptPartsNumber
                    )
            } else {
                binding.receiptUploadCircularProgressBarUploadingReceiptTextTv.text =
                    getString(R.string.uploading_receipt)
            }

            // Progress values at or above the last recorded one are drawn directly; a lower value
            // is only recorded, so the bar is not set for it here and the animation started above
            // drives the displayed percentage instead. For example, reports of 0, 40, 30 set the
            // bar at 0, then at 40, and skip 30.
            if (receiptUploadProgress.progress >= lastMeasurableProgressVal) {
                binding.receiptUploadCircularProgressBarCpb.setProgress(receiptUploadProgress.progress)
                val percentStr = String.format("%d%%", receiptUploadProgress.progress)
                binding.receiptUploadCircularProgressBarCpb.title = percentStr
                lastMeasurableProgressVal = receiptUploadProgress.progress
            } else {
                lastMeasurableProgressVal = receiptUploadProgress.progress
            }
        } else {
            onUploadReceiptError(
                receiptUploadResult = ReceiptUploadResult(
                    receiptUploadProgress.receipt,
                    isSuccess = false,
                    NullPointerException("Receipt uploading index is not initialized")
                ),
                isSkipShowingErrorDialog = true
            )
        }
    }

    //endregion

    //region Data manipulation, networking

    private fun initReceiptViewModelObservers() {
        receiptViewModel.leShowAddedReceiptsChildFragment.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                showAddedReceiptsChildFragment()
            }
        }
        receiptViewModel.leShowReceiptImagePreviewChildFragment.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                showReceiptImagePreviewChildFragment()
            }
        }
        receiptViewModel.leShowCheckboxQuestionnaireDialogAttachmentsFlow.observe(viewLifecycleOwner) { receipt ->
            if (receipt != null) {
                // A wrapper without a receipt still opens the questionnaire, for a new receipt;
                // only a null emission is ignored.
                showCheckboxQuestionnaireDialogAttachmentsFlow(receipt.orNull())
            }
        }
        receiptViewModel.leShowReceiptRemovalDialogAttachmentsFlow.observe(viewLifecycleOwner) { receipt ->
            if (receipt != null) {
                showReceiptRemovalConfirmationDialogAttachmentsFlow(receipt)
            }
        }
        receiptViewModel.leShowGoBackConfirmationDialogAttachmentsFlow.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                showGoBackConfirmationDialogAttachmentsFlow()
            }
        }
        receiptViewModel.leShowReceiptTypesReviewPopupDialogAttachments.observe(viewLifecycleOwner) { receiptTypes ->
            if (receiptTypes != null) {
                showReceiptTypesReviewDialogAttachmentsFlow(receiptTypes)
            }
        }

        receiptViewModel.leShowProgress.observe(viewLifecycleOwner) { show ->
            if (show != null) {
                showProgressBar(show)
            }
        }
        receiptViewModel.leShowError.observe(viewLifecycleOwner) { thr ->
            if (thr != null) {
                showError(thr)
            }
        }
        receiptViewModel.leUploadReceiptsIntentionAttachmentsFlow.observe(viewLifecycleOwner) { isIntention ->
            if (isIntention == true) {
                onUploadReceiptsIntentionAttachmentsFlow()
            }
        }
        receiptViewModel.leUploadReceiptIntentionNoAttachmentsFlow.observe(viewLifecycleOwner) { receipt ->
            if (receipt != null) {
                onUploadReceiptIntentionNoAttachmentsFlow(receipt)
            }
        }
        // Upload completion for the no-attachments flow needs the current receipts; if there are
        // none, nothing happens.
        receiptViewModel.leNoMoreReceiptsForUploadNoAttachmentsFlow.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose == true) {
                receiptViewModel.ldReceipts.value?.let { receipts ->
                    receiptUploadViewModel.handleNoMoreReceiptsForUploadNoAttachmentsFlow(
                        receipts
                    )
                }
            }
        }
        // The pair holds the file path the camera must write to and the receipt title it shows.
        // Dialogs and child screens are cleared so the camera opens over a bare container.
        receiptViewModel.leStartCameraActivity.observe(viewLifecycleOwner) { paths ->
            if (paths != null) {
                dismissAllDialogFragments()

                popAllChildFragments()

                navigationRouter.route(
                    ReceiptUploadNavigationEvent.StartCameraRebrandActivity(
                        imageFilePath = paths.first,
                        receiptTitle = paths.second,
                        offerUuid = primaryOfferUuid,
                    )
                )
            }
        }
        // The Boolean is passed on as the edge-detection flag.
        receiptViewModel.leAutoTestPictureTakeIntention.observe(viewLifecycleOwner) { sendCallback ->
            if (sendCallback != null) {
                onAutoTestPictureTakeIntention(sendCallback)
            }
        }
    }

    /**
     * Registered on this fragment's own result manager, keyed by the request key the dialog or
     * questionnaire sends back.
     */
    private fun initFragmentResultListeners() {
        setFragmentResultListener(
            "ADD_RECEIPT_CHECKBOX_REBRAND_REQUEST_KEY"
        ) { _, bundle ->
            if (bundle == Bundle.EMPTY) {
                isNeedToAndIfSoShowAddedReceiptsChildFragment()
            } else {
                val receiptToUpdate: ReceiptModel? =
                    BundleCompat.getParcelable(bundle, "receipt", ReceiptModel::class.java)
                // The typed getParcelableArrayList overload is used only from API 34; older
                // releases fall back to the deprecated untyped one.
                val receiptForUpdateTypes: ArrayList<ReceiptUploadConfigReceiptMetadataModel>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        bundle.getParcelableArrayList(
                            "RECEIPT_SELECTED_TYPES",
                            ReceiptUploadConfigReceiptMetadataModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArrayList(
                            "RECEIPT_SELECTED_TYPES"
                        )
                    }

                // A result with no types list changes nothing.
                if (receiptForUpdateTypes != null) {
                    receiptForUpdateTypes.sortWith(ReceiptUploadConfigReceiptMetadataComparator())
                    if (receiptToUpdate != null) {
                        receiptViewModel.editReceipt(receiptToUpdate, receiptForUpdateTypes)
                    } else {
                        receiptViewModel.addReceipt(receiptForUpdateTypes)
                    }
                }
            }
        }
        // The bundle carries the receipt chosen when the removal dialog was opened; if it cannot
        // be read, nothing is removed.
        setFragmentResultListener(
            RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE
        ) { requestKey, bundle ->
            if (requestKey == RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE) {
                val receiptToRemove = BundleCompat.getParcelable(
                    bundle,
                    RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_PARAM,
                    ReceiptModel::class.java
                )
                receiptToRemove?.let { receiptViewModel.removeReceipt(receiptForRemoval = it) }
            }
        }
        // Fires only for the confirm button, since the cancel button sends no key; all receipts
        // gathered in this flow are removed.
        setFragmentResultListener(
            GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_SUCCESS
        ) { requestKey, _ ->
            if (GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_SUCCESS == requestKey) {
                receiptViewModel.removeAllReceipts()
            }
        }
    }

    /**
     * Wires the upload view model's events to the progress overlay, result handling and final
     * navigation.
     */
    private fun initReceiptUploadViewModelObservers() {
        receiptUploadViewModel.leShowReceiptUploadProgress.observe(viewLifecycleOwner) { show ->
            if (show != null) {
                showReceiptUploadProgress(show)
            }
        }
        receiptUploadViewModel.leReceiptUploadProgress.observe(viewLifecycleOwner) { receiptUploadProgress ->
            if (receiptUploadProgress != null) {
                // Progress reports are drawn only while the circular overlay is shown, so a late
                // report after a result does not change the view.
                if (receiptUploadViewModel.leShowReceiptUploadProgress.value == true) {
                    updateReceiptUploadProgress(receiptUploadProgress)
                }
            }
        }
        receiptUploadViewModel.leReceiptUploadResult.observe(viewLifecycleOwner) { receiptUploadResult ->
            if (receiptUploadResult != null) {
                onReceiptUploadResult(receiptUploadResult)
            }
        }
        receiptUploadViewModel.leShowProgress.observe(viewLifecycleOwner) { show ->
            if (show != null) {
                showProgressBar(show)
            }
        }
        receiptUploadViewModel.leUploadedAllReceipts.observe(viewLifecycleOwner) { uploadedAllReceipts ->
            if (uploadedAllReceipts == true) {
                onAllReceiptsUploaded()
            }
        }
        receiptUploadViewModel.leProceedToMomentsFragment.observe(viewLifecycleOwner) { momentsParams ->
            if (momentsParams != null) {
                onShowShareSuccessfulUploadFragment(momentsParams.first, momentsParams.second)
            }
        }
    }

    /**
     * Mirrors the camera success path using the pre-generated image path; when there is no path it
     * falls back to cancel handling.
     */
    private fun onAutoTestPictureTakeIntention(withEdgeDetection: Boolean) {
        val imagePath = receiptViewModel.ldGeneratedImageFilePath.value
        if (imagePath != null) {
            analyticTracker.trackImageCaptureResult(
                withEdgeDetection,
                "",
                true,
                false,
            )

            updateReceiptAndAddReceiptPart(imagePath, withEdgeDetection)
        } else {
            handleCanceledPictureTaking()
        }
    }

    /**
     * Writing false into the event hides the overlay through its observer before the result is
     * handled, which also stops later progress reports from being drawn.
     */
    private fun onReceiptUploadResult(receiptUploadResult: ReceiptUploadResult) {
        receiptUploadViewModel.leShowReceiptUploadProgress.value = false

        if (receiptUploadResult.isSuccess) {
            onUploadReceiptSuccess(receiptUploadResult.receipt)
        } else {
            onUploadReceiptError(
                receiptUploadResult = receiptUploadResult
            )
        }
    }

    /**
     * Configurations with isDiscovery2Generated go to the rebranded moments screen with the same
     * params as legacy params; all others open the legacy moments screen.
     */
    private fun onShowShareSuccessfulUploadFragment(offerUuid: String, isShowOffersList: Boolean) {
        val momentsParams =
            ShareUploadSuccessfulNavigationParams(
                offerUuid = offerUuid,
                isUnabandon = isUnabandon,
                isShowOffersList = isShowOffersList,
            )

        navigationRouter.route(
            if (receiptUploadConfig.isDiscovery2Generated) {
                ReceiptUploadNavigationEvent.OpenRebrandMomentsScreen(
                    momentsScreenType = MomentScreenType.Receiptful,
                    offerUuid = offerUuid,
                    legacyParams = momentsParams,
                )
            } else {
                ReceiptUploadNavigationEvent.OpenLegacyMomentsScreen(
                    uploadParams = momentsParams,
                )
            }
        )
    }

    /**
     * The error is always logged and reported. With isSkipShowingErrorDialog set, the analytics
     * event and the snackbar are skipped as well.
     */
    private fun onUploadReceiptError(
        receiptUploadResult: ReceiptUploadResult,
        isSkipShowingErrorDialog: Boolean = false
    ) {
        receiptUploadResult.error?.let { throwable ->
            Timber.d(throwable, "Receipt upload error:")
            CrashlyticsHelper.logException(throwable)
        }

        if (!isSkipShowingErrorDialog) {
            val primaryReceiptUploadConfigReceiptMetaDataModel =
                receiptUploadResult.receipt.types.takeIf { it.isNotEmpty() }?.get(0)

            analyticTracker.trackImageUploadResult(
                success = false,
                offerUuid = primaryReceiptUploadConfigReceiptMetaDataModel?.offerUuid.orEmpty(),
                redemptionType = primaryReceiptUploadConfigReceiptMetaDataModel?.getOfferCategory(receiptUploadConfig).orEmpty(),
            )

            // The message tells a network problem apart from a general upload failure.
            val errorMessageResId = if (appMonitor.isNetworkAvailable()) {
                R.string.error_uploading_receipt
            } else {
                R.string.network_issue
            }

            val receiptUploadErrorSnackbar =
                Snackbar.make(requireView(), errorMessageResId, Snackbar.LENGTH_INDEFINITE)
            receiptUploadErrorSnackbar.setAction(
                R.string.action_retry
            ) {
                // Retry reuses the callables from the failed result only when both are present;
                // otherwise it uploads the receipt again with the plain overload.
                if (receiptUploadResult.getIsCallIntentionAndForWhichReceiptTypesPair != null &&
                    receiptUploadResult.isReceiptUploadAfterAllPartsUploadedCallable != null
                ) {
                    receiptUploadViewModel.uploadReceipt(
                        receipt = receiptUploadResult.receipt,
                        getIsCallIntentionAndForWhichReceiptTypesPair = receiptUploadResult.getIsCallIntentionAndForWhichReceiptTypesPair,
                        isReceiptUploadAfterAllPartsUploadedCallable = receiptUploadResult.isReceiptUploadAfterAllPartsUploadedCallable
                    )
                } else {
                    receiptUploadViewModel.uploadReceipt(
                        receiptUploadResult.receipt
                    )
                }
            }
            receiptUploadErrorSnackbar.setActionTextColor(resources.getColor(R.color.colorAccent))
            receiptUploadErrorSnackbar.show()
        }
    }

    private fun onUploadReceiptIntentionNoAttachmentsFlow(receipt: ReceiptModel) {
        receiptUploadViewModel.uploadReceiptNoAttachmentsFlow(receipt = receipt)
    }

    /**
     * Cleanup and the move to the moments screen happen in the upload view model, which needs the
     * current receipts.
     */
    private fun onAllReceiptsUploaded() {
        val receipts = receiptViewModel.ldReceipts.value
        if (receipts == null) {
            showError(NullPointerException("Receipts can't be NULL"))
        } else {
            receiptUploadViewModel.deleteReceiptImageFilesDeclineOffersWithNoAddedReceiptsRefreshOffersIfGasOfferProceedToMomentsFragment(
                receipts = receipts,
            )
        }
    }

    /**
     * Starts the attachments-flow upload with every receipt gathered so far.
     */
    private fun onUploadReceiptsIntentionAttachmentsFlow() {
        val receiptsInProcessing = receiptViewModel.ldReceipts.value
        if (receiptsInProcessing == null) {
            showError(NullPointerException("Receipts can't be NULL"))
        } else {
            receiptUploadViewModel.uploadReceiptsAttachmentsFlow(receiptsInProcessing)
        }
    }

    /**
     * mainActivity is passed through to the view model together with the uploaded receipt.
     */
    private fun onUploadReceiptSuccess(receipt: ReceiptModel) {
        receiptUploadViewModel.onUploadReceiptSuccess(
            activity = mainActivity,
            receipt = receipt,
        )
    }

    //endregion

    //region Companion object

    companion object {
        /**
         * Integer request codes for onActivityResult, grouped by the RequestCode annotation below.
         */
        const val CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE = 0

        const val CAMERA_ACTIVITY_REQUEST_CODE = 4
        const val RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE = 5

        const val GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST = "GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST"
        /**
         * Result key of the go-back dialog's confirm button, also used as the key of its fragment
         * result listener.
         */
        const val GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_SUCCESS = "GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_SUCCESS"

        /**
         * Result key of the removal dialog's confirm button; the PARAM key below names the receipt
         * inside that result bundle.
         */
        const val RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE =
            "RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE"
        const val RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_PARAM =
            "RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_PARAM"

        /**
         * Source-only IntDef that limits annotated values to the three request codes above.
         */
        @Retention(value = AnnotationRetention.SOURCE)
        @androidx.annotation.IntDef(
            CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE,
            CAMERA_ACTIVITY_REQUEST_CODE,
            RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE,
        )
        annotation class RequestCode
    }

    //endregion
}
