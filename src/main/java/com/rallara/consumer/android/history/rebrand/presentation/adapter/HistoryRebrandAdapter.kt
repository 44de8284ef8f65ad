/*
 * Renders the history list from HistoryRebrandData cells, mapping each cell class to a view type
 * and each view type to a holder. Click callbacks set on the adapter are copied onto a holder just
 * before it is bound, so every bind installs the current callbacks. The sub-header layout depends
 * on the constructor flag, and unmatched cells or view types fall back to the header. Diffing
 * treats two cells as the same item only when they are equal.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo

/**
 * Read only when a SUB_HEADER holder is created, so changing the layout choice requires a new
 * adapter.
 */
class HistoryRebrandAdapter(private val isUserStreaksEnabled: Boolean) :
        ListAdapter<HistoryRebrandData, HistoryRebrandViewHolder>(DIFF_CALLBACK) {

    var onBrowserOffersClickListener: () -> Unit = {}

    var onItemClickListener: (HistoryRebrandData.Item) -> Unit = {}
    var onUserStreakHelpButtonClickListener: (UserStreaksInfo) -> Unit = {}
    var onUserStreakActionButtonClickListener: (String) -> Unit = {}

    /**
     * A cell class not listed here is shown as a header holder, whose bind ignores non-Header
     * data, so the row keeps its layout with unchanged text.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is HistoryRebrandData.Header -> HEADER
        is HistoryRebrandData.SubHeader -> SUB_HEADER
        is HistoryRebrandData.Item -> ITEM
        is HistoryRebrandData.UserStreaksCell -> USER_STREAKS
        is HistoryRebrandData.Empty -> EMPTY
        else -> HEADER
    }

    override fun onBindViewHolder(holder: HistoryRebrandViewHolder, position: Int) {
        // Holders are recycled across positions, so the callbacks are copied on every bind rather
        // than once at creation.
        when(holder) {
            is EmptyHistoryRebrandViewHolder -> {
                holder.apply {
                    onBrowserOffersClickListener = this@HistoryRebrandAdapter.onBrowserOffersClickListener
                }
            }

            is ItemHistoryRebrandViewHolder -> {
                holder.apply {
                    onItemClickListener = this@HistoryRebrandAdapter.onItemClickListener
                }
            }

            is UserStreaksHistoryViewHolder -> {
                holder.apply {
                    onUserStreakActionButtonClickListener = this@HistoryRebrandAdapter.onUserStreakActionButtonClickListener
                    onUserStreakHelpButtonClickListener =  this@HistoryRebrandAdapter.onUserStreakHelpButtonClickListener
                }
            }

            else -> {
                // No listener was required to be assigned to these viewholder types
            }
        }
        // Runs after the callback copy; the holders' click lambdas read their listener properties
        // only when tapped.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryRebrandViewHolder =
            when (viewType) {
                EMPTY -> EmptyHistoryRebrandViewHolder.newInstance(parent)
                HEADER -> HeaderHistoryRebrandViewHolder.newInstance(parent)
                USER_STREAKS -> UserStreaksHistoryViewHolder.newInstance(parent)
                SUB_HEADER -> {
                    if(isUserStreaksEnabled) {
                        SubHeaderHistoryRebrandUserStreaksViewHolder.newInstance(parent)
                    } else {
                        SubHeaderHistoryRebrandViewHolder.newInstance(parent)
                    }
                }
                ITEM -> ItemHistoryRebrandViewHolder.newInstance(parent)
                else -> HeaderHistoryRebrandViewHolder.newInstance(parent)
            }

    private companion object {

        /**
         * The numbers only need to be distinct; they pair getItemViewType with onCreateViewHolder.
         */
        const val EMPTY = 4
        const val HEADER = 0
        const val SUB_HEADER = 1
        const val ITEM = 3
        const val USER_STREAKS = 2

        /**
         * Because areItemsTheSame uses full equality, a cell whose fields change is diffed as a
         * removal plus an insertion, not a change, so HistoryRebrandItemAnimator plays its add
         * animation again for it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryRebrandData>() {
            override fun areItemsTheSame(oldItem: HistoryRebrandData, newItem: HistoryRebrandData): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: HistoryRebrandData, newItem: HistoryRebrandData): Boolean =
                    oldItem == newItem
        }
    }
}
