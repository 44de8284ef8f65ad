/*
 * Describes the field-extraction endpoint as an API Gateway client operation: a POST whose userId
 * path segment is filled from the annotated parameter, with a nullable response.
 */
package com.rallara.consumer.android.data.source.receipt.extract_fields

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.rallara.mobile_ui_client.model.ExtractFieldsRequest
import com.rallara.mobile_ui_client.model.ExtractFieldsResponse

interface ExtractFieldsApiClient {

    @Operation(
        path = "/user/{userId}/offers/receipt/extract_fields",
        method = "POST"
    )
    /**
     * The body is sent as the request payload, and a null return signals an absent response.
     */
    fun userUserIdOffersReceiptExtractFieldsPost(@Parameter(name = "userId", location = "path") userId: String, body: ExtractFieldsRequest): ExtractFieldsResponse?
}
