/*
 * Decides which receipt types in an upload config already have receipts, which receipt or type the
 * no-attachments flow handles next, and where a part falls among all parts. It also reads a
 * receipt's title and description and checks several flags. Attached and unattached types are
 * split by the set of type UUIDs collected from the receipts, and several public methods build on
 * that set. Part filtering keeps the parts whose image files pass a check, deletes the files of
 * the rest, and re-indexes the survivors from zero. The only state is one FileUtils instance, used
 * both to delete files and to build File objects for checks.
 */
package com.rallara.consumer.android.receipt.utils

import com.bumptech.glide.Glide

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.compare.ReceiptModelComparator
import com.rallara.consumer.android.receipt.compare.ReceiptPartModelComparator
import com.rallara.consumer.android.receipt.compare.ReceiptUploadConfigReceiptMetadataComparator
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.FileUtils
import java.util.concurrent.ExecutionException

class ReceiptUtils {

    /**
     * Used both to delete part images and to build File objects for the image check.
     */
    private val fileUtils = FileUtils()

    /**
     * Union of type UUIDs over every receipt; as a set, a type listed by several receipts counts
     * once, and an empty list gives an empty set.
     */
    fun getReceiptTypeUuidsWithAttachedReceipts(receipts: List<ReceiptModel>): Set<String> {
        val receiptTypeUuids = mutableSetOf<String>()

        receipts.forEach { receipt ->
            receiptTypeUuids.addAll(elements = getReceiptTypeUuidsForReceipt(receipt = receipt))
        }
        return receiptTypeUuids
    }

    fun getReceiptTypesWithAttachedReceipts(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipts: List<ReceiptModel>,
    ): List<ReceiptUploadConfigReceiptMetadataModel> {
        val receiptTypeUuids = getReceiptTypeUuidsWithAttachedReceipts(receipts = receipts)
        // Keeps config order; a type counts as attached when any receipt lists its UUID, whether
        // or not that receipt has parts.
        return receiptUploadConfig.receiptTypes.filter {
            receiptTypeUuids.contains(element = it.uuid)
        }
    }

    fun getReceiptTypesWithoutAttachedReceipts(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipts: List<ReceiptModel>,
    ): List<ReceiptUploadConfigReceiptMetadataModel> {
        val receiptTypeUuids = getReceiptTypeUuidsWithAttachedReceipts(receipts = receipts)
        // Exact complement of getReceiptTypesWithAttachedReceipts for the same inputs, also in
        // config order.
        return receiptUploadConfig.receiptTypes.filterNot {
            receiptTypeUuids.contains(element = it.uuid)
        }
    }

    /**
     * Unattached types narrowed to those whose checkbox is selected by default.
     */
    fun getMandatoryReceiptTypesWithoutAttachedReceipts(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipts: List<ReceiptModel>,
    ): List<ReceiptUploadConfigReceiptMetadataModel> {
        val receiptTypesWithNotAttachedReceipts = getReceiptTypesWithoutAttachedReceipts(
            receiptUploadConfig = receiptUploadConfig,
            receipts = receipts
        )
        return getMandatoryReceiptTypesWithoutAttachedReceipts(
            receiptTypesWithNotAttachedReceipts = receiptTypesWithNotAttachedReceipts
        )
    }

    private fun getMandatoryReceiptTypesWithoutAttachedReceipts(
        receiptTypesWithNotAttachedReceipts: List<ReceiptUploadConfigReceiptMetadataModel>,
    ): List<ReceiptUploadConfigReceiptMetadataModel> {
        return receiptTypesWithNotAttachedReceipts.filter {
            // Comparing with true means a null flag, if the property allows one, is not selected.
            it.isCheckboxSelectedByDefault == true
        }
    }

