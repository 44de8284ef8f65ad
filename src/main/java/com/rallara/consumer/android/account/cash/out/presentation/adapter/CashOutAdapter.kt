/*
 * Shows the cash-out options from cashOutData as rows and, when the gift card flag is on, appends
 * one footer row after them. getItemViewType marks that last slot as the footer,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Clicks go
 * through two adapter-level lambdas that the screen replaces with the setters, and the view
 * holders read them only when a click happens.
 */
package com.rallara.consumer.android.account.cash.out.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.account.cash.out.CashOutData
import com.rallara.consumer.android.account.cash.out.CashOutDataUpdateListener
import com.rallara.consumer.android.databinding.ViewCashOutGiftRebrandFooterBinding
import com.rallara.consumer.android.databinding.ViewItemGiftCardRebrandBinding
import com.bumptech.glide.Glide

class CashOutAdapter(
        private val cashOutData: CashOutData,
        private val isGiftCardEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CashOutDataUpdateListener {
    companion object {
        const val FOOTER_VIEW_TYPE = 1 // Define a constant for the footer view type
        const val ITEM_VIEW_TYPE = 0 // Define a constant for the item view type
    }

    /**
     * Starts as a no-op, so clicks before setOnItemClickListener is called do nothing.
     */
    private var onItemClickListener: (item: CashOutData.Item) -> Unit = { _ -> }

    private var onFooterItemClickListener = { }

    fun setOnItemClickListener(listener: (item: CashOutData.Item) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnFooterItemClickListener(listener: () -> Unit) {
        onFooterItemClickListener = listener
    }

    /**
     * For example, three data items with gift cards enabled give four rows, and the footer is
     * position 3.
     */
    override fun getItemCount(): Int {
        // Include an additional view for the footer when enabled
        return cashOutData.size() + if (isGiftCardEnabled) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Determine the view type for each position
        return when {
            isGiftCardEnabled && position == itemCount - 1 -> FOOTER_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The footer only ever sits after all items, so positions 0 to size minus one map
                // straight to data indexes.
                val item = cashOutData.getItem(position)
                // The smart cast picks the GiftCard overload, which uses its title and image URL,
                // while other items use their resource ids.
                if (item is CashOutData.Item.GiftCard) {
                    holder.bind(item)
                } else {
                    holder.bind(item)
                }
            }
            is FooterViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create the appropriate ViewHolder based on the view type
        return if (viewType == ITEM_VIEW_TYPE) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewItemGiftCardRebrandBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewCashOutGiftRebrandFooterBinding.inflate(inflater, parent, false)
            FooterViewHolder(binding)
        }
    }

    inner class ItemViewHolder(
            private val binding: ViewItemGiftCardRebrandBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CashOutData.Item.GiftCard) {
            binding.apply {
                viewItemGiftCardTitleTv.setText(item.title)
                Glide
                        .with(root.context)
                        .load(item.imageUrl)
                        .into(viewItemGiftCardImageIv)

                // The lambda reads the adapter field at click time, so a listener set after
                // binding still applies to rows already on screen.
                root.setOnClickListener {
                    onItemClickListener(item)
                }
            }
        }
        fun bind(item: CashOutData.Item) {
            binding.apply {
                viewItemGiftCardTitleTv.setText(item.titleResId)
                // Uses a local drawable, unlike the Glide-loaded image in the GiftCard overload.
                viewItemGiftCardImageIv.setImageResource(item.rebrandLogoResId)

                root.setOnClickListener {
                    onItemClickListener(item)
                }
            }
        }
    }

    inner class FooterViewHolder(
            private val binding: ViewCashOutGiftRebrandFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                root.setOnClickListener {
                    onFooterItemClickListener()
                }
            }
        }
    }
}
