/*
 * Shows a list of DiscoverVerticalFilterUiModel items as chips, each with its label and checked
 * state, and passes a tapped item to the callback given to the constructor. Rows are compared by
 * key for identity and by equality for contents, so each submitted list redraws only the rows that
 * changed.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverMapVerticalFilterBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverVerticalFilterUiModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverVerticalFiltersMapAdapter(
    private val onFilterSelected: (DiscoverVerticalFilterUiModel) -> Unit
) : ListAdapter<DiscoverVerticalFilterUiModel, DiscoverVerticalFiltersMapAdapter.DiscoverVerticalFiltersViewHolder>(
    DiscoverVerticalFiltersMapAdapter.DiscoverVerticalFilterDiffUtil
) {

    /**
     * Matching by key means a filter whose checked state changed counts as the same row, so it is
     * rebound in place rather than removed and reinserted.
     */
    object DiscoverVerticalFilterDiffUtil : DiffUtil.ItemCallback<DiscoverVerticalFilterUiModel>() {
        override fun areItemsTheSame(oldItem: DiscoverVerticalFilterUiModel, newItem: DiscoverVerticalFilterUiModel) =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: DiscoverVerticalFilterUiModel, newItem: DiscoverVerticalFilterUiModel) =
            oldItem == newItem
    }

    class DiscoverVerticalFiltersViewHolder(
        private val binding: ItemDiscoverMapVerticalFilterBinding,
        private val onFilterSelected: (DiscoverVerticalFilterUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so each bind replaces the click listener with one that captures the
         * current filter; otherwise a tap would report the row's previous item.
         */
        fun bind(filter: DiscoverVerticalFilterUiModel) {
            binding.chip.isChecked = filter.isChecked
            binding.root.setSafeClickListener {
                onFilterSelected(filter)
            }
            binding.chip.text = filter.displayName
        }

    }

    /**
     * The callback is passed into every holder. attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverVerticalFiltersViewHolder =
        DiscoverVerticalFiltersViewHolder(
            ItemDiscoverMapVerticalFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onFilterSelected
        )

    /**
     * getItem reads from the list most recently submitted through submitList.
     */
    override fun onBindViewHolder(holder: DiscoverVerticalFiltersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
