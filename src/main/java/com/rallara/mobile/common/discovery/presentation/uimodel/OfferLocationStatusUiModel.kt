package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable
import mm0.CtaTextDesc
import mm0.StatusCtaTextDesc
import mm0.toCtaTextDesc
import com.rallara.mobile.common.design.resources.CcpaStrings

/**
 * Every state carries the text to show as its status, so callers can read statusText without
 * matching on the subtype.
 */
sealed class OfferLocationStatusUiModel(val statusText: CtaTextDesc) : Serializable {

    data class UserAtSite(val hereText: CtaTextDesc = CcpaStrings.here.toCtaTextDesc()) : OfferLocationStatusUiModel(hereText)

    data class Closed(
        val distanceString: String?,
        val opensAt: String?,
        val closedText: StatusCtaTextDesc,
    ) : OfferLocationStatusUiModel(closedText)

    data class Open(val distanceString: String?, val openText: StatusCtaTextDesc) : OfferLocationStatusUiModel(openText)
}
