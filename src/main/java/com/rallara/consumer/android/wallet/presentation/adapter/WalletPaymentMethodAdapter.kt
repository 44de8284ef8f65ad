/*
 * Renders PaymentListItem rows as card, Google Pay and add-card holders, picking each holder from
 * the item's viewType. The view type number is the enum ordinal, and onCreateViewHolder maps it
 * back through entries, so the two must stay in step. Each holder's flags are fixed when it is
 * created, from the three constructor booleans. Submitted lists are diffed by DIFF_CALLBACK: card
 * rows are matched by payment method uuid, and other rows by their kind.
 */
package com.rallara.consumer.android.wallet.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rallara.consumer.android.databinding.WalletAddCardItemBinding
import com.rallara.consumer.android.databinding.WalletCardItemBinding
import com.rallara.consumer.android.databinding.WalletGooglePayItemBinding
import com.rallara.consumer.android.wallet.presentation.components.PaymentMethodViewHolder
import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem

/**
 * The legacy list of payment methods. Cards can be deleted by swiping only on the full-screen
 * wallet ([enableRedemptionFullScreen]); offer flows show the verify button on upgradeable cards,
 * coloured for the PwGC flow when [isPwGCFlow]. Every tap goes to [adapterCallback].
 */
class WalletPaymentMethodAdapter(
    private val enableRedemptionFullScreen: Boolean,
    private val isOfferFlow: Boolean,
    private val isPwGCFlow: Boolean,
    private val adapterCallback: (WalletAdapterAction) -> Unit,
) : ListAdapter<PaymentListItem, PaymentMethodViewHolder>(DIFF_CALLBACK) {

    /**
     * The ordinal serves as the view type number. Reordering PaymentMethodViewType changes the
     * numbers, but onCreateViewHolder reads them back through the same entries, so both sides
     * agree.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // entries[viewType] turns the ordinal back into a kind. The when is exhaustive, so any new
        // kind needs a holder here.
        return when (PaymentListItem.PaymentMethodViewType.entries[viewType]) {
            // Verify shows in offer flows and on the full-screen wallet, but delete shows only on
            // the full-screen wallet. For example, isOfferFlow true with
            // enableRedemptionFullScreen false gives verify without swipe-delete.
            PaymentListItem.PaymentMethodViewType.CARD -> PaymentMethodViewHolder.CardViewHolder(
                WalletCardItemBinding.inflate(inflater, parent, false),
                isDeleteEnabled = enableRedemptionFullScreen,
                isVerifyEnabled = isOfferFlow || enableRedemptionFullScreen,
                isPwGCFlow = isPwGCFlow,
                actionListener = adapterCallback,
            )
            PaymentListItem.PaymentMethodViewType.GOOGLE_PAY -> PaymentMethodViewHolder.GooglePayViewHolder(
                WalletGooglePayItemBinding.inflate(inflater, parent, false),
                adapterCallback,
            )
            PaymentListItem.PaymentMethodViewType.ADD_CARD -> PaymentMethodViewHolder.AddCardViewHolder(
                WalletAddCardItemBinding.inflate(inflater, parent, false),
                adapterCallback,
            )
        }
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The holder class follows from the view type at the same position, so the cast to Card
        // runs only on card rows. Google Pay and add-card rows carry no item data to bind.
        when (holder) {
            is PaymentMethodViewHolder.CardViewHolder ->
                holder.bind((getItem(position) as PaymentListItem.Card).paymentMethod)
            is PaymentMethodViewHolder.GooglePayViewHolder -> holder.bind()
            is PaymentMethodViewHolder.AddCardViewHolder -> holder.bind()
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentListItem>() {
            // Two cards are the same row when their payment method uuid matches, so an edited card
            // updates in place. Any two non-card rows of the same kind count as the same row.
            override fun areItemsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem): Boolean =
                when {
                    oldItem is PaymentListItem.Card && newItem is PaymentListItem.Card ->
                        oldItem.paymentMethod.paymentMethodUuid == newItem.paymentMethod.paymentMethodUuid
                    else -> oldItem.viewType == newItem.viewType
                }

            // Card contents are compared by PaymentMethodModel data-class equality, field by
            // field. Other rows fall back to equality of the items themselves.
            override fun areContentsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem): Boolean =
                when {
                    oldItem is PaymentListItem.Card && newItem is PaymentListItem.Card ->
                        oldItem.paymentMethod == newItem.paymentMethod
                    else -> oldItem == newItem
                }
        }
    }
}
