/*
 * Runs the receipt capture and upload screen. It listens to two view models and turns their events
 * into child fragments, dialogs, camera launches, a snackbar and navigation routes:
 * ReceiptViewModel holds the receipts being assembled, and ReceiptUploadViewModel reports upload
 * progress, results and completion. Results from dialogs and the camera come back through
 * onActivityResult, keyed by the companion request codes, and are passed back to the view models.
 * The upload config, primary offer uuid and unabandon flag come lazily from the navigation
 * arguments. The order of calls matters: onAttach sets the tracker before onCreate builds the
 * upload view model with it, and onViewCreated registers every observer before it starts the flow.
 */
package com.rallara.consumer.android.receipt.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Optional
import com.rallara.consumer.android.AlertDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentReceiptUploadBinding
import com.rallara.consumer.android.exception.UnexpectedFragmentLifecycleException
import com.rallara.consumer.android.ext.copyInputStreamToFile
import com.rallara.consumer.android.ext.createInternalFile
import com.rallara.consumer.android.ext.popBackStackImmediateSafe
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.added.AddedReceiptsChildFragment
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptCheckboxQuestionnaireDialogFragment
import com.rallara.consumer.android.receipt.compare.ReceiptUploadConfigReceiptMetadataComparator
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadResult
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationEvent
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationRouter
import com.rallara.consumer.android.receipt.upload.viewmodel.ReceiptUploadViewModel
import com.rallara.consumer.android.receipt.upload.viewmodel.ReceiptUploadViewModelFactory
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.utils.getOfferAttributesBy
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModelFactory
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.receipt.upload.rebrand.CircularRebrandProgressBar
import java.io.File
import java.util.ArrayList
import kotlin.Pair
import timber.log.Timber

class ReceiptUploadFragment : BottomBarContainerFragment() {

	/**
	 * Assigned in onCreateView; all progress overlay and text updates below read their views
	 * through it, so they rely on the view having been created.
	 */
	private var binding: FragmentReceiptUploadBinding by autoCleared()

	/**
	 * Built on first access by a factory that reads receiptUploadConfig, so the fragment's
	 * navigation arguments must already be set when it is first touched.
	 */
	private val receiptViewModel: ReceiptViewModel by viewModels(
		factoryProducer = { createReceiptViewModelFactory() }
	)
	/**
	 * Assigned in onCreate and first read by the observers registered in onViewCreated, which
	 * always runs later.
	 */
	private lateinit var receiptUploadViewModel: ReceiptUploadViewModel

	private lateinit var analyticTracker: GlobalAnalyticTracker

	private lateinit var receiptUtils: ReceiptUtils

	private lateinit var offerHandler: OfferHandler

	private lateinit var appMonitor: AppMonitor

	/**
	 * Set only after the receipt handling error dialog returns; it makes onBackPressed skip every
	 * child and list check and route Back directly.
	 */
	private var isClosingBecauseOfReceiptHandlingError = false

	/**
	 * Start value for the next progress animation. For example, at 40 an update of 70 animates 40
	 * to 70, while a following update of 30 is set directly. Reset to 0 each time the circular
	 * overlay is shown.
	 */
	private var lastMeasurableProgressVal: Int = 0

	/**
	 * Read from the navigation arguments once, on first access.
	 */
	val receiptUploadConfig: ReceiptUploadConfigModel by lazy {
		readReceiptUploadConfig()
	}

	val primaryOfferUuid: String by lazy {
		readPrimaryOfferUuid()
	}

	val isUnabandon by lazy {
		readIsUnabandon()
	}

	/**
	 * Comes from the app-wide config provider and only decides how the router navigates.
	 */
	private val isIncrementalTransactFlowEnabled by lazy {
		readIncrementalTransactFlowEnabled()
	}

	/**
	 * Built on the first route call, capturing mainActivity as it is at that moment.
	 */
	private val navigationRouter by lazy {
		val navigator = Navigator(mainActivity)

		ReceiptUploadNavigationRouter((this), navigator, isIncrementalTransactFlowEnabled)
	}

	private fun createReceiptViewModelFactory(): ViewModelProvider.Factory =
		ReceiptViewModelFactory.getInstance((this), null, receiptUploadConfig)

	/**
	 * The navArgs delegate is declared locally and resolved when args is read, so the fragment's
	 * arguments bundle must be present at that point.
	 */
	private fun readReceiptUploadConfig(): ReceiptUploadConfigModel {
		val args: ReceiptUploadFragmentArgs by navArgs()

		return args.params.receiptUploadConfigModel
	}

	private fun readPrimaryOfferUuid(): String {
		val args: ReceiptUploadFragmentArgs by navArgs()

		return args.params.offerUuid
	}

	private fun readIsUnabandon(): Boolean {
		val args: ReceiptUploadFragmentArgs by navArgs()

		return args.params.isUnabandon
	}

	/**
	 * Not read from the arguments; the global config provider answers it.
	 */
	private fun readIncrementalTransactFlowEnabled() =
		App.getAppDependencyProvider().configProvider.isIncrementalTransactFlowEnabled

	/**
	 * Every observer is bound to viewLifecycleOwner, so events are delivered only while the view
	 * exists and registrations end with it.
	 */
	private fun initReceiptUploadViewModelObservers() {
		receiptUploadViewModel.leShowReceiptUploadProgress.observe(
			viewLifecycleOwner,
			::handleUploadProgressBarVisibility
		)

		// Progress is applied only while the circular overlay flag is true. Once
		// onReceiptUploadResult sets it false, late progress events are dropped.
		receiptUploadViewModel.leReceiptUploadProgress.observe((viewLifecycleOwner)) { receiptUploadProgress: ReceiptUploadProgress? ->
			if (receiptUploadProgress != null && receiptUploadViewModel.leShowReceiptUploadProgress.value == true) {
				updateReceiptUploadProgress(receiptUploadProgress)
			}
		}

		receiptUploadViewModel.leReceiptUploadResult.observe(
			viewLifecycleOwner,
			::handleReceiptUploadResult
		)

		// The same overlay as ReceiptViewModel.leShowProgress below; whichever view model emits
		// last decides its visibility.
		receiptUploadViewModel.leShowProgress.observe((viewLifecycleOwner)) { show: Boolean? ->
			if (show != null) {
				showProgressBar(show)
			}
		}

		receiptUploadViewModel.leUploadedAllReceipts.observe(
			viewLifecycleOwner,
			::handleAllReceiptsUploaded
		)

		// The pair holds the offer uuid first and whether to show the offers list second.
		receiptUploadViewModel.leProceedToMomentsFragment.observe((viewLifecycleOwner)) { proceedToMomentsPair: Pair<String, Boolean>? ->
			if (proceedToMomentsPair != null) {
				onShowShareSuccessfulUploadFragment(proceedToMomentsPair.first, proceedToMomentsPair.second)
			}
		}
	}

