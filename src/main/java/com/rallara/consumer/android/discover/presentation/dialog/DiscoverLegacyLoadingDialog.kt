/*
 * Shows a loading dialog while legacy data loads for a chosen top-level tab, and titles itself
 * from that tab, which comes in as a navigation argument. It watches the legacy data state held in
 * an activity-scoped view model. On error it just closes. On load it closes and reports the
 * requested tab to the activity-scoped root navigation model, which does the tab switch. The
 * window gets an inset rounded background when it is created and a full-width layout at start.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentDiscoverLegacyLoadingBinding
import com.rallara.consumer.android.main.LegacyDataViewModel
import com.rallara.consumer.android.main.LegacyDataViewModelFactory
import com.rallara.consumer.android.root.RootNavigationSharedViewModel
import com.rallara.consumer.android.root.RootNavigationSharedViewModelFactory
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverLegacyLoadingDialog : Hilt_DiscoverLegacyLoadingDialog<DialogFragmentDiscoverLegacyLoadingBinding>() {

    @Inject
    lateinit var getUserStreaksCardContentUseCase: GetUserStreaksCardContentUseCase
    @Inject
    lateinit var syncUserStreaksCardContentUseCase: SyncUserStreaksCardContentUseCase

    /**
     * The delegate is lazy, so the factory first runs on access in onViewCreated, after Hilt has
     * injected the sync use case it needs.
     */
    private val legacyDataViewModel: LegacyDataViewModel by activityViewModels {
        LegacyDataViewModelFactory.getInstance(
            syncUserStreaksCardContentUseCase
        )
    }
    /**
     * requireContext throws if the fragment is detached, so this must only be first read while
     * attached.
     */
    private val rootNavigationSharedViewModel: RootNavigationSharedViewModel by activityViewModels {
        RootNavigationSharedViewModelFactory.getInstance(
            requireContext()
        )
    }
    /**
     * Supplies topLevelNavigation, which sets both the title and the tab reported once loading
     * finishes.
     */
    private val navArgs: DiscoverLegacyLoadingDialogArgs by navArgs()

    private fun moveToLoadedTab() {
        // Reports the same tab the dialog was opened for, so the root model can switch to it.
        rootNavigationSharedViewModel.onLegacyDataLoaded(navArgs.topLevelNavigation)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun setupLoadingTitle() {
        with(navArgs.topLevelNavigation) {
            when (this) {
                // DRAWER and CASH_OUT share the menu title; each other tab has its own string.
                TopLevelNavigation.DRAWER,
                TopLevelNavigation.CASH_OUT -> binding.legacyLoadingDialogTitle.text =
                    getString(R.string.discover_legacy_loading_menu)
                TopLevelNavigation.DISCOVERY -> binding.legacyLoadingDialogTitle.text =
                    getString(R.string.discover_legacy_loading_offers)
                TopLevelNavigation.HISTORY -> binding.legacyLoadingDialogTitle.text =
                    getString(R.string.discover_legacy_loading_history)
                TopLevelNavigation.REFERRAL -> binding.legacyLoadingDialogTitle.text =
                    getString(R.string.discover_legacy_loading_earn_more)
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            cancelButton.setSafeClickListener { onCancelClick() }
            setupLoadingTitle()
        }
    }

    private fun subscribeForLegacyLoadingData() {

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and begins again on each
            // return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                legacyDataViewModel.legacyDataLoadStateFlow.collect {
                    // Initial, IsLoading and IsRefreshing keep the dialog open; only Error and
                    // Loaded close it.
                    when (it) {
                        is LegacyDataViewModel.LegacyLoadDataState.Error -> {
                            dismiss()
                        }
                        LegacyDataViewModel.LegacyLoadDataState.Initial -> {}
                        LegacyDataViewModel.LegacyLoadDataState.IsLoading -> {}
                        is LegacyDataViewModel.LegacyLoadDataState.IsRefreshing -> {}
                        is LegacyDataViewModel.LegacyLoadDataState.Loaded -> {
                            // Closes first, then reports the tab; the report still reads the tab
                            // from navArgs after dismiss.
                            dismiss()
                            moveToLoadedTab()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val inset = requireContext()
            .getDrawable(R.drawable.rounded_32dp_rectangle_white)
            .let {
                // The dimension is cut to whole pixels and used as the same inset on all four
                // sides, so the white rounded card sits inside the window with a margin.
                val inset = resources.getDimension(R.dimen.default_medium_double_margin)
                    .toInt()
                InsetDrawable(it, inset)
            }

        dialog.window?.setBackgroundDrawable(inset)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Width is set here, after super.onStart, so it applies to the shown window: full width
        // minus the background inset, with height fitted to the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls run after the view exists, so binding is ready for the title and the click
        // listener.
        subscribeForLegacyLoadingData()
        setupViews()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentDiscoverLegacyLoadingBinding {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        return DialogFragmentDiscoverLegacyLoadingBinding.inflate(inflater, container, false)
    }
}