    /**
     * Example: the first sorted receipt has sortIndex 2 and the unattached types have 0 and 3, so
     * the result is (null, [type 0]). With no earlier type, it is the first receipt with a new
     * list of its types. With neither receipts nor unattached types, it is null.
     */
    fun findFirstReceiptOrNullWithReceiptTypesForNoAttachmentsFlow(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipts: List<ReceiptModel>,
    ): Pair<ReceiptModel?, List<ReceiptUploadConfigReceiptMetadataModel>>? {
        // Take the first receipt in sorted order
        var previousReceiptOrNull: ReceiptModel? = null
        // The elvis operator keeps the first assignment, so after the loop this holds the head of
        // the sorted list.
        receipts.sortedWith(comparator = ReceiptModelComparator()).forEach { receipt ->
            previousReceiptOrNull = previousReceiptOrNull ?: receipt
        }

        // A receipt type without attachments that sorts before that receipt starts a new receipt
        getReceiptTypesWithoutAttachedReceipts(
            receiptUploadConfig = receiptUploadConfig,
            receipts = receipts
        ).sortedWith(comparator = ReceiptUploadConfigReceiptMetadataComparator()).forEach { receiptType ->
            if (previousReceiptOrNull == null || receiptType.sortIndex < previousReceiptOrNull!!.sortIndex) {
                // Returns on the first qualifying type in comparator order; the test is strict, so
                // a type whose sortIndex equals the receipt's goes to the receipt.
                return Pair(
                    first = null,
                    second = listOf(element = receiptType)
                )
            }
        }

        return if (previousReceiptOrNull != null) {
            Pair(
                first = previousReceiptOrNull!!,
                second = previousReceiptOrNull!!.types.toMutableList()
            )
        } else {
            null
        }
    }

    fun getReceiptOrdinalFromAllReceiptsNoAttachmentsFlow(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipts: List<ReceiptModel>,
        receipt: ReceiptModel,
    ): Int {
        // Counts config types that appear in any receipt; for example, a config of three types
        // with receipts covering two gives 2.
        return getReceiptTypesWithAttachedReceipts(receiptUploadConfig = receiptUploadConfig, receipts = receipts).count()
    }

    fun getReceiptPartOrdinalCountAllReceiptPartsPair(
        receipts: List<ReceiptModel>,
        currentUploadingReceiptIndex: Int,
        currentUploadingReceiptPartIndex: Int,
    ): Pair<Int, Int> {
        // Example: part counts [2, 3, 1] with receipt index 1 and part index 2 give ordinal 2 + 2
        // = 4 and total 6.
        var currentUploadingReceiptPartOrdinal = 0
        var allReceiptPartsTotal = 0

        for (i: Int in receipts.indices) {
            // The ordinal is taken before this receipt's parts are added, so it counts only parts
            // of earlier receipts. If the index matches no receipt, the ordinal stays 0.
            if (i == currentUploadingReceiptIndex) {
                val receiptPartOrdinalCount = allReceiptPartsTotal + currentUploadingReceiptPartIndex
                currentUploadingReceiptPartOrdinal = receiptPartOrdinalCount
            }
            val receipt = receipts[i]
            val allReceiptPartsTotalCount = allReceiptPartsTotal + receipt.parts.size
            allReceiptPartsTotal = allReceiptPartsTotalCount
        }

        return Pair(
            first = currentUploadingReceiptPartOrdinal,
            second = allReceiptPartsTotal,
        )
    }

    /**
     * Takes the sortIndex of the first type under ReceiptUploadConfigReceiptMetadataComparator, so
     * the result depends on that comparator's order.
     */
    fun getReceiptSortIndexFromTypes(receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>): Int {
        val sortedReceiptTypes = receiptTypes.sortedWith(comparator = ReceiptUploadConfigReceiptMetadataComparator())
        return if (sortedReceiptTypes.isEmpty()) {
            throw IndexOutOfBoundsException("Receipt types list is empty")
        } else {
            sortedReceiptTypes[0].sortIndex
        }
    }

    fun getDescriptionOfReceipt(receipt: ReceiptModel): String {
        // Only types[0] is read, so the receipt needs at least one type or the index throws;
        // orEmpty turns a null description into an empty string.
        return if (receipt.types.size > 1) {
            // Multi-type receipts use the combined description when available
            receipt.types[0].descriptionCombined ?: receipt.types[0].description
        } else {
            receipt.types[0].description
        }.orEmpty()
    }

