/*
 * Defines the receipts screen's MVI contract: intents carry user input in, reduce actions describe
 * each change to ReceiptViewState, and events are one-off signals out. Two helpers feed it:
 * UploadProgressListener turns uploaded and total image counts into Progress actions through an
 * ActionHandler, and FileHelper decodes a receipt's image file into an ImageBitmap.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.rallara.mobile.common.transactreceipt.domain.model.SelectedOffer
import com.rallara.mobile.common.transactreceipt.presentation.receipts.uimodel.MissingReceiptType
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** A receipt of the list: its first image and the texts of its offer ([offerUuid]). */
data class ReceiptItemUiModel(val id: String, val thumbnail: ImageBitmap?, val title: String, val subtitle: String?, val offerUuid: String = "")

/** The offers that have no receipt yet, asked about before the upload. */
data class MissingOffersUiModel(val title: String, val containsGas: Boolean, val containsConvenienceStore: Boolean)

/**
 * Holds the uuid of the offer for the details view; ReceiptViewState keeps it as offerDetailsUrl,
 * where null means none is set.
 */
data class OfferDetailsUiModel(val offerUuid: String)

/**
 * title and buttonTitle have no defaults, so every state is built with them; every other field
 * defaults to an idle screen with no items, no dialog, no error and no upload. uploadProgress is a
 * percentage, while currentReceipt and totalReceipts count images, as Progress fills them.
 */
data class ReceiptViewState(
    val title: String,
    val buttonTitle: String,
    val receiptItems: ImmutableList<ReceiptItemUiModel> = persistentListOf(),
    val showInitialInstructions: Boolean = false,
    val foundMissingReceipts: Boolean = false,
    val missingReceiptType: MissingReceiptType? = null,
    val hasError: Boolean = false,
    val uploadProgress: Int = 0,
    val currentReceipt: Int = 0,
    val totalReceipts: Int = 0,
    val isUploading: Boolean = false,
    val missingOffersDialog: MissingOffersUiModel? = null,
    val offerDetailsUrl: OfferDetailsUiModel? = null,
    val displayMissingReceipts: Boolean = false,
) : MviState

sealed interface ReceiptIntent : MviIntent {
    data class Loaded(val receipts: List<SelectedOffer>) : ReceiptIntent
    data object LoadFailedIntent : ReceiptIntent
    /** Upload: first asks about offers with no receipt. */
    data object ContinueIntent : ReceiptIntent
    /** Upload the receipts. */
    data object UploadIntent : ReceiptIntent
    data class OfferSelectedIntent(val offerUuid: String) : ReceiptIntent
    data class OfferDetailsIntent(val offerUuid: String) : ReceiptIntent
    data object HideOfferDetailsIntent : ReceiptIntent
    data object BackIntent : ReceiptIntent
    data object CloseIntent : ReceiptIntent
    data class EditReceiptIntent(val receiptId: String) : ReceiptIntent
    data object HideMissingOffersIntent : ReceiptIntent
    data object HideConfirmExitIntent : ReceiptIntent
}

sealed interface ReceiptAction : MviReduceAction {
    data class ItemsLoaded(val items: List<ReceiptItemUiModel>) : ReceiptAction
    data object UploadFailed : ReceiptAction
    /**
     * progress is a whole percentage, and current and total are image counts; for 2 of 5 images,
     * UploadProgressListener sends Progress(40, 2, 5, true).
     */
    data class Progress(val progress: Int, val current: Int, val total: Int, val isUploading: Boolean) : ReceiptAction
    data class ShowOffer(val offerUuid: String) : ReceiptAction
    data object HideOffer : ReceiptAction
    data object ShowMissingOffers : ReceiptAction
    data object HideMissingOffers : ReceiptAction
    data class ShowMissing(val isVisible: Boolean) : ReceiptAction
}

sealed interface ReceiptEvent : MviEvent {
    data object UploadFailedAction : ReceiptEvent
    data object BackAction : ReceiptEvent
    data object CloseAction : ReceiptEvent
    data object ReceiptLockedAction : ReceiptEvent
    data object OpenCameraAction : ReceiptEvent
    /** The receipt is uploaded, under [receiptId], for the offer [storeId]. */
    data class ReceiptUploadedAction(val receiptId: String, val storeId: String) : ReceiptEvent
}

/** Hears the upload's progress (images uploaded of all) and shows it. */
class UploadProgressListener(private val handler: MviViewModel.ActionHandler<ReceiptAction>) : (Int, Int) -> Unit {
    /**
     * Integer division rounds the percentage down, so 1 of 3 gives 33 and 3 of 3 gives 100. total
     * must not be zero, since Int division by zero throws ArithmeticException. isUploading is
     * always true here.
     */
    override fun invoke(uploaded: Int, total: Int) =
        handler.handle(ReceiptAction.Progress(uploaded * 100 / total, uploaded, total, true))
}

/** Reads a receipt image from its file. */
interface FileHelper {
    fun loadImage(path: String): ImageBitmap
}

object DefaultFileHelper : FileHelper {
    /**
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
     * requireNotNull turns that into an IllegalArgumentException naming the path, so callers get a
     * bitmap or an exception, never null.
     */
    override fun loadImage(path: String): ImageBitmap =
        requireNotNull(BitmapFactory.decodeFile(path)) { "Not an image: $path" }.asImageBitmap()
}
