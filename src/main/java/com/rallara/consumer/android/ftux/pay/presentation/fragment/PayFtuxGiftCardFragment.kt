/*
 * Shows a sample gift card as one step of a pay walkthrough, with a tooltip that points out one
 * part of the card at a time. Two view models work together. This fragment's own view model
 * supplies the card data, the current tooltip and step events. The activity-scoped view model
 * carries next/previous signals and the previous-tooltip flag across steps. After the view is
 * built, observers are attached and the view model is told the screen appeared; each tooltip value
 * then scrolls its target into view and shows a bubble.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.stripe.android.model.CardBrand
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPayFtuxGiftcardBinding
import com.rallara.consumer.android.ext.formatWithSpaces
import com.rallara.consumer.android.ext.scrollToDescendantWithBottomOffset
import com.rallara.consumer.android.ext.themed
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel.PayFtuxGiftCardTooltips
import com.rallara.consumer.android.view.tooltip.UpsideTooltip
import com.rallara.design.components.cards.GiftCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFtuxGiftCardFragment : Hilt_PayFtuxGiftCardFragment() {

    @Inject
    lateinit var factory: PayFtuxGiftCardViewModel.Factory

    /**
     * Assigned in onCreateView; every later use runs from onViewCreated or from observers bound to
     * viewLifecycleOwner, so it is read only while the view exists.
     */
    private var binding: FragmentPayFtuxGiftcardBinding by autoCleared()
    private val navArgs by navArgs<PayFtuxGiftCardFragmentArgs>()
    /**
     * Built lazily from the injected factory and the navigation argument payFtuxParams, so the
     * first access happens after the arguments are available.
     */
    private val viewModel: PayFtuxGiftCardViewModel by viewModels {
        PayFtuxGiftCardViewModel.provideFactory(factory, navArgs.payFtuxParams)
    }
    /**
     * Scoped to the host activity, so its state and events are shared with the walkthrough's other
     * screens.
     */
    private val payFtuxViewModel: PayFtuxActivityViewModel by activityViewModels()

    /**
     * The bubble currently on screen, if any. Each show method dismisses it before replacing it,
     * so this fragment keeps at most one bubble visible.
     */
    private var tooltip: UpsideTooltip? = null

    /**
     * A missing value for shouldShowPreviousTooltip counts as false.
     */
    private fun onScreenShown() = viewModel.onScreenShown(payFtuxViewModel.shouldShowPreviousTooltip.value ?: false)

    /**
     * Sets up the parts of the screen that never change: the badge, the barcode image and the Visa
     * brand icon.
     */
    private fun setupViews() {
        binding.payWithAppCenterBadgeLayout.root.visible()
        binding.giftCard.barcodeImageView.setImageResource(R.drawable.img_barcode)
        binding.cardFlagIv.setImageResource(CardBrand.Visa.icon)
    }

    /**
     * Scrolls the barcode into view above the bottom offset, then anchors a bubble below it inside
     * the root layout.
     */
    private fun showBarcodeTooltip() {
        tooltip?.dismiss()
        // getDimension returns pixels as a float; toInt drops the fraction.
        val offset = resources.getDimension(R.dimen.pay_ftux_bottom_scrolling_offset).toInt()
        binding.scrollView.scrollToDescendantWithBottomOffset(
            binding.giftCard.barcodeGroup,
            offset
        )

        tooltip = UpsideTooltip(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            text = getString(R.string.pay_ftux_gift_card_barcode_tooltip_text),
            cornerRadius = R.dimen.radius_2xl
        ).apply {
            showBelow(
                view = binding.giftCard.barcodeGroup,
                parent = binding.root
            )
        }
    }

    /**
     * Same sequence as the barcode bubble, but it anchors above the expiration text and uses a
     * larger corner radius.
     */
    private fun showExpirationTooltip() {
        tooltip?.dismiss()
        val offset = resources.getDimension(R.dimen.pay_ftux_bottom_scrolling_offset).toInt()
        binding.scrollView.scrollToDescendantWithBottomOffset(
            binding.giftCard.expirationTextView,
            offset
        )

        tooltip = UpsideTooltip(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            text = getString(R.string.pay_ftux_gift_card_expiration_tooltip_text),
            cornerRadius = R.dimen.radius_3xl
        ).apply {
            showAbove(
                view = binding.giftCard.expirationTextView,
                parent = binding.root
            )
        }
    }

    /**
     * Same sequence, anchored above the card number group.
     */
    private fun showGiftCardNumberTooltip() {
        tooltip?.dismiss()
        val offset = resources.getDimension(R.dimen.pay_ftux_bottom_scrolling_offset).toInt()
        binding.scrollView.scrollToDescendantWithBottomOffset(
            binding.giftCard.giftCardNumberGroup,
            offset
        )
        tooltip = UpsideTooltip(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            text = getString(R.string.pay_ftux_gift_card_number_tooltip_text),
            cornerRadius = R.dimen.radius_2xl
        ).apply {
            showAbove(binding.giftCard.giftCardNumberGroup, binding.root)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them stop when the view is
     * destroyed.
     */
    fun initObservers() {
        with(viewModel) {
            // Only the background color, merchant name and logo come from the model. The number,
            // PIN and expiry texts are fixed literals.
            giftCardModelLiveData.observe(viewLifecycleOwner) { model ->
                binding.giftCard.setData(
                    GiftCard.Data(
                        backgroundColor = model.backgroundColor,
                        merchantName = model.merchantName,
                        giftCardNumber = "1234567899876543000".formatWithSpaces(),
                        pinNumber = "12345678",
                        expirationInfo = "Expires in 4 hrs",
                        expirationInfoMessage = "Gift cards that are not used within 4 hours of...",
                        isTermsAndConditionsVisible = true,
                    )
                )
                val logoUrl = model.merchantLogoUrl
                // Without a logo URL, a bundled drawable is shown instead of a Glide load.
                if (logoUrl != null) {
                    Glide.with(this@PayFtuxGiftCardFragment)
                        .load(logoUrl)
                        .into(binding.giftCard.merchantLogoImageView)
                } else {
                    binding.giftCard.merchantLogoImageView
                        .setImageResource(R.drawable.ic_restaurants_discovery)
                }
            }

            // Each known tooltip value reports a screen name to the activity model before its
            // bubble is shown. Any other value changes nothing, so an existing bubble stays up.
            tooltip.observe(viewLifecycleOwner) {
                when (it) {
                    PayFtuxGiftCardTooltips.BARCODE -> {
                        payFtuxViewModel.onScreenShown("Tutorial - Barcode")
                        showBarcodeTooltip()
                    }
                    PayFtuxGiftCardTooltips.GIFT_CARD_NUMBER -> {
                        payFtuxViewModel.onScreenShown("Tutorial - Gift Card Number")
                        showGiftCardNumberTooltip()
                    }
                    PayFtuxGiftCardTooltips.EXPIRATION -> {
                        payFtuxViewModel.onScreenShown("Tutorial - Expire")
                        showExpirationTooltip()
                    }
                    else -> {
                    }
                }
            }

            // Forwards the shared walkthrough's next/previous tooltip events into this screen's
            // view model.
            payFtuxViewModel.moveToNextTooltip.observe(viewLifecycleOwner) {
                moveToNextTooltip()
            }

            payFtuxViewModel.moveToPreviousTooltip.observe(viewLifecycleOwner) {
                moveToPreviousTooltip()
            }

            // Step changes decided here go up to the activity model, which owns movement between
            // walkthrough steps.
            moveToNextStep.observe(viewLifecycleOwner) {
                payFtuxViewModel.moveToNextStep()
            }

            moveToPreviousStep.observe(viewLifecycleOwner) {
                payFtuxViewModel.moveToPreviousStep()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with a themed inflater, not attached to the container (false),
        // because the fragment manager attaches the returned root itself.
        binding = FragmentPayFtuxGiftcardBinding.inflate(inflater.themed(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObservers()
        // Called last, after the views and observers are in place.
        onScreenShown()
    }
}
