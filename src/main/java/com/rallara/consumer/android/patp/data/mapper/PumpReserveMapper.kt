/*
 * Maps pump reservation data both ways: a reserve response becomes a domain PumpReserve, and a
 * domain payload becomes the API reserve request.
 */
package com.rallara.consumer.android.patp.data.mapper

import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PumpReserve
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload
import com.rallara.mobile_ui_client.model.PumpiReservePumpRequest
import com.rallara.mobile_ui_client.model.PumpiReservePumpResponse

fun PumpiReservePumpResponse.toRequest(): PumpReserve{
    // A missing transactionStatus is passed to fromName as an empty string, not as null.
    return PumpReserve(PatpPumpTransactionStatus.fromName(transactionStatus?:""))
}


/**
 * A default request is created, then its pump ID and payment method UUID are set from the payload.
 */
fun PumpReservePayload.toRequest() = PumpiReservePumpRequest().also {
    it.pumpId = pumpId
    it.paymentMethodUuid = paymentMethodUuid
}
