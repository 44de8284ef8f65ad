/*
 * Groups receipts by the offer and transaction that each of their types points to, then merges
 * each group into one receipt for upload. getReceiptForUploadCopies fills a nested
 * offer-to-transaction-to-receipts map, reorders each receipt's types so the current offer's types
 * come first, and merges each transaction's list into one receipt. A receipt with types for
 * several offers or transactions lands in several groups.
 */
package com.rallara.consumer.android.receipt.utils

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel

internal class ReceiptUploadUtils {
    private val receiptUtils = ReceiptUtils()

    /**
     * Shifts each receipt's part indexes by the number of parts in the receipts before it; two
     * receipts with parts 0,1 and 0,1,2 give 0,1,2,3,4.
     */
    private fun concatenateReceiptPartsWithSingleOrderOfIndexes(receipts: List<ReceiptModel>): List<ReceiptPartModel> {
        var maxIndex = 0

        return receipts.fold(emptyList()) { parts, receipt ->
            val partsWithGlobalOrderIndex =
                receipt.parts.map { it.copy(index = it.index + maxIndex) }

            maxIndex += receipt.parts.size
            parts + partsWithGlobalOrderIndex
        }
    }

    private fun mergeReceiptsIntoOneWithConcatenatedPartsAndSingleType(
        transactionUUID: String,
        receipts: List<ReceiptModel>
    ): ReceiptModel? {
        // An empty list gives null, which the caller's mapNotNull drops.
        return receipts.firstOrNull()
            ?.let { targetReceipt ->
                val isMultipart = receipts.size > 1 || receiptUtils.isReceiptMultipart(targetReceipt)

                // Every receipt in the group was filed under this transaction, so the first has a
                // matching type; only that one type is kept in the merged receipt.
                val receiptTypeToThisTransactionUUID = targetReceipt.types.first { it.transactionUuid == transactionUUID }
                    .copy(isMultipartSupported = isMultipart)

                val types = listOf(receiptTypeToThisTransactionUUID)
                val parts = concatenateReceiptPartsWithSingleOrderOfIndexes(receipts)

                ReceiptModel(
                    parts = parts,
                    types = types
                )
            }
    }


    // Map<OfferUuid, Map<TransactionUuid, Receipt}
    private fun populateOfferUuidTransactionUuidReceiptsMapWithAllAttached(
        offerUuidTransactionUuidReceiptsMap: MutableMap<String, MutableMap<String, MutableList<ReceiptModel>>>,
        receipts: List<ReceiptModel>
    ) {
        receipts.forEach { receipt ->
            receipt.types.forEach { blob ->
                val offerUuidBelongingt = blob.offerUuid

                if (!offerUuidTransactionUuidReceiptsMap.containsKey(offerUuidBelongingt)) {
                    offerUuidTransactionUuidReceiptsMap[offerUuidBelongingt] = linkedMapOf()
                }

                val mapForThisOfferUuid: MutableMap<String, MutableList<ReceiptModel>> = offerUuidTransactionUuidReceiptsMap[blob.offerUuid]!!

                if (!mapForThisOfferUuid.containsKey(blob.transactionUuid)) {
                    mapForThisOfferUuid[blob.transactionUuid] = mutableListOf()
                }

                val receiptsForTransaction = mapForThisOfferUuid[blob.transactionUuid]!!

                // Matching by uuid adds a receipt once per transaction even if several of its
                // types share that offer and transaction.
                if (receiptsForTransaction.filter { it.uuid == receipt.uuid }.isEmpty()) {
                    receiptsForTransaction.add(receipt.copy())
                }
            }
        }
    }


    fun getReceiptForUploadCopies(
        receipts: List<ReceiptModel>
    ): List<ReceiptModel> {
        val offerUuidTransactionUuidReceiptsMap: MutableMap<String, MutableMap<String, MutableList<ReceiptModel>>> = linkedMapOf()

        populateOfferUuidTransactionUuidReceiptsMapWithAllAttached(offerUuidTransactionUuidReceiptsMap, receipts)

        // Linked maps keep insertion order, so output follows first appearance of each offer and
        // transaction.
        return offerUuidTransactionUuidReceiptsMap.flatMap { (offerUuid, transactionUuidReceiptsMap) ->
            transactionUuidReceiptsMap.mapNotNull { (transactionUuid, receiptsWithSameTransactionId) ->
                mergeReceiptsIntoOneWithConcatenatedPartsAndSingleType(
                    transactionUuid,
                    receiptsWithSameTransactionId.map { receipt ->
                        receipt.copy(types = receipt.types.sortedBy { it.offerUuid != offerUuid })
                    }
                )
            }
        }
    }
}