	private fun initReceiptViewModelObservers() {
		// Only a true value acts; false or null leave the current child as it is.
		receiptViewModel.leShowAddedReceiptsChildFragment.observe((viewLifecycleOwner)) { show: Boolean? ->
			if (show == true) {
				showAddedReceiptsChildFragment()
			}
		}

		receiptViewModel.leShowReceiptImagePreviewChildFragment.observe(
			viewLifecycleOwner,
			::handleShowReceiptImagePreview
		)

		receiptViewModel.leShowCheckboxQuestionnaireDialogAttachmentsFlow.observe(
			viewLifecycleOwner,
			::handleCheckboxQuestionnaireRequest
		)

		receiptViewModel.leShowReceiptRemovalDialogAttachmentsFlow.observe(
			viewLifecycleOwner,
			::handleRemoveReceiptRequest
		)

		receiptViewModel.leShowGoBackConfirmationDialogAttachmentsFlow.observe(
			viewLifecycleOwner,
			::handleGoBackConfirmation
		)

		receiptViewModel.leShowReceiptTypesReviewPopupDialogAttachments.observe(
			viewLifecycleOwner,
			::handleReceiptTypesReview
		)

		receiptViewModel.leShowProgress.observe((viewLifecycleOwner)) { show: Boolean? ->
			if (show != null) {
				showProgressBar(show)
			}
		}

		receiptViewModel.leShowError.observe(viewLifecycleOwner, ::handleError)

		receiptViewModel.leUploadReceiptsIntentionAttachmentsFlow.observe(
			viewLifecycleOwner,
			::handleUploadReceiptsIntentionAttachmentsFlow
		)

		receiptViewModel.leUploadReceiptIntentionNoAttachmentsFlow.observe(
			viewLifecycleOwner,
			::handleUploadReceiptIntentionNoAttachments
		)

		receiptViewModel.leNoMoreReceiptsForUploadNoAttachmentsFlow.observe(
			viewLifecycleOwner,
			::handleNoMoreReceiptsForUploadNoAttachmentsFlow
		)

		// Emits a pair of image path and file provider authority, handled by
		// handleStartCameraEvent.
		receiptViewModel.leStartCameraActivity.observe(viewLifecycleOwner, ::handleStartCameraEvent)

		receiptViewModel.leAutoTestPictureTakeIntention.observe(
			viewLifecycleOwner,
			::handleAutoTestPictureTake
		)
	}

	private fun handleUploadProgressBarVisibility(show: Boolean?) {
		if (show != null) {
			showReceiptUploadProgress(show)
		}
	}

	private fun handleReceiptUploadResult(receiptUploadResult: ReceiptUploadResult?) {
		if (receiptUploadResult != null) {
			onReceiptUploadResult(receiptUploadResult)
		}
	}

	private fun handleAllReceiptsUploaded(isAllReceiptsUploaded: Boolean?) {
		if (isAllReceiptsUploaded == true) {
			onAllReceiptsUploaded()
		}
	}

	private fun handleReceiptTypesReview(receiptTypesWithoutAttachedReceipts: List<ReceiptUploadConfigReceiptMetadataModel>?) {
		if (receiptTypesWithoutAttachedReceipts != null) {
			showReceiptTypesReviewDialogAttachmentsFlow(receiptTypesWithoutAttachedReceipts)
		}
	}

	/**
	 * Dialogs and child fragments are cleared first, so the camera returns to a bare screen; the
	 * result then arrives under CAMERA_ACTIVITY_REQUEST_CODE.
	 */
	private fun handleStartCameraEvent(startCameraEvent: Pair<String, String>?) {
		if (startCameraEvent != null) {
			dismissAllDialogFragments()
			popAllChildFragments()

			// The pair order is image path first and provider authority second; swapping them
			// would send the wrong values to the camera route.
			val(receiptPartImagePath, fileProviderAuthority) = startCameraEvent

			navigationRouter.route(ReceiptUploadNavigationEvent.StartCameraActivity(receiptPartImagePath, fileProviderAuthority, primaryOfferUuid))
		}
	}

	private fun handleAutoTestPictureTake(isWithEdgeDetection: Boolean?) {
		if (isWithEdgeDetection != null) {
			onAutoTestPictureTakeIntention(isWithEdgeDetection)
		}
	}

	private fun handleShowReceiptImagePreview(isShowIntentionFired: Boolean?) {
		if (isShowIntentionFired == true) {
			showReceiptImagePreviewChildFragment()
		}
	}

	private fun handleCheckboxQuestionnaireRequest(showIntention: Optional<ReceiptModel>?) {
		if (showIntention != null) {
			showCheckboxQuestionnaireDialogAttachmentsFlow(showIntention.orNull())
		}
	}

	private fun handleRemoveReceiptRequest(removeIntention: ReceiptModel?) {
		if (removeIntention != null) {
			showReceiptRemovalConfirmationDialogAttachmentsFlow(removeIntention)
		}
	}

	private fun handleGoBackConfirmation(isFired: Boolean?) {
		if (isFired == true) {
			showGoBackConfirmationDialogAttachmentsFlow()
		}
	}

	private fun handleUploadReceiptsIntentionAttachmentsFlow(intention: Boolean?) {
		if (intention == true) {
			onUploadReceiptsIntentionAttachmentsFlow()
		}
	}

