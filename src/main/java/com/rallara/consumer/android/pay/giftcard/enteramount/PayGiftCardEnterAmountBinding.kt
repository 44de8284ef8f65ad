/*
 * Describes the views and actions of a gift-card amount-entry screen: the amount display with its
 * underline and cursor, cashback and info text, a confirm button, and a custom keypad of ten digit
 * keys plus clear and back. Because it extends DefaultLifecycleObserver, an implementation can be
 * registered on a lifecycle and receive its events. paymentMethodFieldsGroup and helpIb are
 * nullable, so callers must handle their absence.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.view.View
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver

import com.rallara.design.components.buttons.LinkTextView

interface PayGiftCardEnterAmountBinding : DefaultLifecycleObserver {
    val root: View
    val enterAmountRootView: View
    val loadingOverlay: View
    val checkoutFieldsGroup: View
    val paymentMethodFieldsGroup: View?
    val confirmPaymentBtn: View
    val youllEarnCashbackAmount: TextView
    val yourInfoIsSecure: LinkTextView
    val subTitleTv: TextView
    val amountTvAndUnderlineFieldsGroup: View
    val amountTv: TextView
    val amountTvUnderline: View
    val amountTvCursor: View
    val cashbackAmountCard: View
    val amountDescTv: View
    val progressTracker: View
    val numberKeyboardContainer: View
    val helpIb: View?
    val doneBtn: View
    /**
     * All twelve keypad keys share the KeyboardInputBackgroundView type, so code can treat them
     * uniformly, for example by iterating over them to attach handlers.
     */
    val zeroKibv: KeyboardInputBackgroundView
    val oneKibv: KeyboardInputBackgroundView
    val twoKibv: KeyboardInputBackgroundView
    val threeKibv: KeyboardInputBackgroundView
    val fourKibv: KeyboardInputBackgroundView
    val fiveKibv: KeyboardInputBackgroundView
    val sixKibv: KeyboardInputBackgroundView
    val sevenKibv: KeyboardInputBackgroundView
    val eightKibv: KeyboardInputBackgroundView
    val nineKibv: KeyboardInputBackgroundView
    val clearKibv: KeyboardInputBackgroundView
    val backKibv: KeyboardInputBackgroundView
    fun closeBtnClickListener(listener: () -> Unit)
    fun backBtnClickListener(listener: () -> Unit)
    fun showBackButton()
    fun showCloseButton()
    fun setTitle(title: String)
    fun setAmountDesc(amountDesc: CharSequence)
}
