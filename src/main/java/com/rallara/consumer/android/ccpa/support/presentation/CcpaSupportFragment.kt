/*
 * Runs a privacy request form where the user enters an email and ticks a data-retrieval box, a
 * deletion box or both, then submits. User input goes one way: checkbox toggles, email focus
 * changes, submit taps and back presses are forwarded to CcpaSupportViewModel. View state comes
 * back the other way: its LiveData streams set the email text, field error, checkbox states,
 * progress bar and dialogs, and pass navigation events to CcpaSupportNavigationRouter. A
 * preselected privacy type from the navigation arguments is applied once, only when the screen is
 * freshly created and not restored.
 */
package com.rallara.consumer.android.ccpa.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.support.presentation.navigation.CcpaSupportNavigationRouter
import com.rallara.consumer.android.databinding.FragmentCcpaSupportBinding
import com.rallara.consumer.android.ext.focusChanges
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.alert.UpsideAlertDialog
import com.rallara.design.components.alert.UpsideAlertDialog.Button
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CcpaSupportFragment : Hilt_CcpaSupportFragment(), CoroutineScope by MainScope() {

    companion object {
        /**
         * One tag is shared by every dialog this screen shows through showInOrder.
         */
        private const val DIALOG_TAG = "DIALOG"
    }

    @Inject
    lateinit var factory: CcpaSupportViewModel.Factory

    private var binding: FragmentCcpaSupportBinding by autoCleared()

    private val navArgs: CcpaSupportFragmentArgs by navArgs()

    /**
     * The factory is built on first access and receives the goToRootOnClose navigation argument,
     * so the view model can decide how closing the screen should navigate.
     */
    private val viewModel: CcpaSupportViewModel by viewModels {
        CcpaSupportViewModel.provideFactory(
            factory,
            navArgs.goToRootOnClose
        )
    }

    /**
     * The router is built on first use and then reused for every later navigation event.
     */
    private val navigationRouter by lazy {
        CcpaSupportNavigationRouter(this, Navigator(mainActivity))
    }

    /**
     * Guards handlePreselectedPrivacyType so the navigation argument only seeds the form once.
     */
    private var preselectionApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore, the saved selection is already held, so the preselection is marked as done
        // and cannot overwrite the user's earlier choices.
        preselectionApplied = savedInstanceState != null
        softInputAdjustPan()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCcpaSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, so the view model may be
        // notified more than once for one fragment instance.
        viewModel.onScreenDisplayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initViews runs, which then applies the preselection and
        // attaches listeners last.
        initObservers()
        initViews()
    }

    private fun handlePreselectedPrivacyType() {
        if (preselectionApplied) return
        preselectionApplied = true
        // For example, DATA_AND_DELETION sends true for both boxes, while DATA_REQUEST only marks
        // retrieval. The checkboxes themselves update later through the uiState observer.
        when (navArgs.preselectedPrivacyType) {
            CcpaPrivacyType.DATA_REQUEST -> viewModel.onCheckBoxRetrievalChanged(true)
            CcpaPrivacyType.DATA_DELETION -> viewModel.onCheckBoxDeletionChanged(true)
            CcpaPrivacyType.DATA_AND_DELETION -> {
                viewModel.onCheckBoxRetrievalChanged(true)
                viewModel.onCheckBoxDeletionChanged(true)
            }
            // An unknown type or a missing argument leaves the view model's selection as it is.
            CcpaPrivacyType.UNKNOWN, null -> { /* no-op */
            }
        }
    }

    private fun initListeners() {
        // A CompoundButton fires this only when its checked state actually changes. When uiState
        // sets a box programmatically to a new value, that same value is echoed back to the view
        // model.
        binding.cbCcpaSupportRetrieval.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCheckBoxRetrievalChanged(isChecked)
        }
        binding.cbCcpaSupportDeletion.checkBox.setOnCheckedChangeListener { button, isChecked ->
            viewModel.onCheckBoxDeletionChanged(isChecked)
        }
    }

    private fun initObservers() {
        viewModel.dialogStates.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Each dialog state maps to a title, a message and one or two buttons. A button
                // built without a lambda gets no action from this code.
                CcpaSupportViewModel.DialogStates.NoCheckBoxSelected -> showDialog(
                    getString(R.string.error),
                    getString(R.string.please_select_at_least_one_check_box_option),
                    Button(getString(R.string.okay))
                )

                CcpaSupportViewModel.DialogStates.ProviderError -> showDialog(
                    getString(R.string.error),
                    getString(R.string.request_failed),
                    Button(getString(R.string.okay))
                )

                CcpaSupportViewModel.DialogStates.Retry -> showDialog(
                    getString(R.string.discover_something_went_wrong_title),
                    getString(R.string.we_werent_able_to_process_your_request),
                    Button(getString(R.string.try_again_upper)) { submitInner() },
                    Button(getString(R.string.go_back))
                )

                CcpaSupportViewModel.DialogStates.Success -> showDialog(
                    getString(R.string.success),
                    getString(R.string.your_request_has_been_successfully_sent),
                    Button(getString(R.string.okay)) { onBackPressed() },
                )

                is CcpaSupportViewModel.DialogStates.Suggestion -> showDialog(
                    getString(R.string.suggestion),
                    getString(R.string.did_you_mean, state.emailSuggestion),
                    Button(getString(R.string.yes_correct)) {
                        binding.etEmail.setText(state.emailSuggestion)
                        // The accepted address is written into the field first because submitInner
                        // reads the field text. Passing true stops the view model from offering a
                        // suggestion for that address again.
                        submitInner(true)
                    },
                    Button(getString(R.string.dismiss))
                )
            }
        }
        viewModel.email.observe(viewLifecycleOwner) { email ->
            binding.etEmail.setText(email)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.etEmail.setError(if (state.emailError) R.string.enter_a_valid_email else null)
            // These assignments re-trigger the checkbox listeners only when the value differs from
            // the current state.
            binding.cbCcpaSupportRetrieval.checkBox.isChecked = state.isRetrievalChecked
            binding.cbCcpaSupportDeletion.checkBox.isChecked = state.isDeletionChecked
            binding.progress.isVisible = state.loading
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            navigationRouter.route(navigationEvent!!)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returning true always consumes the back press, leaving the navigation to the view
        // model's navigation event.
        return true
    }

    private fun initViews() = with(binding) {
        // The toolbar's navigation icon takes the same path as the system back press.
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }

        // Collected in viewLifecycleOwner's scope, so this collection ends when the view is
        // destroyed.
        etEmail.focusChanges()
            .onEach { hasFocus -> viewModel.onEmailFocusChange(hasFocus) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        cbCcpaSupportRetrieval.text = getString(R.string.receive_csv_file_of_the_personal_information_collected)
        cbCcpaSupportDeletion.text = getString(R.string.delete_my_account_and_personal_information)

        btnCcpaSupportSubmitRequest.setOnClickListener {
            // Clearing focus first lets the focus-change stream report the loss of focus to the
            // view model alongside the submit.
            binding.etEmail.clearFocus()
            submitInner()
        }

        // Preselection runs before initListeners, so the initial values reach the view model
        // directly rather than through checkbox callbacks.
        handlePreselectedPrivacyType()

        initListeners()
    }

    private fun showDialog(
        title: String,
        message: String? = null,
        button1: Button?,
        button2: Button? = null,
    ) {
        // The first button is passed as the positive button and the optional second as the
        // negative one, laid out vertically.
        UpsideAlertDialog(
            title = title,
            message = message,
            positiveButton = button1,
            negativeButtonConfig = button2,
            orientation = UpsideAlertDialog.ButtonOrientation.VERTICAL
        ).showInOrder(childFragmentManager, DIALOG_TAG)
    }

    /**
     * The email is read from the field at call time, and suggestions are allowed unless the caller
     * passes true.
     */
    private fun submitInner(ignoreSuggestion: Boolean = false) =
        viewModel.submitRequest(
            email = binding.etEmail.text.toString(),
            ignoreSuggestion = ignoreSuggestion
        )
}
