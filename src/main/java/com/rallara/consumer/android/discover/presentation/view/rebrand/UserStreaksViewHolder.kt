/*
 * Binds a streak card showing a header, a read-only seek bar and a "progress of max" label. The
 * expiry label is shown only while progress is below max. A tap anywhere on the card emits
 * UserStreaksClicked.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.graphics.Color
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverUserStreaksBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.model.UserStreaksHubviewCardUIModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

internal class UserStreaksViewHolder(
    val binding: ItemDiscoverUserStreaksBinding
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {

    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        with(card as UserStreaksHubviewCardUIModel) {
            binding.apply {
                root.setSafeClickListener { onNavigationEvent(SingleOfferAdapterEvent.UserStreaksClicked) }

                // Progress above max is clamped, for example 9 of 7 becomes 7, so the label reads
                // 7 of 7 and the days-left text is hidden. Negative progress passes through
                // unchanged.
                val safeProgress = safeProgress(progress, max)

                tvDaysLeft.isVisible = safeProgress != max
                tvDaysLeft.text = expiresText

                tvDaysLeft.setTextColor(
                    try {
                        Color.parseColor(expiresTextColor)
                    } catch (e: Throwable) {
                        itemView.context.getColor(R.color.text_default)
                    }

                )

                tvHeader.text = header

                seekBar.max = max
                seekBar.progress = safeProgress
                // Disabled so the bar only displays progress and cannot be dragged.
                seekBar.isEnabled = false

                tvProgress.text = itemView.context.getString(
                    R.string.user_streaks_hubview,
                    safeProgress,
                    max
                )
            }
        }
    }

    private fun safeProgress(progress: Int, max: Int) =
        if (progress > max) {
            max
        } else {
            progress
        }
}
