/*
 * Supplies the map-view variant of the offer list adapter by creating the view holders for
 * billboard rows and offer card rows. Each binding is inflated without attaching it to the parent,
 * because RecyclerView attaches the row itself. The card holder receives a position callback that
 * looks up the tapped item and forwards it to the shared click listener.
 */
package com.rallara.consumer.android.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.ItemBillboardBinding
import com.rallara.consumer.android.databinding.ItemOfferCardBinding
import com.rallara.consumer.android.map.offers.ItemBillBoardViewHolder
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.ui.viewholder.ItemOfferCardViewHolder

class OfferSlidingListAdapter(
    offerListAdapterData: OfferListAdapterData,
    hideOfferCTA: Boolean,
    isUserBanned: Boolean,
    isFlatPromoCodeUserExperienceEnabled: Boolean
) : OfferListAdapter(
    offerListAdapterData,
    hideOfferCTA,
    isUserBanned,
    isFlatPromoCodeUserExperienceEnabled
) {
    /**
     * This adapter reports MAP_VIEW even though the factory creates it for every type other than
     * HUB_VIEW.
     */
    override val offerListType: OfferListType = OfferListType.MAP_VIEW

    override fun newBillboardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemBillboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val billboardViewBindingAdapter = BillboardViewBindingAdapter(binding)
        return ItemBillBoardViewHolder(billboardViewBindingAdapter)
    }

    /**
     * The click callback returns early on NO_POSITION, so getItem is never called with that value.
     */
    override fun newOfferCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemOfferCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemOfferCardViewHolder(
            binding,
            offerListAdapterData.realmConfiguration,
            offerListAdapterData.textTemplateLocalMapper,
            { position ->
                if (position == RecyclerView.NO_POSITION) return@ItemOfferCardViewHolder
                // The cast assumes the position holds an OffersCard.OfferCard. Any other item type
                // at that position throws ClassCastException.
                val offer = (getItem(position) as OffersCard.OfferCard).offer
                // The safe call means that a missing listener turns the click into a no-op.
                offerListAdapterData.onOfferListClickListener?.onClick(
                    OfferListAdapterAction.OnOfferCardClick(offer, false)
                )
            }
        )
    }
}
