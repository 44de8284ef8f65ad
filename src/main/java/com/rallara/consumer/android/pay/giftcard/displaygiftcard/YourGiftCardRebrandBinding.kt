/*
 * Adapts a generated view binding for the rebranded gift card screen to the YourGiftCardBinding
 * contract, exposing its nested views as lazily resolved properties and forwarding click listeners
 * and card data to the GiftCard component. Every property and method reads through one checked
 * accessor, so each view is looked up on first use and cached afterward. setGiftCardData stores
 * the expiration message that setGcExpirationTvClickListener later checks, so card data must be
 * set before that listener is registered for it to take effect. onDestroy releases the binding;
 * views already resolved stay cached, while unresolved ones then throw.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.rallara.consumer.android.databinding.FragmentYourGiftCardRebrandBinding
import com.rallara.design.components.cards.GiftCard

class YourGiftCardRebrandBinding(binding: FragmentYourGiftCardRebrandBinding?) : YourGiftCardBinding {

    /**
     * Nullable so onDestroy can release it; the constructor also accepts null, in which case any
     * read through binding throws.
     */
    private var bindingOrNull: FragmentYourGiftCardRebrandBinding? = binding

    /**
     * All properties and methods go through this getter, which throws IllegalStateException
     * whenever bindingOrNull is null, such as after onDestroy.
     */
    private val binding: FragmentYourGiftCardRebrandBinding
        get() = this.bindingOrNull ?: throw IllegalStateException("should never call this method when it might not be available")

    /**
     * Last expiration message passed to setGiftCardData; null until that call.
     */
    private var expirationInfoMessage: String? = null
    /**
     * Each lazy delegate resolves its view once, on first read, and keeps returning that instance
     * even after the binding is cleared.
     */
    override val cardNumberTv: TextView by lazy { this.binding.giftCardFooter.cardNumberTv }
    override val cardFlagIv: ImageView by lazy { this.binding.giftCardFooter.cardFlagIv }
    override val giftCardAmountTextTv: TextView by lazy { this.binding.giftCardFooter.giftCardAmountTextTv }
    override val gcMerchantLogoIv: ImageView by lazy { this.binding.giftCard.merchantLogoImageView }
    override val headerBodyTv: TextView by lazy { this.binding.giftCardHeaderLl.headerBodyTv }
    override val giftCardCtaLoadedState: View by lazy { this.binding.giftCardCta.loadedState }
    override val giftCardFooterLoadedState: View by lazy { this.binding.giftCardFooter.loadedState }
    override val gcLoadedState: View by lazy { this.binding.giftCard }
    override val payWithAppLabel: View by lazy { this.binding.headerLayout.topBar.centerActionView }
    override val unableToConnectHeaderTv: TextView by lazy { this.binding.unableToConnectV.errorTitle }
    override val unableToConnectBodyTv: TextView by lazy { this.binding.unableToConnectV.errorSubtitle }
    override val somethingWentWrongHeaderTv: TextView by lazy { this.binding.somethingWentWrongV.errorTitle }
    override val tryAgainB: View by lazy { this.binding.somethingWentWrongV.refreshPageB }
    /**
     * The button text is copied at first read, so later changes to the button's text are not
     * reflected here.
     */
    override val tryAgainBText: String by lazy { this.binding.somethingWentWrongV.refreshPageB.text.toString() }
    /**
     * This resolves to the errorSubtitle view, separate from the errorTitle view used by
     * somethingWentWrongHeaderTv.
     */
    override val somethingWentWrongBodyTv: TextView by lazy { this.binding.somethingWentWrongV.errorSubtitle }
    override val giftCardContentV: View by lazy { this.binding.giftCardContentV }
    override val somethingWentWrongV: View by lazy { this.binding.somethingWentWrongV.root }
    override val unableToConnectV: View by lazy { this.binding.unableToConnectV.root }
    override val giftCardProgressTrackerLayout: View by lazy { this.binding.giftCardProgressTrackerLayout.root }
    override val gcBarcodeIv: ImageView by lazy { this.binding.giftCard.barcodeImageView }
    override val brandedHelpBtn: View by lazy { this.binding.headerLayout.helpIb }
    override val refreshPageB: View by lazy { this.binding.unableToConnectV.refreshPageB }
    override val refreshPageBText: String by lazy { this.binding.unableToConnectV.refreshPageB.text.toString() }
    override val ctaBtn: View by lazy { this.binding.giftCardCta.ctaBtn }

    /**
     * The same sub-layouts (progress tracker, header, footer, CTA) expose both a ComposeView
     * loading placeholder and a plain View loaded state.
     */
    override val giftCardProgressTrackerLayoutLoadingState: ComposeView by lazy { this.binding.giftCardProgressTrackerLayout.loadingState }

    override val giftCardHeaderLlLoadingState: ComposeView by lazy { this.binding.giftCardHeaderLl.loadingState }

    override val gcLoadingState: ComposeView by lazy { this.binding.gcLoadingState }

    override val giftCardFooterLoadingState: ComposeView by lazy { this.binding.giftCardFooter.loadingState }

    override val giftCardCtaLoadingState: ComposeView by lazy { this.binding.giftCardCta.loadingState }

    override val payWithAppLoadingState: ComposeView by lazy { this.binding.headerLayout.payWithAppLoadingState }
    override val giftCardProgressTrackerLayoutLoadedState: View by lazy { this.binding.giftCardProgressTrackerLayout.loadedState }
    override val giftCardHeaderLlLoadedState: View by lazy { this.binding.giftCardHeaderLl.loadedState }
    override val brandedHelpBtnLoadingState: ComposeView by lazy { this.binding.headerLayout.brandedHelpBtnLoadingState }
    override val root: View by lazy { this.binding.root }

    override fun closeBtnClickListener(listener: () -> Unit) {
        // The top bar's back-navigation callback is forwarded to the listener.
        binding.headerLayout.topBar.setOnNavigateBack { listener() }
    }

    override fun setGcExpirationTvClickListener(listener: () -> Unit) {
        // Registration is skipped when the stored message is null, empty or whitespace-only, so
        // calling this before setGiftCardData never registers the listener; a listener registered
        // earlier is not removed.
        if (!expirationInfoMessage.isNullOrBlank()) {
            binding.giftCard.setExpirationInfoListener { listener() }
        }
    }

    override fun setTermsAndConditionsClickListener(listener: () -> Unit) {
        binding.giftCard.setTermsAndConditionsListener { listener() }
    }

    override fun setgcGiftCardPinValueClickListener(listener: () -> Unit) {
        binding.giftCard.setCopyPinNumberClickListener { listener() }
    }

    override fun setgcGiftCardNumberValueClickListener(listener: () -> Unit) {
        binding.giftCard.setCopyCardNumberClickListener { listener() }
    }

    override fun setGiftCardData(
        backgroundColor: Int,
        merchantName: String,
        giftCardNumber: String,
        pinNumber: String?,
        expirationInfo: String?,
        expirationInfoMessage: String?,
        isTermsAndConditionsVisible: Boolean,
    ) {
        // Stored before the data is pushed so a later setGcExpirationTvClickListener call checks
        // the same message the card shows.
        this.expirationInfoMessage = expirationInfoMessage
        // Values are passed positionally in parameter order, so reordering either the parameters
        // or GiftCard.Data requires changing both.
        binding.giftCard.setData(
            GiftCard.Data(
                backgroundColor,
                merchantName,
                giftCardNumber,
                pinNumber,
                expirationInfo,
                expirationInfoMessage,
                isTermsAndConditionsVisible,
            ),
        )
    }

    /**
     * Lifecycle callbacks other than onDestroy do nothing.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs the default handling first, then clears the binding so any later unresolved access
        // fails fast.
        super.onDestroy(owner)
        this.bindingOrNull = null
    }
}
