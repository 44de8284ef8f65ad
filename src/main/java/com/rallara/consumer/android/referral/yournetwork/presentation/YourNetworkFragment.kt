/*
 * Shows the user's referral network and lets them resend invitations. Once the view exists, the
 * fragment observes the view model's uiState and uiAction with the view lifecycle owner, then
 * starts the first load. Loading shows the progress indicator and hides the list. Error hides
 * progress and offers a dialog whose retry reloads. Ready fills the adapter with the earned total
 * and invitation groups, and a ResendInvitation action opens a share intent.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentYourNetworkBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.invite.presentation.component.ShareToHelper
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.referral.yournetwork.presentation.components.YourNetworkAdapter
import com.rallara.design.components.alert.UpsideAlertDialog
import timber.log.Timber

class YourNetworkFragment : BaseFragment() {

    private var binding: FragmentYourNetworkBinding by autoCleared()

    private val viewModel: YourNetworkViewModel by viewModels { YourNetworkViewModelFactory() }

    private val yourNetworkAdapter by lazy { YourNetworkAdapter() }

    /**
     * Lazy because requireActivity throws before the fragment is attached, so the helper is built
     * only on the first resend.
     */
    private val shareHelper by lazy { ShareToHelper(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYourNetworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the share sheet, not only on the
        // first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadScreenData so the states the load produces reach this
        // view.
        observeUiChanges()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = yourNetworkAdapter
        viewModel.loadScreenData()
    }

    private fun observeUiChanges() {
        // Tying both observers to viewLifecycleOwner stops delivery once the view is destroyed,
        // and registers them again when the view is recreated.
        viewModel.uiAction.observe(viewLifecycleOwner) { it.handleUiAction() }
        viewModel.uiState.observe(viewLifecycleOwner) { it.handleUiState() }
    }

    private fun YourNetworkViewModel.UiAction.handleUiAction() = when (this) {
        is YourNetworkViewModel.UiAction.ResendInvitation -> resendInvitation(invitation, message)
    }

    private fun YourNetworkViewModel.UiState.handleUiState() {
        when (this) {
            YourNetworkViewModel.UiState.Error -> showErrorDialog()
            YourNetworkViewModel.UiState.Loading -> showProgressDialog()
            is YourNetworkViewModel.UiState.Ready -> updateList(this)
        }
    }

    private fun resendInvitation(invitation: Invitation, message: String) {
        runCatching {
            // A null invitedContactInfo throws here, and runCatching catches that along with any
            // failure to start sharing, so the screen only logs instead of crashing.
            shareHelper.shareTo(invitation.invitedContactInfo!!, message)
        }.onFailure {
            Timber.d(it, "Couldn't not start sharing intent")
        }
    }

    private fun showErrorDialog() {
        binding.progress.isVisible = false
        // The list stays visible on error, so rows from an earlier Ready state remain behind the
        // dialog.
        binding.recyclerView.isVisible = true
        UpsideAlertDialog(
            title = getString(R.string.error),
            message = getString(R.string.error_getting_referral_network_referees),
            positiveButton = UpsideAlertDialog.Button(
                text = getString(R.string.try_again),
                callback = { viewModel.loadScreenData() },
            ),
            negativeButtonConfig = UpsideAlertDialog.Button(
                text = getString(R.string.ok),
            )
        ).showInOrder(childFragmentManager, DIALOG_TAG)
    }

    private fun showProgressDialog() {
        binding.progress.isVisible = true
        binding.recyclerView.isVisible = false
    }

    private fun updateList(data: YourNetworkViewModel.UiState.Ready) {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = true
        yourNetworkAdapter.apply {
            // The listener is set again on every Ready state. Taps only forward the item to the
            // view model, and sharing starts only if it answers with a ResendInvitation action.
            setRightTextClickListener {
                viewModel.onResendLinkTap(it)
            }
            updateData(
                data.totalEarned,
                data.invited,
                data.active,
                data.inactive,
                data.installed
            )
        }
    }

    companion object {
        private const val DIALOG_TAG = "YourNetworkErrorDialog"

        fun newInstance() = YourNetworkFragment()
    }
}
