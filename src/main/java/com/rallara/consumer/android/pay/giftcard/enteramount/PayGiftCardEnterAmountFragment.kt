/*
 * Lets the user type a gift-card payment amount on an on-screen number pad and then confirm the
 * payment behind a step-up challenge. One of two layouts is chosen by a config flag, and it is
 * wrapped in a PayGiftCardEnterAmountBinding that every method uses. Key presses go to the view
 * model, which publishes the amount text, UI state, navigation events and keyboard requests as
 * LiveData. The fragment draws these and sends navigation through the router. Whether the keyboard
 * container is visible is the screen's main state: opening it hides the checkout fields, and
 * closing it saves the amount and shows them again.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rallara.consumer.android.RoundedBackgroundSpan
import com.rallara.consumer.android.R
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.ChallengeResult
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentEnterAmountBinding
import com.rallara.consumer.android.databinding.FragmentEnterAmountRebrandBinding
import com.rallara.consumer.android.ext.prependCurrencySign
import com.rallara.consumer.android.ext.showErrorSnackBar
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel.ButtonType
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel.UIState
import com.rallara.consumer.android.pay.giftcard.enteramount.navigation.PayGiftCardEnterAmountNavigationEvent
import com.rallara.consumer.android.pay.giftcard.enteramount.navigation.PayGiftCardEnterAmountNavigationRouter
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountInfoUIModel
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountInputState
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountUIModel
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideAlertDialogNew
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayGiftCardEnterAmountFragment : Hilt_PayGiftCardEnterAmountFragment() {

    @Inject lateinit var authProviderManager: AuthProviderManager
    /**
     * Resolved on first use rather than at construction, because Hilt injects the fields in
     * onAttach and the manager is not set before then.
     */
    private val authProvider by lazy { authProviderManager.authProvider }
    @Inject lateinit var configProvider: ConfigProvider
    /**
     * Read once per fragment instance and then fixed. It chooses the layout, the colours, the
     * description styling and the router's mode, so all of them agree for the life of the
     * fragment.
     */
    private val isIncrementalTransactFlowEnabled by lazy { configProvider.isIncrementalTransactFlowEnabled }

    /**
     * Back first closes an open keyboard, saving the amount and staying on screen. Only when the
     * keyboard is closed does it track the close and route Back. It returns true in both cases, so
     * the press is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        if (binding.numberKeyboardContainer.isVisible) {
            collapseKeyboardAndSaveAmount()
        } else {
            viewModel.onCloseClicked()
            navigationRouter.route(PayGiftCardEnterAmountNavigationEvent.Back)
        }
        return true
    }

    /**
     * Built lazily on the first route, so the activity and the flag are read then and not while
     * the fragment is being constructed.
     */
    private val navigationRouter: PayGiftCardEnterAmountNavigationRouter by lazy {
        PayGiftCardEnterAmountNavigationRouter(
            this,
            Navigator(mainActivity),
            ActivityContextNavigator(mainActivity),
            isIncrementalTransactFlowEnabled
        )
    }

    private val viewModel: PayGiftCardEnterAmountViewModel by viewModels()
    /**
     * Assigned in onCreateView. Any method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PayGiftCardEnterAmountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = if (isIncrementalTransactFlowEnabled) {
            PayGiftCardEnterAmountRebrandBinding(FragmentEnterAmountRebrandBinding.inflate(inflater, container, false))
        } else {
            PayGiftCardEnterAmountLegacyBinding(FragmentEnterAmountBinding.inflate(inflater, container, false))
        }
        // Registered with the view lifecycle rather than the fragment lifecycle, so it follows
        // each creation and destruction of the view.
        viewLifecycleOwner.lifecycle.addObserver(binding)
        return binding.root
    }

    /**
     * Runs on every view creation, so returning to this fragment from the back stack re-registers
     * the listeners and tracks the view event again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initFragmentResultListeners()
        initObservers()
        initListeners()
        initKeyboardListeners()
        viewModel.trackReviewAndPayView()
    }

    private fun initViews() {
        binding.progressTracker.isVisible = false
        // Uses ?. because this group may be absent in one of the two layouts; the call then does
        // nothing.
        binding.paymentMethodFieldsGroup?.isVisible = false
    }

    private fun initFragmentResultListeners() {
        // This ktx call registers on the parent fragment manager, so a "LinkClicked" result from a
        // sibling opens the Stripe security screen.
        setFragmentResultListener("LinkClicked") { _, _ ->
            navigationRouter.route(PayGiftCardEnterAmountNavigationEvent.ShowStripeSecurity)
        }
        // This key is also the positive-button key in showStepUpError, and that dialog is shown on
        // the same child manager. Tapping retry therefore reruns the whole confirm flow, including
        // the challenge.
        childFragmentManager.setFragmentResultListener(PWGC_MFA_ERROR_DIALOG_RETRY, this) { _, _ ->
            onConfirmPaymentClicked()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.confirmPaymentBtn.setSafeClickListener {
            onConfirmPaymentClicked()
        }
        binding.closeBtnClickListener {
            viewModel.onCloseClicked()
            navigationRouter.route(PayGiftCardEnterAmountNavigationEvent.Back)
        }
        binding.backBtnClickListener {
            collapseKeyboardAndSaveAmount()
        }
        // Returning false leaves the touch unconsumed. The collapse is guarded by the keyboard's
        // visibility, so touches made while it is already closed do nothing.
        binding.enterAmountRootView.setOnTouchListener { _, _ ->
            collapseKeyboardAndSaveAmount()
            false
        }
        binding.helpIb?.setOnClickListener {
            viewModel.onHelpClicked()
            navigationRouter.route(PayGiftCardEnterAmountNavigationEvent.OpenPayFAQ)
        }
        binding.amountTv.setSafeClickListener {
            viewModel.trackEnterAmountClick()
            expandKeyboard()
        }
        binding.doneBtn.setSafeClickListener {
            collapseKeyboardAndSaveAmount()
        }
    }

    /**
     * Wires each of the twelve pad keys to its own ButtonType. Adding a key means adding a view
     * and a ButtonType here.
     */
    private fun initKeyboardListeners() = with(binding) {
        oneKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.ONE)
        }
        twoKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.TWO)
        }
        threeKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.THREE)
        }
        fourKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.FOUR)
        }
        fiveKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.FIVE)
        }
        sixKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.SIX)
        }
        sevenKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.SEVEN)
        }
        eightKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.EIGHT)
        }
        nineKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.NINE)
        }
        zeroKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.ZERO)
        }
        backKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.BACK)
        }
        clearKibv.setKeyPressListener {
            onKeypadClicked(it, ButtonType.CLEAR)
        }
    }

    /**
     * The amount changes only in the view model. The new text comes back through
     * currentAmountTextLiveData, not from this method.
     */
    private fun onKeypadClicked(view: View, buttonType: ButtonType) {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        viewModel.onButtonClicked(buttonType)
    }

    private fun initObservers() {
        // Each new amount clears any input error first, so the red text and range hint disappear
        // as soon as the user edits. They return only if a later Loaded state carries an Error
        // input state.
        viewModel.currentAmountTextLiveData.observe(viewLifecycleOwner) {
            clearInputError()
            binding.amountTv.text = it.prependCurrencySign()
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            handlePaymentIntentStateResult(it)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            navigationRouter.route(it)
        }
        // The view model can ask for the keyboard; expandKeyboard ignores the request if it is
        // already open.
        viewModel.expandKeyboard.observe(viewLifecycleOwner) { expandKeyboard() }
    }

    /**
     * The amount is read at tap time, and a null value is passed to the challenge as an empty
     * string. On SUCCESS or SKIPPED the overlay stays up until the next UIState arrives. Any other
     * result hides the overlay and offers a retry.
     */
    private fun onConfirmPaymentClicked() {
        showLoading(true)
        val amount = viewModel.currentAmountTextLiveData.value
        lifecycleScope.launch {
            when (authProvider.stepUpMfaForPwGC(requireActivity(), amount ?: "")) {
                ChallengeResult.SUCCESS, ChallengeResult.SKIPPED -> viewModel.confirmPaymentClicked()
                else -> {
                    showLoading(false)
                    showStepUpError(amount)
                }
            }
        }
    }

    /**
     * Loading is hidden inside updateViewState for Loaded and inside showPaymentErrorSnackbar for
     * Error, not here.
     */
    private fun handlePaymentIntentStateResult(result: UIState) {
        when (result) {
            is UIState.Loading -> showLoading(true)
            is UIState.Loaded -> updateViewState(result.uiModel)
            is UIState.Error -> showPaymentErrorSnackbar()
        }
    }

    /**
     * The guard makes repeated calls harmless. The amount is saved before the keyboard hides, so
     * the view model holds the typed value by the time the checkout fields reappear.
     */
    private fun collapseKeyboardAndSaveAmount() {
        if (binding.numberKeyboardContainer.isVisible) {
            viewModel.savePaymentAmount()
            hideKeyboardBack()
            removeAmountFieldFocus()
            showCheckoutFields(true)
            animateKeyboard(false)
        }
    }

    private fun expandKeyboard() {
        // Without this guard, a second expand would replay the slide-up animation and restart the
        // cursor blink on a keyboard that is already open.
        if (binding.numberKeyboardContainer.isVisible) return
        showKeyboardBack()
        focusOnAmountField()
        showCheckoutFields(false)
        animateKeyboard(true)
    }

    /**
     * The container's visibility set here is the open or closed state that back press, collapse
     * and expand all check.
     */
    private fun animateKeyboard(show: Boolean) {
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            if (show) R.anim.slide_up else R.anim.slide_down
        )
        binding.numberKeyboardContainer.startAnimation(animation)
        binding.numberKeyboardContainer.isVisible = show
    }

    private fun showKeyboardBack() {
        binding.showBackButton()
    }

    private fun hideKeyboardBack() {
        binding.showCloseButton()
    }

    private fun focusOnAmountField() {
        // The cursor blinks only while the keyboard is open; removeAmountFieldFocus hides it and
        // stops the animation.
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.cursor_blink)
        binding.amountTvCursor.startAnimation(animation)
        binding.amountTvCursor.isVisible = true

        // In the rebranded layout both the focused and the unfocused underline use text_default.
        // Only the legacy layout switches between blue_900 and light_grey.
        @ColorRes val colorId =
            if (isIncrementalTransactFlowEnabled) R.color.text_default else R.color.blue_900
        binding.amountTvUnderline.setBackgroundColor(ContextCompat.getColor(requireContext(), colorId))
    }

    private fun removeAmountFieldFocus() {
        binding.amountTvCursor.isVisible = false
        binding.amountTvCursor.clearAnimation()

        @ColorRes val colorId =
            if (isIncrementalTransactFlowEnabled) R.color.text_default else R.color.light_grey
        binding.amountTvUnderline.setBackgroundColor(ContextCompat.getColor(requireContext(), colorId))
    }

    private fun showCheckoutFields(show: Boolean) {
        binding.helpIb?.isVisible = show
        binding.checkoutFieldsGroup.isVisible = show
        // The cashback card is shown only when the fields are shown and the cashback text is
        // non-empty. This is why updateViewState clears that text when there is no cashback.
        binding.cashbackAmountCard.isVisible = show && binding.youllEarnCashbackAmount.text.isNotEmpty()
    }

    private fun clearInputError() = with(binding) {
        // Resets the amount colour to black in both layouts, although showInputError turns it red
        // only in the legacy one.
        amountTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        amountDescTv.isVisible = false
    }

    private fun showInputError(inputState: PwGCEnterAmountInputState.Error) = with(binding) {
        if (!isIncrementalTransactFlowEnabled) {
            amountTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.deep_red))
        }
        amountDescTv.isVisible = true
        // For an Error state the hint reads the enter_amount_between string, the min with a
        // currency sign, the and string, then the max with a currency sign.
        setAmountDesc(buildDescriptionText(inputState.minAmount, inputState.maxAmount))
    }

    /**
     * The rebranded layout builds plain text. The legacy layout makes each amount bold and places
     * it inside a rounded bright-red background span.
     */
    private fun buildDescriptionText(minValue: String, maxValue: String) = buildSpannedString {
        if (isIncrementalTransactFlowEnabled) {
            append("${getString(R.string.enter_amount_between)} ")
            append(minValue.prependCurrencySign())
            append(" ${getString(R.string.and)} ")
            append(maxValue.prependCurrencySign())
        } else {
            append("${getString(R.string.enter_amount_between)} ")
            bold {
                inSpans(createRoundedSpan(requireContext(), R.color.bright_red)) {
                    append(minValue.prependCurrencySign())
                }
            }
            append(" ${getString(R.string.and)} ")
            bold {
                inSpans(createRoundedSpan(requireContext(), R.color.bright_red)) {
                    append(maxValue.prependCurrencySign())
                }
            }
        }
    }

    /**
     * The text is black, and one dimension serves as both the corner radius and the horizontal
     * padding.
     */
    private fun createRoundedSpan(context: Context, @ColorRes bgColorResId: Int) =
        RoundedBackgroundSpan(
            context, bgColorResId, R.color.black, radiusRes = R.dimen.default_quarter_medium_margin,
            paddingHorizontalRes = R.dimen.default_quarter_medium_margin
        )

    /**
     * Both branches show the amount group. Only Success tracks the capture field view, once for
     * each Loaded state that carries Success.
     */
    private fun updateInputState(inputState: PwGCEnterAmountInputState) {
        when (inputState) {
            is PwGCEnterAmountInputState.Success -> {
                binding.amountTvAndUnderlineFieldsGroup.isVisible = true
                viewModel.trackPayAmountCaptureFieldView()
                clearInputError()
            }
            is PwGCEnterAmountInputState.Error -> {
                binding.amountTvAndUnderlineFieldsGroup.isVisible = true
                showInputError(inputState)
            }
        }
    }

    /**
     * Hides loading, then applies the input state, info, title, subtitle, cashback and pay-button
     * state from the model, all on every Loaded state.
     */
    private fun updateViewState(uiModel: PwGCEnterAmountUIModel) {
        showLoading(false)
        updateInputState(uiModel.inputState)
        updateInfo(uiModel.info)
        binding.setTitle(uiModel.titleText)
        binding.subTitleTv.text = uiModel.subTitleText

        // When cashbackText is null, the card is hidden and its text is cleared, so that
        // showCheckoutFields keeps it hidden.
        uiModel.cashbackText?.let {
            binding.youllEarnCashbackAmount.text = uiModel.cashbackText
            binding.cashbackAmountCard.isVisible = true
            // Tracked on every Loaded state that carries cashback text, not only the first time.
            viewModel.trackReviewAndPayScreenOfferEarningsView(uiModel)
        } ?: run {
            binding.youllEarnCashbackAmount.text = ""
            binding.cashbackAmountCard.isVisible = false
        }

        // The button's enabled state comes from the model alone; input errors do not change it
        // here.
        binding.confirmPaymentBtn.isEnabled = uiModel.enablePayment
    }

    private fun updateInfo(infoUIModel: PwGCEnterAmountInfoUIModel) {
        binding.yourInfoIsSecure.apply {
            text = infoUIModel.text

            // The "learn more" link is added only when the model asks for it. The dialog it opens
            // is routed with the parent fragment manager.
            if (infoUIModel.isHavingLearnMoreLink) {
                @ColorRes val colorId =
                    if (isIncrementalTransactFlowEnabled) R.color.text_default else R.color.blue
                setLinks(
                    colorRes = colorId,
                    underline = true,
                    linkText = *arrayOf(
                        LinkTextView.LinkText(getString(R.string.learn_more)) {
                            navigationRouter.route(
                                PayGiftCardEnterAmountNavigationEvent.OpenCardInformationIsEncryptedInfoDialog(
                                    parentFragmentManager
                                )
                            )
                        }
                    )
                )
            }

            // The info drawable goes on the start side only; a drawableRes of 0 shows no drawable.
            // The padding dimension is truncated to whole pixels.
            setCompoundDrawablesWithIntrinsicBounds(infoUIModel.drawableRes, 0, 0, 0)
            compoundDrawablePadding = resources.getDimension(R.dimen.size_xs).toInt()
        }
    }

    /**
     * The retry label puts a literal "$" in front of the amount. The retry button carries the
     * result key caught in initFragmentResultListeners, while cancel carries a null key and only
     * dismisses the dialog.
     */
    private fun showStepUpError(paymentAmount: String?) {
        UpsideAlertDialogNew.create(
            title = getString(R.string.title_please_try_again),
            message = getString(R.string.message_error_processing_request),
            positiveButton = UpsideAlertDialogNew.Button(
                getString(R.string.button_retry_pay_text, "\$$paymentAmount"),
                PWGC_MFA_ERROR_DIALOG_RETRY
            ),
            negativeButton = UpsideAlertDialogNew.Button(getString(R.string.cancel), null),
            orientation = UpsideAlertDialogNew.ButtonOrientation.VERTICAL
        )
            .showInOrder(childFragmentManager, PWGC_MFA_ERROR_DIALOG)
    }

    private fun showLoading(show: Boolean) {
        binding.loadingOverlay.isVisible = show
    }

    /**
     * Hides the overlay directly, then tracks the same string shown in the snackbar along with the
     * screen name.
     */
    private fun showPaymentErrorSnackbar() {
        binding.loadingOverlay.isVisible = false
        requireView().showErrorSnackBar(R.string.we_couldnt_process_your_payment)
        val errorText = getString(R.string.we_couldnt_process_your_payment)
        val screenName = getString(R.string.enter_amount_confirm_payment)

        viewModel.trackErrorScreenView(errorText, screenName)
    }

    /**
     * The dialog tag, and the result key shared by the retry button and its listener.
     */
    companion object {
        private const val PWGC_MFA_ERROR_DIALOG = "PWGC_MFA_ERROR_DIALOG"
        private const val PWGC_MFA_ERROR_DIALOG_RETRY = "PWGC_MFA_ERROR_DIALOG_RETRY"
    }
}
