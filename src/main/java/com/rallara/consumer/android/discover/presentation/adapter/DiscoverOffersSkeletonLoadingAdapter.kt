/*
 * Fills a RecyclerView with five placeholder offer cards. Each row inflates a layout hosting
 * Compose, optionally forced to a fixed width, and on bind sets OfferCardSkeletonDiscoveryV2 as
 * its content; OffersSkeletonCard exposes the same skeleton as a composable value.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferCardSkeletonDiscoveryV2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverOfferLoadingCardBinding

val OffersSkeletonCard: @Composable () -> Unit
    get() = {
        OfferCardSkeletonDiscoveryV2()
    }

class DiscoverOffersSkeletonLoadingAdapter(
    private val cardWidthOverride: Int? = null,
) : RecyclerView.Adapter<DiscoverOffersSkeletonLoadingAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return 5
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverOfferLoadingCardBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        cardWidthOverride?.let {
            // Inflating with the parent but not attaching gives the root layout params generated
            // by the parent, which are changed here before RecyclerView adds the view.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = it
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    class ViewHolder(private val binding: ItemDiscoverOfferLoadingCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind; setContent on an existing composition replaces its content rather
         * than adding more.
         */
        fun bind() {
            binding.root.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    OfferCardSkeletonDiscoveryV2()
                }
            }
        }
    }
}
