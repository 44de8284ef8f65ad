/*
 * Binds one featured promo model to the banner text view by setting its leading icon and
 * background from the model, then picking text and drawable padding by model type.
 */
package com.rallara.consumer.android.map.offers

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.databinding.ItemFeaturedBannerBinding

import androidx.core.content.ContextCompat

class FeaturedBannerViewHolder(private val binding: ItemFeaturedBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured at construction, before any bind, so these hold the layout's own values and a
     * recycled holder can restore them.
     */
    private val defaultText: CharSequence? = binding.featuredBannerTv.text
    private val defaultDrawablePadding: Int = binding.featuredBannerTv.compoundDrawablePadding

    fun bind(featuredPromoCode: FeaturedPromoCodeModel) {
        val context: Context = itemView.context
        val resId = featuredPromoCode.icon()

        val vectorDrawable = ContextCompat.getDrawable(context, resId)
        binding.featuredBannerTv.setCompoundDrawablesWithIntrinsicBounds(vectorDrawable, null, null, null)
        binding.featuredBannerTv.setBackgroundResource(featuredPromoCode.background())
        // Other models get back the text and padding the layout set, since only this
        // branch sets its own text and padding.
        if (featuredPromoCode == FeaturedPromoCodeModel.SchnucksExperienceModel) {
            binding.featuredBannerTv.setText(R.string.schnucks_rewards_shopper)
            // getDimension returns pixels as a float; toInt truncates the fraction.
            binding.featuredBannerTv.compoundDrawablePadding = itemView.context.resources.getDimension(R.dimen.default_half_medium_margin).toInt()
        } else {
            binding.featuredBannerTv.text = defaultText
            binding.featuredBannerTv.compoundDrawablePadding = defaultDrawablePadding
        }
    }
}
