/*
 * Shows a fixed row of five filter skeletons. Each holder hosts Compose content and on every bind
 * sets DiscoverVerticalFilterSkeleton with 8 dp end padding as spacing between items;
 * VerticalSkeletonFilterCategory exposes the unpadded skeleton as a composable value.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.DiscoverVerticalFilterSkeleton
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverVerticalFilterSkeletonBinding

val VerticalSkeletonFilterCategory: @Composable () -> Unit
    get() = {
        DiscoverVerticalFilterSkeleton()
    }

class DiscoverVerticalFiltersSkeletonsAdapter : RecyclerView.Adapter<DiscoverVerticalFiltersSkeletonsAdapter.ViewHolder>() {

        class ViewHolder(private val binding: ItemDiscoverVerticalFilterSkeletonBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind() {
                // The composition survives detach and is disposed only when the view tree's
                // lifecycle is destroyed; calling setContent again on rebind replaces its content.
                binding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                binding.root.setContent {
                    // End padding only, so the gap appears after each item, including the last.
                    DiscoverVerticalFilterSkeleton(modifier = Modifier.padding(end = 8.dp))
                }
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
            ViewHolder( ItemDiscoverVerticalFilterSkeletonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind()
        }

        // Fixed number of skeleton placeholders shown while loading
        override fun getItemCount() = 5
}
