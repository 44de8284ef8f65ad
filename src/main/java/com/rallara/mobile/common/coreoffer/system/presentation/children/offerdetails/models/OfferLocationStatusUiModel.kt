/*
 * Models an offer location's status as subclasses that each pass their own text up as the shared
 * statusText, so callers can read one field whatever the state.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.models

import java.io.Serializable

import mm0.CtaTextDesc
import mm0.GetStaticMapInfoUseCase

import or0.Serializable2

import com.rallara.mobile.common.design.resources.CcpaStrings

@Serializable2
abstract class OfferLocationStatusUiModel(
    val statusText: CtaTextDesc
): Serializable {

    data class Open(val distanceString: String?, val openText: CtaTextDesc): OfferLocationStatusUiModel(openText)
    /**
     * Both distanceString and opensAt are nullable, so either may be absent.
     */
    data class Closed(val distanceString: String?, val opensAt: String?, val closedText: CtaTextDesc): OfferLocationStatusUiModel(closedText)
    /**
     * Builds its default text from the here label, so it can be created without arguments.
     */
    data class UserAtSite(val hereText: CtaTextDesc = GetStaticMapInfoUseCase.toTextDesc(CcpaStrings.hereLabel)): OfferLocationStatusUiModel(hereText)
}
