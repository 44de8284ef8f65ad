/*
 * Sets up one list row that takes no data, so every bound row shows the same text built from two
 * string resources.
 */
package com.rallara.consumer.android.map.offers

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.Item0RemainingOffersSiteViewBinding
import com.rallara.consumer.android.utils.applyBoldToFirstSubstring

class Only0RemainingOffersViewHolder(
    private val binding: Item0RemainingOffersSiteViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        val boldedString = itemView.context.getString(R.string.no_offers_in_your_area)
        val remainderOfTheString =
            itemView.context.getString(R.string.no_offers_in_your_area_some_businesses_fund_a_limited)
        // The second resource is the full text, and the first names the part to style.
        val resultCharSequence = remainderOfTheString.applyBoldToFirstSubstring(boldedString)

        binding.noAvailableOffersTv.text = resultCharSequence
    }
}
