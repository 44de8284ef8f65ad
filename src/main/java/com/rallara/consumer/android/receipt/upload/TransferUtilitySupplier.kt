/*
 * Builds S3 TransferUtility instances tied to the app context, the region in Const.AWS_REGION and
 * the shared client configuration. get picks the credential source. With no argument it uses the
 * injected provider; an upload authorization response is instead wrapped so that its temporary
 * access key, secret and session token sign the requests. Every call creates a fresh client and
 * TransferUtility, and nothing is cached.
 */
package com.rallara.consumer.android.receipt.upload

import android.content.Context

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.rallara.consumer.android.utils.Const
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

class TransferUtilitySupplier(
    private val credentialsProvider: AWSCredentialsProvider,
    private val clientConfiguration: ClientConfiguration,
    private val appContext: Context
){
    private fun buildAuthorizedTransferUtility(credentials: AuthorizeUserUploadReceiptResponse): TransferUtility {
        // Serves the temporary session credentials handed out by the upload authorization
        val sessionProvider = with(credentials) {
            object : AWSCredentialsProvider {
                /**
                 * Returns a new BasicSessionCredentials on each call, always built from the same
                 * three response values.
                 */
                override fun getCredentials(): AWSCredentials =
                    BasicSessionCredentials(
                        accessKeyId,
                        secretAccessKey,
                        sessionToken
                    )

                /**
                 * No-op: the values are fixed, so newer credentials need another get call with a
                 * fresh response.
                 */
                override fun refresh() {}
            }
        }
        return TransferUtility.builder().s3Client(
            AmazonS3Client(
                sessionProvider,
                Region.getRegion(Const.AWS_REGION),
                clientConfiguration
            )
        ).context(appContext).build()
    }

    private fun buildTransferUtility(): TransferUtility =
        TransferUtility.builder()
            .s3Client(
                AmazonS3Client(
                    credentialsProvider,
                    Region.getRegion(Const.AWS_REGION), clientConfiguration
                )
            )
            .context(appContext)
            .build()

    fun get(credentials: AuthorizeUserUploadReceiptResponse? = null) = if (credentials == null) buildTransferUtility() else buildAuthorizedTransferUtility(credentials)
}
