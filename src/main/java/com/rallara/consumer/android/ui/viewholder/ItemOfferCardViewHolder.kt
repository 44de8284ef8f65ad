/*
 * Supplies the views of the map-view offer card to BaseOfferCardViewHolder and
 * IItemOfferCardViewHolder, each accessor returning a field of the generated ItemOfferCardBinding.
 * The Realm configuration and text template mapper pass straight to the base class. The holder
 * reports MAP_VIEW as its list type, adds the top-bottom divider to the call-to-action views to
 * hide, and turns taps on the card into a position callback.
 */
package com.rallara.consumer.android.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rallara.consumer.android.BaseOfferCardViewHolder
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper
import com.rallara.consumer.android.databinding.ItemOfferCardBinding
import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.OffersAmountBannerView

import io.realm.RealmConfiguration

class ItemOfferCardViewHolder(
    private val binding: ItemOfferCardBinding,
    realmConfiguration: RealmConfiguration,
    textTemplateLocalMapper: TextTemplateLocalMapper,
    private val listener: ((Int) -> Unit)?
) : BaseOfferCardViewHolder(binding.root, realmConfiguration, textTemplateLocalMapper), IItemOfferCardViewHolder, View.OnClickListener {

    /**
     * Makes this holder the root's click listener, so a tap anywhere on the card reaches onClick.
     */
    init {
        itemView.setOnClickListener(this)
        // Clicks on the bottom-left text are forwarded to the whole card
        binding.itemOfferCardBottomLeftTextTv.setSafeClickListener {
            // performClick fires the root's listener, so a tap on this text ends in onClick and
            // the same position callback as a tap on the card.
            itemView.performClick()
        }
    }

    override fun clAddressDistanceContainer(): ConstraintLayout = binding.itemOfferCardAddressAndDistanceContainerCl

    override fun claimButtonView(): TextView = binding.itemOfferCardClaimButtonB

    override fun firstEarningsView(): TextView = binding.itemOfferCardDiscountCashBackFirst.root

    override fun itemView(): View = itemView

    override fun ivBrandImage(): ImageView = binding.itemOfferCardBrandImageIv

    override fun limitReachedView(): TextView = binding.itemOfferCardDailyMaximumReachedTv

    override fun llFoodPhotosContainer(): LinearLayout = binding.itemOfferCardFoodPhotosContainerLl

    override fun llTopLeftContainer(): LinearLayout = binding.itemOfferCardTopLeftContainerLl

    override fun llTopRightContainer(): LinearLayout = binding.itemOfferCardTopRightDiscountsContainerLl

    override fun moreInfoView(): TextView = binding.itemOfferCardBottomLeftTextTv

    override fun noAvailableOffersView(): TextView = binding.noAvailableOffersTv

    /**
     * Starts from the base class's list and appends the divider between the top and bottom
     * sections, so it is hidden along with the other call-to-action views.
     */
    override fun offerCTAsToHide(): ArrayList<View> {
        val viewsToHide = super.offerCTAsToHide()
        viewsToHide.add(binding.itemOfferCardTopBottomDividerV)
        return viewsToHide
    }

    /**
     * Tells the base class that this card is shown in the map-view list.
     */
    override fun offerListType(): OfferListType = OfferListType.MAP_VIEW

    override fun offersAmountBannerView(): OffersAmountBannerView = binding.offersAmountBannerLayout

    override fun onClick(view: View) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is removed or not
        // yet laid out, and it is passed on unchanged; with a null listener, taps do nothing.
        listener?.invoke(adapterPosition)
    }

    override fun requestOffersView(): TextView = binding.itemOfferCardRequestOffersTv

    override fun secondEarningsView(): TextView = binding.itemOfferCardDiscountCashBackSecond.root

    override fun thirdEarningsView(): TextView = binding.itemOfferCardDiscountCashBackThird.root

    override fun tvAddress(): TextView = binding.itemOfferCardAddressTextTv

    override fun tvBottomLeftText(): TextView = binding.itemOfferCardBottomLeftTextTv

    override fun tvClosingReopeningTime(): TextView = binding.itemOfferCardClosingReopeningTimeTv

    override fun tvDistance(): TextView = binding.itemOfferCardDistanceTv

    override fun tvRatingStarsAndCuisine(): TextView = binding.itemOfferCardRatingStarsAndCuisineTv

    override fun tvRightTitleBottom(): TextView = binding.itemOfferCardTopRightTitleBottomTv

    override fun tvRightTitleTop(): TextView = binding.itemOfferCardTopRightTitleTopTv

    override fun tvTitle(): TextView = binding.itemOfferCardTitleTv

    override fun tvYouHere(): TextView = binding.itemOfferCardYouHereTv

    /**
     * This layout has no header image, so callers get null.
     */
    override fun headerImageView(): ImageView? = null
}