    /**
     * Same choice as getDescriptionOfReceipt, but a missing title stays null.
     */
    fun getTitleOfReceipt(receipt: ReceiptModel): String? {
        return if (receipt.types.size > 1) {
            // Multi-type receipts use the combined title when available
            receipt.types[0].titleCombined ?: receipt.types[0].title
        } else {
            receipt.types[0].title
        }
    }

    fun isReceiptMultipart(receipt: ReceiptModel): Boolean {
        // Every type must support multipart; all() on an empty type list returns true.
        return receipt.types.all { receiptType ->
            receiptType.isMultipartSupported
        }
    }

    fun isReceiptTakenFromCamera(receipt: ReceiptModel): Boolean {
        // One camera part is enough to mark the whole receipt.
        return receipt.parts.any { receiptPart ->
            receiptPart.isTakenFromCamera
        }
    }

    fun isReceiptReviewFlowSupported(receipt: ReceiptModel): Boolean {
        // One supporting type is enough, unlike isReceiptMultipart, which needs all of them.
        return receipt.types.any { receiptType ->
            receiptType.isReviewFlowSupported
        }
    }

    fun isRestaurantItemsPurchasedReceiptType(receiptType: ReceiptUploadConfigReceiptMetadataModel): Boolean {
        // Decided only by sortIndex 1, not by any other field of the type.
        return receiptType.sortIndex == 1
    }

    fun isRestaurantPaymentInfoReceiptType(receiptType: ReceiptUploadConfigReceiptMetadataModel): Boolean {
        // Decided only by sortIndex 0.
        return receiptType.sortIndex == 0
    }

    fun isMultiReceiptTypeConfiguration(receiptUploadConfig: ReceiptUploadConfigModel): Boolean {
        return receiptUploadConfig.receiptTypes.size > 1
    }

    private fun isReceiptAttached(receipt: ReceiptModel): Boolean {
        // A receipt with no parts left counts as not attached.
        return receipt.parts.isNotEmpty()
    }

    private fun getReceiptTypeUuids(receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>): Set<String> {
        val receiptTypeUuids = mutableSetOf<String>()
        receiptTypes.forEach { receiptType ->
            receiptTypeUuids.add(element = receiptType.uuid)
        }
        return receiptTypeUuids
    }

    /**
     * Returns copies and leaves the input unchanged; two parts come out with index 0 and 1 in
     * comparator order, whatever their old indexes were.
     */
    fun getReIndexedReceiptParts(receiptParts: List<ReceiptPartModel>): List<ReceiptPartModel> {
        val sortedAndIndexedReceiptParts = mutableListOf<ReceiptPartModel>()

        receiptParts.sortedWith(comparator = ReceiptPartModelComparator()).forEachIndexed { index, receiptPart ->
            sortedAndIndexedReceiptParts.add(
                element = receiptPart.copy(
                    index = index // Always starts with 0
                )
            )
        }

        return sortedAndIndexedReceiptParts
    }

    private fun getReceiptTypeUuidsForReceipt(receipt: ReceiptModel): Set<String> {
        return getReceiptTypeUuids(receiptTypes = receipt.types)
    }

    fun filterNonEmptyWithValidImageFileReceipts(
        receipts: List<ReceiptModel>,
        skipLoadingImageIntoBitmapToCheckIfValid: Boolean,
    ): List<ReceiptModel> {
        val receiptsWithAttachedFilteredParts = mutableListOf<ReceiptModel>()

        // Each receipt is copied with only its valid parts, and the files of rejected parts are
        // deleted on the way. Receipts left with no parts are dropped.
        receipts.forEach { receipt ->
            val receiptWithAttachedFilteredParts = receipt.copy(
                parts = filterNonEmptyWithValidImageFilesReceiptParts(
                    receipt = receipt,
                    skipLoadingImageIntoBitmapToCheckIfValid = skipLoadingImageIntoBitmapToCheckIfValid
                )
            )
            if (isReceiptAttached(receipt = receiptWithAttachedFilteredParts)) { // Only add if it still has parts
                receiptsWithAttachedFilteredParts.add(element = receiptWithAttachedFilteredParts)
            }
        }

        return receiptsWithAttachedFilteredParts
    }

