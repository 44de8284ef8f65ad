/*
 * Declares the two receipt-upload endpoints as API Gateway operations. One is a POST that sends a
 * receipt request for a user, and the other is a GET that asks whether that user may upload. The
 * userId argument fills the {userId} path segment, and the request body is passed unannotated.
 */
package com.rallara.consumer.android.data.source.receipt.upload

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse
import com.rallara.mobile_ui_client.model.UploadReceiptImageRequest
import com.rallara.mobile_ui_client.model.UploadReceiptImageResponse

interface ReceiptUploadApiClient {

    @Operation(
        method = "POST",
        path = "/user/{userId}/offers/receipt")
    fun userUserIdOffersReceiptPost(@Parameter(location = "path", name = "userId") userId: String, body: UploadReceiptImageRequest): UploadReceiptImageResponse

    @Operation(
        method = "GET",
        path = "/user/{userId}/offers/receipt/authorize")
    fun authorizeReceiptUpload(@Parameter(location = "path", name = "userId") userId: String): AuthorizeUserUploadReceiptResponse
}
