package com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel

import analytics.AddReceiptClickedEvent
import analytics.BackClickedEvent
import analytics.CloseClickedEvent
import analytics.ContinueClickedEvent
import analytics.HelpClickedEvent
import analytics.MissingReceiptDismissedEvent
import analytics.MissingReceiptShownEvent
import analytics.OfferDetailsShownEvent
import analytics.ReceiptCapturedEvent
import analytics.RetakeClickedEvent
import analytics.ScreenViewedEvent
import analytics.UploadFailedEvent
import analytics.UploadStartedEvent
import analytics.UploadSucceededEvent
import com.rallara.mobile.common.pluginreceiptful.domain.model.OfferCategory
import com.rallara.mobile.common.pluginreceiptful.domain.model.OfferItem
import com.rallara.mobile.common.pluginreceiptful.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.pluginreceiptful.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.uimodel.MissingReceiptType
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import component.ViewModelContext
import files.DefaultFileHelper
import files.FileHelper
import image.Thumbnail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import listutil.toImmutable
import logging.logError
import receipts.Receipt
import receipts.ReceiptData
import receipts.primaryOffer
import receipts.receiptCount
import receiptsanalytics.ReceiptsAnalyticsTracker
import receiptstate.ReceiptViewState
import receiptstate.UploadProgressListener
import receiptui.MissingOffersUiModel
import receiptui.OfferDetailsUiModel
import receiptui.ReceiptItemUiModel

