package com.rallara.consumer.android.map.offers

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.databinding.ItemFeaturedBannerBinding

import androidx.core.content.ContextCompat

/**
 * Shows the icon, background and, for the Schnucks experience only, the label and icon padding of
 * one featured promo code.
 */
class FeaturedBannerViewHolder(private val binding: ItemFeaturedBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(featuredPromoCode: FeaturedPromoCodeModel) {
        val context: Context = itemView.context
        val resId = featuredPromoCode.icon()

        val vectorDrawable = ContextCompat.getDrawable(context, resId)
        binding.featuredBannerTv.setCompoundDrawablesWithIntrinsicBounds(vectorDrawable, null, null, null)
        binding.featuredBannerTv.setBackgroundResource(featuredPromoCode.background())
        // Other models keep whatever text the layout or a previous bind left, since only this
        // branch sets text and padding.
        if (featuredPromoCode == FeaturedPromoCodeModel.SchnucksExperienceModel) {
            binding.featuredBannerTv.setText(R.string.schnucks_rewards_shopper)
            binding.featuredBannerTv.compoundDrawablePadding = itemView.context.resources.getDimension(R.dimen.default_half_medium_margin).toInt()
        }
    }
}
