/*
 * Shows hub view offers and billboards as a list, where the items, the count and each view type
 * all come from offersDataInterface.oldFilteredData. Offer cards are inflated from the hub view
 * card layout and wrapped in HubViewItemOfferCardViewHolder. Billboards use the hub view billboard
 * layout through BillboardViewBindingAdapter. A tap on a card reaches the shared listener as
 * OnOfferCardClick.
 */
package com.rallara.consumer.android.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.ItemBillboardHubViewBinding
import com.rallara.consumer.android.databinding.ItemHubViewOfferCardBinding
import com.rallara.consumer.android.map.offers.ItemBillBoardViewHolder
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.ui.viewholder.HubViewItemOfferCardViewHolder

class HubViewOfferListAdapter(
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
    override val offerListType: OfferListType = OfferListType.HUB_VIEW

    /**
     * Indexes oldFilteredData directly, so a position outside its range throws instead of being
     * checked.
     */
    override fun getItem(position: Int): OffersCard {
        return offerListAdapterData.offersDataInterface.oldFilteredData[position]
    }

    /**
     * Count, items and view types all read the same list, which keeps positions consistent between
     * them.
     */
    override fun getItemCount(): Int = offerListAdapterData.offersDataInterface.oldFilteredData.size

    override fun getItemViewType(position: Int): Int {
        return offerListAdapterData.offersDataInterface.oldFilteredData[position].viewType
    }

    override fun newOfferCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHubViewOfferCardBinding.inflate(inflater, parent, false)
        return HubViewItemOfferCardViewHolder(
            binding = ItemOfferCardViewBindingAdapter(binding),
            realmConfiguration = offerListAdapterData.realmConfiguration,
            textTemplateLocalMapper = offerListAdapterData.textTemplateLocalMapper,
            listener = { position -> onOfferCardClick(this, position) }
        )
    }

    override fun newBillboardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBillboardHubViewBinding.inflate(inflater, parent, false)
        // The hub view constructor of the wrapper sets isHubView, so the holder reads views from
        // the hub view billboard layout.
        return ItemBillBoardViewHolder(BillboardViewBindingAdapter(binding))
    }

    companion object {
        /**
         * Drops any index outside oldFilteredData, which also covers NO_POSITION because it is
         * negative. The cast assumes the item at that index is an OfferCard, and the action is
         * sent with false.
         */
        private fun onOfferCardClick(adapter: HubViewOfferListAdapter, i: Int) {
            if (i < 0 || i >= adapter.offerListAdapterData.offersDataInterface.oldFilteredData.size) return
            val offer: Offer = (adapter.getItem(i) as OffersCard.OfferCard).offer
            val listener = adapter.offerListAdapterData.onOfferListClickListener
            listener?.onClick(OfferListAdapterAction.OnOfferCardClick(offer, false))
        }
    }
}
