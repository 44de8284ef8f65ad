/*
 * Shows a tutorial copy of an offer details screen. It inflates the layout, hides parts the
 * tutorial does not use, and fills the site, cashback, card and hours fields from the offer view
 * model's state. It then anchors a tooltip above the payment method area. The offer view model is
 * built from the injected factory and the payFtuxParams navigation argument. A view model shared
 * with the activity records the screen and signals tooltip step changes.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.stripe.android.model.CardBrand
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPayFtuxOfferDetailsBinding
import com.rallara.consumer.android.ext.gone
import com.rallara.consumer.android.ext.themed
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel
import com.rallara.consumer.android.view.tooltip.UpsideTooltip
import javax.inject.Inject

class PayFtuxOfferDetailsFragment : Hilt_PayFtuxOfferDetailsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentPayFtuxOfferDetailsBinding
            .inflate(inflater.themed(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observers so the fixed visibility changes are in place before
        // the first state is bound.
        initViews()
        initObservers()
        onScreenShown()
    }

    private fun initObservers() {
        // Every emission rebinds all fields and calls showTooltip again, so each new state builds
        // a new tooltip.
        viewModel.uiState.observe(viewLifecycleOwner) { offerDetails ->
            binding.siteName.text = offerDetails.siteName
            binding.siteInformation.viewDiscoverOfferDetailsSiteTitleAddressAddressTv.text =
                offerDetails.siteAddress

            with(binding.percentOffersView) {
                discoverPercentOffersTitleTv.text = getString(R.string.offer_details_your_offer)
                discoverOfferPercentOfferDetailsTv.text = offerDetails.cashbackText
                discoverOfferPercentOfferTermsTv.text = offerDetails.cashbackMaxText
                // The terms line carries the maximum cashback text, so it is made visible whenever
                // state arrives.
                discoverOfferPercentOfferTermsTv.visible()
            }

            // The card icon is always shown as Visa
            with(binding.footerLayout) {
                selectedCard.cardIcon.setImageResource(CardBrand.Visa.icon)
                selectedCard.lastFour.text = offerDetails.cardLastFour
            }

            binding.hoursView.bind(offerDetails.hoursUIModel)
            showTooltip()
        }

        payFtuxViewModel.apply {
            // Both observers use viewLifecycleOwner, so step signals stop reaching this fragment
            // once its view is destroyed.
            moveToNextTooltip.observe(viewLifecycleOwner) { moveToNextStep() }
            moveToPreviousTooltip.observe(viewLifecycleOwner) { moveToPreviousStep() }
        }
    }

    private fun initViews() {
        with(binding) {
            // The badge is shown, and the pending charge, rating and extra info views are hidden.
            payWithAppCenterBadgeLayout.root.visible()
            footerLayout.offerDetailsFooterPwgcPendingChargeTv.gone()
            siteInformation.viewDiscoverOfferDetailsSiteTitleAddressRatingRb.gone()
            siteInformation.viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv.gone()
        }
    }

    private fun onScreenShown() {
        // This literal is the screen name passed to the shared view model.
        payFtuxViewModel.onScreenShown("Tutorial - Select Payment")
    }

    private fun showTooltip() {
        // The tooltip gets viewLifecycleOwner and is placed above the payment method container
        // inside the root view.
        UpsideTooltip(
            requireContext(),
            viewLifecycleOwner,
            cornerRadius = R.dimen.radius_md,
            text = getString(R.string.pay_ftux_offer_details_tooltip_text)
        )
            .showAbove(
                view = binding.footerLayout.paymentMethodContainer,
                parent = binding.root
            )
    }

    /**
     * The factory must be injected before viewModel is first read, because the viewModels lambda
     * uses it lazily.
     */
    @Inject
    lateinit var factory: PayFtuxOfferDetailsViewModel.Factory

    private val navArgs: PayFtuxOfferDetailsFragmentArgs by navArgs()
    private val viewModel: PayFtuxOfferDetailsViewModel by viewModels {
        PayFtuxOfferDetailsViewModel.provideFactory(factory, navArgs.payFtuxParams)
    }
    /**
     * Scoped to the activity, so it is shared with the activity and any other fragment that asks
     * for it there.
     */
    private val payFtuxViewModel: PayFtuxActivityViewModel by activityViewModels()

    /**
     * This is assigned in onCreateView and is read only from onViewCreated onward.
     */
    private var binding: FragmentPayFtuxOfferDetailsBinding by autoCleared()
}
