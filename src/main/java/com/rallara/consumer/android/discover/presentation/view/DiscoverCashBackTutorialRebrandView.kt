/*
 * Lists each step of the tutorial model as a numbered row with a title and subtitle, placed under
 * the header text. Each bind clears the step container and rebuilds all rows, so repeated binds do
 * not pile up rows. A title or description that is blank hides its own text view, so a row can
 * show just the number and one line.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverCashbackTutorialOfferRebrandBinding
import com.rallara.consumer.android.databinding.ViewDiscoverCashBackTutorialRebrandBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsCashBackTutorialUIModel

class DiscoverCashBackTutorialRebrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DiscoverCashBackTutorialView(context, attrs, defStyleAttr) {

    private val binding: ViewDiscoverCashBackTutorialRebrandBinding =
        ViewDiscoverCashBackTutorialRebrandBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(uiModel: DiscoverOfferDetailsCashBackTutorialUIModel, isExpanded: Boolean) {
        binding.discoverEarnCashTutorialExpandedContainer.removeAllViews()
        binding.discoverEarnCashTutorialHeader.text = uiModel.title
        uiModel.steps.forEachIndexed { i, step ->
            val stepIndex = i + 1
            val stepBinding = ItemDiscoverCashbackTutorialOfferRebrandBinding.inflate(LayoutInflater.from(context))
            // Step numbers are 1-based and use the same string resource as the legacy view, so the
            // second step gets index 2.
            stepBinding.numberIndex.text =
                context.getString(R.string.offer_details_cash_back_tutorial_step_indicator, stepIndex)
            stepBinding.also {
                // Converted with toString so that the text is set and tested for blankness as a
                // plain String.
                it.titleTv.text = step.title.toString()
                // Each text is hidden when it is blank.
                it.titleTv.visibility =
                    if (step.title.toString().isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                it.subtitleTv.text = step.description.toString()
                it.subtitleTv.visibility =
                    if (step.description.toString().isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            // Rows are added in model order, so they appear top to bottom in the order the steps
            // are listed.
            binding.discoverEarnCashTutorialExpandedContainer.addView(stepBinding.root)

        }
    }

}
