package com.rallara.mobile.plugin.patp.domain.model

import kotlinx.serialization.Serializable

/** A pump of the site: its id and the number shown on it. */
@Serializable
data class PatpPump(val pumpId: String, val pumpName: String)

/** The site of a pay-at-the-pump offer: whether it takes payments now, and its pumps. */
@Serializable
data class SiteDetails(val siteUuid: String, val siteIsOnline: Boolean, val pumps: List<PatpPump> = emptyList())
