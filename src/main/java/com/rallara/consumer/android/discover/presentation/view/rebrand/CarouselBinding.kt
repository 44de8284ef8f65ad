/*
 * Adapts the carousel item layout binding to SharedDiscoverOfferCardItemBinding, so code written
 * against that interface can drive carousel offer cards. Each property forwards one view from the
 * generated binding. reopensTv and imageIv are null because this layout has no such views, so code
 * using the interface must handle null for them.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselItemCardBinding

class CarouselBinding(
    binding: ItemDiscoverCarouselItemCardBinding
) : SharedDiscoverOfferCardItemBinding {
    override val root: View = binding.root
    override val reopensTv: TextView? = null
    override val brandImageIv = binding.ivBrand
    override val titleTv = binding.tvTitle
    override val cStoreIv = binding.ivCStore
    override val addressTv = binding.tvAddress
    override val distanceTv = binding.tvDistance
    override val locationStatusTv = binding.tvLocationStatus
    override val ratingStarsRb = binding.ratingStars
    override val tagsTv = binding.tvTags
    override val fuelPriceTv = binding.tvFuelPrice
    override val fuelDiscountTv = binding.tvFuelDiscount
    override val imageIv: ImageView? = null
    /**
     * The two badge views are typed explicitly as TextView, which pins the property types to
     * TextView rather than the generated binding's view types.
     */
    override val pwgcLabelTv: TextView = binding.badgePwgc
    override val discountTv = binding.tvDiscount
    override val allOffersClaimedTv = binding.tvClaimed
    override val positiveButton = binding.btnPositive
    override val moreInfoButton = binding.btnMoreInfo
    override val maxReachedTv = binding.tvMaxReached
    override val remainingOffers: TextView = binding.badgeRemainingOffers
    override val groupCTAs = binding.groupCTAs
}
