/*
 * Drives the receipts screen as an MVI view model. processIntent turns intents into actions sent
 * to an emitter, and reduce folds each action into a new ReceiptsViewState, whose first title and
 * description come from the first primary offer in the upload config. Thumbnail loading and
 * uploading run on the injected I/O context inside the view model scope. The mutable entry list in
 * receiptData is shared by the offer lookups, the item list and the upload. Navigation outcomes
 * leave through fireEvent, and analytics go to the tracker's event sink.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel

import c90.DefaultFileHelper
import c90.FileHelper
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.transactreceipt.presentation.receipts.uimodel.MissingReceiptType
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.logging.Logger
import el0.AddReceiptTappedEvent
import el0.MissingReceiptConfirmedEvent
import el0.MissingReceiptDialogShownEvent
import el0.MissingReceiptDismissedEvent
import el0.OfferTappedEvent
import el0.OfferViewedEvent
import el0.ReceiptAddedEvent
import el0.ReceiptPreviewedEvent
import el0.ReceiptRemovedEvent
import el0.TutorialViewedEvent
import el0.UploadFailedEvent
import el0.UploadStartedEvent
import el0.UploadSucceededEvent
import el0.UploadTappedEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import ki0.ReceiptDialogUiModel
import ki0.ReceiptItem
import ki0.UploadInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import lh0.ReceiptData
import lh0.ReceiptEntry
import lh0.ReceiptItemHelper
import li0.ReceiptsViewState
import li0.UploadProgressListener
import pq0.b
import x2.a3_2

class ReceiptsViewModel constructor(
  componentContext: pc.b_2,
  private val receiptUploadConfig: ReceiptUploadConfig,
  private val receiptData: ReceiptData,
  ioContext: kotlinx.coroutines.b_2,
  private val uploadReceiptUseCase: UploadReceiptUseCase,
  private val analyticsTracker: AnalyticsTracker
) : MviViewModel<ReceiptsViewState, CameraIntent, CameraAction>(
  ReceiptsViewState(
    title = receiptUploadConfig.offers.firstOrNull { it.isPrimary }?.title ?: "",
    description = receiptUploadConfig.offers.firstOrNull { it.isPrimary }?.subtitle ?: ""
  ),
  componentContext
) {

  // Kept so the Load coroutine and the use case runner in uploadReceipt can both switch to the
  // injected context.
  private val ioContext: CoroutineContext = ioContext

  // Set to DefaultFileHelper rather than injected, so getThumbnailImage reads images through it.
  private val fileHelper: FileHelper = DefaultFileHelper

  init {
    try {
      // Load is dispatched at construction, so the item list starts filling as soon as the view
      // model exists.
      onIntent(CameraIntent.Load(receiptData.entries))
    } catch (err: NoSuchElementException) {
      // A NoSuchElementException is logged and followed by Retry, which only emits Loading:
      // loading becomes true and progress is reset to 0.
      Logger.error("Unable to load receipt title and description", err)
      onIntent(CameraIntent.Retry)
    }
  }

  // Loads the image at the entry's first path. An empty imagePaths list makes first() throw; that
  // lands in the Throwable branch, so the item gets a null thumbnail instead of failing the whole
  // Load.
  private suspend fun getThumbnailImage(entry: ReceiptEntry): a3_2? {
    return try {
      fileHelper.loadImage(entry.imagePaths.first())
    } catch (error: CancellationException) {
      // Rethrown so that cancelling the Load coroutine stops the mapping rather than being logged
      // as a thumbnail failure and returning null.
      throw error
    } catch (error: Throwable) {
      Logger.error("Thumbnail load error", error)
      null
    }
  }

  override fun reduce(state: ReceiptsViewState, action: CameraAction): ReceiptsViewState {
    // Loaded recomputes hasOffers and missingType from distinctOffers(), which reads receiptData
    // at reduce time. An OfferSelected removal is therefore reflected once its reload reaches this
    // branch.
    return when (action) {
      is CameraAction.Loaded -> state.copy(
        isLoadingItems = false,
        empty = action.items.isEmpty(),
        items = action.items.b(),
        hasOffers = distinctOffers().isNotEmpty(),
        missingType = when (distinctOffers().firstOrNull()?.category) {
          // Only the first offer that has no receipt yet decides the type. GAS and
          // CONVENIENCE_STORE map across; any other category, or no such offer, gives null.
          OfferCategory.GAS -> MissingReceiptType.GAS
          OfferCategory.CONVENIENCE_STORE -> MissingReceiptType.CONVENIENCE_STORE
          else -> null
        }
      )
      is CameraAction.Loading -> state.copy(loading = true, progress = 0)
      is CameraAction.Progress -> state.copy(
        progress = action.progress,
        step = action.step,
        total = action.total,
        max = action.max,
        upload = null
      )
      is CameraAction.Error -> state.copy(error = ReceiptDialogUiModel(action.item))
      // Clears the receipt dialog. Tutorial and OfferSelected emit this to close it.
      CameraAction.NoOp -> state.copy(error = null)
      // Unlike Continue, the flags come from offers() (offers already referenced by receipts). For
      // example, entries pointing only at a GAS offer give hasGas true and hasConvenienceStore
      // false.
      CameraAction.ShowOffers -> {
        val hasGas = offers().any { it.category == OfferCategory.GAS }
        val hasConvenienceStore = offers().any { it.category == OfferCategory.CONVENIENCE_STORE }
        state.copy(upload = UploadInfo(state.title, hasGas, hasConvenienceStore))
      }
      // Clearing upload hides the sheet built by ShowOffers.
      CameraAction.Dismiss -> state.copy(upload = null)
      is CameraAction.Toggle -> state.copy(showOnboarding = action.show)
    }
  }

  override suspend fun processIntent(emitter: MviViewModel.ActionHandler<CameraAction>, intent: CameraIntent) {
    when (intent) {
      is CameraIntent.Load -> {
        // Launched rather than awaited, so processIntent returns before Loaded is emitted and
        // thumbnails load on the I/O context.
        scope.launch(ioContext) {
          val uiModel = intent.entries
            .map { entry ->
              val thumbnail = getThumbnailImage(entry)
              val offer = entry.offerInfo
              // The title falls back to the regular title when the alternate one is null. The
              // description is picked by showAlternateText alone, with no fallback.
              val title = offer.alternateTitle.takeIf { entry.showAlternateText } ?: offer.title
              val description = if (entry.showAlternateText) offer.alternateDescription else offer.description
              ReceiptItem(entry.id, thumbnail, title, description)
            }
          emitter.handle(CameraAction.Loaded(uiModel))
        }
      }
      CameraIntent.Retry -> {
        // Retry emits only Loading and runs no reload.
        emitter.handle(CameraAction.Loading)
      }
      CameraIntent.Continue -> {
        // When some config offer still has no receipt, the offers sheet opens. Otherwise the
        // upload starts at once through Refresh.
        if (distinctOffers().isNotEmpty()) {
          emitter.handle(CameraAction.ShowOffers)
        } else {
          onIntent(CameraIntent.Refresh)
        }
      }
      CameraIntent.Refresh -> {
        // The starting Progress carries progress 0 and the current image count. Its reduction also
        // sets upload to null, closing the offers sheet.
        emitter.handle(
          CameraAction.Progress(
            0, 1, ReceiptItemHelper.imageCount(receiptData), true
          )
        )
        val action = uploadReceipt(emitter)
        // uploadReceipt returns Loading only on failure, so the error event fires before that
        // action is applied.
        if (action is CameraAction.Loading) {
          fireEvent(ReceiptsIntentEvent.UploadError)
        }
        emitter.handle(action)
      }
      is CameraIntent.OfferSelected -> {
        emitter.handle(CameraAction.NoOp)
        val offerUuid = intent.uuid
        // Removes every entry whose id equals the given uuid from the shared list. executeIntent
        // then reruns Load, so items, empty and the offer flags are rebuilt from what remains.
        receiptData.entries.removeAll { it.id == offerUuid }
        executeIntent(emitter, CameraIntent.Load(receiptData.entries))
      }
      is CameraIntent.ReceiptTapped -> {
        // reduce wraps the item in ReceiptDialogUiModel and stores it as error, which opens the
        // receipt dialog.
        emitter.handle(CameraAction.Error(intent.item))
      }
      CameraIntent.Tutorial -> {
        emitter.handle(CameraAction.NoOp)
      }
      CameraIntent.Upload -> {
        // Reads the current state: with no items the flow is cancelled, otherwise onboarding is
        // shown.
        val isEmpty = stateFlow.value.empty
        if (isEmpty) {
          fireEvent(ReceiptsIntentEvent.Cancel)
        } else {
          emitter.handle(CameraAction.Toggle(true))
        }
      }
      CameraIntent.Skip -> {
        fireEvent(ReceiptsIntentEvent.Skip)
      }
      is CameraIntent.Select -> {
        // An unknown uuid does nothing. A match is marked selected; a verified offer ends with
        // Done, otherwise retryCount is reset to 0 before Failed fires.
        val entry = receiptData.entries.firstOrNull { it.id == intent.uuid }
        entry?.let {
          it.isSelected = true
          if (it.offerInfo.isVerified) {
            fireEvent(ReceiptsIntentEvent.Done)
          } else {
            it.retryCount = 0
            fireEvent(ReceiptsIntentEvent.Failed)
          }
        }
      }
      CameraIntent.Dismiss -> {
        emitter.handle(CameraAction.Dismiss)
      }
      CameraIntent.Close -> {
        // Toggle(false) hides the onboarding that Upload showed.
        emitter.handle(CameraAction.Toggle(false))
      }
    }
  }

  // Offers referenced by the receipts that were already captured.
  private fun offers(): ArrayList<ReceiptOffer> {
    // One result per uuid reference, with duplicates kept and unmatched uuids dropped. Two entries
    // both naming uuid A yield A twice, and each uuid resolves to the first config offer that has
    // it.
    return receiptData.entries
      .flatMap { it.offerUuids }
      .mapNotNullTo(ArrayList()) { uuid ->
        receiptUploadConfig.offers.firstOrNull { it.uuid == uuid }
      }
  }

  // Offers, one per uuid, that no captured receipt refers to yet.
  private fun distinctOffers(): ArrayList<ReceiptOffer> {
    // distinctBy keeps the first offer for each uuid. With config offers A, B and a second A, and
    // one entry referencing A, the result is [B].
    return receiptUploadConfig.offers
      .distinctBy { it.uuid }
      .filterTo(ArrayList()) { offer -> receiptData.entries.none { offer.uuid in it.offerUuids } }
  }

  // Public entry point for analytics. Each ReceiptsAnalyticsEvent case is copied field by field
  // into its matching event object and passed to the matching sink method.
  fun trackAnalyticEvent(analyticEvent: ReceiptsAnalyticsEvent) {
    analyticsTracker.eventSink.run {
      when (analyticEvent) {
        is ReceiptsAnalyticsEvent.OfferTapped -> trackOfferTapped(
          OfferTappedEvent(analyticEvent.offerUuid)
        )

        is ReceiptsAnalyticsEvent.OfferViewed -> trackOfferViewed(
          OfferViewedEvent(analyticEvent.offerUuid)
        )

        is ReceiptsAnalyticsEvent.ReceiptRemoved -> trackReceiptRemoved(
          ReceiptRemovedEvent(analyticEvent.id)
        )

        is ReceiptsAnalyticsEvent.ReceiptPreviewed -> trackReceiptPreviewed(
          ReceiptPreviewedEvent(analyticEvent.id)
        )

        is ReceiptsAnalyticsEvent.TutorialViewed -> trackTutorialViewed(
          TutorialViewedEvent(analyticEvent.id)
        )

        is ReceiptsAnalyticsEvent.AddReceiptTapped -> trackAddReceiptTapped(
          AddReceiptTappedEvent(analyticEvent.id)
        )

        is ReceiptsAnalyticsEvent.UploadTapped -> trackUploadTapped(
          UploadTappedEvent(analyticEvent.id)
        )

        is ReceiptsAnalyticsEvent.ReceiptAdded -> trackReceiptAdded(
          ReceiptAddedEvent(analyticEvent.size, analyticEvent.id, analyticEvent.type, analyticEvent.source)
        )

        is ReceiptsAnalyticsEvent.UploadStarted -> trackUploadStarted(
          UploadStartedEvent(analyticEvent.imageCount, analyticEvent.receiptId)
        )

        is ReceiptsAnalyticsEvent.UploadSucceeded -> trackUploadSucceeded(
          UploadSucceededEvent(analyticEvent.imageCount, analyticEvent.receiptId)
        )

        is ReceiptsAnalyticsEvent.UploadFailed -> trackUploadFailed(
          UploadFailedEvent(
            analyticEvent.imageCount,
            analyticEvent.errorType,
            analyticEvent.errorMessage,
            analyticEvent.receiptId
          )
        )

        is ReceiptsAnalyticsEvent.MissingReceiptDialogShown -> trackMissingReceiptDialogShown(
          MissingReceiptDialogShownEvent(
            analyticEvent.id,
            analyticEvent.category,
            analyticEvent.action,
            analyticEvent.title
          )
        )

        is ReceiptsAnalyticsEvent.MissingReceiptConfirmed -> trackMissingReceiptConfirmed(
          MissingReceiptConfirmedEvent(analyticEvent.label, analyticEvent.id)
        )

        is ReceiptsAnalyticsEvent.MissingReceiptDismissed -> trackMissingReceiptDismissed(
          MissingReceiptDismissedEvent(analyticEvent.label, analyticEvent.id)
        )
      }
    }
  }

  private suspend fun uploadReceipt(emitter: MviViewModel.MviEmitter<CameraAction>): CameraAction {
    // The first receipt's id and the image count are taken before the use case runs, for the
    // UploadStarted event.
    val startUuid = ReceiptItemHelper.firstReceipt(receiptData).id
    val startCount = ReceiptItemHelper.imageCount(receiptData)
    trackAnalyticEvent(ReceiptsAnalyticsEvent.UploadStarted(startUuid, startCount))

    // The progress listener gets the emitter and this view model, so progress actions can reach
    // the state while the use case runs on the I/O context.
    return UseCaseRunner.runAsync(
      uploadReceiptUseCase,
      UploadReceiptUseCase.Config(receiptData, UploadProgressListener(emitter, this)),
      scope,
      ioContext
    ).O().run {
      when (this) {
        is UseCaseResult.Failure -> {
          // Id and count are read again after the run rather than reused from the start values.
          val endUuid = ReceiptItemHelper.firstReceipt(receiptData).id
          val endCount = ReceiptItemHelper.imageCount(receiptData)
          trackAnalyticEvent(
            ReceiptsAnalyticsEvent.UploadFailed(
              endUuid,
              endCount,
              error::class.simpleName,
              error.message
            )
          )
          // Loading is the failure marker that the Refresh branch checks to fire UploadError.
          CameraAction.Loading
        }

        is UseCaseResult.Success -> {
          val endUuid = ReceiptItemHelper.firstReceipt(receiptData).id
          val endCount = ReceiptItemHelper.imageCount(receiptData)
          trackAnalyticEvent(ReceiptsAnalyticsEvent.UploadSucceeded(endUuid, endCount))

          // The success payload is cast to String; any other type would throw ClassCastException
          // here.
          val receiptUuid = data as String
          val entry = receiptData.entries.firstOrNull()
          val offer = entry?.offer
          // The offer name comes from the first entry and falls back to an empty string when there
          // is no entry, offer or name.
          val offerName = offer?.name ?: ""

          fireEvent(
            ReceiptsIntentEvent.ReceiptUploaded(
              receiptUuid,
              offerName
            )
          )

          val step = ReceiptItemHelper.imageCount(receiptData)
          val total = ReceiptItemHelper.imageCount(receiptData)
          // step and total are both the image count, so the final Progress reports 100 with every
          // image counted, and passes false where the starting Progress passed true.
          CameraAction.Progress(100, step, total, false)
        }
      }
    }
  }
}
