/*
 * Shows a full-screen takeover page with a logo, icon, title, message and an update button, all
 * filled from the view model's loaded state. The layout is inflated in onCreateView, and observing
 * starts in onViewCreated, so the binding exists before any state is rendered. Pressing back
 * closes the activity instead of returning to earlier screens.
 */
package com.rallara.consumer.android.takeover.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.databinding.FragmentTakeOverBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class TakeOverFragment : BaseFragment() {

    private val viewModel: TakeOverViewModel by viewModels { TakeOverViewModelFactory() }

    private val activityContextNavigator by lazy { ActivityContextNavigator(mainActivity) }

    private var binding: FragmentTakeOverBinding by autoCleared()

    companion object {
        // These values go to newInstance, which stores them under the "state" argument key.
        const val STATE_FULL_OUTAGE = 0
        const val STATE_FORCE_UPGRADE = 1

        fun newInstance(state: Int) =
            TakeOverFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("state", state)
                    }
            }
    }

    /**
     * Returning true marks the back press as handled after exiting, so no earlier screen is shown.
     */
    override fun onBackPressed(): Boolean {
        mainActivity.exit()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTakeOverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun ignoreEmailVerification() = true

    private fun initObservers() {
        // The observer is tied to viewLifecycleOwner, so updates stop once the view and its
        // auto-cleared binding are gone.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is TakeOverViewModel.UiState.Loaded -> initOutageLayout(uiState)
            }
        }
    }

    private fun initOutageLayout(uiState: TakeOverViewModel.UiState.Loaded) {
        binding.ivLogo.isVisible = uiState.isLogoVisible
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), uiState.icon))
        // A null title or body from the state falls back to the given string resource.
        binding.tvTitle.text = uiState.title ?: getString(uiState.defaultTitle)
        binding.tvMessage.text = uiState.body ?: getString(uiState.defaultBody)
        // The update button is visible only when the loaded state is a ForceUpgrade, but its click
        // listener is set in every case.
        binding.btnUpdate.isVisible = uiState is TakeOverViewModel.UiState.ForceUpgrade
        binding.btnUpdate.setSafeClickListener {
            activityContextNavigator.openGooglePlayAppPage()
        }
    }
}
