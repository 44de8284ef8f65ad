/*
 * Feeds the navigation drawer's RecyclerView from a fixed list of menu items, and picks a row
 * holder subclass by item id so that four special rows can show extra state: a claimed-offer
 * count, a cash balance, an inbox dot and a history dot. Every holder reaches its views through a
 * DrawerMenuBinding, which is inflated for the layout that matches offerListType. Callers push new
 * state through setBalance, setClaimedOffersCount and setHistoryIndicatorVisibility. Each setter
 * stores the value in an adapter field and rebinds only the affected row, found through the
 * id-to-position map built at construction. Row clicks report the item id, not the position, to
 * the listener.
 */
package com.rallara.consumer.android.menu.legacydrawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import com.iterable.iterableapi.IterableApi
import com.rallara.consumer.android.R
import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.menu.LocalMenuItem
import com.rallara.consumer.android.model.LocalCashAmount
import com.rallara.consumer.android.utils.Utils
import java.math.BigDecimal

/**
 * The items are copied once in init and no rows are added or removed afterwards, so the positions
 * recorded in mItemIdPosition stay valid.
 */
class DrawerMenuAdapter(
        items: List<LocalMenuItem>,
        onItemClickListener: OnItemClickListener,
        private val offerListType: OfferListType)
    : RecyclerView.Adapter<DrawerMenuAdapter.DrawerViewHolder>() {

    /**
     * View type codes returned by getItemViewType and turned into holders by onCreateViewHolder;
     * GENERAL_TYPE is the fallback for every id not matched.
     */
    companion object {
        private const val GENERAL_TYPE = 0
        private const val CLAIMED_OFFERS_TYPE = 1
        private const val CASH_OUT_TYPE = 2
        private const val INBOX_TYPE = 3
        private const val HISTORY_TYPE = 4
    }

    /**
     * Restricts annotated ints to the five type codes for lint checks; SOURCE retention keeps it
     * out of the compiled class.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(GENERAL_TYPE, CLAIMED_OFFERS_TYPE, CASH_OUT_TYPE, INBOX_TYPE, HISTORY_TYPE)
    annotation class Type

    interface OnItemClickListener {

        fun onItemClick(itemId: Int)
    }

    private val mItems: MutableList<LocalMenuItem> = mutableListOf()
    /**
     * Maps each menu item id to its adapter position; if an id appears twice, the later position
     * overwrites the earlier one.
     */
    private val mItemIdPosition: MutableMap<Int, Int> = mutableMapOf()
    private val mOnItemClickListener: OnItemClickListener
    private var mClaimedOffersCount = 0
    private var mHistoryIndicatorVisible = false
    /**
     * Balance shown in the cash-out row; it starts as zero USD, set in init, until setBalance
     * replaces it.
     */
    private var mBalance: LocalCashAmount

    init {
        mItems.addAll(items)
        for (i in mItems.indices) {
            mItemIdPosition[mItems[i].id] = i
        }
        mOnItemClickListener = onItemClickListener
        mClaimedOffersCount = 0
        mHistoryIndicatorVisible = false
        mBalance = LocalCashAmount()
        mBalance.amount = BigDecimal(0)
        mBalance.currency = "USD"
    }

    /**
     * Rebinds only the row holding menuItemId. An id absent from the menu yields null and nothing
     * is redrawn, so a setter on a menu without that item just stores its value.
     */
    private fun updateItem(menuItemId: Int) {
        val position = mItemIdPosition[menuItemId]
        if (position != null && position > -1) {
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The type depends on the item's id, not its position: a cash_out_item at any index maps to
     * CASH_OUT_TYPE, and an unlisted id maps to GENERAL_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val id = mItems[position].id
        when (id) {
            R.id.claimed_offers_item -> return CLAIMED_OFFERS_TYPE
            R.id.cash_out_item -> return CASH_OUT_TYPE
            R.id.inbox_item -> return INBOX_TYPE
            R.id.history_item -> return HISTORY_TYPE
        }
        return GENERAL_TYPE
    }

    fun setBalance(balance: LocalCashAmount) {
        mBalance = balance
        updateItem(R.id.cash_out_item)
    }

    fun setClaimedOffersCount(count: Int) {
        mClaimedOffersCount = count
        updateItem(R.id.claimed_offers_item)
    }

    fun setHistoryIndicatorVisibility(visible: Boolean) {
        mHistoryIndicatorVisible = visible
        updateItem(R.id.history_item)
    }

    override fun onBindViewHolder(viewHolder: DrawerViewHolder, position: Int) {
        viewHolder.bind(mItems[position])
    }

    /**
     * All view types share the same binding shape, and only the holder subclass differs; a
     * viewType outside the five codes throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = DrawerMenuBindingAdapter.inflate(offerListType, inflater, parent)
        return when (viewType) {
            GENERAL_TYPE ->
                DrawerViewHolder(binding)
            CLAIMED_OFFERS_TYPE -> ClaimedOffersViewHolder(binding)
            CASH_OUT_TYPE ->
                CashOutViewHolder(binding)
            INBOX_TYPE ->
                InboxViewHolder(binding)
            HISTORY_TYPE ->
                HistoryViewHolder(binding)
            else -> throw IllegalStateException("Unknown menu item type")
        }
    }

    inner class CashOutViewHolder(itemView: DrawerMenuBinding) : DrawerViewHolder(itemView) {

        /**
         * The balance is read from mBalance at bind time, so a new value appears only after
         * setBalance triggers the rebind.
         */
        override fun bind(item: LocalMenuItem) {
            super.bind(item)
            tvTextCount.visibility = View.GONE
            tvTextSecondary.visibility = View.VISIBLE
            tvTextSecondary.text = Utils.formatBalance(mBalance)
        }
    }

    inner class ClaimedOffersViewHolder(itemView: DrawerMenuBinding) : DrawerViewHolder(itemView) {

        /**
         * Skips super.bind because the title is resolved as a plural for mClaimedOffersCount,
         * which means item.title must name a plurals resource here; a count of 1 selects that
         * resource's singular form.
         */
        override fun bind(item: LocalMenuItem) {
            tvTextMain.text = itemView.context.resources.getQuantityText(item.title, mClaimedOffersCount)
            ivIcon.setImageResource(item.iconRes)
            itemView.setOnClickListener {
                mOnItemClickListener.onItemClick(item.id)
            }
            tvTextSecondary.visibility = View.GONE
            tvTextCount.visibility = View.VISIBLE
            tvTextCount.text = mClaimedOffersCount.toString()
        }
    }

    /**
     * Base holder that caches the binding's views once per holder; the subclasses reuse these
     * fields when they bind.
     */
    open inner class DrawerViewHolder(itemView: DrawerMenuBinding) : RecyclerView.ViewHolder(itemView.root) {

        val tvTextMain: TextView = itemView.tvTextMain
        val tvTextSecondary: TextView = itemView.tvTextSecondary
        val tvTextCount: TextView = itemView.tvTextCount
        val ivIcon: ImageView = itemView.ivIcon
        val circleView: View = itemView.circleView

        /**
         * Sets only the title, icon and click; the subclasses adjust the secondary text, the count
         * and the circle.
         */
        open fun bind(item: LocalMenuItem) {
            tvTextMain.setText(item.title)
            ivIcon.setImageResource(item.iconRes)
            itemView.setOnClickListener {
                mOnItemClickListener.onItemClick(item.id)
            }
        }
    }

    inner class HistoryViewHolder(itemView: DrawerMenuBinding) : DrawerViewHolder(itemView) {

        override fun bind(item: LocalMenuItem) {
            super.bind(item)
            // The visibility comes from the flag that setHistoryIndicatorVisibility last stored,
            // false by default.
            circleView.visibility = if (mHistoryIndicatorVisible) View.VISIBLE else View.GONE
        }
    }

    inner class InboxViewHolder(itemView: DrawerMenuBinding) : DrawerViewHolder(itemView) {

        override fun bind(item: LocalMenuItem) {
            super.bind(item)
            // The unread count is read from the Iterable in-app manager on each bind, and no
            // setter here refreshes it, so the dot changes only when this row is rebound.
            val totalInboxMessages = IterableApi.sharedInstance.inAppManager.unreadInboxMessagesCount
            circleView.visibility =  if (totalInboxMessages > 0) View.VISIBLE else View.GONE
        }
    }
}
