/*
 * Common base type for the tutorial views, so callers can bind either variant through one type.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsCashBackTutorialUIModel

/**
 * Base view for the Cash Back Tutorial
 */
abstract class DiscoverCashBackTutorialView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Fills the view from the model, with isExpanded giving the requested expanded state.
     */
    abstract fun bind(uiModel: DiscoverOfferDetailsCashBackTutorialUIModel, isExpanded: Boolean)
}
