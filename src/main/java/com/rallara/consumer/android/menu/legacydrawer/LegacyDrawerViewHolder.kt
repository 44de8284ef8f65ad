/*
 * Holds the four drawer row layouts used by LegacyDrawerAdapter and turns a tap on any row into a
 * call of the shared click lambda with that row's DrawerItem. The sealed base registers itself as
 * the root view's click listener and resolves the item from the holder's current adapter position,
 * while each subclass's bind only writes text into its own binding.
 */
package com.rallara.consumer.android.menu.legacydrawer

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.rallara.consumer.android.databinding.ItemDrawerCashOutBinding
import com.rallara.consumer.android.databinding.ItemDrawerCashOutWithAmountBinding
import com.rallara.consumer.android.databinding.ItemDrawerOfferClaimBinding
import com.rallara.consumer.android.databinding.ItemDrawerV2Binding
import com.rallara.consumer.android.menu.DrawerItem
import com.rallara.consumer.android.utils.Utils

sealed class LegacyDrawerViewHolder(
    binding: ViewBinding,
    private val drawerItemClickListener: (DrawerItem) -> Unit,
    private val drawerItems: List<DrawerItem>
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        // Registered once per holder, so a recycled holder still reacts to taps; which item a tap
        // means is decided at click time, not at bind time.
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // bindingAdapterPosition is NO_POSITION (-1) while the holder is detached or removed,
        // so such clicks are ignored.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        drawerItemClickListener(drawerItems[position])
    }

    class ClaimedOffersViewHolder(
        private val binding: ItemDrawerOfferClaimBinding,
        drawerItemClickListener: (DrawerItem) -> Unit,
        drawerItems: List<DrawerItem>
    ) : LegacyDrawerViewHolder(
        binding,
        drawerItemClickListener,
        drawerItems
    ) {

        fun bind(item: DrawerItem, offersSize: Int) {
            with(binding) {
                // titleResId is used as a plurals resource here: offersSize picks the quantity
                // form, so in English 1 selects the one form and 3 the other form; no format
                // arguments are passed, so the number itself goes in the separate count view.
                tvDrawerTextMain.text = root.context.resources.getQuantityString(item.titleResId, offersSize)
                tvDrawerTextCount.text = offersSize.toString()
            }
        }
    }

    class CashOutViewHolder(
        private val binding: ItemDrawerCashOutBinding,
        drawerItemClickListener: (DrawerItem) -> Unit,
        drawerItems: List<DrawerItem>
    ) : LegacyDrawerViewHolder(
        binding,
        drawerItemClickListener,
        drawerItems
    ) {

        fun bind(item: DrawerItem) {
            binding.tvDrawerTextMain.setText(item.titleResId)
            // The secondary line always shows a zero balance formatted by Utils.formatBalance,
            // whatever the item holds.
            binding.tvDrawerTextSecondary.text = Utils.formatBalance(0.00)
        }
    }

    class CashOutWithAmountViewHolder(
        private val binding: ItemDrawerCashOutWithAmountBinding,
        drawerItemClickListener: (DrawerItem) -> Unit,
        drawerItems: List<DrawerItem>
    ) : LegacyDrawerViewHolder(
        binding,
        drawerItemClickListener,
        drawerItems
    ) {

        fun bind(item: DrawerItem.CashOutBalance) {
            binding.tvDrawerTextMain.setText(item.titleResId)
            // Unlike CashOutViewHolder, the amount shown comes from the item's own balance.
            binding.tvDrawerTextSecondary.text = Utils.formatBalance(item.balance)
        }
    }

    class CommonViewHolder(
        private val binding: ItemDrawerV2Binding,
        drawerItemClickListener: (DrawerItem) -> Unit,
        drawerItems: List<DrawerItem>
    ) : LegacyDrawerViewHolder(
        binding,
        drawerItemClickListener,
        drawerItems
    ) {

        fun bind(item: DrawerItem) {
            // Only the title is written; any other views in this layout keep what the layout or an
            // earlier bind left there.
            binding.tvDrawerTextMain.setText(item.titleResId)
        }
    }
}
