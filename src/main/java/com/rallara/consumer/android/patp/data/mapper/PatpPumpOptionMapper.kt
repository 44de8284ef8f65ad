/*
 * Converts a site details API response into domain pump details, turning each listed pump into a
 * PatpPumpOption while keeping the site UUID and online flag unchanged.
 */
package com.rallara.consumer.android.patp.data.mapper

import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpPumpOption
import com.rallara.mobile_ui_client.model.PumpiSiteDetailsResponse

/**
 * Maps PumpiSiteDetailsResponse (API response) to PatpPumpDetails (domain model).
 */
fun PumpiSiteDetailsResponse.toRequest(): PatpPumpDetails {
    val siteUuid = siteUuid
    val siteIsOnline = siteIsOnline
    val pumpOption = pumps.map {
        val pumpId = it.pumpId
        // A pump name that is not a whole number becomes 0, so "7" gives 7 while "A" gives 0.
        val fuelGrade = it.pumpName.toIntOrNull() ?: 0
        // The timeout comes from the site-level response, so every pump option gets the same
        // value.
        val timeOut = pumpTimeout.toInt()

        PatpPumpOption(
            id = pumpId,
            number = fuelGrade,
            pumpTimeout = timeOut
        )
    }
    return PatpPumpDetails(siteUuid, siteIsOnline, pumpOption)
}
