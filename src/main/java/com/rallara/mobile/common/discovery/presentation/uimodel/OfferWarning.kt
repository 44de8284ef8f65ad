package com.rallara.mobile.common.discovery.presentation.uimodel

/** A warning shown before claiming an offer (business closed, claimed recently). */
data class OfferWarning(
    val dialog: ClaimWarningDialogUiModel,
    val analyticsProperties: AnalyticsProperties,
)
