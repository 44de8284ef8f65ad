/*
 * Lets the user pick a gas type from a list supplied by GasSelectorViewModel and reports the
 * choice back through navigation and a fragment result. onViewCreated passes the navigation
 * arguments to the view model, wires the clicks, then observes its LiveData streams. The view
 * model drives the screen: the option list, the selected label, errors, loading, and when to
 * leave. The two cached fields hold the latest observed values so the bottom sheet can build its
 * options and mark the current one.
 */
package com.rallara.consumer.android.account.gasselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.gasselector.presentation.navigation.GasSelectorNavigationEvent
import com.rallara.consumer.android.account.gasselector.presentation.navigation.GasSelectorNavigationRouter
import com.rallara.consumer.android.databinding.FragmentGasSelectorBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.alert.UpsideAlertDialog
import com.rallara.design.components.bottomsheet.UpsideDropdownBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GasSelectorFragment : Hilt_GasSelectorFragment() {
    private var binding: FragmentGasSelectorBinding by autoCleared()
    /**
     * Holds the Lazy itself rather than delegating with by, so every use reads viewModel.value.
     */
    private val viewModel = viewModels<GasSelectorViewModel>()
    private val navArgs: GasSelectorFragmentArgs by navArgs()
    private val navigationRouter by lazy { GasSelectorNavigationRouter(this, Navigator(mainActivity)) }
    /**
     * Empty until the first emission, so a bottom sheet opened before then shows no options.
     */
    private var possibleGasTypes = listOf<String>()
    private var selectedGasType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGasSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.trackViewGasTypeScreen(navArgs.source)
        viewModel.value.setGoToMapOnResult(navArgs.goToMapOnResult)
        initViews()
        initObservers()
    }

    /**
     * Returning true marks the press handled; the screen closes only when the view model emits
     * closeScreen as true.
     */
    override fun onBackPressed(): Boolean {
        viewModel.value.onBackTapped()
        return true
    }

    private fun initObservers() {
        viewModel.value.possibleGasTypes.observe(viewLifecycleOwner) {
            possibleGasTypes = it
        }

        // A null gas type becomes the "none" label, which is also cached, so a list option with
        // that exact text would show as selected.
        viewModel.value.selectedGasType.observe(viewLifecycleOwner) { gasType ->
            selectedGasType = gasType ?: getString(R.string.gas_type_label_none)
            binding.gasTypeSelectorButton.setText(selectedGasType)
        }

        // Null is skipped so that clearing the message never opens an empty dialog.
        viewModel.value.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                showErrorDialog(it)
            }
        }

        viewModel.value.showLoading.observe(viewLifecycleOwner) {
            mainActivity.setContainerPBVisible(it)
        }

        viewModel.value.closeScreen.observe(viewLifecycleOwner) {
            if (it) {
                navigationRouter.route(GasSelectorNavigationEvent.Back)
            }
        }

        viewModel.value.showMap.observe(viewLifecycleOwner) {
            if (it) {
                navigationRouter.route(GasSelectorNavigationEvent.Root)
            }
        }

        viewModel.value.defaultGasTypeChanged.observe(viewLifecycleOwner) {
            if (it) {
                // Sends the view model's raw value, not the displayed label, so a null selection
                // is sent as null under KEY_NEW_GAS_TYPE.
                val result = bundleOf(KEY_NEW_GAS_TYPE to viewModel.value.selectedGasType.value)
                setFragmentResult(DEFAULT_GAS_TYPE_UPDATED, result)
            }
        }
    }

    private fun initViews() {
        // Goes through onBackPressed so the toolbar arrow and the system back button share the
        // view model's handling.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.gasTypeSelectorButton.setOnClickListener {
            showGasTypeBottomSheet()
        }

        // Any result of Done reaches the screen only through the observers above.
        binding.doneButton.setOnClickListener {
            viewModel.value.onDoneTapped()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        UpsideAlertDialog(
            title = getString(R.string.error),
            message = errorMessage,
            positiveButton = UpsideAlertDialog.Button(text = getString(R.string.ok))
        ).showInOrder(childFragmentManager, ERROR_ALERT_TAG)
    }

    private fun showGasTypeBottomSheet() {
        UpsideDropdownBottomSheet(
            title = getString(R.string.gas_type_label),
            options = possibleGasTypes.map {
                // Selection is plain string equality with the cached label; with "Regular"
                // selected, only the option named "Regular" is marked.
                UpsideDropdownBottomSheet.DropdownOption(
                    name = it,
                    isSelected = it == selectedGasType
                )
            },
            onSelected = {
                viewModel.value.onGasTypeSelected(it.name)
            },
            onDismissed = {
                binding.gasTypeSelectorButton.clearFocus()
            },
        ).showInOrder(childFragmentManager, GAS_TYPE_SELECTION_BOTTOM_SHEET_TAG)
    }

    /**
     * KEY_NEW_GAS_TYPE and DEFAULT_GAS_TYPE_UPDATED are public so a receiving fragment can match
     * the result key and bundle key.
     */
    companion object {
        const val ERROR_ALERT_TAG = "GAS_TYPE_ERROR_ALERT"
        const val GAS_TYPE_SELECTION_BOTTOM_SHEET_TAG = "GAS_TYPE_SELECTION_BOTTOM_SHEET"
        const val KEY_NEW_GAS_TYPE = "KEY_NEW_GAS_TYPE"
        const val DEFAULT_GAS_TYPE_UPDATED = "DEFAULT_GAS_TYPE_UPDATED"
    }
}
