/*
 * Builds the API request body for an offer intention from the receipt upload config and the chosen
 * receipt types.
 */
package com.rallara.consumer.android.data.source.intention

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.mobile_ui_client.model.UserOfferIntentionRequest
import com.rallara.mobile_ui_client.model.UserOfferIntentionRequestReceiptsItem

class IntentionMapper {

    fun toRequest(
        offerUuid: String,
        receiptUploadConfig: ReceiptUploadConfigModel,
        receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>
    ): UserOfferIntentionRequest {

        val receipts = mutableListOf<UserOfferIntentionRequestReceiptsItem>()
        // Each receipt type becomes one request item, kept in input order, and an empty list
        // yields a request with an empty receipts list.
        receiptTypes.forEach { item ->
            receipts.add(UserOfferIntentionRequestReceiptsItem().apply {
                transactionUuid = item.transactionUuid
                // The redemption type comes from getOfferCategory, which takes the item together
                // with the whole upload config.
                redemptionType = item.getOfferCategory(receiptUploadConfig)
                linkedId = 1
            })
        }

        return UserOfferIntentionRequest().apply {
            this.offerUuid = offerUuid
            this.receipts = receipts
        }

    }

}
