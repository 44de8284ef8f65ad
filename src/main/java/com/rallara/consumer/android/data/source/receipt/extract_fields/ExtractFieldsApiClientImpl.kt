/*
 * Implements the extraction endpoint by taking a client from the supplier and running the request
 * inside ApiClientUtils.execute under the label "Extract fields". A null response becomes an
 * AuthException of type NULL_RESPONSE, which lets this override narrow the interface's nullable
 * return type to a non-null one.
 */
package com.rallara.consumer.android.data.source.receipt.extract_fields

import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.utils.ApiClientUtils
import com.rallara.mobile_ui_client.model.ExtractFieldsRequest
import com.rallara.mobile_ui_client.model.ExtractFieldsResponse
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import timber.log.Timber

class ExtractFieldsApiClientImpl(private val apiClientSupplier: MobileUIClientSupplier) :
    ExtractFieldsApiClient {

    private val apiClientUtils = ApiClientUtils()

    override fun userUserIdOffersReceiptExtractFieldsPost(
        userId: String,
        body: ExtractFieldsRequest
    ): ExtractFieldsResponse {
        return apiClientUtils.execute(
            {
                // The supplier is asked for a client inside the lambda, so every request uses
                // whatever client it returns at that moment.
                apiClientSupplier.get().userUserIdOffersReceiptExtractFieldsPost(userId, body)?.apply {
                    Timber.d("Extract fields finished successfully")
                } ?: throw AuthException(AuthErrorType.NULL_RESPONSE).apply {
                    Timber.e("Extract fields finished with NULL response")
                }

            }, "Extract fields"
        )
    }


}
