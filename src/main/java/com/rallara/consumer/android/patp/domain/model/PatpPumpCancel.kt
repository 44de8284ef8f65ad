/*
 * Wraps the status of a pump cancel request in one field.
 */
package com.rallara.consumer.android.patp.domain.model

data class PatpPumpCancel(
    val status: PumpCancelStatus
)
