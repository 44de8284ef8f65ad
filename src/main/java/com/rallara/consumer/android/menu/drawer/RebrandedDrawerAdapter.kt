/*
 * Shows the drawer rows in a RecyclerView and picks a layout from each item's kind: claimed offers
 * get a plural title and a count, cash out gets a balance line, and every other item gets only its
 * title. The item list and the claimed offers count are mutable state read at bind time.
 * setClaimedOfferCount stores the new count and then rebinds the claimed offers rows.
 * setDrawerItems replaces the list but sends no change notification to the RecyclerView.
 */
package com.rallara.consumer.android.menu.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rallara.consumer.android.databinding.ItemDrawerRebrandedCashOutBinding
import com.rallara.consumer.android.databinding.ItemDrawerRebrandedCommonBinding
import com.rallara.consumer.android.databinding.ItemDrawerRebrandedOfferClaimBinding
import com.rallara.consumer.android.menu.DrawerAdapter
import com.rallara.consumer.android.menu.DrawerItem
import com.rallara.consumer.android.utils.Utils

/**
 * The rebranded navigation drawer's list: claimed offers with their count, cash out (with the
 * balance when there is one) and plain rows; a click reports the row's item.
 */
class RebrandedDrawerAdapter(
    private var drawerItems: List<DrawerItem>,
    private var claimedOfferCount: Int,
    private val itemClick: (DrawerItem) -> Unit,
) : RecyclerView.Adapter<RebrandedDrawerAdapter.ViewHolder>(), DrawerAdapter {

    fun setDrawerItems(items: List<DrawerItem>) {
        drawerItems = items
    }

    override fun getClaimedOfferCount(): Int = claimedOfferCount

    override fun setClaimedOfferCount(claimedOffersSize: Int) {
        claimedOfferCount = claimedOffersSize
        // Only positions that hold ClaimedOffers are rebound. For example, with the items
        // [ClaimedOffers, CashOut, Simple], only position 0 is notified, and its rebind reads the
        // new count.
        drawerItems.forEachIndexed { index, item ->
            if (item is DrawerItem.ClaimedOffers) notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = drawerItems.size

    /**
     * The view type comes from the item's class, not its id. CashOut and CashOutBalance share one
     * layout, and the sealed class makes this when exhaustive.
     */
    override fun getItemViewType(position: Int): Int = when (drawerItems[position]) {
        DrawerItem.ClaimedOffers -> VIEW_TYPE_CLAIMED_OFFERS
        DrawerItem.CashOut, is DrawerItem.CashOutBalance -> VIEW_TYPE_CASH_OUT
        is DrawerItem.Simple -> VIEW_TYPE_SIMPLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the first two gets the common layout.
        val binding = when (viewType) {
            VIEW_TYPE_CLAIMED_OFFERS -> ItemDrawerRebrandedOfferClaimBinding.inflate(inflater, parent, false)
            VIEW_TYPE_CASH_OUT -> ItemDrawerRebrandedCashOutBinding.inflate(inflater, parent, false)
            else -> ItemDrawerRebrandedCommonBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = drawerItems[position]
        // The listener captures the item bound here, so a click reports the item this row showed
        // when it was last bound.
        holder.itemView.setOnClickListener { itemClick(item) }
        when (val binding = holder.binding) {
            is ItemDrawerRebrandedOfferClaimBinding -> {
                // getQuantityString picks the plural form from claimedOfferCount, so a count of 1
                // and a count of 3 can get different titles. This binding is only created for
                // ClaimedOffers, whose title is a plurals resource.
                binding.tvDrawerTextMain.text =
                    binding.root.resources.getQuantityString(item.titleResId, claimedOfferCount)
                binding.tvDrawerTextCount.text = claimedOfferCount.toString()
            }
            is ItemDrawerRebrandedCashOutBinding -> {
                binding.tvDrawerTextMain.setText(item.titleResId)
                // A plain CashOut has no balance, so the row shows a formatted zero instead.
                binding.tvDrawerTextSecondary.text = if (item is DrawerItem.CashOutBalance) {
                    Utils.formatBalance(item.balance)
                } else {
                    Utils.formatBalance(0.00)
                }
            }
            is ItemDrawerRebrandedCommonBinding -> binding.tvDrawerTextMain.setText(item.titleResId)
        }
    }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These values only need to be distinct, because getItemViewType produces them and
     * onCreateViewHolder compares against them.
     */
    private companion object {
        const val VIEW_TYPE_CLAIMED_OFFERS = 1
        const val VIEW_TYPE_CASH_OUT = 2
        const val VIEW_TYPE_SIMPLE = 3
    }
}
