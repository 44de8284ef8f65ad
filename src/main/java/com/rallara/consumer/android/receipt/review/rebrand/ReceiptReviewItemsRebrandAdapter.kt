/*
 * Shows a list of review items as text rows, each with an optional leading icon, a text color
 * picked by whether the item is enabled, and text taken from a string resource or a plain string.
 * The constructor copies the given list once, and each view holder reads its item's fields when it
 * is bound.
 */
package com.rallara.consumer.android.receipt.review.rebrand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemReceiptReviewRebrandBinding
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandItem
import androidx.core.content.ContextCompat

/**
 * Adapter used for the icon/text check-list inside [ReceiptReviewItemsRebrandDialogFragment].
 */
class ReceiptReviewItemsRebrandAdapter(items: List<ReceiptReviewRebrandItem>?) :
    RecyclerView.Adapter<ReceiptReviewItemsRebrandAdapter.ReceiptReviewItemViewHolder>() {
    private val items: MutableList<ReceiptReviewRebrandItem>

    init {
        // Copies the list so later changes to the caller's list do not reach the rows; a null list
        // gives zero rows.
        this.items = (if (null != items) ArrayList(items) else ArrayList())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReceiptReviewItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptReviewItemViewHolder {
        return ReceiptReviewItemViewHolder(
            ItemReceiptReviewRebrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class ReceiptReviewItemViewHolder(private val binding: ItemReceiptReviewRebrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReceiptReviewRebrandItem) {
            val context = binding.root.context
            // Only icon values above -1 are set; 0 passes this check, and the platform treats 0 as
            // no drawable.
            if (item.iconRes > INVALID_RES) {
                binding.itemReceiptReviewTextTv.setCompoundDrawablesWithIntrinsicBounds(
                    item.iconRes,
                    0,
                    0,
                    0,
                )
            }

            val colorRes = if (item.isEnabled) {
                R.color.text_default
            } else {
                R.color.text_disabled
            }

            binding.itemReceiptReviewTextTv.setTextColor(
                ContextCompat.getColor(context, colorRes),
            )

            // A non-null string resource wins over the plain text, which is used only when textRes
            // is null.
            val text =
                item.textRes?.let { textRes -> context.getString(textRes) }
                    ?: item.text

            binding.itemReceiptReviewTextTv.text = text
        }
    }

    companion object {
        /**
         * Sentinel meaning no icon resource, compared against iconRes.
         */
        private const val INVALID_RES: Int = -1
    }
}
