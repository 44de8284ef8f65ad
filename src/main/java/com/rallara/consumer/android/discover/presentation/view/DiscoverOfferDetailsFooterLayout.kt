/*
 * Sets the shared contract for offer-details footer variants built on ConstraintLayout. bindData
 * fills a footer from a redemption model and hands CTA taps back as an OfferRedemptionCtaType.
 * updateTimer refreshes the timer, and clear resets the footer. isDigitalPayCtaShown defaults to
 * false, and only variants that show that CTA need to override it.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType

/**
 * Base class for the offer details redemption info UI.
 * Each subclass handles its own cta related logic.
 */
abstract class DiscoverOfferDetailsFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable, so callers must handle a footer that has no primary CTA text.
     */
    abstract fun getPrimaryCtaText(): String?

    abstract fun bindData(
        uiModel: DiscoverOfferDetailsRedemptionUIModel,
        ctaOnClick: (OfferRedemptionCtaType) -> Unit
    )

    abstract fun clear()

    abstract fun updateTimer(model: DiscoverBaseTimerUiModel)

    open fun isDigitalPayCtaShown(): Boolean = false
}