	private fun handleUploadReceiptIntentionNoAttachments(receipt: ReceiptModel?) {
		if (receipt != null) {
			onUploadReceiptIntentionNoAttachmentsFlow(receipt)
		}
	}

	/**
	 * Passes the current receipt list to the upload view model. When that list is null the event
	 * is ignored without any error.
	 */
	private fun handleNoMoreReceiptsForUploadNoAttachmentsFlow(noMoreReceiptsIntention: Boolean?) {
		if (noMoreReceiptsIntention == true) {
			val receipts = receiptViewModel.ldReceipts.value

			if (receipts != null) {
				receiptUploadViewModel.handleNoMoreReceiptsForUploadNoAttachmentsFlow(receipts)
			}
		}
	}

	private fun handleError(e: Throwable?) {
		if (e != null) {
			showError(e)
		}
	}

	/**
	 * Chooses one of three outcomes. A receipt in processing that already has parts steps its part
	 * index back, so cancelling page 2 returns to page 1. Otherwise the attachments flow cancels
	 * picture taking. Any other case closes the screen through the normal back handling.
	 */
	private fun handleCanceledPictureTaking() {
		val isAttachmentsFlow = receiptUploadConfig.showAttachmentsFlow
		val receipt = receiptViewModel.ldReceiptInProcessing.value

		if (receipt != null && receipt.parts.isNotEmpty()) {
			receiptViewModel.decreaseReceiptInProcessingPartIndex()
		} else if (isAttachmentsFlow) {
			receiptViewModel.cancelPictureTaking()
		} else {
			onCloseClick()
		}
	}

	/**
	 * With the flag set, a failed capture is tracked before the shared cancel handling runs;
	 * callers pass true when no usable image file exists.
	 */
	private fun handleNotOkResultFromCameraActivity(isNeedToShowError: Boolean = false) {
		if (isNeedToShowError) {
			analyticTracker.trackImageCaptureResult(true, "", false, null)
		}

		handleCanceledPictureTaking()
	}

	/**
	 * Only two extras change anything. reopenCameraActivity retakes a picture for the same receipt
	 * in processing, and userClosedCameraActivity goes through cancel handling. If neither extra
	 * is set, nothing further happens.
	 */
	private fun handleNotOkResultFromCameraActivityWithData(data: Intent) {
		Timber.w("Picking camera or gallery activity, or native camera activity result NOT Ok")

		if (data.getBooleanExtra("reopenCameraActivity", false)) {
			analyticTracker.trackImageCaptureResult(false, "", false, null)

			val receipt = receiptViewModel.ldReceiptInProcessing.value

			if (receipt != null) {
				receiptViewModel.takePicture(receipt)
			} else {
				showError(NullPointerException("Receipt in processing is NULL"))
			}
		} else if (data.getBooleanExtra("userClosedCameraActivity", false)) {
			handleNotOkResultFromCameraActivity()
		}
	}

	private fun handleNotOkResultFromPickedPhoto() {
		analyticTracker.trackImageCaptureResult(false, "", false, false)

		handleCanceledPictureTaking()
	}

	/**
	 * Three cases are possible. Null data is treated as a camera capture into the generated path.
	 * Data without isFromNativeCameraPictureTaken is a gallery pick and returns early. Data with
	 * that extra also carries whether the picture was auto taken.
	 */
	private fun handleOkResultFromCameraActivity(data: Intent?) {
		var isPictureAutoTaken = false

		if (data != null) {
			val isFromNativeCameraPictureTaken =
				data.getBooleanExtra("isFromNativeCameraPictureTaken", false)

			if (isFromNativeCameraPictureTaken) {
				isPictureAutoTaken =
					data.getBooleanExtra("isPictureAutoTaken", false)
			} else {
				handleOkResultFromPickedPhoto(data)

				return
			}
		}

		// This path is generated before the camera starts; when it is null there is no file to
		// attach, so the capture counts as failed.
		val receiptPartImagePathInProcessing = receiptViewModel.ldGeneratedImageFilePath.value

		if (receiptPartImagePathInProcessing == null) {
			handleNotOkResultFromCameraActivity(true)

			return
		}

		// File.length returns 0 both for a missing file and for an empty one.
		val receiptPartImagePathInProcessingFile = File(receiptPartImagePathInProcessing)

		// File.length returns 0 for a missing or empty file, so a zero here is treated as a failed
		// capture.
		if (receiptPartImagePathInProcessingFile.length() > 0) {
			updateReceiptAndAddReceiptPart(receiptPartImagePathInProcessing, isPictureAutoTaken)
		} else {
			handleNotOkResultFromCameraActivity(true)
		}
	}

	/**
	 * Copies the picked image from its content uri into a new internal file, so the receipt part
	 * always refers to a local file path. Any failure along the way, such as a null uri, stream or
	 * file, or an exception during the copy, is logged and then handled as a failed pick.
	 */
	private fun handleOkResultFromPickedPhoto(data: Intent) {
		try {
			val imageUri = (data.data
				?: throw NullPointerException("Image uri is NULL"))

			val receiptPartImagePathInProcessingInputStream = (mainActivity?.contentResolver?.openInputStream(imageUri)
				?: throw NullPointerException("Image input stream is NULL"))

			// use closes the input stream once the copy finishes or throws.
			val receiptPartImagePathInProcessingFile = receiptPartImagePathInProcessingInputStream.use { stream ->
				val file = (App.getContext().createInternalFile()
					?: throw NullPointerException("Image file is NULL"))

				file.copyInputStreamToFile(stream)
				file
			}

			analyticTracker.trackImageCaptureResult(false, "", true, null)

			updateReceiptAndAddReceiptPart(receiptPartImagePathInProcessingFile.absolutePath, isTakenFromCamera = false)
		} catch (e: Exception) {
			Timber.e(e)

			handleNotOkResultFromPickedPhoto()
		}
	}

