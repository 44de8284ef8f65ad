/*
 * Describes whether a site is online and which pumps it offers.
 */
package com.rallara.consumer.android.patp.domain.model

data class PatpPumpDetails(
    val siteUuid: String,
    val siteIsOnline: Boolean,
    val pumps: List<PatpPumpOption>
)
