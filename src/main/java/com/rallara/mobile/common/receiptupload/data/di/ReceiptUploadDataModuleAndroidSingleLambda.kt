/*
 * Builds the ReceiptUploadS3Api singleton from a Context, a CashoutMapper, a tuned S3 client
 * configuration and the configured region.
 */
package com.rallara.mobile.common.receiptupload.data.di

import android.content.Context

import com.amazonaws.ClientConfiguration
import com.rallara.mobile.common.receiptupload.data.api.ReceiptUploadS3Api

import config.ReceiptUploadS3Config

import ix.CashoutMapper

import org.koin.core.scope.Scope

import parameter.ParametersHolder

internal object ReceiptUploadDataModuleAndroidSingleLambda : Function2<Scope, ParametersHolder, Any> {

    override operator fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        return ReceiptUploadS3Api(
            factory.b(null, Context::class, null),
            ClientConfiguration().apply {
                // This allows up to 5 retries per failed request; the timeouts are in
                // milliseconds, so 60 s to connect and 4 min waiting for data.
                maxErrorRetry = 5
                connectionTimeout = 60000
                socketTimeout = 240000
            },
            factory.b(null, CashoutMapper::class, null),
            ReceiptUploadS3Config.region
        )
    }
}
