/*
 * Implements the receipt-upload client by forwarding each call to the client that
 * MobileUIClientSupplier returns, which is requested anew on every call. Each call is wrapped in
 * ApiClientUtils.execute with a label naming the operation. The upload path adds its own logging
 * and null check, while the authorization path returns whatever the client returns.
 */
package com.rallara.consumer.android.data.source.receipt.upload

import com.rallara.consumer.android.auth.AuthErrorType
import com.rallara.consumer.android.auth.AuthException
import com.rallara.consumer.android.utils.ApiClientUtils
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse
import com.rallara.mobile_ui_client.model.UploadReceiptImageRequest
import com.rallara.mobile_ui_client.model.UploadReceiptImageResponse
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import timber.log.Timber

class ReceiptUploadApiClientImpl(
    private val mobileUIClientSupplier: MobileUIClientSupplier
) : ReceiptUploadApiClient {

    private val apiClientUtils = ApiClientUtils()

    override fun userUserIdOffersReceiptPost(
        userId: String,
        body: UploadReceiptImageRequest
    ): UploadReceiptImageResponse {
        return apiClientUtils.execute(
            {
                mobileUIClientSupplier.get().userUserIdOffersReceiptPost(userId, body)
                    ?.also {
                        Timber.d("Receipt upload finished successfully")
                    }
                    ?: run {
                        Timber.e("Receipt upload finished with NULL response")
                        throw AuthException(AuthErrorType.NULL_RESPONSE)
                    }
            },
            "Receipt upload"
        )
    }

    override fun authorizeReceiptUpload(userId: String): AuthorizeUserUploadReceiptResponse {
        return apiClientUtils.execute(
            {
                mobileUIClientSupplier.get().authorizeReceiptUpload(userId)
            },
            "Receipt upload authorization"
        )
    }
}
