/*
 * Models an offer's location status as one of three cases: the user is at the site, it is closed,
 * or it is open. Each case passes its own text up as statusText.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import com.rallara.mobile.common.design.resources.CcpaStrings

sealed class OfferLocationStatusUiModel(val statusText: StringDesc) : Serializable {

    /**
     * Uses the here string from CcpaStrings when no text is given.
     */
    data class UserAtSite(val hereText: StringDesc = CcpaStrings.here.desc()) : OfferLocationStatusUiModel(hereText)

    data class Closed(
        val distanceString: String?,
        val opensAt: String?,
        val closedText: StringDesc,
    ) : OfferLocationStatusUiModel(closedText)

    data class Open(val distanceString: String?, val openText: StringDesc) : OfferLocationStatusUiModel(openText)
}
