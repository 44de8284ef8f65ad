/*
 * Contract for a view binding that fills accepted-with-card redemption content. bind takes a
 * callback that receives an OfferRedemptionCtaType. The other members expose the primary CTA text
 * and whether the digital pay CTA is shown, and set the info timer text.
 */
package com.rallara.consumer.android.discover.presentation.view

import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType

interface UnifiedBinding {
    fun getPrimaryCtaText(): String
    fun isDigitalPayCtaShown(): Boolean
    fun bind(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    )
    fun updateInfoTimer(text: String)
}
