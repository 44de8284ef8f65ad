/*
 * Abstract ConstraintLayout base for site-hours views. Subclasses build their own layout and
 * supply bind, which fills the view from a DiscoverOfferDetailsSiteHoursUIModel.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteHoursUIModel

abstract class DiscoverSiteHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    abstract fun bind(uiModel: DiscoverOfferDetailsSiteHoursUIModel)
}
