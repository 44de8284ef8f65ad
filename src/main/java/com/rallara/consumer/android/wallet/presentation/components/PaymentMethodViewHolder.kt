/*
 * Binds wallet list rows of three kinds: an add-card row, a saved-card row and a digital-payment
 * row. Each holder turns taps into a WalletAdapterAction and passes it to the shared listener, so
 * the holder itself handles no action. CardViewHolder attaches its long-press and swipe listeners
 * once at construction, and bind() refreshes text, visibility and click targets for each item it
 * shows. The swipe flags are changed in three places: long press, swipe-state change and bind.
 */
package com.rallara.consumer.android.wallet.presentation.components

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.WalletAddCardItemBinding
import com.rallara.consumer.android.databinding.WalletCardItemBinding
import com.rallara.consumer.android.databinding.WalletGooglePayItemBinding
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.adapter.WalletAdapterAction

/**
 * One callback type serves all holders. Every tap leaves the row only as a WalletAdapterAction
 * value.
 */
private typealias AdapterActionListener = (WalletAdapterAction) -> Unit

sealed class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class AddCardViewHolder(
        val binding: WalletAddCardItemBinding,
        private val actionListener: AdapterActionListener
    ) : PaymentMethodViewHolder(binding.root) {

        fun bind() {
            itemView.setOnClickListener { actionListener(WalletAdapterAction.Add) }
        }
    }

    class CardViewHolder(
        private val binding: WalletCardItemBinding,
        private val isDeleteEnabled: Boolean,
        private val isVerifyEnabled: Boolean,
        private val isPwGCFlow: Boolean,
        private val actionListener: AdapterActionListener
    ) : PaymentMethodViewHolder(binding.root) {

        /**
         * The init block runs once per holder, so the long-press and swipe listeners are never
         * stacked by rebinding. When delete is disabled, neither is attached.
         */
        init {
            if (isDeleteEnabled) {
                binding.walletCardItemMainContainer.setOnLongClickListener {
                    with(binding) {
                        // Flags are set to 0 before the menu opens. The listener from
                        // bindSwipeListener sets them back to 1 once the swipe state reports 0.
                        root.setSwipeFlags(0)
                        // Opens the row's menu with animation, as a completed swipe would.
                        root.openMenu(true)
                    }
                    // Returning true consumes the long press, so the container's click listener
                    // does not also fire for it.
                    true
                }
                bindSwipeListener(binding.root)
            }
        }

        private fun bindSwipeListener(swipe: SwipeLayout) {
            swipe.addListener(object : SwipeLayout.Listener {
                override fun onSwipeStateChanged(
                    menuView: View,
                    newState: Int
                ) {
                    if (newState == 0) {
                        binding.root.setSwipeFlags(1)
                    }
                }

                override fun onSwipe(view: View, fraction: Float) = Unit

                override fun onMenuOpened(view: View) = Unit

                override fun onMenuClosed(view: View) = Unit
            })
        }

        fun bind(paymentMethod: PaymentMethodModel) {

            with(binding) {

                // Flags start at 0 on every bind and are raised to 1 only when deletion is
                // enabled, so each bind sets them afresh.
                swipeWalletCardItem.setSwipeFlags(0)
                cardType.text = paymentMethod.cardBrandName
                lastFour.text = paymentMethod.lastFour
                // Both conditions must hold. For example, an upgradeable card with verification
                // disabled keeps the button hidden.
                reenterBtn.isVisible = paymentMethod.upgradeable && isVerifyEnabled
                reenterBtn.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (isPwGCFlow) {
                            R.color.deep_red
                        } else {
                            R.color.blue
                        }
                    )
                )
                cardIcon.setImageResource(paymentMethod.cardBrandIcon)

                // These lambdas capture the current paymentMethod. Rebinding replaces them, so a
                // recycled row reports the item it now shows.
                walletCardItemMainContainer.setOnClickListener {
                    actionListener(WalletAdapterAction.Selection(paymentMethod))
                }

                reenterBtn.setOnClickListener {
                    actionListener(WalletAdapterAction.Verify(paymentMethod))
                }

                if (isDeleteEnabled) {
                    swipeWalletCardItem.setSwipeFlags(1)

                    walletCardItemMenuContainer.setOnClickListener {
                        actionListener(
                            WalletAdapterAction.Delete(
                                paymentMethod.cardUuid,
                                paymentMethod.paymentMethodUuid,
                                absoluteAdapterPosition
                            )
                        )
                    }
                }
            }
        }
    }

    class GooglePayViewHolder(
        binding: WalletGooglePayItemBinding,
        private val actionListener: AdapterActionListener
    ) : PaymentMethodViewHolder(binding.root) {

        fun bind() {
            // The tap carries no item data, since this row has no model bound to it.
            itemView.setOnClickListener {
                actionListener(
                    WalletAdapterAction.DigitalPaymentMethodClick
                )
            }
        }
    }
}
