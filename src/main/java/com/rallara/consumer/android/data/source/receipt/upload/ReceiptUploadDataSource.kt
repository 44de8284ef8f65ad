/*
 * Acts as the remote receipt data source, sending both authorization and upload to
 * ReceiptUploadApiClient under the user UUID read from PrefsManager. An upload takes the offer
 * UUID of the receipt's first type and looks up that offer in the upload config to get its
 * coordinates. It then checks whether the user is on site and posts a request built by
 * ReceiptUploadMapper.
 */
package com.rallara.consumer.android.data.source.receipt.upload

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.utils.getOfferAttributesBy
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

class ReceiptUploadDataSource(
    private val apiClient: ReceiptUploadApiClient,
    private val mapper: ReceiptUploadMapper,
    private val prefsManager: PrefsManager
) : ReceiptDataSource {

    /**
     * Falls back to an empty string when PrefsManager has no UUID, so both API calls still get a
     * non-null path value.
     */
    private fun getUserUuidInner(): String {
        return prefsManager.getUserUuid() ?: ""
    }

    override fun authorize(): AuthorizeUserUploadReceiptResponse {
        return apiClient.authorizeReceiptUpload(getUserUuidInner())
    }

    override fun upload(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        isUnabandon: Boolean,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener
    ) {
        (receipt.types.takeIf { it.isNotEmpty() }?.let {
            // Only the first entry of types is used. An empty list, a null first entry or a null
            // offerUuid all end in the IndexOutOfBoundsException below. Inside apply, this is that
            // offer UUID.
            it[0]?.offerUuid
        } ?: throw IndexOutOfBoundsException("Receipt types list is empty")).apply {
            // The user location is read from the app-wide location service at upload time and sent
            // with the request.
            val userLocation = App.getInstance().locationServiceUtils.userLocation
            val offer = receiptUploadConfig.getOfferAttributesBy(this)
            val offerLocation = offer.locationCoordinates
            // The user counts as on site within 150 m of the offer's location
            val atSite = Utils.checkUserAtLocation(offerLocation.latitude, offerLocation.longitude, 150.0)
            apiClient.userUserIdOffersReceiptPost(
                getUserUuidInner(),
                mapper.toRequest(
                    offerUuid = this,
                    userLocation = userLocation,
                    atSite = atSite
                )
            )
        }
    }
}
