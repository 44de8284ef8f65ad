/*
 * Drives the history detail RecyclerView from a list of HistoryDetailRebrandData submitted to the
 * ListAdapter. getItemViewType maps each subtype to an int constant, onCreateViewHolder maps that
 * constant to the matching holder, and onBindViewHolder hands the item to that holder's bind. Any
 * subtype without its own constant falls back to the label-value holder.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams

internal class HistoryDetailRebrandAdapter :
    ListAdapter<HistoryDetailRebrandData, HistoryDetailRebrandViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only when an issue-button holder is created, so it has to be set before the list is
     * first shown. Holders created earlier keep the old lambda.
     */
    var onIssueClicked: (HistoryDetailsIssuesParams) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDetailRebrandViewHolder {
        return when (viewType) {
            HEADER -> HeaderHistoryRebrandViewHolder.newInstance(parent)
            CASHBACK -> CashbackHistoryRebrandViewHolder.newInstance(parent)
            DIVIDER -> DividerHistoryRebrandViewHolder.newInstance(parent)
            COLLAPSABLE -> CollapsableHistoryRebrandViewHolder.newInstance(parent)
            ISSUE_BUTTON -> IssueButtonHistoryRebrandViewHolder.newInstance(parent, onIssueClicked)
            else -> LabelValueHistoryRebrandViewHolder.newInstance(parent)
        }
    }

    override fun onBindViewHolder(holder: HistoryDetailRebrandViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is HistoryDetailRebrandData.Header -> HEADER
            is HistoryDetailRebrandData.Cashback -> CASHBACK
            is HistoryDetailRebrandData.Divider -> DIVIDER
            is HistoryDetailRebrandData.Collapsable -> COLLAPSABLE
            is HistoryDetailRebrandData.Issues -> ISSUE_BUTTON
            else -> LABEL_VALUE
        }

    /**
     * The constants only need to be distinct, and both when blocks above must stay in step with
     * them.
     */
    private companion object {
        const val LABEL_VALUE: Int = 0
        const val HEADER: Int = 1
        const val CASHBACK: Int = 2
        const val DIVIDER: Int = 3
        const val COLLAPSABLE: Int = 4
        const val ISSUE_BUTTON: Int = 5

        /**
         * Items are compared with equals for both identity and contents. An item whose fields
         * change therefore counts as a different item, and it is removed and inserted rather than
         * rebound in place.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<HistoryDetailRebrandData>() {
                override fun areContentsTheSame(
                    oldItem: HistoryDetailRebrandData,
                    newItem: HistoryDetailRebrandData
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: HistoryDetailRebrandData,
                    newItem: HistoryDetailRebrandData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
