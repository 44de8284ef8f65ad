/*
 * Renders percent offers as a vertical stack of rebrand-styled rows, showing cashback text and
 * falling back to a cashback maximum for the terms line.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.rallara.consumer.android.databinding.ItemDiscoverPercentOfferRebrandBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPercentOffersUIModel

class DiscoverPercentOffersRebrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DiscoverPercentOffersView(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    override fun bind(uiModel: DiscoverOfferDetailsPercentOffersUIModel) {
        // Rebuilds from scratch so repeated binds do not duplicate rows.
        removeAllViews()
        uiModel.offers.forEach { item ->
            val itemBinding =
                ItemDiscoverPercentOfferRebrandBinding.inflate(LayoutInflater.from(context))
            itemBinding.discoverPercentOffersTitleTv.text = item.titleText
            itemBinding.discoverOfferPercentOfferDetailsTv.text = item.cashbackText
            // The fallback applies only when termsText is null: termsText null and cashbackMaxText
            // "X" shows "X", but termsText "" is kept and the line is then hidden.
            val termsText = item.termsText ?: item.cashbackMaxText
            // Unlike the legacy row, blank text hides the line too.
            itemBinding.discoverOfferPercentOfferTermsTv.isVisible = !termsText.isNullOrBlank()
            itemBinding.discoverOfferPercentOfferTermsTv.text = termsText
            addView(itemBinding.root)
        }
    }
}
