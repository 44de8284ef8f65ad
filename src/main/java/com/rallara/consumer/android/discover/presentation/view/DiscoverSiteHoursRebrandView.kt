/*
 * Shows a site's opening hours as one row per entry in the model's hoursList, stacked in a
 * container. Each call to bind clears the container first, then inflates a row for each entry,
 * sets its day and hours text, and adds it in list order. The first row is bold, and every row
 * except the last gets a bottom gap.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverSiteHoursForDayBinding
import com.rallara.consumer.android.databinding.ViewDiscoverSiteHoursViewRebrandBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteHoursUIModel

class DiscoverSiteHoursRebrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DiscoverSiteHoursView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflating with this view as the parent attaches the layout's views here when the view is
     * built, so the container exists before bind runs.
     */
    private val binding: ViewDiscoverSiteHoursViewRebrandBinding =
        ViewDiscoverSiteHoursViewRebrandBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(uiModel: DiscoverOfferDetailsSiteHoursUIModel) {
        // Clearing the container first keeps repeated bind calls from stacking rows from earlier
        // models.
        binding.discoverSiteHoursItemsContainer.removeAllViews()
        uiModel.hoursList.forEachIndexed { index, item ->
            val siteHoursItemBinding = ItemDiscoverSiteHoursForDayBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                // Only index 0 is bold. With three entries, row 0 is bold and rows 1 and 2 are
                // regular.
                val textStyle = if (index == 0) {
                    R.style.Body_Md_Bold
                } else {
                    R.style.Body_Md
                }
                with(discoverSiteHoursForDayOfWeekTv) {
                    text = item.dayLabel
                    setTextAppearance(textStyle)
                }
                with(discoverSiteHoursForDayHoursTv) {
                    text = item.hoursLabel
                    setTextAppearance(textStyle)
                }
                // Keeps the row's existing left, top and right padding and sets only the bottom
                // one.
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop,
                    root.paddingRight,
                    if (index < uiModel.hoursList.lastIndex) {
                        resources.getDimension(R.dimen.spacing_xs).toInt()
                    } else {
                        0
                    }
                )
            }
            binding.discoverSiteHoursItemsContainer.addView(siteHoursItemBinding.root)
        }
    }
}
