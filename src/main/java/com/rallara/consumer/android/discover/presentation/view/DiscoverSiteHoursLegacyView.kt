/*
 * Renders site opening hours as a list of day and hours rows inside an inflated container,
 * rebuilding the rows on each bind. The first row uses a highlighted text style and the rest use
 * the normal one.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.updatePadding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverSiteHoursForDayBinding
import com.rallara.consumer.android.databinding.ViewDiscoverSiteHoursViewBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteHoursUIModel

class DiscoverSiteHoursLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DiscoverSiteHoursView(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view as its parent.
     */
    private val binding = ViewDiscoverSiteHoursViewBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(uiModel: DiscoverOfferDetailsSiteHoursUIModel) {
        // Only the item container is cleared, so the surrounding layout survives rebinding while
        // old rows are dropped; an empty hoursList leaves it empty.
        binding.discoverSiteHoursItemsContainer.removeAllViews()
        uiModel.hoursList.forEachIndexed { index, item ->
            val itemBinding = ItemDiscoverSiteHoursForDayBinding.inflate(LayoutInflater.from(context))
            // Index 0 gets the highlighted style and every later index the normal one, so with
            // three rows only the first is highlighted.
            val textAppearance = if (index > 0) {
                R.style.DiscoverSiteHoursText
            } else {
                R.style.DiscoverSiteHoursTextHighlighted
            }
            itemBinding.discoverSiteHoursForDayOfWeekTv.text = item.dayLabel
            itemBinding.discoverSiteHoursForDayOfWeekTv.setTextAppearance(textAppearance)

            itemBinding.discoverSiteHoursForDayHoursTv.text = item.hoursLabel
            itemBinding.discoverSiteHoursForDayHoursTv.setTextAppearance(textAppearance)
            // Every row except the last gets spacing below it
            itemBinding.root.updatePadding(
                bottom = if (index < uiModel.hoursList.lastIndex) {
                    // With three rows lastIndex is 2, so rows 0 and 1 get this padding and row 2
                    // gets 0; a single row gets none.
                    resources.getDimension(R.dimen.default_half_medium_and_a_quarter_margin).toInt()
                } else {
                    0
                }
            )
            binding.discoverSiteHoursItemsContainer.addView(itemBinding.root)
        }
    }
}
