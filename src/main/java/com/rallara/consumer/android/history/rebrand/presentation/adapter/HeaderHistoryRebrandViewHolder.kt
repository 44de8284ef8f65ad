/*
 * Shows lifetime earnings at the top of the history list and lets the item animator attach
 * entrance animations to its title, value and circle views. bind only acts on a Header cell; any
 * other data leaves the previously set text in place.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import com.rallara.consumer.android.databinding.ViewHistoryLifetimeEarningsBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData

class HeaderHistoryRebrandViewHolder(private val binding: ViewHistoryLifetimeEarningsBinding) : HistoryRebrandViewHolder(
        binding.root) {

    override fun bind(data: HistoryRebrandData) {
        (data as? HistoryRebrandData.Header)?.let { headerCell ->
            binding.totalValue.text = headerCell.lifeTimeEarnings.formatBalance(true)
        }
    }

    /**
     * Called by HistoryRebrandItemAnimator when this holder is added; each animation is assigned
     * to its own view, so the three parts can run different motions.
     */
    fun setAnimations(titleAnimation: Animation, subtitleAnimation: Animation, circleAnimation: Animation) {
        binding.titleTv.animation = titleAnimation
        binding.totalValue.animation = subtitleAnimation
        binding.circleBg.animation = circleAnimation
    }

    companion object {

        fun newInstance(parent: ViewGroup) = HeaderHistoryRebrandViewHolder(
                ViewHistoryLifetimeEarningsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
        )
    }

}
