package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

/** A server text with its translation key. */
data class LocalizedText(val key: String, val text: String) : Serializable

/** A picture of a list banner. */
data class BannerImage(val url: String) : Serializable

/** A partner's logo on a carousel. */
data class PartnerImage(val url: String) : Serializable

/** A button of a billboard: its label and the action it opens. */
data class ButtonModel(val text: LocalizedText?, val action: String?) : Serializable

/** The analytics properties an offer item reports with its events. */
data class AnalyticsProperties(val values: Map<String, String>) : Serializable
