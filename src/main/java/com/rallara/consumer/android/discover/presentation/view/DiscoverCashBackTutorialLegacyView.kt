/*
 * A collapsible cash-back tutorial: bind fills one row per step under a header, and tapping the
 * header toggles the expanded state. The isExpanded setter keeps the step container's visibility
 * and the header's chevron in line with the flag, so every change goes through it, whether it
 * comes from bind or from a tap.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverCashBackTutorialStepBinding
import com.rallara.consumer.android.databinding.ViewDiscoverCashBackTutorialBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsCashBackTutorialUIModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverCashBackTutorialLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DiscoverCashBackTutorialView(context, attrs, defStyleAttr) {

    /**
     * The initial false is assigned to the backing field directly, so the setter and its use of
     * binding do not run during construction.
     */
    private var isExpanded: Boolean = false
        set(value) {
            field = value
            binding.discoverEarnCashTutorialExpandedContainer.isVisible = value
            updateIndicator()
        }

    private val binding: ViewDiscoverCashBackTutorialBinding =
        ViewDiscoverCashBackTutorialBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupClickListener()
    }

    override fun bind(uiModel: DiscoverOfferDetailsCashBackTutorialUIModel, isExpanded: Boolean) {
        // Clears the container first so that a second bind replaces the steps instead of adding to
        // them.
        binding.discoverEarnCashTutorialExpandedContainer.removeAllViews()
        binding.discoverEarnCashTutorialHeader.text = uiModel.title
        uiModel.steps.forEachIndexed { i, step ->
            val stepIndex = i + 1
            val stepBinding = ItemDiscoverCashBackTutorialStepBinding.inflate(LayoutInflater.from(context))
            stepBinding.discoverEarnCashTutorialContentIndicator.text =
                context.getString(R.string.offer_details_cash_back_tutorial_step_indicator, stepIndex)
            stepBinding.discoverEarnCashTutorialContentTitle.text = step.title
            stepBinding.discoverEarnCashTutorialContentDesc.text = step.description
            binding.discoverEarnCashTutorialExpandedContainer.addView(stepBinding.root)
        }
        // Assigned after the rows are added, so the setter applies the container visibility and
        // the chevron to the new content.
        this.isExpanded = isExpanded
    }

    private fun setupClickListener() {
        binding.discoverEarnCashTutorialHeader.setSafeClickListener {
            isExpanded = !isExpanded
        }
    }

    private fun updateIndicator() {
        val drawable = ResourcesCompat.getDrawable(
            context.resources,
            if (isExpanded) R.drawable.ic_discover_chevron_expanded else R.drawable.ic_discover_chevron_collapsed,
            null
        )
        binding.discoverEarnCashTutorialHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
