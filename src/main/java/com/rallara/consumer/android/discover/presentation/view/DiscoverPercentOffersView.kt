/*
 * Vertical LinearLayoutCompat base for the legacy and rebrand percent-offer views, letting callers
 * hold either one and fill it through bind.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPercentOffersUIModel

abstract class DiscoverPercentOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    abstract fun bind(uiModel: DiscoverOfferDetailsPercentOffersUIModel)
}
