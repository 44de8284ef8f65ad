/*
 * Fetches an offer's receipt upload config from the discovery client and maps it to the domain
 * model. The request runs through the base class's tryUserRequiredRequest with the user UUID
 * supplier, and the block passed to it makes the client call and does the conversion.
 */
package com.rallara.consumer.android.receipt.data.source.remote

import android.content.Context
import com.rallara.consumer.android.base.datasource.BaseDataSourceRemoteApp
import com.rallara.consumer.android.receipt.data.mappers.toModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.ValueSupplier
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.consumer.android.aws.DiscoverClientSupplier
import timber.log.Timber

class ReceiptUploadConfigRemoteDataSource(
    private val mapiDiscoverOffersClientSupplier: DiscoverClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
    appMonitor: AppMonitor,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher
) : BaseDataSourceRemoteApp(
    appMonitor = appMonitor,
    appContext = appContext,
    ioDispatcher = ioDispatcher
) {

    suspend fun getReceiptUploadConfig(
        offerUuid: String
    ): ReceiptUploadConfigModel {
        Timber.d("GetReceiptUploadConfig - offerUuid: $offerUuid")
        return tryUserRequiredRequest(
            userUuidSupplier,
            {
                // The block's argument is passed to the client as the second parameter, after the
                // offer UUID, and the client is taken from the supplier on every request.
                val receiptUploadConfig = mapiDiscoverOffersClientSupplier.get().usersUserUuidOffersOfferUuidReceiptUploadConfigGet(
                    offerUuid,
                    it
                )
                // Mapping throws here if the response lacks a required field.
                receiptUploadConfig.toModel()
            }
        )
    }
}
