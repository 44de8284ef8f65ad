/*
 * Lays out payment rows for two screens from one PaymentListItem list. submitList first drops the
 * rows the flags hide, ListAdapter diffs what is left, and onCurrentListChanged then passes the
 * shown list on. Card and Google Pay rows share CellViewHolder and its layout, while the add-card
 * row gets a bare holder whose click is wired once, at creation. The constructor flags are read at
 * bind time by the inner holder, so they hold for the adapter's whole life. isDeleteEnabled also
 * picks between the sheet and wallet add-card layouts.
 */
package com.rallara.consumer.android.wallet.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.SelectPaymentAddCardRebrandItemBinding
import com.rallara.consumer.android.databinding.WalletAddCardRebrandItemBinding
import com.rallara.consumer.android.databinding.WalletCardRebrandItemBinding
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem

/**
 * The rebranded list of payment methods, for the wallet screen and for the select-payment sheet.
 * Each row reports taps as a [WalletAdapterAction]; after every list update the whole current list
 * goes to [paymentItemsViewModel], when given.
 *
 * Wallet screen: cards can be deleted by swiping, upgradeable cards show a re-enter button when
 * [showVerifyIcon], and the add-card row shows only when [showAddCard].
 * Select-payment sheet: no delete; the Google Pay row shows when [isGooglePayVisible], named as the
 * improved flow names it when [showLegacyGooglePay]; in the submit-receipt flow upgradeable cards
 * show the re-enter button and cards that cannot pay show as ineligible.
 */
