/*
 * Screen where a user enters an email and requests a password reset: input events go to
 * ResetPasswordViewModel, and its LiveData outputs drive dialogs, a progress indicator and the
 * email field error. The binding is inflated in onCreateView, then onViewCreated wires listeners
 * before observers, all tied to the view lifecycle. A successful request closes the screen through
 * the activity's back handling once its dialog is dismissed.
 */
package com.rallara.consumer.android.auth.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentResetPasswordBinding
import com.rallara.consumer.android.ext.focusChanges
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.alert.UpsideAlertDialogNew
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private var binding by autoCleared<FragmentResetPasswordBinding>()
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        softInputAdjustPan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setObservables()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { closeScreen() }
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and never outlives the binding.
        binding.etEmail.focusChanges()
            .onEach {
                viewModel.onEmailFocusChange(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.btnReset.setOnClickListener {
            it.hideKeyboard()
            binding.etEmail.clearFocus()
            // Null text becomes an empty string, so an untouched field sends "" rather than null
            // to the view model.
            viewModel.onResetPasswordClick(binding.etEmail.text?.toString().orEmpty())
        }
    }

    private fun setObservables() {
        // Only a true value shows a dialog; false is ignored, so nothing is dismissed by it.
        viewModel.networkErrorStateLiveData.observe(viewLifecycleOwner, { isShow ->
            if (isShow)
                UpsideAlertDialogNew.create(
                    getString(R.string.reset_password),
                    getString(R.string.network_issue_try_again),
                    positiveButton = UpsideAlertDialogNew.Button(getString(R.string.ok), null)
                ).showInOrder(childFragmentManager, RESPONSE_DIALOG_TAG)
        })

        // A null state means there is no result to report, so no dialog appears.
        viewModel.requestStateLiveData.observe(viewLifecycleOwner, { state ->
            state?.let {
                showResponseDialog(it)
            }
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, { isVisible ->
            mainActivity.setContainerPBVisible(isVisible)
        })

        viewModel.emailError.observe(viewLifecycleOwner, {
            // True shows the invalid email message; false passes null to clear any error shown.
            binding.etEmail.setError(if (it) R.string.enter_a_valid_email else null)
        })
    }

    private fun showResponseDialog(state: ResetPasswordViewModel.ResetRequestState) {
        val dialog = UpsideAlertDialogNew.create(
            title = getString(state.title),
            message = getString(state.message),
            positiveButton = UpsideAlertDialogNew.Button(
                getString(R.string.ok),
                null
            )
        )
        dialog.showInOrder(childFragmentManager, RESPONSE_DIALOG_TAG)
        // Only a successful request closes the screen once the dialog is dismissed
        if (state == ResetPasswordViewModel.ResetRequestState.SUCCESS) {
            // The isAdded check keeps a dismissal that arrives after the fragment is detached from
            // calling requireActivity, which would throw.
            dialog.setOnDismissListener {
                if (isAdded)
                    closeScreen()
            }
        }
    }


    private fun closeScreen() {
        view?.let {
            it.hideKeyboard()
        }
        // Leaves through the activity's back handling, the same path the toolbar's navigation
        // button takes.
        requireActivity().onBackPressed()
    }

    companion object {
        fun newInstance(): ResetPasswordFragment {
            return ResetPasswordFragment()
        }

        /**
         * Both the network error dialog and the response dialog are shown under this one tag.
         */
        private const val RESPONSE_DIALOG_TAG = "RESPONSE_DIALOG_TAG"
    }
}
