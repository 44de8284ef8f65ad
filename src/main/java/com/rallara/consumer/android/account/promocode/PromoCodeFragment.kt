/*
 * Shows a promo code entry screen whose title, body, button text, hint and toolbar icon come from
 * a view model built with the origin from the navigation arguments. Tapping Done sends the typed
 * code to the view model. The fragment then renders the view model's LiveData: state, loading, a
 * prefilled code, error dialogs and a close signal. When the close signal fires, it publishes
 * whether a code was applied as a fragment result and then routes Back, the same event used by the
 * system back press and the toolbar.
 */
package com.rallara.consumer.android.account.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeNavigationEvent
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeNavigationRouter
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin
import com.rallara.consumer.android.databinding.FragmentPromoCodeBinding
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.alert.UpsideAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class PromoCodeFragment : Hilt_PromoCodeFragment() {

    companion object {
        /**
         * Callers listen under this request key, and the result bundle carries a Boolean stored
         * under PROMO_CODE_APPLIED_RESULT_KEY.
         */
        const val PROMO_CODE_REQUEST_KEY = "PROMO_CODE_REQUEST_KEY"
        const val PROMO_CODE_APPLIED_RESULT_KEY = "PROMO_CODE_APPLIED_RESULT"
        /**
         * Tag used with showInOrder for the error dialog in the child fragment manager.
         */
        const val ERROR_ALERT_TAG = "PromoCodeErrorAlert"
    }

    private val navArgs by navArgs<PromoCodeFragmentArgs>()

    @Inject
    lateinit var factory: PromoCodeViewModel.Factory
    /**
     * The factory lambda runs on the first access to viewModel, which happens in initObservers, so
     * navArgs.origin is read then and converted by PromoCodeOrigin.fromValue.
     */
    private val viewModel: PromoCodeViewModel by viewModels { PromoCodeViewModel.provideFactory(factory, PromoCodeOrigin.fromValue(navArgs.origin)) }
    /**
     * Assigned in onCreateView, and every read below happens in view callbacks that run after
     * that.
     */
    private var binding: FragmentPromoCodeBinding by autoCleared()
    private val navigationRouter: PromoCodeNavigationRouter by lazy { PromoCodeNavigationRouter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        softInputAdjustPan()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Views are wired before observers, so values the LiveData already holds are rendered into
        // views whose listeners are already set.
        initObservers()
    }

    private fun initViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener(::handleNavigationClick)
            doneButton.setOnClickListener(::handleDoneClick)
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // The observers are tied to viewLifecycleOwner, so a recreated view registers fresh
            // observers instead of stacking them on old ones.
            this.uiState.observe(viewLifecycleOwner, ::bindUiState)
            this.showLoading.observe(viewLifecycleOwner, ::bindLoading)
            this.promoCode.observe(viewLifecycleOwner, ::bindPromoCode)
            // A null error is ignored, and each non-null message opens a dialog.
            this.promoCodeError.observe(viewLifecycleOwner) { error ->
                error?.let(::showPromoCodeError)
            }
            this.closeScreen.observe(viewLifecycleOwner, ::handlePromoCodeApplied)
        }
    }

    /**
     * Unlike the toolbar navigation click, this path does not call trackExitTapped.
     */
    override fun onBackPressed(): Boolean {
        navigationRouter.route(PromoCodeNavigationEvent.Back)
        return true
    }

    private fun handleNavigationClick(view: View) {
        navigationRouter.route(PromoCodeNavigationEvent.Back)
        viewModel.trackExitTapped()
    }

    private fun handleDoneClick(v: View) {
        // The raw EditText text is passed as it is, with no trimming or checks here.
        viewModel.onDoneTapped(binding.promoCodeEditText.text.toString())
    }

    private fun bindPromoCode(code: String) {
        binding.promoCodeEditText.setText(code)
    }

    private fun bindLoading(isLoading: Boolean) {
        // Loading is shown through the hosting activity's container indicator, not inside this
        // fragment's layout.
        mainActivity.setContainerPBVisible(isLoading)
    }

    private fun bindUiState(uiState: PromoCodeViewModel.UiState) {
        // Each text falls back to its string resource when the state value is null; for example, a
        // null title shows getString(titleDefaultValue).
        binding.titleTextView.text = uiState.title ?: getString(uiState.titleDefaultValue)
        binding.bodyTextView.text = uiState.description ?: getString(uiState.descriptionDefaultValue)
        binding.doneButton.setText(uiState.ctaText ?: getString(uiState.ctaTextDefaultValue))
        // A null hint resource passes null to setHint, which clears the hint.
        binding.promoCodeEditText.setHint(uiState.hint?.let(::getString))
        binding.toolbar.setNavigationIcon(uiState.toolbarIcon)
    }

    private fun handlePromoCodeApplied(promoApplied: Boolean) {
        // The result is set before routing Back, so the listening screen receives promoApplied,
        // true or false, under PROMO_CODE_APPLIED_RESULT_KEY.
        setFragmentResult(
            PROMO_CODE_REQUEST_KEY,
            bundleOf(
                PROMO_CODE_APPLIED_RESULT_KEY to promoApplied,
            ),
        )
        navigationRouter.route(PromoCodeNavigationEvent.Back)
    }

    private fun showPromoCodeError(errorMessage: String) {
        // The title comes from a string resource, while the message is the view model's text shown
        // as it is.
        UpsideAlertDialog(
            title = getString(R.string.promo_code_error),
            message = errorMessage,
            positiveButton = UpsideAlertDialog.Button(getString(R.string.okay)),
        ).showInOrder(childFragmentManager, ERROR_ALERT_TAG)
    }

}
