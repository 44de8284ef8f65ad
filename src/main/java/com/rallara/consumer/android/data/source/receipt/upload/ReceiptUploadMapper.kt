/*
 * Builds the upload request for one offer from the offer UUID, the user location converted by
 * UserLocationRemoteMapper, the on-site flag and a creation time taken when the method runs.
 */
package com.rallara.consumer.android.data.source.receipt.upload

import com.rallara.consumer.android.data.source.DateMapper
import com.rallara.consumer.android.data.source.UserLocationRemoteMapper
import com.rallara.consumer.android.model.UserLocation
import com.rallara.mobile_ui_client.model.UploadReceiptImageRequest
import java.util.Date

class ReceiptUploadMapper{
    private val dateMapper = DateMapper()
    private val userLocationMapper = UserLocationRemoteMapper()

    fun toRequest(offerUuid: String, userLocation: UserLocation, atSite: Boolean): UploadReceiptImageRequest {
        return UploadReceiptImageRequest().also {
            it.offerUuid = offerUuid
            it.base64ReceiptImage = null
            it.contentType = "image/jpg"
            it.userLocation = userLocationMapper.toRemote(userLocation)
            // Date() is the current time; DateMapper converts it, and the result is narrowed to
            // Int for the epoch-seconds field.
            it.createdAtEpochSeconds = dateMapper.fromDate(Date()).toInt()
            it.atSite = atSite
        }
    }
}
