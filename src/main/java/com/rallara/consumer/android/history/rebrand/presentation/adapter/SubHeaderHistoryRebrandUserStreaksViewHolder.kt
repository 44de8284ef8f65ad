/*
 * Renders a sub-header row for the user-streaks history layout: newInstance inflates the binding,
 * and bind writes a SubHeader's month and cashback total into two text views, each wrapped in a
 * string resource format.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewSubheaderHistoryRebrandUserStreaksBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData

class SubHeaderHistoryRebrandUserStreaksViewHolder(
    private val binding: ViewSubheaderHistoryRebrandUserStreaksBinding
): HistoryRebrandViewHolder(binding.root) {
    override fun bind(data: HistoryRebrandData) {
        // Only SubHeader data is drawn; any other variant leaves the views unchanged.
        if (data is HistoryRebrandData.SubHeader) {
            with(binding) {
                monthTv.text = root.context.getString(R.string.activity_tab_section_title, data.month)
                cashbackTv.text = root.context.getString(R.string.cashback_total, data.cashback.formatBalance(true))
            }
        }
    }

    companion object {
        /**
         * Passing parent with attachToRoot false gives the layout the parent's layout params
         * without adding it to the parent.
         */
        fun newInstance(parent: ViewGroup) =
            SubHeaderHistoryRebrandUserStreaksViewHolder(
                ViewSubheaderHistoryRebrandUserStreaksBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }
}
