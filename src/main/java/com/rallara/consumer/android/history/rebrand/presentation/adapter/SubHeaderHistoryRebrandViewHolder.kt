/*
 * Renders a plain history sub-header row: newInstance inflates the binding, and bind copies a
 * SubHeader's month and formatted cashback total into two text views.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewSubheaderHistoryRebrandBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData

class SubHeaderHistoryRebrandViewHolder(
        private val binding: ViewSubheaderHistoryRebrandBinding
): HistoryRebrandViewHolder(binding.root) {
    override fun bind(data: HistoryRebrandData) {
        // Other data variants are ignored, so the views keep their current text.
        if (data is HistoryRebrandData.SubHeader) {
            with(binding) {
                // Unlike the user-streaks sub-header, the month string is shown as given, with no
                // resource format around it.
                monthTv.text = data.month
                cashbackTv.text = root.context.getString(R.string.cashback_total, data.cashback.formatBalance(true))
            }
        }
    }

    companion object {
        /**
         * The view is inflated against parent for its layout params but not attached, and
         * attaching is left to the caller.
         */
        fun newInstance(parent: ViewGroup) =
                SubHeaderHistoryRebrandViewHolder(
                        ViewSubheaderHistoryRebrandBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
    }
}
