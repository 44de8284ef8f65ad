/*
 * Runs the sign-up screen where a user enters an optional promo code and picks a gas type. It
 * forwards those inputs and the Continue tap to PromoCodeAndGasTypeViewModel and renders each
 * UiState it emits. A code from a OneLink or from the activity's referral code prefills and locks
 * the input, and the view model is built lazily with a flag saying whether such a code exists.
 * Order in onViewCreated matters: observers are attached first, which creates the view model while
 * both code sources are still intact. Only then is the code read and consumed and the button label
 * set, before loadData receives both.
 */
package com.rallara.consumer.android.account.promocodes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentPromoCodeAndGasTypeBinding
import com.rallara.consumer.android.deep.link.onelink.OneLinkHandler
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.ext.showErrorDialog
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.selectors.UpsideChipGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Destination label sent to analytics alongside each promo-claim snackbar.
 */
private const val ANALYTICS_SNACK_BAR_DESTINATION_SCREEN = "Hub View"

@AndroidEntryPoint
class PromoCodeAndGasTypeFragment : Hilt_PromoCodeAndGasTypeFragment(), CoroutineScope by MainScope() {

    companion object {
        fun newInstance() = PromoCodeAndGasTypeFragment()
    }

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var analyticsTracker: GlobalAnalyticTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        softInputAdjustPan()
    }

    private var binding by autoCleared<FragmentPromoCodeAndGasTypeBinding>()

    private val navigator by lazy { provideNavigator() }

    @Inject
    lateinit var factory: PromoCodeAndGasTypeViewModel.Factory

    /**
     * The factory lambda runs only when the view model is first created, so isFromDeeplink is
     * evaluated at that moment rather than at fragment construction.
     */
    private val viewModel by viewModels<PromoCodeAndGasTypeViewModel> { provideViewModelFactory() }

    private val oneLinkHandler by lazy { provideOneLinkHandler() }

    private fun provideOneLinkHandler(): OneLinkHandler {
        return App.getAppDependencyProvider().oneLinkHandler
    }

    private fun provideNavigator(): Navigator {
        return Navigator(this@PromoCodeAndGasTypeFragment.mainActivity)
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return PromoCodeAndGasTypeViewModel.provideFactory(factory, isFromDeeplink())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPromoCodeAndGasTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        App.trackAppLoadTime = false
        // Must stay before setupPromoCodeViews: the uiState access inside creates the view model,
        // and isFromDeeplink must see the codes before they are cleared.
        initObservers()

        // Read the code before setupPromoCodeViews, because that call clears the stored code.
        val referralCode = getReferralCode(false)
        setupPromoCodeViews()
        // Runs before loadData so the label passed there is the one chosen here.
        setupContinueButton()

        // Passes the code read above, before setupPromoCodeViews consumed and cleared it.
        viewModel.loadData(binding.btnContinue.getText(), referralCode)
        prefsManager.isNewUserOnboarding = false
        // Preselects the regular chip after loadData.
        binding.regular.isChecked = true
    }

    private fun initObservers() {
        binding.chipGroup.onChipSelectedListener = ::onChipListChanged

        binding.promoCodeEt.addTextChangedAction { s, start, before, count ->
            viewModel.onPromoCodeChange(s?.toString() ?: "")
        }

        binding.btnContinue.setOnClickListener {
            it.hideKeyboard()
            viewModel.onContinueClick(binding.btnContinue.getText())
        }

        // Every UiState change is routed through onUiStateChanged for as long as the view
        // lifecycle is active.
        viewModel.uiState.observe(viewLifecycleOwner, ::onUiStateChanged)
    }

    private fun onUiStateChanged(state: PromoCodeAndGasTypeViewModel.UiState) {
        // Progress-bar visibility is handled per state; the error states show a dialog instead.
        when (state) {
            PromoCodeAndGasTypeViewModel.UiState.Idle -> {
                mainActivity.setContainerPBVisible(false)
            }

            is PromoCodeAndGasTypeViewModel.UiState.PromoCodeClaimSuccess -> {
                mainActivity.setContainerPBVisible(false)
                showPromoCodeClaimSuccess(state.text)
            }

            PromoCodeAndGasTypeViewModel.UiState.Loading -> {
                mainActivity.setContainerPBVisible(true)
            }

            PromoCodeAndGasTypeViewModel.UiState.SaveSuccess -> {
                mainActivity.setContainerPBVisible(false)
                // Hides the progress bar, then lets the navigator act on its deferred intent.
                navigator.handleDeferredIntent()
            }

            PromoCodeAndGasTypeViewModel.UiState.NetworkError -> {
                showErrorAlert(resId = R.string.network_issue_try_again)
            }

            is PromoCodeAndGasTypeViewModel.UiState.Error -> {
                showErrorAlert(R.string.promo_code_error, state.type.resId)
            }

            is PromoCodeAndGasTypeViewModel.UiState.OnboardingIncentive -> {
                setupOnboardingIncentive(state)
            }
        }
    }

    /**
     * True when either source holds a non-blank code, with OneLink checked first. Unlike
     * getReferralCode it reads without clearing, so the values stay available for the later read.
     */
    private fun isFromDeeplink(): Boolean {
        val oneLinkPromoCode = oneLinkHandler.getPromoCodeIfExist()
        if (!oneLinkPromoCode.isNullOrBlank()) {
            return true
        }

        val referralCode = mainActivity.referralCode
        if (!referralCode.isNullOrBlank()) {
            return true
        }

        return false
    }

    private fun setupContinueButton() = with(binding) {
        // The label depends on whether a web login is in progress: true gives continue_upper,
        // false gives create_account.
        if (App.getPrefsManager().isWebLoginInProgress) {
            btnContinue.setText(R.string.continue_upper)
        } else {
            btnContinue.setText(R.string.create_account)
        }
        // Resets the web-login data right after reading it, so the flag only shapes the label
        // once.
        App.getPrefsManager().resetWebLoginData()
    }

    private fun setupOnboardingIncentive(incentive: PromoCodeAndGasTypeViewModel.UiState.OnboardingIncentive) {
        mainActivity.setContainerPBVisible(false)
        binding.signUpTitleTv.setText(incentive.titleRes)
        binding.bannerBonusCv.visibility = View.VISIBLE
        binding.bannerBonusTitleTv.text = incentive.bannerTitle
        binding.bannerBonusDescriptionTv.text = incentive.bannerDescription

        // When set, the hint, its style, the hidden optional label and the continue_upper text
        // replace the defaults, including the label setupContinueButton chose.
        if (incentive.shouldChangeOnboardingIncentiveTexts) {
            binding.promoCodeEt.setHint(getString(R.string.optional_enter_a_promo_code))
            binding.promoCodeEt.setHintTextAppearance(R.style.Heading_Md)
            binding.optionalLabel.visibility = View.GONE
            binding.btnContinue.setText(R.string.continue_upper)
        }
    }

    /**
     * set promo code from onelink or referral and make the input non-editable when one is present
     */
    private fun setupPromoCodeViews() {
        val promoCode = getReferralCode()

        // The field is editable only without a prefilled code. For example, "ABC" yields a
        // disabled field showing ABC, while null yields an enabled, empty field.
        binding.promoCodeEt.isEnabled = promoCode.isNullOrBlank()
        binding.promoCodeEt.isClickable = promoCode.isNullOrBlank()

        binding.promoCodeEt.setText(promoCode ?: "")
    }

    /**
     * OneLink takes precedence, and only the source that supplied the value is cleared when
     * shouldClean is true. A non-null OneLink value is returned even if blank, and in that case
     * the referral code is neither read nor cleared.
     */
    private fun getReferralCode(shouldClean: Boolean = true): String? {
        var promoCode = oneLinkHandler.getPromoCodeIfExist()
        if (promoCode != null) {
            if (shouldClean) {
                oneLinkHandler.clearPromoCode()
            }
        } else {
            promoCode = mainActivity.referralCode
            if (shouldClean) {
                mainActivity.clearReferralCode()
            }
        }
        return promoCode
    }

    private fun onChipListChanged(chipList: List<UpsideChipGroup.CheckedChipInfo>) {
        // Only the last checked chip counts. With an empty list both values are null and reach the
        // view model as empty strings.
        val gasTypeResId = chipList.lastOrNull()?.let { mapIdToGasType(it.viewId) }
        val gasTypeAnalytics = chipList.lastOrNull()?.let { mapIdToGasTypeAnalytics(it.viewId) }

        viewModel.onGasTypeChange(gasTypeResId.orEmpty(), gasTypeAnalytics.orEmpty())
    }

    private fun showPromoCodeClaimSuccess(bannerText: String) {
        // Blank text shows no snackbar and records no analytics event.
        if (bannerText.isNotBlank()) {
            TopGravitySnackbar.show(parent = binding.root, message = bannerText, icon = 0)
            analyticsTracker.trackDiscoverySnackBarDisplayed(bannerText, ANALYTICS_SNACK_BAR_DESTINATION_SCREEN)
        }
    }

    /**
     * The "other" chip, like any unlisted id, maps to "NONE" here, while mapIdToGasTypeAnalytics
     * reports it as "OTHER".
     */
    private fun mapIdToGasType(@IdRes type: Int): String {
        return when (type) {
            R.id.regular -> "REGULAR"
            R.id.midgrade -> "MIDGRADE"
            R.id.premium -> "PREMIUM"
            R.id.diesel -> "DIESEL"
            else -> "NONE"
        }
    }

    private fun mapIdToGasTypeAnalytics(@IdRes type: Int): String {
        return when (type) {
            R.id.regular -> "REGULAR"
            R.id.midgrade -> "MIDGRADE"
            R.id.premium -> "PREMIUM"
            R.id.diesel -> "DIESEL"
            R.id.other -> "OTHER"
            else -> "NONE"
        }
    }

    /**
     * A null titleRes gives the dialog no title. Dismissing the dialog notifies the view model
     * through onDismissErrorAlert.
     */
    private fun showErrorAlert(
        @StringRes titleRes: Int? = null,
        @StringRes resId: Int,
    ) {
        requireContext()
            .showErrorDialog(
                title = if (titleRes != null) getString(titleRes) else null,
                message = getString(resId),
            )
            .setOnDismissListener { viewModel.onDismissErrorAlert() }
    }
}
