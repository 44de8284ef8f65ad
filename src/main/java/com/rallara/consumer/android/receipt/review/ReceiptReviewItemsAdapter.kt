/*
 * Shows a fixed list of receipt review items in a RecyclerView. Each row inflates
 * ItemReceiptReviewBinding, and its view holder fills one text view with the item's text, a
 * leading icon and a colour that marks whether the item is enabled.
 */
package com.rallara.consumer.android.receipt.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemReceiptReviewBinding
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem

class ReceiptReviewItemsAdapter(private val context: Context, items: List<ReceiptReviewItem>?) :
        RecyclerView.Adapter<ReceiptReviewItemsAdapter.ReceiptReviewItemViewHolder>() {

    /**
     * The input is copied into a new list, so later changes to the caller's list don't reach the
     * adapter. A null argument gives an empty list, and so zero rows.
     */
    private var items: List<ReceiptReviewItem> = items?.toMutableList() ?: mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReceiptReviewItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptReviewItemViewHolder {
        val itemBinding = ItemReceiptReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptReviewItemViewHolder(itemBinding)
    }

    /**
     * Declared inner so bind can use the adapter's context to resolve colours.
     */
    inner class ReceiptReviewItemViewHolder(private val binding: ItemReceiptReviewBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReceiptReviewItem) = with(binding) {
            // Enabled items are drawn in black and disabled ones in pale grey; the row stays
            // visible either way.
            itemReceiptReviewTextTv.setTextColor(context.resources.getColor(if (item.isEnabled) R.color.black else R.color.offer_card_grey_pale))
            // The icon goes on the left; an iconRes of 0, the model's default, shows no drawable.
            itemReceiptReviewTextTv.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            itemReceiptReviewTextTv.setText(item.textRes)
        }
    }
}
