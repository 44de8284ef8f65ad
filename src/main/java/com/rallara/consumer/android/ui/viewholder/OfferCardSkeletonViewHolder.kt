/*
 * Shows a Compose loading placeholder for an offer card in a RecyclerView row, and disposes the
 * composition when the view tree's lifecycle is destroyed rather than on window detach.
 */
package com.rallara.consumer.android.ui.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.view.compose.ui.OfferCardSkeleton

import com.rallara.consumer.android.databinding.ItemOfferCardSkeletonBinding

class OfferCardSkeletonViewHolder(
    private val binding: ItemOfferCardSkeletonBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.skeletonRoot.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Each call replaces the content with a fresh OfferCardSkeleton and takes no data.
     */
    fun bindView() {
        binding.skeletonRoot.setContent {
            OfferCardSkeleton()
        }
    }
}
