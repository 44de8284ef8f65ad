/*
 * Turns a list of ClaimedOfferData entries into four kinds of RecyclerView rows: section titles,
 * claimed offers, an empty state and an in-app permission prompt. getItemViewType maps each
 * entry's subtype to a type code, onCreateViewHolder maps that code to a holder class, and
 * onBindViewHolder hands the adapter's click callbacks to the holder before binding it. Each
 * holder keeps the callback it was given until it is bound again.
 */
package com.rallara.consumer.android.claimedoffer.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData

class ClaimedOfferAdapter : ListAdapter<ClaimedOfferData, ClaimedOfferViewHolder>(DIFF_CALLBACK) {

    var onExploreOffersClickListener: () -> Unit = {}
    var onItemClickListener: (ClaimedOfferData.Item) -> Unit = {}
    var onTurnOnBackgroundNotificationClickListener: () -> Unit = {}

    private companion object {
        /**
         * Both checks use full equality, so an entry whose fields change counts as a different
         * item rather than an updated one, and identity rests on ClaimedOfferData's equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClaimedOfferData>() {
          override fun areItemsTheSame(
            oldItem: ClaimedOfferData,
            newItem: ClaimedOfferData
          ): Boolean = oldItem == newItem

          override fun areContentsTheSame(
            oldItem: ClaimedOfferData,
            newItem: ClaimedOfferData
          ): Boolean = oldItem == newItem
        }

        /**
         * View type codes returned by getItemViewType; ITEM is also the fallback for any unlisted
         * subtype.
         */
        const val SUB_HEADER = 1

        const val ITEM = 2

        const val EMPTY = 3

        const val IN_APP_PERMISSION = 4
    }

    override fun onBindViewHolder(holder: ClaimedOfferViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder ->
                holder.onItemClickListener = onItemClickListener
            is EmptyHistoryRebrandViewHolder ->
                holder.onExploreOffersClickListener = onExploreOffersClickListener
            is InAppPromptHistoryRebrandViewHolder -> {
                holder.onExploreOffersClickListener = onExploreOffersClickListener
                holder.onTurnOnBackgroundNotificationClickListener =
                    onTurnOnBackgroundNotificationClickListener
            }
            else -> {}
        }

        // Reads the same currentList slot that getItemViewType used, so the holder's class matches
        // the entry's subtype.
        holder.bind(currentList[position])
    }

    /**
     * Any code not listed, ITEM included, builds an ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimedOfferViewHolder = when (viewType) {
        SUB_HEADER -> SectionTitleHistoryRebrandViewHolder.newInstance(parent)
        EMPTY -> EmptyHistoryRebrandViewHolder.newInstance(parent)
        IN_APP_PERMISSION -> InAppPromptHistoryRebrandViewHolder.newInstance(parent)
        else -> ItemViewHolder.newInstance(parent)
    }

    /**
     * For example, a ClaimedOfferData.Item gives 2, and onCreateViewHolder then builds an
     * ItemViewHolder for it.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is ClaimedOfferData.Empty -> EMPTY
        is ClaimedOfferData.SectionTitle -> SUB_HEADER
        is ClaimedOfferData.InAppPermissionPrompt -> IN_APP_PERMISSION
        else -> ITEM
    }
}