	/**
	 * Unlike the camera path, this one uses the generated path without checking the file's length.
	 */
	private fun onAutoTestPictureTakeIntention(isWithEdgeDetection: Boolean) {
		val receiptPartImagePathInProcessing = receiptViewModel.ldGeneratedImageFilePath.value

		if (receiptPartImagePathInProcessing != null) {
			analyticTracker.trackImageCaptureResult(isWithEdgeDetection, "", true, false)

			updateReceiptAndAddReceiptPart(receiptPartImagePathInProcessing, isWithEdgeDetection)
		} else {
			handleCanceledPictureTaking()
		}
	}

	/**
	 * Works in two steps. It registers an observer on leReceiptUpdated and then asks the view
	 * model to update the receipt in processing. When the updated receipt arrives, the observer
	 * removes itself, tracks where the image came from and adds the image as a part at the current
	 * part index.
	 */
	private fun updateReceiptAndAddReceiptPart(receiptPartImagePathInProcessing: String, isPictureAutoTaken: Boolean = false, isTakenFromCamera: Boolean = true) {
		receiptViewModel.leReceiptUpdated.observe((viewLifecycleOwner)) { receipt: ReceiptModel? ->
			if (receipt != null) {
				// removeObservers with this owner detaches every observer bound to
				// viewLifecycleOwner on leReceiptUpdated, which makes the handler one-shot.
				receiptViewModel.leReceiptUpdated.removeObservers((viewLifecycleOwner))

				// An empty string is used when the receipt has no types.
				val offerUuid = receipt.types.firstOrNull()?.offerUuid ?: ""

				if (isTakenFromCamera) {
					analyticTracker.trackUserImageProvided(true, offerUuid)
				} else {
					analyticTracker.trackUserImageProvided(false, offerUuid)
				}

				val receiptPartIndex = receiptViewModel.ldReceiptInProcessingPartIndex.value

				if (receiptPartIndex != null) {
					receiptViewModel.addReceiptPart(receiptPartImagePathInProcessing, receiptPartIndex, isTakenFromCamera)
				} else {
					showError(NullPointerException("Receipt in processing part index not initialized"))
				}
			}
		}

		// The sort index is recomputed from the receipt's types, and the auto-taken flag is set
		// from this capture before the update.
		val receipt = receiptViewModel.ldReceiptInProcessing.value

		if (receipt != null) {
			receiptViewModel.updateReceipt(
				receipt.copy(
					sortIndex = receiptUtils.getReceiptSortIndexFromTypes(receipt.types),
					isAutoTaken = isPictureAutoTaken
				)
			)
		} else {
			showError(NullPointerException("Receipt in processing is NULL"))
		}
	}

	/**
	 * Hands the current receipt list to the upload view model; a null list is reported through
	 * showError instead.
	 */
	private fun onAllReceiptsUploaded() {
		val uploadedReceipts = receiptViewModel.ldReceipts.value

		if (uploadedReceipts != null) {
			receiptUploadViewModel.deleteReceiptImageFilesDeclineOffersWithNoAddedReceiptsRefreshOffersIfGasOfferProceedToMomentsFragment(
				uploadedReceipts
			)
		} else {
			showError(NullPointerException("Receipts can't be NULL"))
		}
	}

	/**
	 * Closing goes through onBackPressed, so a child fragment or the attachments-flow list can
	 * still take the press instead of leaving.
	 */
	fun onCloseClick() {
		onBackPressed()
	}

	/**
	 * isDiscovery2Generated in the config chooses between the moments screen with the Receiptful
	 * type and the legacy moments screen; both receive the same params.
	 */
	private fun onShowShareSuccessfulUploadFragment(offerUuid: String, isShowOffersList: Boolean) {
		val shareUploadSuccessfulNavigationParam = ShareUploadSuccessfulNavigationParams(
			offerUuid,
			isUnabandon,
			isShowOffersList,
			false,
			null
		)

		navigationRouter.route(
			if (receiptUploadConfig.isDiscovery2Generated) {
				ReceiptUploadNavigationEvent.OpenMomentsScreen(
					MomentScreenType.Receiptful,
					offerUuid,
					shareUploadSuccessfulNavigationParam
				)
			} else {
				ReceiptUploadNavigationEvent.OpenLegacyMomentsScreen(
					shareUploadSuccessfulNavigationParam
				)
			}
		)
	}

	private fun onUploadReceiptsIntentionAttachmentsFlow() {
		val receipts = receiptViewModel.ldReceipts.value

		if (receipts != null) {
			receiptUploadViewModel.uploadReceiptsAttachmentsFlow(receipts)
		} else {
			showError(NullPointerException("Receipts can't be NULL"))
		}
	}

	/**
	 * Every decline outcome routes to Root; neither result nor offerUuid is read.
	 */
	override fun onDeclineOfferFinished(result: Int, offerUuid: String?) {
		navigationRouter.route(ReceiptUploadNavigationEvent.Root)
	}

	private fun onUploadReceiptIntentionNoAttachmentsFlow(receipt: ReceiptModel) {
		receiptUploadViewModel.uploadReceiptNoAttachmentsFlow(receipt)
	}

	/**
	 * Hides the circular overlay before handling the outcome, which also makes the guard in the
	 * progress observer ignore any further progress events.
	 */
	private fun onReceiptUploadResult(receiptUploadResult: ReceiptUploadResult) {
		receiptUploadViewModel.leShowReceiptUploadProgress.value = (false)

		if (receiptUploadResult.isSuccess) {
			onUploadReceiptSuccess(receiptUploadResult.receipt)
		} else {
			onUploadReceiptError(receiptUploadResult)
		}
	}

