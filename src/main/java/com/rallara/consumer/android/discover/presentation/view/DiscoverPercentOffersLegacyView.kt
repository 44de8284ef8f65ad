/*
 * Renders percent offers as a vertical stack with one inflated row per offer, building the rows
 * again on each bind call.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.rallara.consumer.android.databinding.ItemDiscoverPercentOfferBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPercentOffersUIModel

class DiscoverPercentOffersLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DiscoverPercentOffersView(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    override fun bind(uiModel: DiscoverOfferDetailsPercentOffersUIModel) {
        // Clearing first makes a repeated bind replace the rows instead of appending to them; an
        // empty offers list leaves the view empty.
        removeAllViews()
        uiModel.offers.forEach { item ->
            val itemBinding = ItemDiscoverPercentOfferBinding.inflate(LayoutInflater.from(context))
            itemBinding.discoverPercentOffersTitleTv.text = item.titleText
            itemBinding.discoverOfferPercentOfferDetailsTv.text = item.discountText
            // The terms line is hidden only when termsText is null, so an empty string still shows
            // an empty line.
            itemBinding.discoverOfferPercentOfferTermsTv.isVisible = item.termsText != null
            itemBinding.discoverOfferPercentOfferTermsTv.text = item.termsText
            addView(itemBinding.root)
        }
    }
}
