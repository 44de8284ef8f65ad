/*
 * Adapts the generated offer card layout binding to the shared card binding interface, so code
 * written against that interface can fill this layout. Each property is read once, at
 * construction, from the matching view of the passed binding. The binding itself is a plain
 * constructor parameter, so no reference to it is kept.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.rallara.consumer.android.databinding.ItemDiscoverOfferCardBinding
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar
import com.rallara.design.components.buttons.PrimaryButton
import com.rallara.design.components.buttons.SecondaryButton

class HubViewListBinding(
    binding: ItemDiscoverOfferCardBinding,
) : SharedDiscoverOfferCardItemBinding {

    override val root: View = binding.root
    /**
     * The interface allows a null image view, but this layout has one, so the value here is never
     * null.
     */
    override val imageIv: ImageView = binding.ivHubview
    override val brandImageIv: ImageView = binding.ivBrand
    override val titleTv: TextView = binding.tvTitle
    override val cStoreIv: ImageView = binding.ivCStore
    override val addressTv: TextView = binding.tvAddress
    override val distanceTv: TextView = binding.tvDistance
    override val locationStatusTv: TextView = binding.tvLocationStatus
    override val reopensTv: TextView = binding.tvReopens
    override val ratingStarsRb: DiscoverYelpRatingBar =
        binding.ratingStars
    override val tagsTv: TextView = binding.tvTags
    override val fuelPriceTv: TextView = binding.tvFuelPrice
    override val fuelDiscountTv: TextView =
        binding.tvFuelDiscount
    /**
     * Both pwgcLabelTv and remainingOffers come from badge views, so text set through them lands
     * on those badges.
     */
    override val pwgcLabelTv: TextView = binding.badgePwgc
    override val discountTv: TextView = binding.tvDiscount
    override val allOffersClaimedTv: TextView = binding.tvClaimed
    override val positiveButton: PrimaryButton = binding.btnPositive
    override val moreInfoButton: SecondaryButton = binding.btnMoreInfo
    override val maxReachedTv: TextView = binding.tvMaxReached
    override val remainingOffers: TextView = binding.badgeRemainingOffers
    /**
     * This is a ConstraintLayout Group, so visibility set on it applies at once to every
     * call-to-action view it references.
     */
    override val groupCTAs: Group = binding.groupCTAs
}