    fun filterNonEmptyWithValidImageFilesReceiptParts(
        receipt: ReceiptModel,
        skipLoadingImageIntoBitmapToCheckIfValid: Boolean,
    ): List<ReceiptPartModel> {
        // Keep parts whose image file is valid, delete the files of the others
        val filteredReceiptPartsWithValidFiles = mutableListOf<ReceiptPartModel>()
        val receiptPartsToRemoveFiles = mutableListOf<ReceiptPartModel>()

        // Splits the parts into two lists in one pass, so the check, which may decode the image,
        // runs once per part.
        receipt.parts.forEach { receiptPart ->
            if (isReceiptPartImageNonEmptyAndValid(
                    receiptImagePath = receiptPart.imagePath,
                    skipLoadingImageIntoBitmapToCheckIfValid = skipLoadingImageIntoBitmapToCheckIfValid
                )
            ) {
                filteredReceiptPartsWithValidFiles.add(element = receiptPart)
            } else {
                receiptPartsToRemoveFiles.add(element = receiptPart)
            }
        }
        // Deletes the rejected files from disk even though the caller's receipt still refers to
        // those parts.
        removeAllImageFilesFromReceiptParts(receiptParts = receiptPartsToRemoveFiles)

        // Re-index the remaining parts
        return getReIndexedReceiptParts(receiptParts = filteredReceiptPartsWithValidFiles)
    }

    // Image file management
    fun removeAllImageFilesFromReceipts(receipts: List<ReceiptModel>) {
        receipts.forEach { receipt ->
            removeAllImageFilesFromReceipt(receipt = receipt)
        }
    }

    fun removeAllImageFilesFromReceipt(receipt: ReceiptModel) {
        removeAllImageFilesFromReceiptParts(receiptParts = receipt.parts)
    }

    private fun removeAllImageFilesFromReceiptParts(receiptParts: List<ReceiptPartModel>) {
        receiptParts.forEach { receiptPart ->
            removeImageFileFromReceiptPart(receiptPart = receiptPart)
        }
    }

    fun removeImageFileFromReceiptPart(receiptPart: ReceiptPartModel) {
        deleteImageFile(imagePath = receiptPart.imagePath)
    }

    fun deleteImageFile(imagePath: String) {
        fileUtils.deleteFileByPath(path = imagePath)
    }

    private fun isReceiptPartImageNonEmptyAndValid(
        receiptImagePath: String?,
        skipLoadingImageIntoBitmapToCheckIfValid: Boolean,
    ): Boolean {
        // Runs before the skip and debug shortcuts, so a part with no path is rejected in every
        // mode.
        if (receiptImagePath.isNullOrEmpty()) {
            return false
        }

        // Caller asked not to decode the image
        if (skipLoadingImageIntoBitmapToCheckIfValid) {
            return true
        }

        // No image validation in debug/testing builds
        if (Const.IS_DEBUG_AND_TESTING) {
            return true
        }

        // Needs the file to exist and its partition to report usable space above zero; otherwise
        // the elvis operator returns false without calling Glide.
        val receiptImageFile = fileUtils.createFile(path = receiptImagePath).run {
            if (exists() && usableSpace > 0) {
                this
            } else {
                null
            }
        } ?: return false

        // Valid only if the file decodes into a bitmap
        val context = App.getContext()
        // Requests a 500 by 500 target instead of the original size.
        val glideFuture = Glide.with(context).asBitmap()
            .load(receiptImagePath)
            .submit(500, 500)
        // get() blocks the calling thread until Glide finishes loading. A failed load throws: the
        // file is not an image.
        val imageIsValid = try {
            glideFuture.get() != null
        } catch (e: ExecutionException) {
            false
        }

        // Always cleanup!
        Glide.with(context).clear(glideFuture)
        // The result is read before clear, so the cleared bitmap is not used afterwards.
        return imageIsValid
    }
}
