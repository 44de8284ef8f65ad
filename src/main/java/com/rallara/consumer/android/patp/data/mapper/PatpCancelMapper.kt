/*
 * Turns a cancel-transaction API response into a PatpPumpCancel by looking up its status from the
 * response's cancellationStatus name through PumpCancelStatus.fromName.
 */
package com.rallara.consumer.android.patp.data.mapper

import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.model.PumpCancelStatus
import com.rallara.mobile_ui_client.model.PumpiCancelTransactionResponse

fun PumpiCancelTransactionResponse.toModel(): PatpPumpCancel {
    val status = PumpCancelStatus.fromName(cancellationStatus)
    return PatpPumpCancel(status = status)
}
