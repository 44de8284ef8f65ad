/*
 * Shows the details of a purchased gift card. It inflates one of two layouts, chosen by a config
 * flag, and wraps either one in a common binding. It then draws the view model's UiState LiveData
 * as skeleton, loaded or error views. Navigation events from the view model go to a router.
 * Closing the screen (close button or back) signals that offers need reloading, routes to root and
 * records dwell time. Screen brightness is raised while a barcode image is shown and lowered when
 * it is absent or the view is destroyed.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentYourGiftCardBinding
import com.rallara.consumer.android.databinding.FragmentYourGiftCardRebrandBinding
import com.rallara.consumer.android.ext.disableFullBrightness
import com.rallara.consumer.android.ext.enableFullBrightness
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation.YourGiftCardNavigationEvent
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation.YourGiftCardNavigationRouter
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.view.dialog.ImageFullScreenDialogFragment
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class YourGiftCardFragment : Hilt_YourGiftCardFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws. Both layout variants sit behind
     * this one type, so the rest of the fragment rarely branches on the flag.
     */
    private lateinit var binding: YourGiftCardBinding

    private val viewModel: YourGiftCardViewModel by viewModels()

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * Read from config once, on first access. The layout choice, the router and the help-button
     * skeleton therefore all see the same value for the life of the fragment.
     */
    private val isIncrementalTransactFlowEnabled: Boolean by lazy {
        configProvider.isIncrementalTransactFlowEnabled
    }

    /**
     * Built on its first route call and reused after that, so both navigation events and
     * closeScreen go through one router instance.
     */
    private val navigationRouter: YourGiftCardNavigationRouter by lazy {
        YourGiftCardNavigationRouter(
            fragment = this,
            legacyNavigator = Navigator(mainActivity),
            activityContextNavigator = ActivityContextNavigator(mainActivity),
            isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled
        )
    }

    /**
     * Returning true consumes the back press, so back behaves exactly like the close button
     * through closeScreen.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With the flag on, the rebrand layout is used; otherwise the legacy layout is used. The
        // wrapper hides which one was picked.
        val binding = if (isIncrementalTransactFlowEnabled) {
            YourGiftCardRebrandBinding(
                FragmentYourGiftCardRebrandBinding.inflate(
                    inflater,
                    container,
                    false
                )
            )
        } else {
            YourGiftCardLegacyBinding(FragmentYourGiftCardBinding.inflate(inflater, container, false))
        }
        this.binding = binding
        // Registers the wrapper for view-lifecycle events. A new observer is added each time the
        // view is created, together with a new binding.
        viewLifecycleOwner.lifecycle.addObserver(binding)

        return binding.root
    }

    override fun onDestroyView() {
        // Undoes any brightness raised by bindGiftCardFields before the view goes away.
        disableFullBrightness()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Start time is recorded on every resume; closeScreen later pairs it with
        // trackDwellTimeMs.
        viewModel.trackStartTimeMs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and Compose skeletons are set up before the state observers are attached.
        setupViews()
        initObservers()
    }

    private fun setupViews() {
        initComposeViews()
        initListeners()

        // Set links for incremental transact flow
        if (isIncrementalTransactFlowEnabled) {
            (binding.ctaBtn as LinkTextView).setLinks(
                colorRes = R.color.text_secondary_default,
                underline = true,
                LinkTextView.LinkText(
                    linkText = getString(R.string.i_completed_my_purchase),
                    onClick = viewModel::onCtaTapped
                )
            )
        }
    }

    private fun initComposeViews() {
        binding.giftCardProgressTrackerLayoutLoadingState.apply {
            // The composition is disposed when the view's lifecycle is destroyed, not the
            // fragment's. A recreated view therefore gets fresh skeletons.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { YourGiftCardProgressTrackerSkeleton() }
        }
        binding.giftCardHeaderLlLoadingState.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { YourGiftCardHeaderSkeleton() }
        }
        binding.gcLoadingState.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { YourGiftCardCardViewSkeleton() }
        }
        binding.giftCardFooterLoadingState.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { YourGiftCardFooterSkeleton() }
        }
        binding.giftCardCtaLoadingState.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { YourGiftCardCtaSkeleton() }
        }
        binding.payWithAppLoadingState.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PayWithAppLabelSkeleton() }
        }
        binding.brandedHelpBtnLoadingState.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The help skeleton matches whichever help-button style the chosen layout shows.
            setContent {
                when {
                    isIncrementalTransactFlowEnabled -> YourGiftCardHelpRebrandButtonSkeleton()
                    else -> YourGiftCardHelpButtonSkeleton()
                }
            }
        }
    }

    private fun initListeners() {
        binding.closeBtnClickListener { closeScreen() }
        binding.brandedHelpBtn.setOnClickListener {
            // The localized label is passed to the view model together with the click.
            val buttonText = getString(R.string.help)
            viewModel.onHelpClicked(buttonText)
        }

        // Both error screens use the same action: track the CTA click, then reload.
        binding.refreshPageB.setOnClickListener {
            viewModel.trackErrorScreenCtaButtonClick()
            viewModel.refresh()
        }

        binding.tryAgainB.setOnClickListener {
            viewModel.trackErrorScreenCtaButtonClick()
            viewModel.refresh()
        }

        binding.ctaBtn.setOnClickListener {
            viewModel.onCtaTapped()
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed.
        // Recreating the view attaches new observers, and they receive the current state again.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { handleUiState(it) }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }

    private fun handleUiState(state: YourGiftCardViewModel.UiState) {
        when (state) {
            is YourGiftCardViewModel.UiState.Loaded -> bindReadyState(state)
            is YourGiftCardViewModel.UiState.IsLoading -> bindLoadingState(state)
            is YourGiftCardViewModel.UiState.Error -> bindErrorState(state)
        }
    }

    private fun handleNavigationEvent(event: YourGiftCardNavigationEvent) {
        navigationRouter.route(event)
    }

    /**
     * The content container stays visible so the skeletons inside it show. The loaded children are
     * hidden, and the progress tracker appears only when the state has a tracker type.
     */
    private fun bindLoadingState(yourGiftCardState: YourGiftCardViewModel.UiState.IsLoading) = with(binding) {
        // Content views
        giftCardContentV.visibility = View.VISIBLE
        giftCardProgressTrackerLayout.isVisible = yourGiftCardState.progressTrackerType != null

        // Error views
        somethingWentWrongV.visibility = View.GONE
        unableToConnectV.visibility = View.GONE

        showLoadingState(true)
        showLoadedState(false)
    }

    /**
     * Skeletons are hidden first, then the loaded views are shown and filled.
     */
    private fun bindReadyState(loadedState: YourGiftCardViewModel.UiState.Loaded) = with(binding) {
        showLoadingState(false)

        // Error views
        somethingWentWrongV.visibility = View.GONE
        unableToConnectV.visibility = View.GONE

        // Content views
        giftCardContentV.visibility = View.VISIBLE
        giftCardProgressTrackerLayout.isVisible = loadedState.progressTrackerType != null

        showLoadedState(true)
        bindGiftCardFields(loadedState)
    }

    /**
     * Hides content and shows exactly one error view, matching the Error subtype. Tracking runs
     * each time an Error state is bound, including when it is redelivered to a new view.
     */
    private fun bindErrorState(errorState: YourGiftCardViewModel.UiState.Error) = with(binding) {
        showLoadingState(false)

        // Content views
        giftCardContentV.visibility = View.GONE

        // Error views
        somethingWentWrongV.isVisible = errorState is YourGiftCardViewModel.UiState.Error.SomethingWentWrong
        unableToConnectV.isVisible = errorState is YourGiftCardViewModel.UiState.Error.UnableToConnect

        trackErrorScreenView(errorState)
    }

    private fun bindGiftCardFields(loadedState: YourGiftCardViewModel.UiState.Loaded) = with(binding) {
        setGiftCardData(
            loadedState.giftCardColor,
            loadedState.brandName,
            loadedState.giftCardNumber,
            loadedState.giftCardPin,
            loadedState.expirationInfo,
            loadedState.expirationInfoMessage,
            loadedState.hasTermsAndConditions
        )

        gcLoadedState.setBackgroundColor(loadedState.giftCardColor)

        // The logo view shows only when brandImage is present; Glide loads it into a circle below.
        gcMerchantLogoIv.isVisible = loadedState.brandImage != null
        // A null cardImage means there is nothing to scan, so the cashier is told to enter the
        // card instead of scanning it.
        val headerBodyStringRes =
            if (loadedState.cardImage == null) R.string.ask_the_cashier_to_enter_it_like_a_gift_card
            else R.string.ask_the_cashier_to_scan_it_like_a_gift_card
        headerBodyTv.setText(headerBodyStringRes)
        loadedState.brandImage?.let { imageData ->
            Glide.with(this@YourGiftCardFragment)
                .load(imageData)
                .circleCrop()
                .into(gcMerchantLogoIv)
        }

        // Brightness follows barcode presence: raised when one is shown, lowered when not.
        if (loadedState.cardImage == null) {
            gcBarcodeIv.visibility = View.GONE
            disableFullBrightness()
        } else {
            gcBarcodeIv.visibility = View.VISIBLE
            enableFullBrightness()
        }

        loadedState.cardImage?.let { imageData ->
            val isQrCode = isQrCode(imageData)
            Glide.with(this@YourGiftCardFragment)
                .load(imageData)
                .into(gcBarcodeIv)
            gcBarcodeIv.setOnClickListener { showFullscreenBarcode(imageData) }
            gcBarcodeIv.scaleType =
                if (isQrCode) ImageView.ScaleType.FIT_START else ImageView.ScaleType.FIT_CENTER
        }
        // The copied value comes from copyGiftCardNumber, a separate field from the displayed
        // giftCardNumber.
        setgcGiftCardNumberValueClickListener {
            copyToClipboard(
                R.string.gift_card_details_card_number,
                loadedState.copyGiftCardNumber
            )
        }
        // The PIN copy listener is set only when the PIN is non-null and not blank.
        loadedState.giftCardPin
            ?.takeIf { pin -> pin.isNotBlank() }
            ?.let {
                setgcGiftCardPinValueClickListener {
                    copyToClipboard(
                        R.string.gift_card_details_pin_lowercase,
                        loadedState.giftCardPin
                    )
                }
            }
        // Expiration and terms taps are passed straight to the view model.
        setGcExpirationTvClickListener { viewModel.onExpirationClicked() }

        setTermsAndConditionsClickListener { viewModel.openTermsAndConditions() }

        cardFlagIv.setImageResource(loadedState.paymentMethodIcon)
        // The payment method is shown as the dots_last_four format filled with paymentNumber.
        cardNumberTv.text = getString(R.string.dots_last_four, loadedState.paymentNumber)

        // The amount is hidden when null or blank; the text is still assigned either way.
        giftCardAmountTextTv.isVisible = !loadedState.giftCardAmount.isNullOrBlank()
        giftCardAmountTextTv.text = loadedState.giftCardAmount
    }

    /**
     * Does not touch the help button or the pay label. showLoadingState alone switches those
     * between skeleton and real view.
     */
    private fun showLoadedState(show: Boolean) = with(binding) {
        giftCardProgressTrackerLayoutLoadedState.isVisible = show
        giftCardHeaderLlLoadedState.isVisible = show
        gcLoadedState.isVisible = show
        giftCardFooterLoadedState.isVisible = show
        giftCardCtaLoadedState.isVisible = show
    }

    /**
     * The real help button and pay label are the inverse of their skeletons. payWithAppLabel is
     * nullable, so it is skipped in a layout that lacks it.
     */
    private fun showLoadingState(show: Boolean) = with(binding) {
        giftCardProgressTrackerLayoutLoadingState.isVisible = show
        giftCardHeaderLlLoadingState.isVisible = show
        gcLoadingState.isVisible = show
        giftCardFooterLoadingState.isVisible = show
        giftCardCtaLoadingState.isVisible = show
        payWithAppLabel?.isVisible = !show
        payWithAppLoadingState.isVisible = show
        brandedHelpBtn.isVisible = !show
        brandedHelpBtnLoadingState.isVisible = show
    }

    private fun trackErrorScreenView(errorState: YourGiftCardViewModel.UiState.Error) {
        when (errorState) {
            is YourGiftCardViewModel.UiState.Error.SomethingWentWrong -> {
                trackSomethingWentWrongErrorScreenView(errorState)
            }

            is YourGiftCardViewModel.UiState.Error.UnableToConnect -> {
                trackNetworkUnavailableErrorScreenView(errorState)
            }
        }
    }

    private fun trackSomethingWentWrongErrorScreenView(error: YourGiftCardViewModel.UiState.Error) {
        val header = binding.somethingWentWrongHeaderTv.text.toString()
        val body = binding.somethingWentWrongBodyTv.text.toString()
        // Header and body are joined with one space. For example, "Oops" and "Try later" become
        // "Oops Try later".
        val title = "$header $body"
        val cta = binding.tryAgainBText.toString()
        viewModel.trackErrorScreenView(title, cta, error)
    }

    private fun trackNetworkUnavailableErrorScreenView(error: YourGiftCardViewModel.UiState.Error) {
        val header = binding.unableToConnectHeaderTv.text.toString()
        val body = binding.unableToConnectBodyTv.text.toString()
        val title = "$header $body"
        // The title and CTA are taken from the texts currently on screen, so tracking reports
        // whatever the layout shows.
        val cta = binding.refreshPageBText.toString()
        viewModel.trackErrorScreenView(title, cta, error)
    }

    private fun copyToClipboard(labelResId: Int, textToCopy: String?) {
        val context = context
        // Returns silently, with no toast, when the fragment has no context or there is nothing to
        // copy.
        if (context == null || textToCopy.isNullOrBlank()) return

        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        val clipboard = context.getSystemService<ClipboardManager>() ?: return
        // The clip label is the resource text, such as the card-number or PIN string passed in by
        // the caller.
        val clip = ClipData.newPlainText(getText(labelResId), textToCopy)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_LONG).show()
    }

    private fun showFullscreenBarcode(image: ByteArray) {
        // fullBrightness is false here; the fragment already raised brightness when it bound the
        // barcode.
        ImageFullScreenDialogFragment
            .newInstance(ImageFullScreenDialogFragment.DialogImage.Bytes(image), fullBrightness = false)
            .show(childFragmentManager, "IMAGE_FULL_SCREEN_DIALOG_TAG")
    }

    private fun closeScreen() {
        // Navigates first, then records dwell time against the start time set in onResume.
        navigateToMapFragment()
        viewModel.trackDwellTimeMs()
    }

    private fun isQrCode(image: ByteArray): Boolean {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        // Compares the decoded pixel dimensions: equal height and width counts as QR.
        return bitmap.height == bitmap.width
    }

    private fun navigateToMapFragment() {
        // Signal that the offers have to be reloaded
        bundleOf().let { result ->
            setFragmentResult(
                "RELOAD_OFFERS",
                result
            )
        }
        // The same need is also saved in prefs, so it persists beyond the fragment result.
        prefsManager.saveNeedRefreshOffers(true)
        // Root is routed last, after both reload signals have been set.
        navigationRouter.route(YourGiftCardNavigationEvent.Root)
    }
}
