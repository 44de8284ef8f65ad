/*
 * Maps the arguments into a request and posts it for the current user, whose uuid is read from the
 * app's preferences.
 */
package com.rallara.consumer.android.data.source.intention

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel

class IntentionRemoteDataSource(
    private val apiClient: IntentionApiClient,
    private val mapper: IntentionMapper = IntentionMapper()
) : IntentionDataSource {

    /**
     * The uuid is read again on every call, and a missing value becomes an empty string that is
     * still sent as the path segment.
     */
    private fun getUserUuidInner() = App.getPrefsManager().getUserUuid().orEmpty()

    override fun intention(
        offerUuid: String,
        receiptUploadConfig: ReceiptUploadConfigModel,
        receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>
    ) {
        apiClient.userUserIdOffersIntentPost(
            getUserUuidInner(),
            mapper.toRequest(offerUuid, receiptUploadConfig, receiptTypes)
        )
    }


}
