/*
 * Shows a confirmation screen for a privacy request whose ticket number, privacy type and response
 * type come in as navigation arguments, and lets the user answer yes or no before submitting.
 * onCreateView inflates the binding, and onViewCreated then attaches the observers and sets up the
 * views. Radio changes go to the view model, which sends back a UiState that drives the radios and
 * the spinner, and a DialogStates value that picks the outcome dialog. The toolbar and the Success
 * and WrongTicketError dialogs all go back through onBackPressed, which shows the root fragment.
 */
package com.rallara.consumer.android.ccpa.confirmation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.databinding.FragmentCcpaConfirmationBinding
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.alert.UpsideAlertDialog
import timber.log.Timber

class CcpaConfirmationFragment : BottomBarContainerFragment() {

    companion object {
        private const val DIALOG_TAG = "DIALOG_TAG"
    }

    private val navArgs by navArgs<CcpaConfirmationFragmentArgs>()

    /**
     * Assigned in onCreateView, so read it only while the fragment's view exists.
     */
    private var binding by autoCleared<FragmentCcpaConfirmationBinding>()

    /**
     * The factory is called only when the view model is first accessed, and that call supplies the
     * repository from the app dependency provider.
     */
    private val viewModel: CcpaConfirmationViewModel by viewModels { createViewModelFactory() }

    /**
     * Lazy because requireActivity throws before the fragment is attached, and the cast throws
     * ClassCastException if the host is not a MainActivity.
     */
    private val navigator by lazy {
        Navigator(requireActivity() as MainActivity)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return CcpaConfirmationViewModelFactory(
            repository = App.getAppDependencyProvider().ccpaSupportRepository,
        )
    }


    private fun initListeners() {
        // The checked id is ignored and only the Yes radio is read, so checking No reports false.
        binding.rgCcpaConfirmation.setOnCheckedChangeListener { _, _ ->
            viewModel.onPermissionRadioChanged(binding.rbCcpaConfirmationYes.isChecked)
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner, ::onUiStateChanged)
        viewModel.dialogStates.observe(viewLifecycleOwner, ::onDialogStateChanged)
    }

    /**
     * Both radios are set from one flag, so exactly one of them ends up checked, and loading only
     * toggles the progress view.
     */
    private fun onUiStateChanged(state: CcpaConfirmationViewModel.UiState) {
        binding.rbCcpaConfirmationYes.isChecked = state.isGranted
        binding.rbCcpaConfirmationNo.isChecked = !state.isGranted
        binding.progress.isVisible = state.loading
    }

    private fun onDialogStateChanged(states: CcpaConfirmationViewModel.DialogStates) {
        // ProviderError is matched without is because it is a single object, while the other cases
        // are checked by type.
        when (states) {
            is CcpaConfirmationViewModel.DialogStates.Retry -> {
                // Try again calls submitRequest again with the radio state as it is now, and Go
                // back has no callback.
                showDialog(
                    title = getString(R.string.discover_something_went_wrong_title),
                    message = getString(R.string.we_werent_able_to_process_your_request),
                    primaryButton = UpsideAlertDialog.Button(
                        text = getString(R.string.try_again_upper),
                        callback = ::submitRequest,
                    ),
                    secondaryButton = UpsideAlertDialog.Button(getString(R.string.go_back)),
                )
            }
            is CcpaConfirmationViewModel.DialogStates.Success -> {
                // Pressing Okay leaves the screen for the root fragment.
                showDialog(
                    title = getString(R.string.success),
                    message = getString(R.string.your_request_has_been_successfully_sent),
                    primaryButton = UpsideAlertDialog.Button(
                        text = getString(R.string.okay),
                        callback = ::onBackPressed,
                    ),
                )
            }
            is CcpaConfirmationViewModel.DialogStates.WrongTicketError -> {
                showDialog(
                    title = getString(R.string.error_sending_ccpa_request),
                    message = getString(R.string.ticket_number_appeas_to_be_wrong),
                    primaryButton = UpsideAlertDialog.Button(
                        text = getString(R.string.okay),
                        callback = ::onBackPressed,
                    ),
                )
            }
            // This button has no callback, so the user stays on this screen.
            CcpaConfirmationViewModel.DialogStates.ProviderError -> {
                showDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.request_failed),
                    primaryButton = UpsideAlertDialog.Button(
                        text = getString(R.string.okay),
                    )
                )
            }
        }
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The request message gets a phrase chosen by privacy type.
        binding.tvCcpaConfirmationMessage.text = getString(
            R.string.you_have_submitted_a_privacy_request,
            when (navArgs.privacyType) {
                CcpaPrivacyType.DATA_REQUEST -> getString(R.string.to_know_what_personal_information_get_upside_has_collected_about_you)
                CcpaPrivacyType.DATA_DELETION -> getString(R.string.to_delete_the_personal_information_get_upside_has_collected_about_you)
                CcpaPrivacyType.DATA_AND_DELETION -> getString(R.string.to_know_and_to_delete)
                else -> getString(R.string.to_know_and_to_delete).also {
                    val exception = IllegalArgumentException("Incorrect Privacy type")
                    Timber.e(exception)
                    CrashlyticsHelper.logException(exception)
                }
            }
        )
        binding.btnCcpaConfirmationSubmitRequest.setOnClickListener {
            submitRequest()
        }
        initListeners()
    }

    private fun showDialog(
        title: String,
        message: String? = null,
        primaryButton: UpsideAlertDialog.Button,
        secondaryButton: UpsideAlertDialog.Button? = null
    ) {
        // Both buttons are stacked vertically, and secondaryButton defaults to null, so a dialog
        // can have a single button.
        val dialog = UpsideAlertDialog(
            title = title,
            message = message,
            positiveButton = primaryButton,
            negativeButtonConfig = secondaryButton,
            orientation = UpsideAlertDialog.ButtonOrientation.VERTICAL,
        )
        // Every dialog goes through the child fragment manager under the same tag.
        dialog.showInOrder(childFragmentManager, DIALOG_TAG)
    }

    /**
     * The answer is read from the Yes radio at the moment of submitting, not from the last
     * UiState, and the other three values come straight from the navigation arguments.
     */
    private fun submitRequest() {
        viewModel.submitRequest(
            ticketNumber = navArgs.ticketNumber,
            privacyType = navArgs.privacyType,
            responseType = navArgs.responseType,
            isConfirmed = binding.rbCcpaConfirmationYes.isChecked,
        )
    }

    /**
     * Returning true marks back as handled after switching to the root fragment.
     */
    override fun onBackPressed(): Boolean {
        navigator.showRootFragment()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        softInputAdjustPan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCcpaConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both steps rely on the binding that onCreateView has already inflated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
    }
}
