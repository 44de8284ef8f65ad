/*
 * Runs the receipt upload screen as an MVI view model. Intents enter through processIntent, which
 * emits actions; reduce folds each action into a new ReceiptViewState, and navigation goes out as
 * one-off events through fireEvent. The receipts live in a mutable ReceiptData that some intents
 * edit in place, and getMissingOffers compares it against the configured offers. Loading builds
 * item models with thumbnails on ioContext in one job, which each reload replaces. Uploading
 * tracks analytics for start, success and failure, then ends with either UploadFailed or a final
 * Progress action at 100.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer as OfferItem
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.model.SelectedOffer as Receipt
import com.rallara.mobile.common.transactreceipt.domain.model.countReceiptImages as receiptCount
import com.rallara.mobile.common.transactreceipt.domain.model.findSelectedOffer as primaryOffer
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.transactreceipt.presentation.receipts.uimodel.MissingReceiptType
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner.runAsync
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.collections.immutable.toImmutableList as toImmutable
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The initial state takes both title and buttonTitle from the first configured offer's title, or
 * an empty string when the config has no offers.
 */
class ReceiptsViewModel(
	componentContext: ComponentContext,
	private val receiptUploadConfig: ReceiptUploadConfig,
	private val receiptData: ReceiptData,
	private val ioContext: CoroutineDispatcher,
	private val uploadReceiptUseCase: UploadReceiptUseCase,
	private val analyticsTracker: AnalyticsTracker
) : MviViewModel<ReceiptViewState, ReceiptIntent, ReceiptAction, ReceiptEvent>(
	ReceiptViewState(
		title = receiptUploadConfig.offers.firstOrNull()?.title.orEmpty(),
		buttonTitle = receiptUploadConfig.offers.firstOrNull()?.title.orEmpty()
	),
	componentContext
) {

	/**
	 * getThumbnailImage is the only caller; it uses this to decode a receipt's first image.
	 */
	private val fileHelper: FileHelper = DefaultFileHelper

	/**
	 * Keeps the latest loading coroutine so a new Loaded intent can cancel it first; otherwise an
	 * older, slower load could publish its items after a newer one.
	 */
	private var loadJob: Job? = null

	init {
		// NoSuchElementException is caught here because loading can fail on a collection lookup
		// such as first(); the view then falls back to the LoadFailedIntent path, which marks the
		// state as failed.
		try {
			onIntent(ReceiptIntent.Loaded(receiptData.offers))
		} catch (e: NoSuchElementException) {
			Logger.error("Unable to load receipt title and description", e)
			onIntent(ReceiptIntent.LoadFailedIntent)
		}
	}

	/**
	 * Only the first image is used. An empty image list makes first() throw, and the catch turns
	 * that, like any decode failure, into a null thumbnail.
	 */
	private suspend fun getThumbnailImage(receipt: Receipt): ImageBitmap? =
		try {
			fileHelper.loadImage(receipt.images.first())
		} catch (error: Throwable) {
			Logger.error("Thumbnail load error", error)
			null
		}

	override suspend fun processIntent(mviActionHandler: MviViewModel.ActionHandler<ReceiptAction>,
		mviIntent: ReceiptIntent
	) {
		when (mviIntent) {
			is ReceiptIntent.Loaded -> {
				loadJob?.cancel()
				// toList copies the receipts before the coroutine starts, so later in-place edits
				// to receiptData.offers, such as the removeAll in OfferSelectedIntent, do not
				// change the list being mapped.
				val receipts = mviIntent.receipts.toList()
				loadJob = scope.launch(ioContext) {
					// The alternate title is tried only when several offers are selected, falling
					// back to the plain title if it is null; the subtitle has no such fallback and
					// may be null.
					val items = receipts.map {
						ReceiptItemUiModel(
							id = it.id,
							thumbnail = getThumbnailImage(it),
							title = (if (it.hasMultipleOffersSelected) it.metadata.alternateTitle else null)
								?: it.metadata.title,
							subtitle = if (it.hasMultipleOffersSelected) it.metadata.alternateSubtitle else it.metadata.subtitle,
							offerUuid = it.offerUuid
						)
					}
					// If a newer Loaded cancelled this job while thumbnails were loading, this
					// throws and the stale items never reach the reducer.
					ensureActive()
					mviActionHandler.handle(ReceiptAction.ItemsLoaded(items))
				}
			}
			is ReceiptIntent.LoadFailedIntent -> {
				mviActionHandler.handle(ReceiptAction.UploadFailed)
			}
			is ReceiptIntent.ContinueIntent -> {
				// Upload starts only when every configured offer UUID appears in some receipt's
				// attributeUuids; otherwise the missing-offers dialog is shown.
				if (getMissingOffers().isNotEmpty()) {
					mviActionHandler.handle(ReceiptAction.ShowMissingOffers)
				} else {
					onIntent(ReceiptIntent.UploadIntent)
				}
			}
			is ReceiptIntent.UploadIntent -> {
				// Starts at progress 0, receipt 1 of receiptCount, with uploading on; reducing
				// Progress also clears any open missing-offers dialog.
				mviActionHandler.handle(ReceiptAction.Progress(0, 1, receiptData.receiptCount(), true))
				val result = uploadReceipt(mviActionHandler)
				// Only the failure path fires an event here; the success path already fired
				// ReceiptUploadedAction inside uploadReceipt.
				if (result is ReceiptAction.UploadFailed) {
					fireEvent(ReceiptEvent.UploadFailedAction)
				}
				mviActionHandler.handle(result)
			}
			is ReceiptIntent.OfferSelectedIntent -> {
				mviActionHandler.handle(ReceiptAction.HideOffer)

				// Drops every receipt whose attributeUuids contain the chosen offer. The direct
				// processIntent call then rebuilds the list from the trimmed offers.
				receiptData.offers.removeAll { mviIntent.offerUuid in it.attributeUuids }

				processIntent(mviActionHandler, ReceiptIntent.Loaded(receiptData.offers))
			}
			is ReceiptIntent.OfferDetailsIntent -> {
				mviActionHandler.handle(ReceiptAction.ShowOffer(mviIntent.offerUuid))
			}
			is ReceiptIntent.HideOfferDetailsIntent -> {
				mviActionHandler.handle(ReceiptAction.HideOffer)
			}
			is ReceiptIntent.BackIntent -> {
				// With no receipts yet, back leaves the screen. Otherwise it opens the exit
				// confirmation with ShowMissing(true), and HideConfirmExitIntent closes it again.
				if (stateFlow.value.showInitialInstructions) {
					fireEvent(ReceiptEvent.BackAction)
				} else {
					mviActionHandler.handle(ReceiptAction.ShowMissing(true))
				}
			}
			is ReceiptIntent.CloseIntent -> {
				fireEvent(ReceiptEvent.CloseAction)
			}
			is ReceiptIntent.EditReceiptIntent -> {
				// An unknown receiptId does nothing. isEditing is set even for a locked receipt;
				// only an unlocked one gets imageIndex reset to 0 before the camera opens.
				receiptData.offers.find { it.id == mviIntent.receiptId }?.let {
					it.isEditing = true
					if (it.metadata.isLocked) {
						fireEvent(ReceiptEvent.ReceiptLockedAction)
					} else {
						it.imageIndex = 0
						fireEvent(ReceiptEvent.OpenCameraAction)
					}
				}
			}
			is ReceiptIntent.HideMissingOffersIntent -> {
				mviActionHandler.handle(ReceiptAction.HideMissingOffers)
			}
			is ReceiptIntent.HideConfirmExitIntent -> {
				mviActionHandler.handle(ReceiptAction.ShowMissing(false))
			}
		}
	}

	override fun reduce(state: ReceiptViewState, reduceAction: ReceiptAction): ReceiptViewState {
		return when (reduceAction) {
			is ReceiptAction.ItemsLoaded -> {
				// Instructions show only when the list is empty. missingReceiptType comes from the
				// first missing offer alone, and any category other than the two listed gives
				// null.
				val receiptItems = reduceAction.items.toImmutable()
				state.copy(
					receiptItems = receiptItems,
					showInitialInstructions = reduceAction.items.isEmpty(),
					foundMissingReceipts = getMissingOffers().isNotEmpty(),
					missingReceiptType = getMissingOffers().firstOrNull()?.category?.let {
						when (it) {
							OfferCategory.CONVENIENCE_STORE -> MissingReceiptType.CONVENIENCE_STORE
							OfferCategory.GAS -> MissingReceiptType.GAS
							else -> null
						}
					}
				)
			}
			is ReceiptAction.UploadFailed -> state.copy(hasError = true, uploadProgress = 0, isUploading = false)
			is ReceiptAction.Progress -> state.copy(
				uploadProgress = reduceAction.progress,
				currentReceipt = reduceAction.current,
				totalReceipts = reduceAction.total,
				isUploading = reduceAction.isUploading,
				missingOffersDialog = null
			)
			is ReceiptAction.ShowOffer -> state.copy(
				offerDetailsUrl = OfferDetailsUiModel(reduceAction.offerUuid)
			)
			is ReceiptAction.HideOffer -> state.copy(
				offerDetailsUrl = null
			)
			is ReceiptAction.ShowMissingOffers -> {
				// Holds the screen title, which becomes the dialog's first field.
				val firstReceiptItem = state.title
				val missingOffers = getMissingOffers()
				// Example: with configured GAS and CONVENIENCE_STORE offers and receipts covering
				// only the GAS uuid, containsGas is false and containsConvenienceStore is true.
				val containsGas = missingOffers.any {
					it.category == OfferCategory.GAS
				}
				val containsConvenienceStore = missingOffers.any {
					it.category == OfferCategory.CONVENIENCE_STORE
				}

				state.copy(
					missingOffersDialog = MissingOffersUiModel(firstReceiptItem, containsGas, containsConvenienceStore)
				)
			}
			is ReceiptAction.HideMissingOffers -> state.copy(
				missingOffersDialog = null
			)
			is ReceiptAction.ShowMissing -> state.copy(
				displayMissingReceipts = reduceAction.isVisible
			)
		}
	}

	// region Helper methods

	private fun getMissingOffers(): ArrayList<OfferItem> {
		// distinctBy runs first, so duplicate config entries count once. Example: configured uuids
		// A, A, B and one receipt with attributeUuids [A] give [B]. An empty config gives an empty
		// list.
		return receiptUploadConfig.offers.distinctBy {
			it.uuid
		}.filterNot { offer ->
			receiptData.offers.any { item ->
				offer.uuid in item.attributeUuids
			}
		} as ArrayList<OfferItem>
	}

	/**
	 * Maps each ReceiptsAnalyticsEvent case to its tracker event, passing the fields through
	 * unchanged.
	 */
	fun trackAnalyticEvent(analyticEvent: ReceiptsAnalyticsEvent) {
		val value = stateFlow.value
		with(analyticsTracker) {
			when (analyticEvent) {
				is ReceiptsAnalyticsEvent.ScreenViewed -> {
					track(ScreenViewedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.BackClicked -> {
					track(BackClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.ContinueClicked -> {
					track(ContinueClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.CloseClicked -> {
					track(CloseClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.HelpClicked -> {
					track(HelpClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.AddReceiptClicked -> {
					track(AddReceiptClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.RetakeClicked -> {
					track(RetakeClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.ReceiptCaptured -> {
					track(
						ReceiptCapturedEvent(
							analyticEvent.value,
							analyticEvent.offerId,
							analyticEvent.detail,
							analyticEvent.label
						)
					)
				}
				is ReceiptsAnalyticsEvent.UploadStarted -> {
					track(
						UploadStartedEvent(
							analyticEvent.receiptCount,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.UploadSucceeded -> {
					track(
						UploadSucceededEvent(
							analyticEvent.receiptCount,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.UploadFailed -> {
					track(
						UploadFailedEvent(
							analyticEvent.receiptCount,
							analyticEvent.errorType,
							analyticEvent.errorMessage,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.OfferDetailsShown -> {
					track(
						OfferDetailsShownEvent(
							analyticEvent.offerId,
							analyticEvent.detail,
							analyticEvent.extra,
							analyticEvent.label
						)
					)
				}
				is ReceiptsAnalyticsEvent.MissingReceiptShown -> {
					track(
						MissingReceiptShownEvent(
							analyticEvent.label,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.MissingReceiptDismissed -> {
					track(
						MissingReceiptDismissedEvent(
							analyticEvent.label,
							analyticEvent.offerId
						)
					)
				}
			}
		}
	}

	private suspend fun uploadReceipt(mviActionHandler: MviViewModel.ActionHandler<ReceiptAction>): ReceiptAction {
		// Identifies the upload by the selected offer's id and the image count, widened to Long.
		trackAnalyticEvent(
			ReceiptsAnalyticsEvent.UploadStarted(
				receiptData.primaryOffer().id,
				receiptData.receiptCount().toLong()
			)
		)

		// Wraps the action handler and passes it, together with receiptData, to the use case
		// config.
		val handler = UploadProgressListener(mviActionHandler)

		// Runs the use case in this view model's scope on ioContext; await suspends processIntent
		// until it finishes, so the final action is handled only after the result is known.
		val result = runAsync(
			uploadReceiptUseCase,
			UploadReceiptUseCase.Config(receiptData, handler),
			scope,
			ioContext
		).await()

		return when (result) {
			is UseCaseResult.Failure -> {
				// The error's class simple name and message are sent as they are, and either may
				// be null.
				trackAnalyticEvent(
					ReceiptsAnalyticsEvent.UploadFailed(
						receiptData.primaryOffer().id,
						receiptData.receiptCount().toLong(),
						result.error::class.simpleName,
						result.error.message
					)
				)
				ReceiptAction.UploadFailed
			}
			is UseCaseResult.Success -> {
				trackAnalyticEvent(
					ReceiptsAnalyticsEvent.UploadSucceeded(
						receiptData.primaryOffer().id,
						receiptData.receiptCount().toLong()
					)
				)

				// The success value is taken as the new receipt id; storeId is the first receipt's
				// offerUuid, or empty when none are left.
				val receiptId = result.value as String
				val storeId = receiptData.offers.firstOrNull()?.offerUuid.orEmpty()

				fireEvent(ReceiptEvent.ReceiptUploadedAction(receiptId, storeId))

				// Example: with 3 receipt images this yields Progress(100, 3, 3, false), marking
				// the upload done.
				ReceiptAction.Progress(
					100,
					receiptData.receiptCount(),
					receiptData.receiptCount(),
					false
				)
			}
		}
	}
	//endregion
}
