package com.rallara.mobile.common.discovery.presentation.uimodel

/** The offer of the site the user is at, shown in the at-site sheet of the main screen. */
data class AtSiteUiModel(
    val offerUuid: String?,
    val offerClaimed: Boolean,
    val analyticsProperties: AnalyticsProperties,
) : java.io.Serializable
