/*
 * Adapts a generated view binding for the rebranded enter-amount screen to the
 * PayGiftCardEnterAmountBinding interface. Each view is read through a lazy holder that resolves
 * it from checkedBinding on first access and caches it. Keypad keys and the done button come from
 * the nested numberKeyboardContainer binding. onDestroy clears the binding, so a view first read
 * after that throws, while views already resolved stay cached. Click callbacks are stored first,
 * and showBackButton or showCloseButton later wires the top bar to call whichever one is stored
 * when it is clicked.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentEnterAmountRebrandBinding
import com.rallara.design.components.buttons.LinkTextView

/**
 * The binding is nullable so the same object can outlive the view hierarchy; every interface
 * property delegates to one of the lazy holders below.
 */
class PayGiftCardEnterAmountRebrandBinding(binding: FragmentEnterAmountRebrandBinding?) :
    PayGiftCardEnterAmountBinding {

    /**
     * The lazy pattern means the view is looked up once; after the first read the holder keeps
     * returning that instance even if binding is later set to null.
     */
    private val loadingOverlayLazy = lazy {
        checkedBinding.loadingOverlay
    }
    override val loadingOverlay: View get() = loadingOverlayLazy.value

    private val checkoutFieldsGroupLazy = lazy {
        checkedBinding.checkoutFieldsGroup
    }
    override val checkoutFieldsGroup: View get() = checkoutFieldsGroupLazy.value

    private val amountTvCursorLazy = lazy {
        checkedBinding.amountTvCursor
    }
    override val amountTvCursor: View get() = amountTvCursorLazy.value

    private val amountTvUnderlineLazy = lazy {
        checkedBinding.amountTvUnderline
    }
    override val amountTvUnderline: View get() = amountTvUnderlineLazy.value

    private val yourInfoIsSecureLazy = lazy {
        checkedBinding.yourInfoIsSecure
    }
    override val yourInfoIsSecure: LinkTextView get() = yourInfoIsSecureLazy.value

    private val amountTvAndUnderlineFieldsGroupLazy = lazy {
        checkedBinding.amountTvAndUnderlineFieldsGroup
    }
    override val amountTvAndUnderlineFieldsGroup: View get() = amountTvAndUnderlineFieldsGroupLazy.value

    private val progressTrackerLazy = lazy {
        checkedBinding.progressTracker
    }
    override val progressTracker: View get() = progressTrackerLazy.value

    /**
     * This layout has no payment-method group, so the value is always null and callers must handle
     * the nullable type.
     */
    private val paymentMethodFieldsGroupLazy = lazy {
        null
    }
    override val paymentMethodFieldsGroup: View? get() = paymentMethodFieldsGroupLazy.value

    private val numberKeyboardContainerLazy = lazy {
        // The property exposes the root of the included keyboard layout rather than the nested
        // binding object, matching the View type the interface expects.
        checkedBinding.numberKeyboardContainer.root
    }
    override val numberKeyboardContainer: View get() = numberKeyboardContainerLazy.value

    private val enterAmountRootViewLazy = lazy {
        checkedBinding.enterAmountRootView
    }
    override val enterAmountRootView: View get() = enterAmountRootViewLazy.value

    private val doneBtnLazy = lazy {
        checkedBinding.numberKeyboardContainer.doneBtn
    }
    override val doneBtn: View get() = doneBtnLazy.value

    private val amountTvLazy = lazy {
        checkedBinding.amountTv
    }
    override val amountTv: TextView get() = amountTvLazy.value

    private val subTitleTvLazy = lazy {
        checkedBinding.subTitleTv
    }
    override val subTitleTv: TextView get() = subTitleTvLazy.value

    private val youllEarnCashbackAmountLazy = lazy {
        checkedBinding.youllEarnCashbackAmount
    }
    override val youllEarnCashbackAmount: TextView get() = youllEarnCashbackAmountLazy.value

    private val amountDescTvLazy = lazy {
        checkedBinding.amountDescTv
    }
    override val amountDescTv: View get() = amountDescTvLazy.value

    private val cashbackAmountCardLazy = lazy {
        checkedBinding.cashbackAmountCard
    }
    override val cashbackAmountCard: View get() = cashbackAmountCardLazy.value

    private val confirmPaymentBtnLazy = lazy {
        checkedBinding.confirmPaymentBtn
    }
    override val confirmPaymentBtn: View get() = confirmPaymentBtnLazy.value

    /**
     * Clear, back and digit keys are all resolved from the nested keyboard binding the same way.
     */
    private val clearKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.clearKibv
    }
    override val clearKibv: KeyboardInputBackgroundView get() = clearKibvLazy.value

    private val backKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.backKibv
    }
    override val backKibv: KeyboardInputBackgroundView get() = backKibvLazy.value

    private val oneKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.oneKibv
    }
    override val oneKibv: KeyboardInputBackgroundView get() = oneKibvLazy.value

    private val twoKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.twoKibv
    }
    override val twoKibv: KeyboardInputBackgroundView get() = twoKibvLazy.value

    private val threeKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.threeKibv
    }
    override val threeKibv: KeyboardInputBackgroundView get() = threeKibvLazy.value

    private val fourKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.fourKibv
    }
    override val fourKibv: KeyboardInputBackgroundView get() = fourKibvLazy.value

    private val fiveKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.fiveKibv
    }
    override val fiveKibv: KeyboardInputBackgroundView get() = fiveKibvLazy.value

    private val sixKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.sixKibv
    }
    override val sixKibv: KeyboardInputBackgroundView get() = sixKibvLazy.value

    private val sevenKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.sevenKibv
    }
    override val sevenKibv: KeyboardInputBackgroundView get() = sevenKibvLazy.value

    private val eightKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.eightKibv
    }
    override val eightKibv: KeyboardInputBackgroundView get() = eightKibvLazy.value

    private val nineKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.nineKibv
    }
    override val nineKibv: KeyboardInputBackgroundView get() = nineKibvLazy.value

    private val zeroKibvLazy = lazy {
        checkedBinding.numberKeyboardContainer.zeroKibv
    }
    override val zeroKibv: KeyboardInputBackgroundView get() = zeroKibvLazy.value

    private val rootLazy = lazy {
        checkedBinding.root
    }
    override val root: View get() = rootLazy.value

    /**
     * Both callbacks start as no-ops, so a top-bar click before a listener is registered does
     * nothing instead of failing.
     */
    private var backClickListener: () -> Unit = { }

    private var closeClickListener: () -> Unit = { }

    /**
     * No help button exists in this layout, so helpIb always returns null.
     */
    private val helpIbView: View? = null

    override val helpIb: View? get() = helpIbView

    /**
     * This is the only mutable reference to the view hierarchy; onDestroy sets it to null.
     */
    private var binding: FragmentEnterAmountRebrandBinding? = binding

    /**
     * checkNotNull throws IllegalStateException with this message when binding is null, which
     * turns use after destroy into an immediate failure.
     */
    private val checkedBinding
        get() = checkNotNull(binding) { "should never call this method when it might not be available" }

    /**
     * The other lifecycle callbacks need no work here; only onDestroy changes state.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the field drops the reference to the destroyed views; any lazy holder not yet
        // resolved will throw if read afterwards.
        binding = null
    }

    override fun setTitle(title: String) {
        // Safe calls make setTitle a silent no-op after destroy, unlike the other setters, which
        // go through checkedBinding and throw.
        binding?.title?.text = title
    }

    override fun setAmountDesc(amountDesc: CharSequence) {
        // The text is converted to String before assignment, so any spans in the CharSequence are
        // dropped.
        checkedBinding.amountDescTv.message = amountDesc.toString()
    }

    /**
     * The callback is only stored; it takes effect once showBackButton has wired the top bar.
     */
    override fun backBtnClickListener(listener: () -> Unit) {
        backClickListener = listener
    }

    override fun closeBtnClickListener(listener: () -> Unit) {
        closeClickListener = listener
    }

    override fun showBackButton() {
        // The lambda reads backClickListener when clicked, not now, so a listener registered after
        // this call is still the one invoked.
        checkedBinding.topBar.setOnNavigateBack {
            backClickListener()
        }
        // The three arguments are drawable, colour and string resources for the back style.
        checkedBinding.topBar.setNavigationStyle(
            R.drawable.long_back_arrow, R.color.text_default, R.string.back
        )
    }

    override fun showCloseButton() {
        // Both show methods register through the same setOnNavigateBack, so whichever was called
        // last decides whether a click runs the back or the close callback.
        checkedBinding.topBar.setOnNavigateBack {
            closeClickListener()
        }
        checkedBinding.topBar.setNavigationStyle(
            R.drawable.ic_close, R.color.text_default, R.string.close
        )
    }
}
