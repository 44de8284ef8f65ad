/*
 * Binds the cash-out choices from a CashOutData to the rows of an AdapterView, using one gift-card
 * row layout for every type. getView reuses or inflates a row, looks up its three views, then
 * fills the title and image according to the item's view type, and shows a lock cover on every row
 * when cash-out is locked. The adapter also serves as the CashOutDataUpdateListener, since
 * BaseAdapter's notifyDataSetChanged fulfils that interface, so once registered through
 * setDataUpdateListener it refreshes after each update.
 */
package com.rallara.consumer.android.account.cash.out

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.CashOutData.Item
import com.rallara.consumer.android.account.cash.out.CashOutData.Item.Bank
import com.rallara.consumer.android.account.cash.out.CashOutData.Item.GiftCard
import com.rallara.consumer.android.account.cash.out.CashOutData.Item.MailCheck
import com.rallara.consumer.android.account.cash.out.CashOutData.Item.PayPal

class CashOutDataAdapter(
    private val context: Context,
    private val cashOutData: CashOutData,
    private val isCashOutLocked: Boolean
) : BaseAdapter(), CashOutDataUpdateListener {

    override fun getCount() = cashOutData.size()

    override fun getItem(position: Int): Any = cashOutData.getItem(position)

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int) = 0L

    override fun getItemViewType(position: Int) = cashOutData.getType(position)

    override fun getViewTypeCount() = cashOutData.getViewTypeCount()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflateView(parent)
        // A fresh holder and fresh view lookups are made on each call, even for reused rows;
        // nothing is cached on the view's tag.
        val viewHolder = initViewHolder(view)
        bindViewHolder(viewHolder, position)
        return view
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the AdapterView adds
     * the row itself.
     */
    private fun inflateView(parent: ViewGroup?): View =
        LayoutInflater.from(context).inflate(R.layout.view_item_gift_card, parent, false)

    private fun initViewHolder(view: View) = ViewHolder(view).apply {
        titleTv = view.findViewById(R.id.view_item_gift_card_title_tv)
        imageIv = view.findViewById(R.id.view_item_gift_card_image_iv)
        lockCoverIv = view.findViewById(R.id.view_item_gift_card_lock_cover_iv)
    }

    private fun bindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = cashOutData.getItem(position)
        // The type comes from the same item, so each cast matches; Bank, PayPal and MailCheck
        // resolve to the Item overload, and GiftCard resolves to its more specific overload.
        when (getItemViewType(position)) {
            CashOutData.BankItemType -> bind(viewHolder, item as Bank)
            CashOutData.GiftCardItemType -> bind(viewHolder, item as GiftCard)
            CashOutData.PayPalItemType -> bind(viewHolder, item as PayPal)
            CashOutData.MailCheckItemType -> bind(viewHolder, item as MailCheck)
        }
        // Applied to every row alike, from the flag fixed at construction.
        viewHolder.lockCoverIv.isVisible = isCashOutLocked
    }

    private fun bind(viewHolder: ViewHolder, item: GiftCard): Unit = with(viewHolder) {
        titleTv.text = item.title
        Glide.with(context).load(item.imageUrl).into(imageIv)
    }

    private fun bind(viewHolder: ViewHolder, item: Item) = with(viewHolder) {
        titleTv.setText(item.titleResId)
        imageIv.setImageResource(item.imageResId)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var titleTv: TextView
        lateinit var imageIv: ImageView
        lateinit var lockCoverIv: ImageView
    }
}