class ReceiptsViewModel(
	componentContext: ViewModelContext,
	private val receiptUploadConfig: ReceiptUploadConfig,
	private val receiptData: ReceiptData,
	private val ioContext: CoroutineDispatcher,
	private val uploadReceiptUseCase: UploadReceiptUseCase,
	private val analyticsTracker: ReceiptsAnalyticsTracker
) : MviViewModel<ReceiptIntent, ReceiptAction, ReceiptViewState, ReceiptEvent>(
	ReceiptViewState(
		title = receiptUploadConfig.offers.find { it.isSelected }?.uuid.orEmpty(),
		buttonTitle = receiptUploadConfig.offers.find { it.isSelected }?.uuid.orEmpty()
	),
	componentContext
) {

	private val fileHelper: FileHelper = DefaultFileHelper

	init {
		// NoSuchElementException is caught here because loading can fail on a collection lookup
		// such as first(); the view then falls back to the SubmitIntent path, which marks the
		// state as failed.
		try {
			onIntent(ReceiptIntent.Loaded(receiptData.receipts))
		} catch (e: NoSuchElementException) {
			logError("Unable to load receipt title and description", e)
			onIntent(ReceiptIntent.SubmitIntent)
		}
	}

	private suspend fun getThumbnailImage(receipt: Receipt): Thumbnail? =
		try {
			// A receipt with no image paths throws from first(); any load failure is logged and
			// shown as no thumbnail rather than stopping the whole list.
			fileHelper.loadImage(receipt.imagePaths.first())
		} catch (error: Throwable) {
			logError("Thumbnail load error", error)
			null
		}

	override suspend fun processIntent(mviActionHandler: MviViewModel.ActionHandler<ReceiptAction>,
		mviIntent: ReceiptIntent
	) {
		when (mviIntent) {
			is ReceiptIntent.Loaded -> {
				// Thumbnails are read from files, so the mapping runs on ioContext; ItemsLoaded is
				// only dispatched once every receipt has been mapped.
				scope.launch(ioContext) {
					val items = mviIntent.receipts.map {
						ReceiptItemUiModel(
							id = it.id,
							thumbnail = getThumbnailImage(it),
							title = (if (it.showAlternateText) it.displayInfo.alternateTitle else null)
								?: it.displayInfo.title,
							subtitle = if (it.showAlternateText) it.displayInfo.alternateSubtitle else it.displayInfo.subtitle
						)
					}
					mviActionHandler.handle(ReceiptAction.ItemsLoaded(items))
				}
			}
			is ReceiptIntent.SubmitIntent -> {
				mviActionHandler.handle(ReceiptAction.UploadFailed)
			}
			is ReceiptIntent.ContinueIntent -> {
				// Continue first asks about offers that still have no receipt; uploading only
				// starts when every configured offer is covered.
				if (getMissingOffers().isNotEmpty()) {
					mviActionHandler.handle(ReceiptAction.ShowMissingOffers)
				} else {
					onIntent(ReceiptIntent.ReloadIntent)
				}
			}
			is ReceiptIntent.ReloadIntent -> {
				// Progress starts at 0 with receipt 1 of the total, and sets isUploading so the UI
				// shows the upload before any bytes are sent.
				mviActionHandler.handle(ReceiptAction.Progress(0, 1, receiptData.receiptCount(), true))
				val result = uploadReceipt(mviActionHandler)
				// A failed upload both fires a one-off event and reduces the failure into state,
				// so the UI sees the error even if the event is not consumed.
				if (result is ReceiptAction.UploadFailed) {
					fireEvent(ReceiptEvent.UploadFailedAction)
				}
				mviActionHandler.handle(result)
			}
			is ReceiptIntent.OfferSelectedIntent -> {
				mviActionHandler.handle(ReceiptAction.HideOffer)

				// Receipts linked to the chosen offer are removed from the shared receiptData list
				// itself, so later uploads, counts and missing-offer checks all see the shortened
				// list.
				receiptData.receipts.removeAll { mviIntent.offerUuid in it.offerUuids }

				// This calls executeIntent directly instead of sending an intent, so the list is
				// rebuilt right away from the mutated receipts and not after other queued intents.
				executeIntent(mviActionHandler, ReceiptIntent.Loaded(receiptData.receipts))
			}
			is ReceiptIntent.OfferDetailsIntent -> {
				mviActionHandler.handle(ReceiptAction.ShowOffer(mviIntent.offerUuid))
			}
			is ReceiptIntent.FetchEmailIntent -> {
				mviActionHandler.handle(ReceiptAction.HideOffer)
			}
			is ReceiptIntent.BackIntent -> {
				if (store.state.value.showInitialInstructions) {
					fireEvent(ReceiptEvent.PageLoadedAction)
				} else {
					mviActionHandler.handle(ReceiptAction.ShowMissing(true))
				}
			}
			is ReceiptIntent.CloseIntent -> {
				fireEvent(ReceiptEvent.NoOpAction)
			}
			is ReceiptIntent.ToggleItemIntent -> {
				receiptData.receipts.find { it.id == mviIntent.receiptId }?.let {
					// The receipt is marked as toggled before the locked check, so it stays
					// flagged on both branches; only an unlocked receipt has its upload progress
					// reset to 0.
					it.isToggled = true
					if (it.displayInfo.isLocked) {
						fireEvent(ReceiptEvent.SubmitFailureAction)
					} else {
						it.uploadProgress = 0
						fireEvent(ReceiptEvent.ShowErrorAction)
					}
				}
			}
			is ReceiptIntent.ToggleIntent -> {
				mviActionHandler.handle(ReceiptAction.HideMissingOffers)
			}
			is ReceiptIntent.DismissIntent -> {
				mviActionHandler.handle(ReceiptAction.ShowMissing(false))
			}
		}
	}

	override fun reduce(state: ReceiptViewState, reduceAction: ReceiptAction): ReceiptViewState {
		return when (reduceAction) {
			is ReceiptAction.ItemsLoaded -> {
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
			is ReceiptAction.UploadFailed -> state.copy(hasError = true, uploadProgress = 0)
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
				// The dialog is built from the screen title instead of from any receipt item.
				val firstReceiptItem = state.title
				// An offer uuid shared by several receipts is added once per receipt, but any()
				// only cares whether at least one match exists.
				val containsGas = getMatchingOffers().any {
					it.category == OfferCategory.GAS
				}
				val containsConvenienceStore = getMatchingOffers().any {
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

	private fun getMatchingOffers(): ArrayList<OfferItem> {
		// Uuids are gathered in receipt order; uuids with no configured offer are dropped
		// silently.
		val uuids = arrayListOf<String>().apply {
			receiptData.receipts.forEach { addAll(it.offerUuids) }
		}

		return arrayListOf<OfferItem>().apply {
			uuids.forEach { uuid ->
				receiptUploadConfig.offers.find {
					it.uuid == uuid
				}?.let { add(it) }
			}
		}
	}

	private fun getMissingOffers(): ArrayList<OfferItem> {
		// The cast only holds while filterNot returns an ArrayList at runtime; changing the chain
		// to another collection type would fail here with ClassCastException. Offers are
		// deduplicated by uuid first, so the same offer listed twice counts once.
		return receiptUploadConfig.offers.distinctBy {
			it.uuid
		}.filterNot { offer ->
			receiptData.receipts.any { item ->
				offer.uuid in item.offerUuids
			}
		} as ArrayList<OfferItem>
	}

	fun trackAnalyticEvent(analyticEvent: ReceiptsAnalyticsEvent) {
		// This snapshot of the current state is read before any event is tracked.
		val value = store.state.value
		with(analyticsTracker.client) {
			when (analyticEvent) {
				is ReceiptsAnalyticsEvent.ScreenViewed -> {
					trackScreenViewed(ScreenViewedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.BackClicked -> {
					trackBackClicked(BackClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.ContinueClicked -> {
					trackContinueClicked(ContinueClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.CloseClicked -> {
					trackCloseClicked(CloseClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.HelpClicked -> {
					trackHelpClicked(HelpClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.AddReceiptClicked -> {
					trackAddReceiptClicked(AddReceiptClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.RetakeClicked -> {
					trackRetakeClicked(RetakeClickedEvent(analyticEvent.offerId))
				}
				is ReceiptsAnalyticsEvent.ReceiptCaptured -> {
					trackReceiptCaptured(
						ReceiptCapturedEvent(
							analyticEvent.value,
							analyticEvent.offerId,
							analyticEvent.detail,
							analyticEvent.label
						)
					)
				}
				is ReceiptsAnalyticsEvent.UploadStarted -> {
					trackUploadStarted(
						UploadStartedEvent(
							analyticEvent.receiptCount,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.UploadSucceeded -> {
					trackUploadSucceeded(
						UploadSucceededEvent(
							analyticEvent.receiptCount,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.UploadFailed -> {
					trackUploadFailed(
						UploadFailedEvent(
							analyticEvent.receiptCount,
							analyticEvent.errorType,
							analyticEvent.errorMessage,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.OfferDetailsShown -> {
					trackOfferDetailsShown(
						OfferDetailsShownEvent(
							analyticEvent.offerId,
							analyticEvent.detail,
							analyticEvent.extra,
							analyticEvent.label
						)
					)
				}
				is ReceiptsAnalyticsEvent.MissingReceiptShown -> {
					trackMissingReceiptShown(
						MissingReceiptShownEvent(
							analyticEvent.label,
							analyticEvent.offerId
						)
					)
				}
				is ReceiptsAnalyticsEvent.MissingReceiptDismissed -> {
					trackMissingReceiptDismissed(
						MissingReceiptDismissedEvent(
							analyticEvent.label,
							analyticEvent.offerId
						)
					)
				}
			}
		}
	}

	private suspend fun uploadReceipt(mviActionHandler: MviViewModel.MviActionHandler<ReceiptAction>): ReceiptAction {
		trackAnalyticEvent(
			ReceiptsAnalyticsEvent.UploadStarted(
				receiptData.primaryOffer().id,
				receiptData.receiptCount().toLong()
			)
		)

		// The listener gets both the action handler and this view model, so it can push progress
		// while the use case runs.
		val handler = UploadProgressListener(mviActionHandler, this)

		val result = runAsync(
			uploadReceiptUseCase,
			UploadReceiptUseCase.Params(receiptData, handler),
			scope,
			ioContext
		).await()

		// Both branches report the receipt count and primary offer as they are after the upload,
		// since receiptData is shared with the use case.
		return when (result) {
			is UseCaseResult.Failure -> {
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

				// This cast assumes that a successful upload always returns a String id; any other
				// type throws here.
				val receiptId = result.data as String
				// With no receipts or no offer id, storeId falls back to the empty string.
				val storeId = receiptData.receipts.firstOrNull()?.offer?.id.orEmpty()

				fireEvent(ReceiptEvent.ToggleItemAction(receiptId, storeId))

				// On success, progress is set to 100 with current and total both equal to the
				// receipt count, and isUploading is cleared.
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
