/*
 * Wraps the generated mobile UI client's pay-at-the-pump endpoints so callers pass only
 * offer-level values. Each method asks apiSupplier for a client and userUuidSupplier for the user
 * UUID at the moment of the call, not at construction. Both values then go to the generated
 * endpoint, offer UUID first and user UUID second. The calls are blocking and throw whatever the
 * generated client throws. The coroutine-based data source calls them.
 */
package com.rallara.consumer.android.patp.data.datasource

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.PumpiReceiptResponse
import com.rallara.mobile_ui_client.model.PumpiReservePumpRequest
import com.rallara.mobile_ui_client.model.PumpiReservePumpResponse
import com.rallara.mobile_ui_client.model.PumpiSiteDetailsResponse
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class PatpApiClient(
    private val apiSupplier: MobileUIClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
) {

    fun fetchPumps(offerUuid: String): PumpiSiteDetailsResponse =
        apiSupplier.get().patpUserUserUuidOfferOfferUuidSiteDetailsGet(
            offerUuid,
            userUuidSupplier.get(),
        )

    fun fetchReceiptData(offerUuid: String): PumpiReceiptResponse =
        apiSupplier.get().patpUserUserUuidOfferOfferUuidReceiptGet(
            offerUuid,
            userUuidSupplier.get(),
        )

    /**
     * The return type is inferred from the generated status endpoint.
     */
    fun fetchPumpStatus(offerUuid: String) =
        apiSupplier.get().patpUserUserUuidOfferOfferUuidStatusGet(
            offerUuid,
            userUuidSupplier.get(),
        )

    /**
     * The offer UUID is nullable here and is passed through unchecked.
     */
    fun cancelPump(offerUuid: String?) =
        apiSupplier.get().patpUserUserUuidOfferOfferUuidCancelPost(
            offerUuid,
            userUuidSupplier.get(),
        )

    fun patpUserUserUuidOfferOfferUuidPumpPumpIdReservePost(
        pumpId: String?,
        offerUuid: String?,
        body: PumpiReservePumpRequest?,
    ): PumpiReservePumpResponse {
        // The generated method takes offerUuid, userUuid, pumpId and body in that order, which
        // differs from this wrapper's parameter order. Named arguments at the call site keep the
        // two orders apart.
        return apiSupplier.get().patpUserUserUuidOfferOfferUuidPumpPumpIdReservePost(
            offerUuid,
            userUuidSupplier.get(),
            pumpId,
            body
        )
    }
}
