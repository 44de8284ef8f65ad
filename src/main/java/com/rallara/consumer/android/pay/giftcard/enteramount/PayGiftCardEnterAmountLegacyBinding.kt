/*
 * Adapts a generated view binding for the gift card enter-amount screen to the
 * PayGiftCardEnterAmountBinding interface by exposing its views, keypad keys and header controls.
 * The binding is kept in a nullable field. Each view property reads it through a checked getter
 * the first time and then caches the view with lazy. The listener setters and setTitle use safe
 * calls instead. Of the lifecycle callbacks, only onDestroy does anything: it drops the binding,
 * so a view property read for the first time after that throws IllegalStateException.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.rallara.consumer.android.databinding.FragmentEnterAmountBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class PayGiftCardEnterAmountLegacyBinding(
    binding: FragmentEnterAmountBinding,
) : PayGiftCardEnterAmountBinding {

    /**
     * Nullable so onDestroy can release the binding; the constructor parameter of the same name is
     * only used to initialise it.
     */
    private var binding: FragmentEnterAmountBinding? = binding

    // The views are only available between creation and onDestroy.
    private val safeBinding: FragmentEnterAmountBinding
        get() = checkNotNull(binding) { "should never call this method when it might not be available" }

    /**
     * lazy caches the view on first read, so later reads return it even after onDestroy; only a
     * first read after that point fails.
     */
    override val amountTv: TextView by lazy {
        safeBinding.amountTv
    }

    /**
     * Returns the root view of the included keyboard layout, whose own children (doneBtn and the
     * digit keys) are exposed separately below.
     */
    override val numberKeyboardContainer: View by lazy {
        safeBinding.numberKeyboardContainer.root
    }
    override val subTitleTv by lazy {
        safeBinding.subTitleTv
    }
    override val amountDescTv: View by lazy {
        safeBinding.amountDescTv
    }
    override val yourInfoIsSecure by lazy {
        safeBinding.yourInfoIsSecure
    }
    override val progressTracker: View by lazy {
        safeBinding.progressTracker
    }
    override val doneBtn: View by lazy {
        safeBinding.numberKeyboardContainer.doneBtn
    }
    override val confirmPaymentBtn: View by lazy {
        safeBinding.confirmPaymentBtn
    }
    override val amountTvCursor by lazy {
        safeBinding.amountTvCursor
    }
    override val paymentMethodFieldsGroup: View by lazy {
        safeBinding.paymentMethodFieldsGroup
    }
    override val checkoutFieldsGroup: View by lazy {
        safeBinding.checkoutFieldsGroup
    }
    override val amountTvAndUnderlineFieldsGroup: View by lazy {
        safeBinding.amountTvAndUnderlineFieldsGroup
    }
    override val cashbackAmountCard: View by lazy {
        safeBinding.cashbackAmountCard
    }
    override val youllEarnCashbackAmount by lazy {
        safeBinding.youllEarnCashbackAmount
    }
    override val amountTvUnderline by lazy {
        safeBinding.amountTvUnderline
    }
    /**
     * Taken from the included header layout, which also holds the back and close buttons used
     * further down.
     */
    override val helpIb: View by lazy {
        safeBinding.payHeaderContainer.helpIb
    }
    override val loadingOverlay: View by lazy {
        safeBinding.loadingOverlay
    }

    override val root: View by lazy {
        safeBinding.root
    }

    override val enterAmountRootView: View by lazy {
        safeBinding.enterAmountRootView
    }

    /**
     * The keypad keys are lazy like the views above, so each must be read once before onDestroy to
     * stay reachable afterwards.
     */
    override val zeroKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.zeroKibv
    }

    override val oneKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.oneKibv
    }
    override val twoKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.twoKibv
    }
    override val threeKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.threeKibv
    }
    override val fourKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.fourKibv
    }
    override val fiveKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.fiveKibv
    }
    override val sixKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.sixKibv
    }
    override val sevenKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.sevenKibv
    }
    override val eightKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.eightKibv
    }
    override val nineKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.nineKibv
    }
    override val backKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.backKibv
    }
    override val clearKibv: KeyboardInputBackgroundView by lazy {
        safeBinding.numberKeyboardContainer.clearKibv
    }

    /**
     * Safe calls make registering after onDestroy a silent no-op rather than a crash; the listener
     * is only invoked through setSafeClickListener's wrapper.
     */
    override fun backBtnClickListener(listener: () -> Unit) {
        binding?.payHeaderContainer?.backIb?.setSafeClickListener {
            listener.invoke()
        }
    }

    override fun closeBtnClickListener(listener: () -> Unit) {
        binding?.payHeaderContainer?.closeIb?.setSafeClickListener {
            listener.invoke()
        }
    }

    /**
     * Also a no-op once the binding is gone, unlike setAmountDesc below.
     */
    override fun setTitle(title: String) {
        binding?.title?.text = title
    }

    /**
     * Goes through safeBinding, so calling it after onDestroy throws; the expression body just
     * returns setText's Unit.
     */
    override fun setAmountDesc(amountDesc: CharSequence) =
        safeBinding.amountDescTv.setText(amountDesc)

    /**
     * Sets both buttons so exactly one of close and back shows; GONE also removes the hidden one
     * from layout.
     */
    override fun showCloseButton() {
        safeBinding.payHeaderContainer.closeIb.visibility = View.VISIBLE
        safeBinding.payHeaderContainer.backIb.visibility = View.GONE
    }

    override fun showBackButton() {
        safeBinding.payHeaderContainer.closeIb.visibility = View.GONE
        safeBinding.payHeaderContainer.backIb.visibility = View.VISIBLE
    }

    /**
     * Empty; these callbacks need no work here.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * Releases the binding so it can be collected; views already cached by the lazy properties
     * stay referenced.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
