/*
 * Feeds a RecyclerView with drawer rows, choosing one of four row layouts per DrawerItem subtype
 * and passing row taps to the click lambda it was given. getItemViewType maps each item to a view
 * type constant, onCreateViewHolder inflates the matching binding and holder for that constant,
 * and onBindViewHolder fills the holder. The claimed offer count lives here rather than in the
 * items, so setClaimedOfferCount stores the new value and rebinds only the ClaimedOffers rows,
 * which read it back through getClaimedOfferCount.
 */
package com.rallara.consumer.android.menu.legacydrawer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.ItemDrawerCashOutBinding
import com.rallara.consumer.android.databinding.ItemDrawerCashOutWithAmountBinding
import com.rallara.consumer.android.databinding.ItemDrawerOfferClaimBinding
import com.rallara.consumer.android.databinding.ItemDrawerV2Binding
import com.rallara.consumer.android.menu.DrawerAdapter
import com.rallara.consumer.android.menu.DrawerItem
import com.rallara.consumer.android.menu.legacydrawer.LegacyDrawerViewHolder.CashOutViewHolder
import com.rallara.consumer.android.menu.legacydrawer.LegacyDrawerViewHolder.CashOutWithAmountViewHolder
import com.rallara.consumer.android.menu.legacydrawer.LegacyDrawerViewHolder.ClaimedOffersViewHolder
import com.rallara.consumer.android.menu.legacydrawer.LegacyDrawerViewHolder.CommonViewHolder

class LegacyDrawerAdapter(
    var drawerItems: List<DrawerItem>,
    initialClaimedOfferCount: Int,
    private val drawerItemClickListener: (DrawerItem) -> Unit
) : RecyclerView.Adapter<LegacyDrawerViewHolder>(), DrawerAdapter {

    /**
     * Starts from the constructor argument and changes only through setClaimedOfferCount; the
     * ClaimedOffers row reads it at bind time.
     */
    private var claimedOfferCount = initialClaimedOfferCount

    companion object {
        /**
         * View type ids must stay distinct because onCreateViewHolder dispatches on them; any
         * value it does not match, including VIEW_TYPE_SIMPLE, gets the plain CommonViewHolder.
         */
        private const val VIEW_TYPE_CASH_OUT = 0x01
        private const val VIEW_TYPE_CLAIMED_OFFERS = 0x02
        private const val VIEW_TYPE_CASH_OUT_BALANCE = 0x00
        private const val VIEW_TYPE_SIMPLE = 0x03
    }

    override fun getClaimedOfferCount() = claimedOfferCount

    override fun getItemCount() = drawerItems.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it must name every DrawerItem subtype; CashOut and
        // ClaimedOffers are matched by equality as single instances, the other two by type.
        return when (drawerItems[position]) {
            DrawerItem.CashOut -> VIEW_TYPE_CASH_OUT
            is DrawerItem.CashOutBalance -> VIEW_TYPE_CASH_OUT_BALANCE
            DrawerItem.ClaimedOffers -> VIEW_TYPE_CLAIMED_OFFERS
            is DrawerItem.Simple -> VIEW_TYPE_SIMPLE
        }
    }

    override fun setClaimedOfferCount(claimedOffersSize: Int) {
        claimedOfferCount = claimedOffersSize
        // The count is stored first so the scheduled rebind reads the new value, and only
        // ClaimedOffers rows are notified; for items [Simple, ClaimedOffers, CashOut] just index 1
        // rebinds.
        drawerItems.forEachIndexed { index, drawerItem ->
            if (drawerItem is DrawerItem.ClaimedOffers) {
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: LegacyDrawerViewHolder, position: Int) {
        when(holder) {
            is ClaimedOffersViewHolder -> {
                holder.bind(drawerItems[position], getClaimedOfferCount())
            }
            is CashOutViewHolder -> {
                holder.bind(drawerItems[position])
            }
            is CommonViewHolder -> {
                holder.bind(drawerItems[position])
            }
            is CashOutWithAmountViewHolder -> {
                // The cast holds because this holder is created only for
                // VIEW_TYPE_CASH_OUT_BALANCE, which getItemViewType gives only to CashOutBalance
                // items; changing that mapping would throw ClassCastException here.
                holder.bind(drawerItems[position] as DrawerItem.CashOutBalance)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegacyDrawerViewHolder {
        return when (viewType) {
            VIEW_TYPE_CASH_OUT -> {
                val binding = ItemDrawerCashOutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each holder keeps the list reference current when it is created and looks up the
                // clicked item in it by position.
                CashOutViewHolder(binding, drawerItemClickListener, drawerItems)
            }
            VIEW_TYPE_CASH_OUT_BALANCE -> {
                val binding = ItemDrawerCashOutWithAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CashOutWithAmountViewHolder(binding, drawerItemClickListener, drawerItems)
            }
            VIEW_TYPE_CLAIMED_OFFERS -> {
                val binding = ItemDrawerOfferClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ClaimedOffersViewHolder(binding, drawerItemClickListener, drawerItems)
            }
            else -> {
                val binding = ItemDrawerV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommonViewHolder(binding, drawerItemClickListener, drawerItems)
            }
        }
    }
}
