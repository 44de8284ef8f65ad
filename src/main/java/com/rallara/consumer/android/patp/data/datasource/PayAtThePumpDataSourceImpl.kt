/*
 * Puts PayAtThePumpDataSource on top of PatpApiClient. Each operation runs its blocking client
 * call inside tryRequest, which comes from BaseDataSourceRemote. That base class is built from the
 * network check, the app context and the IO dispatcher. Mapper extensions (toModel, toRequest)
 * turn API responses into domain models. Polling is the only operation that builds its model
 * inline.
 */
package com.rallara.consumer.android.patp.data.datasource

import android.content.Context
import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.patp.data.mapper.toModel
import com.rallara.consumer.android.patp.data.mapper.toRequest
import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.model.PumpReserve
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload
import kotlinx.coroutines.CoroutineDispatcher

class PayAtThePumpDataSourceImpl(
    private val patpApiClient: PatpApiClient,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher
) : BaseDataSourceRemote(isNetworkAvailableBlock, appContext, ioDispatcher),
    PayAtThePumpDataSource {

    override suspend fun fetchPumpOptions(offerUuid: String): PatpPumpDetails {
        return tryRequest {
            // Despite its name, request holds the site-details response, and toRequest maps it to
            // PatpPumpDetails.
            val request = patpApiClient.fetchPumps(offerUuid)
            request.toRequest()
        }
    }

    override suspend fun fetchReceipt(offerUuid: String): PatpReceiptData {
        return tryRequest {
            val response = patpApiClient.fetchReceiptData(offerUuid)
            response.toModel()
        }
    }

    override suspend fun reservePump(payload: PumpReservePayload): PumpReserve {
        return tryRequest {
            // The payload becomes the request body, while pumpId and offerUuid travel separately
            // as path values.
            val request = payload.toRequest()
            val response = patpApiClient.patpUserUserUuidOfferOfferUuidPumpPumpIdReservePost(
                pumpId = payload.pumpId,
                offerUuid = payload.offerUuid,
                body = request
            )
            // Here toRequest maps the reserve response into the domain PumpReserve.
            response.toRequest()
        }
    }

    override suspend fun pollingStatus(offerUuid: String): PumpPolling {
        return tryRequest {
            val response = patpApiClient.fetchPumpStatus(offerUuid)
            // A response without transaction details gives STOP_POLLING, with pump id and number
            // left at the model's defaults.
            if (response.transactionDetails == null) {
                PumpPolling(PatpPumpTransactionStatus.STOP_POLLING)
            } else {
                PumpPolling(
                    status = PatpPumpTransactionStatus.fromName(response.transactionDetails.transactionStatus),
                    pumpId = response.transactionDetails.pumpId,
                    pumpNumber = response.transactionDetails.pumpName
                )
            }
        }
    }

    override suspend fun cancelPump(offerUuid: String): PatpPumpCancel {
        return tryRequest {
            // The cancel response is converted to PatpPumpCancel by the mapper package.
            val response = patpApiClient.cancelPump(offerUuid)
            response.toModel()
        }
    }
}
