/*
 * Collects a promo code and a gas type during onboarding and reports each change to
 * `OnboardingFlowViewModel` instead of keeping the values here. `onViewCreated` first fills the
 * field from the `PROMO_CODE` argument. It then attaches the listeners, and `setupPromoCodeViews`
 * finally decides the shown code. A referral code taken from the one-link handler, or else from
 * the main activity, overrides the argument and locks the field. That referral code is cleared at
 * its source when read, so it is applied only once.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentOnboardingPromoCodeGasTypeBinding
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel
import com.rallara.consumer.android.ext.parentFragmentViewModels
import com.rallara.consumer.android.fragments.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingPromoCodeGasTypeFragment: Hilt_OnboardingPromoCodeGasTypeFragment() {

    private val viewModel by parentFragmentViewModels<OnboardingFlowViewModel>()

    private var binding by autoCleared<FragmentOnboardingPromoCodeGasTypeBinding>()

    private val oneLinkHandler by lazy { App.getAppDependencyProvider().oneLinkHandler }

    private lateinit var promoCode: String

    companion object {
        private const val PROMO_CODE = "PROMO_CODE"

        fun newInstance(promoCode: String): OnboardingPromoCodeGasTypeFragment {
            val fragment = OnboardingPromoCodeGasTypeFragment()
            Bundle().apply {
                putString(PROMO_CODE, promoCode)
                fragment.arguments = this
            }

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingPromoCodeGasTypeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes "", which fails the blank check below, so nothing is written
        // here.
        promoCode = arguments?.getString(PROMO_CODE) ?: ""

        if (promoCode.isNotBlank()) {
            binding.etPromoCode.setText(promoCode)
        }

        binding.etPromoCode.setImeOptions(EditorInfo.IME_ACTION_DONE)

        // Listeners are attached before `setupPromoCodeViews` writes the field text, so that later
        // write happens with the text listener already in place.
        initListeners()

        setupPromoCodeViews()
    }

    private fun initListeners() {
        with(binding) {
            etPromoCode.addTextChangedAction { charSequence, _, _, _ ->
                viewModel.onPromoCodeChange(charSequence?.toString() ?: "")
            }

            // Only the first selected chip counts, and an empty selection is reported as "".
            chipGroup.onChipSelectedListener = { chipList ->
                viewModel.onGasTypeChange(chipList.firstOrNull()?.let { mapIdToGasType(it.viewId) } ?: "")
            }
        }
    }

    private fun setupPromoCodeViews() {
        with(binding) {
            val referralCode = getReferralCode()
            // The view model receives "" when there is no referral code, even though an argument
            // promo code may still be shown in the field.
            viewModel.onPrePopulatedPromoCodeSet(promoCode = referralCode ?: "")
            // For example, referral "ABC" gives a disabled field showing "ABC". A null or blank
            // referral gives an editable field showing the argument code.
            etPromoCode.isEnabled = referralCode.isNullOrBlank()
            etPromoCode.isClickable = referralCode.isNullOrBlank()
            // Always sets the text; without a referral code the argument promo code is used.
            etPromoCode.setText(referralCode?.takeIf { it.isNotBlank() } ?: promoCode)
        }
    }

    /**
     * The one-link code takes precedence and, when present, leaves the main activity's code
     * untouched. Otherwise the activity's code is read and then cleared, even when it is null.
     */
    private fun getReferralCode(): String? {
        val oneLinkReferralCode = oneLinkHandler.getPromoCodeIfExist()
        return if (oneLinkReferralCode != null) {
            oneLinkHandler.clearPromoCode()
            oneLinkReferralCode
        } else {
            val deepLinkReferralCode = mainActivity.referralCode
            mainActivity.clearReferralCode()
            deepLinkReferralCode
        }
    }

    /**
     * A chip id not listed here maps to "NONE".
     */
    private fun mapIdToGasType(type: Int) : String =
        when (type) {
            R.id.regular -> "REGULAR"
            R.id.midgrade -> "MIDGRADE"
            R.id.premium -> "PREMIUM"
            R.id.diesel -> "DIESEL"
            R.id.other -> "OTHER"
            else -> "NONE"
        }
}