class WalletPaymentMethodRebrandAdapter(
    private val showAddCard: Boolean,
    private val showVerifyIcon: Boolean,
    private val entryPoint: WalletEntryPoint,
    private val actionListener: (WalletAdapterAction) -> Unit,
    private val paymentItemsViewModel: PaymentItemsListener? = null,
    private val isDeleteEnabled: Boolean = true,
    private val isGoogleButtonEnabled: Boolean = false,
    private val isSubmitReceiptFlow: Boolean = false,
    private val isGooglePayVisible: Boolean = false,
    private val showLegacyGooglePay: Boolean = false,
) : ListAdapter<PaymentListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** The select-payment sheet's list: no delete, no verify-only mode. */
    constructor(
        isGoogleButtonEnabled: Boolean,
        isSubmitReceiptFlow: Boolean,
        isGooglePayVisible: Boolean,
        showLegacyGooglePay: Boolean,
        source: WalletEntryPoint,
        actionListener: (WalletAdapterAction) -> Unit,
    ) : this(
        showAddCard = true,
        showVerifyIcon = isSubmitReceiptFlow,
        entryPoint = source,
        actionListener = actionListener,
        isDeleteEnabled = false,
        isGoogleButtonEnabled = isGoogleButtonEnabled,
        isSubmitReceiptFlow = isSubmitReceiptFlow,
        isGooglePayVisible = isGooglePayVisible,
        showLegacyGooglePay = showLegacyGooglePay,
    )

    /** The sheet uses its own add-card row, a plainer button than the wallet screen's. */
    private val isSelectPaymentSheet = !isDeleteEnabled

    /**
     * Filtering happens here, before the diff, so hidden rows never reach getItem. Positions, and
     * the list sent to paymentItemsViewModel, count only shown rows. A null list passes through as
     * null and clears the adapter.
     */
    override fun submitList(list: List<PaymentListItem>?) {
        super.submitList(list?.filter(::isShown))
    }

    /**
     * For example, with showAddCard false and isGooglePayVisible true, the list [GooglePay, Card,
     * AddCard] is shown as [GooglePay, Card]. Cards are always kept.
     */
    private fun isShown(item: PaymentListItem): Boolean = when (item) {
        PaymentListItem.AddCard -> showAddCard
        PaymentListItem.GooglePay -> isGooglePayVisible
        is PaymentListItem.Card -> true
    }

    /**
     * Runs after each diff is applied, with the filtered list; a null submission reports an empty
     * list.
     */
    override fun onCurrentListChanged(previousList: List<PaymentListItem>, currentList: List<PaymentListItem>) {
        paymentItemsViewModel?.onPaymentItemsUpdated(currentList)
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder reads it back through entries.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (PaymentListItem.PaymentMethodViewType.entries[viewType]) {
            // Card and Google Pay rows share one layout, so which bind runs depends on the item,
            // not on the holder.
            PaymentListItem.PaymentMethodViewType.CARD,
            PaymentListItem.PaymentMethodViewType.GOOGLE_PAY ->
                CellViewHolder(WalletCardRebrandItemBinding.inflate(inflater, parent, false))
            // The add-card row has nothing to bind, so its click is set here once and its holder
            // is an anonymous plain ViewHolder.
            PaymentListItem.PaymentMethodViewType.ADD_CARD ->
                if (isSelectPaymentSheet) {
                    val binding = SelectPaymentAddCardRebrandItemBinding.inflate(inflater, parent, false)
                    binding.addCardBtn.setOnClickListener { actionListener(WalletAdapterAction.Add) }
                    object : RecyclerView.ViewHolder(binding.root) {}
                } else {
                    val binding = WalletAddCardRebrandItemBinding.inflate(inflater, parent, false)
                    binding.addCardBtn.setOnClickListener { actionListener(WalletAdapterAction.Add) }
                    object : RecyclerView.ViewHolder(binding.root) {}
                }
        }
    }

    /**
     * The holder cast follows from getItemViewType at the same position: Card and GooglePay items
     * always get a CellViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PaymentListItem.Card -> (holder as CellViewHolder).bindCard(item.paymentMethod)
            PaymentListItem.GooglePay -> (holder as CellViewHolder).bindGooglePay()
            // Add-card rows were already wired in onCreateViewHolder.
            PaymentListItem.AddCard -> Unit
        }
    }

    /**
     * The holder is inner so that its binds can read the adapter's flags and actionListener.
     */
    inner class CellViewHolder(private val binding: WalletCardRebrandItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCard(paymentMethod: PaymentMethodModel) = with(binding) {
            val context = root.context
            // Holders are recycled, so every bind shuts the swipe menu without animation and
            // resets swipe, menu, right text and listeners. Otherwise a row left open, or a stale
            // listener, would carry over to another card.
            swipeWalletCardItem.closeMenu(false)
            // A swipe flag of 0 turns swiping off, so only a delete-enabled row can reveal the
            // delete menu.
            swipeWalletCardItem.setSwipeFlags(if (isDeleteEnabled) SwipeLayout.RIGHT else 0)
            walletCardItemMenuContainer.isVisible = isDeleteEnabled

            walletCellItem.setIcon(paymentMethod.cardBrandIcon)
            walletCellItem.setTextBody("${paymentMethod.cardBrandName} •••• ${paymentMethod.lastFour}")
            // The first matching case wins. An upgradeable card with showVerifyIcon shows re-enter
            // even when it cannot pay, so it is never marked ineligible.
            when {
                paymentMethod.upgradeable && showVerifyIcon -> {
                    walletCellItem.setRightText(context.getString(R.string.wallet_reenter_card))
                    // The gift card claim, discovery PwGC and pay-at-pump entry points use
                    // deep_red; all others use data_red.
                    walletCellItem.setRightTextColor(if (entryPoint.isPwGCFlow) R.color.deep_red else R.color.data_red)
                    walletCellItem.setRightTextClickListener {
                        actionListener(WalletAdapterAction.Verify(paymentMethod))
                    }
                }
                // Only the submit-receipt flow marks cards that cannot pay.
                isSubmitReceiptFlow && !paymentMethod.payEnabled -> walletCellItem.setupIneligible(context)
                else -> walletCellItem.setRightText(null)
            }
            // The listener is replaced on every bind, so the captured paymentMethod is always this
            // row's card.
            walletCellItem.setOnClickListener {
                actionListener(WalletAdapterAction.Selection(paymentMethod))
            }
            // Delete carries both uuids and the row position. The menu is hidden and swiping is
            // off unless isDeleteEnabled, so the menu can only be reached on the wallet screen.
            walletCardItemMenuContainer.setOnClickListener {
                // The position is read at click time, so earlier removals are counted.
                actionListener(
                    WalletAdapterAction.Delete(
                        paymentMethod.cardUuid,
                        paymentMethod.paymentMethodUuid,
                        absoluteAdapterPosition,
                    )
                )
            }
        }

        /**
         * Google Pay rows never swipe or show the delete menu, whatever the last card bound to
         * this holder allowed.
         */
        fun bindGooglePay() = with(binding) {
            val context = root.context
            swipeWalletCardItem.closeMenu(false)
            swipeWalletCardItem.setSwipeFlags(0)
            walletCardItemMenuContainer.isVisible = false

            walletCellItem.setIcon(R.drawable.pay_with_app_label)
            walletCellItem.setTextBody(
                context.getString(if (showLegacyGooglePay) R.string.legacy_google_pay else R.string.google_or_samsung_pay)
            )
            walletCellItem.setRightText(if (showLegacyGooglePay) context.getString(R.string.submit_receipt) else null)
            val onClick = { actionListener(WalletAdapterAction.DigitalPaymentMethodClick) }
            // With the Google button on, only the button starts the digital payment; otherwise the
            // whole row does.
            if (isGoogleButtonEnabled) {
                // The row listener is cleared because a recycled holder may still hold a card's
                // selection listener.
                walletCellItem.setOnClickListener(null)
                walletCellItem.setRightTextClickListener { onClick() }
            } else {
                walletCellItem.setOnClickListener { onClick() }
            }
        }
    }

    /**
     * Cards match by payment method uuid and compare by model equality; other rows match by kind
     * and compare by item equality.
     */
    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentListItem>() {
            override fun areItemsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem): Boolean =
                when {
                    oldItem is PaymentListItem.Card && newItem is PaymentListItem.Card ->
                        oldItem.paymentMethod.paymentMethodUuid == newItem.paymentMethod.paymentMethodUuid
                    else -> oldItem.viewType == newItem.viewType
                }

            override fun areContentsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem): Boolean =
                when {
                    oldItem is PaymentListItem.Card && newItem is PaymentListItem.Card ->
                        oldItem.paymentMethod == newItem.paymentMethod
                    else -> oldItem == newItem
                }
        }
    }
}