	/**
	 * When isSkipShowingErrorDialog is true the error is only logged, which is how the progress
	 * bookkeeping failures below report. Otherwise the upload failure is tracked and an indefinite
	 * snackbar with a retry action is shown.
	 */
	private fun onUploadReceiptError(
		receiptUploadResult: ReceiptUploadResult,
		isSkipShowingErrorDialog: Boolean = false
	) {
		val e = receiptUploadResult.error

		if (e != null) {
			Timber.d(e, "Receipt upload error:")
			CrashlyticsHelper.logException(e)
		}

		if (!isSkipShowingErrorDialog) {
			// Takes the first receipt type, or null when there are none; with null, both the offer
			// uuid and the category stay empty strings in the analytics call.
			val receipt = ((receiptUploadResult.receipt.types.takeIf { it.isNotEmpty() })?.firstOrNull())

			var offerUuid: String = ""
			var offerCategory: String = ""

			if (receipt != null) {
				offerUuid =
					receipt.offerUuid

				val offerAttributes =
					receipt.getOfferCategory(receiptUploadConfig)

				offerCategory = offerAttributes
			}

			analyticTracker.trackImageUploadResult(false, offerUuid, offerCategory)

			val isNetworkAvailable = appMonitor.isNetworkAvailable()

			// The message depends on network availability at the time the error is handled, not at
			// the time the upload failed.
			val text = if (isNetworkAvailable) {
				R.string.error_uploading_receipt
			} else {
				R.string.network_issue
			}

			val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE)

			// Retry reuses the stored intention pair and callable only when both are present;
			// otherwise it uploads the receipt again with no extra arguments.
			snackbar.setAction(R.string.action_retry) {
				if (receiptUploadResult.getIsCallIntentionAndForWhichReceiptTypesPair != null && receiptUploadResult.isReceiptUploadAfterAllPartsUploadedCallable != null) {
					receiptUploadViewModel.uploadReceipt(
						receiptUploadResult.receipt,
						receiptUploadResult.getIsCallIntentionAndForWhichReceiptTypesPair,
						receiptUploadResult.isReceiptUploadAfterAllPartsUploadedCallable
					)
				} else {
					receiptUploadViewModel.uploadReceipt(receiptUploadResult.receipt)
				}
			}
			snackbar.setActionTextColor(resources.getColor(R.color.colorAccent))

			snackbar.show()
		}
	}

	private fun onUploadReceiptSuccess(receipt: ReceiptModel) {
		receiptUploadViewModel.onUploadReceiptSuccess(mainActivity, receipt)
	}

	/**
	 * True only when the top child exists and itself consumes the back press.
	 */
	private fun isBackPressInterceptedByChildFragment(): Boolean {
		val currentTopChildFragment = currentTopChildFragment

		return currentTopChildFragment?.onBackPressed() == true
	}

	/**
	 * Always returns true, so every back press that reaches this point is handled by the router.
	 */
	private fun isNavigatingBackInterceptedForBottomBarNavigation(): Boolean {
		navigationRouter.route(ReceiptUploadNavigationEvent.Back)
		return true
	}

	/**
	 * Returns false when the added receipts list is already on top. Otherwise it shows the list
	 * and returns true. In the attachments flow, a first back press therefore returns to the list,
	 * and a second one from the list reaches the router.
	 */
	private fun isNeedToAndIfSoShowAddedReceiptsChildFragment(): Boolean {
		val currentTopChildFragment = currentTopChildFragment

		return if (currentTopChildFragment as? AddedReceiptsChildFragment != null) {
			false
		} else {
			showAddedReceiptsChildFragment()

			true
		}
	}

	private fun isNeedToOpenAddedReceiptsChildFragmentForAttachmentsFlowAndNotCloseReceiptUpload(): Boolean {
		return (receiptUploadConfig.showAttachmentsFlow && isNeedToAndIfSoShowAddedReceiptsChildFragment())
	}

	/**
	 * Pops back to the first child entry inclusively, emptying the whole child back stack; it does
	 * nothing when the stack is empty.
	 */
	private fun popAllChildFragments() {
		val childFragmentManager = (childFragmentManager.takeIf { it.backStackEntryCount > 0 }
			?: return)

		val entry = childFragmentManager.getBackStackEntryAt(0)

		childFragmentManager.popBackStackImmediateSafe(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
	}

	/**
	 * If the list is already on top it is refreshed with the current receipts, keeping the child
	 * back stack as it is; otherwise a new list replaces the children.
	 */
	private fun showAddedReceiptsChildFragment() {
		val currentTopChildFragment = currentTopChildFragment

		if (currentTopChildFragment is AddedReceiptsChildFragment) {
			val receipts = receiptViewModel.ldReceipts.value

			if (receipts != null) {
				currentTopChildFragment.setReceipts(receipts)
			} else {
				showError(NullPointerException("Receipt upload configuration is NULL"))
			}
		} else {
			val childFragment = AddedReceiptsChildFragment.newInstance()

			showChildFragment(childFragment)
		}
	}

	private fun showReceiptImagePreviewChildFragment() {
		val currentTopChildFragment = currentTopChildFragment

		if (currentTopChildFragment is ReceiptImagePreviewChildFragment) {
			currentTopChildFragment.initUI()
		} else {
			val childFragment = ReceiptImagePreviewChildFragment.newInstance()

			showChildFragment(childFragment)
		}
	}

	private fun showReceiptRemovalConfirmationDialogAttachmentsFlow(receipt: ReceiptModel) {
		ReceiptUploadRemoveAddedConfirmationDialogFragment.startForResult(
			(this),
			RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE,
			receipt
		)
	}

	private fun showGoBackConfirmationDialogAttachmentsFlow() {
		ReceiptUploadYesNoDialogFragment.startForResult(
			(this),
			GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE,
			R.string.are_you_sure_you_want_to_go_back,
			R.string.this_will_clear_all_receipts_you_have_attached,
			R.string.clear_receipts_and_go_back,
			R.string.cancel
		)
	}

	/**
	 * The error is always logged. Once all receipts are uploaded and the upload configuration is
	 * deleted, no dialog is shown: the screen moves to the success route, but only if no proceed
	 * event is already pending, so it isn't opened twice. In every other case an alert is shown,
	 * and closing it returns through onActivityResult under the error request code.
	 */
	private fun showError(e: Throwable) {
		Timber.d(e, "Receipt handling error:")
		CrashlyticsHelper.logException(e)

		val areAllReceiptsUploadedAndReceiptUploadConfigurationDeleted = receiptUploadViewModel.ldAreAllReceiptsUploadedAndReceiptUploadConfigurationDeleted.value

		if (areAllReceiptsUploadedAndReceiptUploadConfigurationDeleted == true) {
			val proceedToMomentsFragmentShowOffersListPair =
				receiptUploadViewModel.leProceedToMomentsFragment.value

			if (proceedToMomentsFragmentShowOffersListPair == null) {
				onShowShareSuccessfulUploadFragment(primaryOfferUuid, false)
			}
		} else {
			val fragment = AlertDialogFragment.newInstance(R.string.error, R.string.dialog_error_receipt_handling)

			// The target fragment and request code send the alert's result back to this fragment's
			// onActivityResult.
			fragment.setTargetFragment((this as Fragment?), RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE)
			fragment.show(requireFragmentManager(), null)
		}
	}

	/**
	 * Builds the rows of the review dialog. For a restaurant, where only the first missing type is
	 * checked, there are three fixed rows. For any other category, each attached type becomes a
	 * passed row and each missing type an unknown row. The list of missing types must hold at
	 * least one element, because index 0 is read.
	 */
	private fun showReceiptTypesReviewDialogAttachmentsFlow(receiptTypesWithoutAttachedReceipts: List<ReceiptUploadConfigReceiptMetadataModel>) {
		val receipts = receiptViewModel.ldReceipts.value

		if (receipts == null) {
			showError(NullPointerException("Receipts can't be NULL"))
			return
		}

		val receiptTypesWithAttachedReceipts = receiptUtils.getReceiptTypesWithAttachedReceipts(
			receiptUploadConfig,
			receipts
		)

		var rvList: MutableList<ReceiptReviewItem> = ArrayList()

		// different popup cells for RESTAURANT, hardcode
		if ("RESTAURANT" == (receiptTypesWithoutAttachedReceipts[0]).getOfferCategory(receiptUploadConfig)
		) {
			// For example, if the first missing type is the payment info type, the card and total
			// paid rows show the unknown icon and the items purchased row shows the passed icon.
			val isRestaurantPaymentInfoReceiptType: Boolean =
				receiptUtils.isRestaurantPaymentInfoReceiptType(receiptTypesWithoutAttachedReceipts[0])

			val isRestaurantItemsPurchasedReceiptType: Boolean =
				receiptUtils.isRestaurantItemsPurchasedReceiptType(receiptTypesWithoutAttachedReceipts[0])

			rvList.add(
				ReceiptReviewItem(
					getString(R.string.card_type_and_last_four_digits),
					if (isRestaurantPaymentInfoReceiptType) {
						R.drawable.item_unknown_icon
					} else {
						R.drawable.item_passed_icon
					}
				)
			)

			rvList.add(
				ReceiptReviewItem(
					getString(R.string.items_purchased),
					if (isRestaurantItemsPurchasedReceiptType) {
						R.drawable.item_unknown_icon
					} else {
						R.drawable.item_passed_icon
					}
				)
			)

			rvList.add(
				ReceiptReviewItem(
					getString(R.string.total_paid_upper),
					if (isRestaurantPaymentInfoReceiptType) {
						R.drawable.item_unknown_icon
					} else {
						R.drawable.item_passed_icon
					}
				)
			)
		} else {
			// Attached types come first in the order the utility returns them, followed by the
			// missing types in the order given.
			rvList =
				receiptTypesWithAttachedReceipts.map {
					ReceiptReviewItem(
						it.title,
						R.drawable.item_passed_icon
					)
				}.toMutableList()

			for (it in receiptTypesWithoutAttachedReceipts) {
				rvList.add(
					ReceiptReviewItem(
						it.title,
						R.drawable.item_unknown_icon
					)
				)
			}
		}

		// The attached count chooses the plural form of the message. The result comes back under
		// its request code, where RESULT_FIRST_USER starts the upload.
		ReceiptReviewItemsDialogFragment.startForResult(
			(this),
			RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE,
			ArrayList(rvList),
			R.plurals.some_things_maybe_missing_are_you_sure_to_upload_receipt,
			receiptTypesWithAttachedReceipts.size,
			okRes = R.string.upload_receipt_upper,
			skipRes = R.string.back
		)
	}

	/**
	 * The two containers are always set to opposite states: showing makes the outer container
	 * visible and the inner infinite container gone, and hiding does the reverse.
	 */
	private fun showProgressBar(show: Boolean) {

		binding.receiptUploadProgressBarContainerFl.visibility = if (show) {
			View.VISIBLE
		} else {
			View.GONE
		}

		binding.receiptUploadInfiniteInnerProgressBarContainerFl.visibility = if (show) {
			View.GONE
		} else {
			View.VISIBLE
		}
	}

	/**
	 * On showing, the bar, subtitle and lastMeasurableProgressVal are reset, so the first update
	 * of a new upload animates from 0.
	 */
	private fun showReceiptUploadProgress(show: Boolean) {
		binding.receiptUploadCircularProgressBarContainerFl.visibility =
			if (show) View.VISIBLE else View.GONE

		if (show) {
			lastMeasurableProgressVal = 0

			binding.receiptUploadCircularProgressBarCpb.setProgress(0)
			binding.receiptUploadCircularProgressBarCpb.setSubTitle("")
		}
	}

	/**
	 * Updates the label and the circular bar for one progress event. If the list of receipts for
	 * upload or the uploading index is missing, the event is reported as a silent upload error and
	 * the UI is left unchanged.
	 */
	private fun updateReceiptUploadProgress(receiptUploadProgress: ReceiptUploadProgress) {
		val receiptsForUpload = receiptUploadViewModel.ldReceiptsForUpload.value

		if (receiptsForUpload == null) {
			onUploadReceiptError(
				ReceiptUploadResult(
					receiptUploadProgress.receipt,
					false,
					(NullPointerException("Receipts for upload are not initialized"))
				),
				true
			)

			return
		}

		val index = receiptUploadViewModel.ldReceiptUploadingIndex.value

		if (index != null) {
			// The pair holds the zero-based ordinal of the current part among all parts, and the
			// total number of parts.
			val receiptPartOrdinalCountAllReceiptPartsPair =
				receiptUtils.getReceiptPartOrdinalCountAllReceiptPartsPair(
					receiptsForUpload,
					index,
					receiptUploadProgress.receiptPartIndex
				)

			val allReceiptPartsCount = (receiptPartOrdinalCountAllReceiptPartsPair.second)

			// For example, ordinal 1 with a count of 3 shows part 2 of 3; with a single part, the
			// generic uploading text is shown.
			if (allReceiptPartsCount > 1) {
				binding.receiptUploadCircularProgressBarUploadingReceiptTextTv.text = getString(
					R.string.uploading_photos_num_out_of,
					(receiptPartOrdinalCountAllReceiptPartsPair.first + 1),
					allReceiptPartsCount
				)
			} else {
				binding.receiptUploadCircularProgressBarUploadingReceiptTextTv.text = getString(R.string.uploading_receipt)
			}

			// A value that is not above the last one, such as 0 when a new part starts, is set
			// directly with its percent title; a higher value is animated from the last value.
			if (receiptUploadProgress.progress <= lastMeasurableProgressVal) {
				binding.receiptUploadCircularProgressBarCpb.setProgress(receiptUploadProgress.progress)

				val title = String.format("%d%%", receiptUploadProgress.progress)

				binding.receiptUploadCircularProgressBarCpb.title = title

				lastMeasurableProgressVal = receiptUploadProgress.progress
			} else {
				binding.receiptUploadCircularProgressBarCpb.animateProgressTo(
					lastMeasurableProgressVal,
					receiptUploadProgress.progress,
					object : CircularRebrandProgressBar.ProgressAnimationListener {
						override fun onAnimationStart() {
						}

						override fun onAnimationProgress(progress: Int) {
							// Titles are written while the animation runs only if the overlay is
							// still meant to be visible, so a finished upload doesn't get new
							// percent text.
							if (receiptUploadViewModel.leShowReceiptUploadProgress.value == true) {
								val title = String.format("%d%%", progress)

								binding.receiptUploadCircularProgressBarCpb.title = title
							}
						}

						override fun onAnimationFinish() {
						}
					})

				lastMeasurableProgressVal = receiptUploadProgress.progress
			}
		} else {
			onUploadReceiptError(
				ReceiptUploadResult(
					receiptUploadProgress.receipt,
					false,
					(NullPointerException("Receipt uploading index is not initialized"))
				),
				true
			)
		}
	}

	/**
	 * Dismisses every DialogFragment held by the parent fragment manager, not only the ones this
	 * fragment opened. dismissAllowingStateLoss avoids throwing when state is already saved.
	 */
	private fun dismissAllDialogFragments() {
		for (fragment in parentFragmentManager.fragments) {
			if (fragment is DialogFragment) {
				fragment.dismissAllowingStateLoss()
			}
		}
	}

	/**
	 * Clears dialogs and the child stack first, then gives the child this fragment's arguments, so
	 * it reads the same navigation params.
	 */
	private fun showChildFragment(childFragment: BaseFragment) {
		dismissAllDialogFragments()
		popAllChildFragments()

		childFragment.arguments = (this).arguments

		Utils.replaceChildFragment(
			(this),
			R.id.receipt_upload_child_fragment_container_fl,
			childFragment,
			true,
			false
		)
	}

	/**
	 * Opens the questionnaire with the config's receipt types that already have attached receipts,
	 * in config order. A null receipt means a new receipt; a non-null one means editing. The title
	 * from the config is used when present, with a string resource as fallback.
	 */
	private fun showCheckboxQuestionnaireDialogAttachmentsFlow(receipt: ReceiptModel?) {
		val receipts = receiptViewModel.ldReceipts.value

		if (receipts == null) {
			showError(NullPointerException("Receipts can't be NULL"))
			return
		}

		val allReceiptTypes = receiptUploadConfig.receiptTypes
		val receiptTypesWithAttachedReceiptsUuids = receiptUtils.getReceiptTypeUuidsWithAttachedReceipts(receipts)

		val receiptTypes = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()

		for (receiptType in allReceiptTypes) {
			if (receiptType.uuid in receiptTypesWithAttachedReceiptsUuids) {
				receiptTypes.add(receiptType)
			}
		}

		val offerAttributes = receiptUploadConfig.getOfferAttributesBy(primaryOfferUuid)

		val offerCategory = offerAttributes.offerCategory


		dismissAllDialogFragments()
		popAllChildFragments()

		val title = receiptUploadConfig.title ?: getString(R.string.what_is_on_this_receipt)


		AddReceiptCheckboxQuestionnaireDialogFragment.startForResult(
			title,
			receiptViewModel.getAddReceiptQuestionnaireHintType(offerCategory),
			(this),
			CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE,
			receipt,
			receiptTypes,
			allReceiptTypes
		)
	}

	/**
	 * Dispatches on the request code. Any code not listed here is forwarded to the current top
	 * child fragment.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK && data != null) {
					val receipt = data.getParcelableExtra<ReceiptModel>("RECEIPT")
					// The selected types are sorted with the metadata comparator before the
					// receipt is edited or added.
					val receiptTypesSelected =
						data.getParcelableArrayListExtra<ReceiptUploadConfigReceiptMetadataModel>("RECEIPT_SELECTED_TYPES")!!

					receiptTypesSelected.sortWith(ReceiptUploadConfigReceiptMetadataComparator())

					if (receipt != null) {
						receiptViewModel.editReceipt(receipt, receiptTypesSelected)
					} else {
						receiptViewModel.addReceipt(receiptTypesSelected)
					}
				} else {
					// A cancelled questionnaire returns to the added receipts list, unless the
					// list is already on top.
					isNeedToAndIfSoShowAddedReceiptsChildFragment()
				}
			}

			RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK && data != null) {
					val receipt =
						(data.getParcelableExtra<Parcelable>("RECEIPT_PARAM")!! as ReceiptModel)

					receiptViewModel.removeReceipt(receipt)
				}
			}

			GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK) {
					receiptViewModel.removeAllReceipts()
				}
			}

			RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE -> {
				// Only RESULT_FIRST_USER starts the upload; RESULT_OK does nothing for this
				// dialog.
				if (resultCode == Activity.RESULT_FIRST_USER) {
					receiptViewModel.uploadReceiptsAttachmentsFlow()
				}
			}

			CAMERA_ACTIVITY_REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK) {
					handleOkResultFromCameraActivity(data)
				} else {
					// A result that is not OK and carries data is checked for its extras; one
					// without data is treated as a plain cancel.
					if (data != null) {
						handleNotOkResultFromCameraActivityWithData(data)
					} else {
						handleCanceledPictureTaking()
					}
				}
			}

			// Acts on any result code: it dismisses dialogs, aborts the upload, sets the closing
			// flag and closes the screen through the back handling.
			RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE -> {
				mainActivity?.dismissAllDialogFragments()

				receiptViewModel.abortReceiptUpload(true)

				isClosingBecauseOfReceiptHandlingError = true

				onCloseClick()
			}

			else -> {
				val currentTopChildFragment = currentTopChildFragment

				currentTopChildFragment?.onActivityResult(requestCode, resultCode, data)
			}
		}
	}

	/**
	 * The tracker must be set here, because onCreate, which always runs after onAttach, passes it
	 * to the upload view model factory.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)

		analyticTracker = App.getAnalyticTracker(context)

		receiptUtils = ReceiptUtils()

		offerHandler = OfferHandler()

		appMonitor = AppMonitor(context)
	}

	/**
	 * Checks in order. First, the top child may consume the press. Next, if there are two or more
	 * child entries, one is popped. Then, in the attachments flow, the added receipts list is
	 * shown. Finally, the router handles Back. After an error has closed the screen, only the
	 * final step runs.
	 */
	override fun onBackPressed(): Boolean {
		if (!isClosingBecauseOfReceiptHandlingError) {
			if (isBackPressInterceptedByChildFragment()) {
				return true
			}

			// Requiring more than one entry means back never pops the last remaining child here.
			val childFragmentManager = childFragmentManager.takeIf { it.backStackEntryCount > 1 }

			if (childFragmentManager != null) {
				if (childFragmentManager.popBackStackImmediateSafe()) {
					return true
				}
			} else if (isNeedToOpenAddedReceiptsChildFragmentForAttachmentsFlowAndNotCloseReceiptUpload()) {
				return true
			}
		}

		return isNavigatingBackInterceptedForBottomBarNavigation()
	}

	/**
	 * This is the first read of primaryOfferUuid, isUnabandon and receiptUploadConfig, so the
	 * navigation arguments must be set before onCreate.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		receiptUploadViewModel = ReceiptUploadViewModelFactory.getViewModel(
			this@ReceiptUploadFragment,
			App.getDependencyProvider(requireContext()),
			analyticTracker,
			primaryOfferUuid,
			isUnabandon,
			receiptUploadConfig
		)
	}

	/**
	 * Returns the child fragment whose tag matches the name of the top back stack entry. It
	 * returns null when this fragment isn't added, when the stack is empty, or when the match is
	 * missing, isn't a BaseFragment or isn't added. The lookup needs each child entry to be named
	 * with its fragment's tag.
	 */
	private val currentTopChildFragment: BaseFragment?
		@SuppressLint("BinaryOperationInTimber")
		get() {
			if (!isAdded) {
				Timber.d(UnexpectedFragmentLifecycleException(),
					"ReceiptUploadFragment is not added. Current lifecycle state: ${this@ReceiptUploadFragment.lifecycle.currentState}.")
				return null
			}

			val childFragmentManager = (childFragmentManager.takeIf { it.backStackEntryCount > 0 }
				?: return null)

			val topEntry = childFragmentManager.getBackStackEntryAt(
				childFragmentManager.backStackEntryCount - 1)
			val topChildFragment = childFragmentManager.findFragmentByTag(topEntry.name)

			return if (topChildFragment is BaseFragment && topChildFragment.isAdded) {
				topChildFragment
			} else {
				Timber.d(
					UnexpectedFragmentLifecycleException(),
					"Retrieved current top child fragment ($topChildFragment), but it is not added. " +
						"Current lifecycle state: ${this@ReceiptUploadFragment.lifecycle.currentState}. " +
						"Child fragment lifecycle state: ${topChildFragment?.lifecycle?.currentState}."
				)

				null
			}
		}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentReceiptUploadBinding.inflate(inflater, container, false)

		return binding.root
	}

	/**
	 * Observers are registered before the flow starts, so events emitted at start are handled.
	 * ldWasFlowStarted keeps a recreated view from cleaning up receipts again.
	 */
	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initReceiptViewModelObservers()
		initReceiptUploadViewModelObservers()

		if (receiptViewModel.ldWasFlowStarted.value != true) {
			receiptViewModel.cleanUpReceiptsAndStartFlow()
		}

		binding.receiptUploadToolbarBackIv.setSafeClickListener { onCloseClick() }

		// mute touches passed to parent fragment
		val consumeTouchListener = View.OnTouchListener { _, _ -> true }
		binding.receiptUploadProgressBarContainerFl.setOnTouchListener(consumeTouchListener)
		binding.receiptUploadCircularProgressBarContainerFl.setOnTouchListener(consumeTouchListener)
	}

	/**
	 * Request codes that route dialog and camera results in onActivityResult; each value must stay
	 * unique.
	 */
	companion object {
		/**
		 * Source-only IntDef; it only lets lint check values passed as a RequestCode.
		 */
		@Retention(AnnotationRetention.SOURCE)
		@IntDef(
			value = [
				CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE,
				RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE,
				GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE,
				RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE,
				CAMERA_ACTIVITY_REQUEST_CODE,
				RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE
			]
		)
		annotation class RequestCode

		const val CHECKBOX_QUESTIONNAIRE_ATTACHMENTS_FLOW_REQUEST_CODE = 0

		const val RECEIPT_REMOVAL_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE = 1

		const val GO_BACK_CONFIRMATION_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE = 2

		const val RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_REQUEST_CODE = 3

		const val CAMERA_ACTIVITY_REQUEST_CODE = 4

		const val RECEIPT_HANDLING_ERROR_ALERT_DIALOG_REQUEST_CODE = 5
	}
}
