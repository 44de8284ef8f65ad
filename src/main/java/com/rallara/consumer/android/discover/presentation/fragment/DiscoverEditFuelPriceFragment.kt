/*
 * Lets the user edit a site's fuel prices and submit them. A config flag, read fresh on each call,
 * picks between a legacy and a rebranded layout, list adapter and error dialog. onCreate builds
 * the view model by hand from a remote data source, repository and use case, seeded with the site
 * uuid and original price list from the navigation arguments. onCreateView wraps the inflated
 * layout in a binding that follows the view lifecycle. onViewCreated then subscribes to the view
 * model's UI states, which drive list binding, submit-button enabling, the progress bar, the
 * success screen or an error dialog.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentDiscoverEditFuelPriceBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverEditFuelPriceRebrandBinding
import com.rallara.consumer.android.discover.data.datasource.DiscoverFuelPriceRemoteDataSource
import com.rallara.consumer.android.discover.data.repository.DiscoverFuelPriceRepositoryImpl
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUpdateFuelPricesUseCase
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverEditFuelPriceAdapter
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverEditFuelPriceRebrandAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceUiModel
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverEditFuelPriceNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverEditFuelPriceNavigationRouter
import com.rallara.consumer.android.discover.presentation.ui.DiscoverEditFuelPriceBinding
import com.rallara.consumer.android.discover.presentation.ui.DiscoverEditFuelPriceLegacyBinding
import com.rallara.consumer.android.discover.presentation.ui.DiscoverEditFuelPriceRebrandBinding
import com.rallara.consumer.android.discover.presentation.vm.DiscoverFuelPriceEditViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverFuelPriceEditViewModelFactory
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideAlertDialogNew

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscoverEditFuelPriceFragment : BottomBarContainerFragment() {

    private val router: DiscoverEditFuelPriceNavigationRouter by lazy(LazyThreadSafetyMode.NONE) {
        DiscoverEditFuelPriceNavigationRouter(this)
    }
    /**
     * Resolved on first access, which is in onCreate, so a missing state stops fragment creation
     * with IllegalStateException. The navArgs call inside is the generic extension function, not
     * this property.
     */
    private val navArgs: DiscoverEditFuelPriceState by lazy(LazyThreadSafetyMode.NONE) {
        navArgs<DiscoverEditFuelPriceFragmentArgs>().value.state
            ?: throw IllegalStateException("Missing nav args")
    }
    /**
     * Assigned in onCreateView and viewModel in onCreate; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DiscoverEditFuelPriceBinding
    private lateinit var viewModel: DiscoverFuelPriceEditViewModel

    /**
     * Not cached, so every caller re-reads the config; requireContext makes this valid only while
     * the fragment is attached.
     */
    private fun isIncrementalTransactFlowEnabled() =
        App.getConfigProvider(requireContext()).isIncrementalTransactFlowEnabled

    private fun initListeners() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a destroyed view
        // stops receiving states and a recreated view subscribes again in onViewCreated.
        viewModel.getUiState().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is DiscoverFuelPriceEditViewModel.UiState.Initialized -> bindScreenElements(uiState.uiModel)
                is DiscoverFuelPriceEditViewModel.UiState.UpdateCta -> {
                    // Only the button state changes here; the list is not rebound, so the adapter
                    // keeps the user's in-progress edits.
                    binding.submitButton.isEnabled = uiState.uiModel.isSubmitButtonEnabled
                }
                is DiscoverFuelPriceEditViewModel.UiState.Loading -> {
                    // progressBar is nullable on the binding, so the safe calls skip layouts that
                    // have none.
                    binding.progressBar?.root?.visibility = View.VISIBLE
                }
                is DiscoverFuelPriceEditViewModel.UiState.UploadComplete -> {
                    binding.progressBar?.root?.visibility = View.GONE
                    bindConfirmationScreen()

                    // With the flag off, the screen closes by itself after the success screen
                    // shows. With it on, it stays until a fragment result or the close button
                    // navigates back.
                    if (!isIncrementalTransactFlowEnabled()) autoCloseFragment()
                }
                is DiscoverFuelPriceEditViewModel.UiState.UploadFailed -> {
                    binding.progressBar?.root?.visibility = View.GONE
                    showErrorDialog()
                }
            }
        }

        binding.closeBtnClickListener {
            router.route(DiscoverEditFuelPriceNavigationEvent.Back)
        }

        // The keyboard is hidden on the clicked view before the view model sends the edited
        // prices.
        binding.submitButton.setSafeClickListener {
            it.hideKeyboard()
            viewModel.submitUpdates()
        }
    }

    private fun bindConfirmationScreen() {
        // setFragmentResultListener replaces any earlier listener for the same key, so repeated
        // successful uploads do not stack extra back navigations.
        setFragmentResultListener("SUCCESS_BACK_REQUEST_KEY") { _, _ ->
            router.route(DiscoverEditFuelPriceNavigationEvent.Back)
        }

        // The success handling gets the nav controller directly instead of going through the
        // router.
        binding.handleSuccess(findNavController())
    }

    private fun bindScreenElements(uiModel: DiscoverEditFuelPriceUiModel) {
        binding.submitButton.isEnabled = uiModel.isSubmitButtonEnabled

        binding.fuelPriceList.apply {
            // Each Initialized state installs a new adapter over the given editor list. Both
            // variants forward a fuel grade uuid and its new price to viewModel.updatePrice, which
            // then emits UpdateCta states.
            adapter = if (isIncrementalTransactFlowEnabled()) {
                DiscoverEditFuelPriceRebrandAdapter(uiModel.priceEditorList) { fuelGradeUuid, price ->
                    viewModel.updatePrice(fuelGradeUuid, price)
                }
            } else {
                DiscoverEditFuelPriceAdapter(uiModel.priceEditorList) { fuelGradeUuid, price ->
                    viewModel.updatePrice(fuelGradeUuid, price)
                }
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onBackPressed(): Boolean {
        // Clears every pending callback and message on the root view's handler before leaving the
        // screen.
        binding.root.handler.removeCallbacksAndMessages(null)

        router.route(DiscoverEditFuelPriceNavigationEvent.Back)

        return true
    }

    private fun autoCloseFragment() {
        // Runs in the fragment's lifecycleScope, so the delayed back navigation is cancelled if
        // the fragment is destroyed within the 3000 ms wait.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(CLOSE_FRAGMENT_DELAY_MS)
            router.route(DiscoverEditFuelPriceNavigationEvent.Back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is fetched before super.onCreate. ViewModelProvider keys it to this
        // fragment, so the factory and its dependency chain are only used when no instance exists
        // yet; after recreation the stored instance is returned.
        val dependencyProvider = App.getDependencyProvider(requireContext())
        viewModel = ViewModelProvider(
            this,
            DiscoverFuelPriceEditViewModelFactory(
                DiscoverUpdateFuelPricesUseCase(
                    DiscoverFuelPriceRepositoryImpl(
                        DiscoverFuelPriceRemoteDataSource(
                            dependencyProvider.mobileUIClientSupplier,
                            dependencyProvider.userUuidSupplier,
                            { App.getInstance().appMonitor.isNetworkAvailable() },
                            requireActivity().applicationContext,
                            Dispatchers.IO
                        )
                    )
                ),
                navArgs.siteUuid,
                navArgs.originalPriceList,
                isIncrementalTransactFlowEnabled()
            )
        )[DiscoverFuelPriceEditViewModel::class.java]

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = if (isIncrementalTransactFlowEnabled()) DiscoverEditFuelPriceRebrandBinding(
            FragmentDiscoverEditFuelPriceRebrandBinding.inflate(
                inflater,
                container,
                false
            )
        ) else DiscoverEditFuelPriceLegacyBinding(
            FragmentDiscoverEditFuelPriceBinding.inflate(inflater, container, false)
        )

        // Both wrapper bindings are registered as lifecycle observers of the view, so they receive
        // its lifecycle events until the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        softInputAdjustPan()
        initListeners()
    }

    private fun showErrorDialog() {
        // The rebranded dialog is a fragment shown through childFragmentManager under the
        // ERROR_DIALOG tag. Its OK button reports through the ERROR_DIALOG_CALLBACK request key.
        if (isIncrementalTransactFlowEnabled()) {
            UpsideAlertDialogNew.create(
                title = getString(R.string.discover_something_went_wrong_title),
                message = getString(R.string.discover_something_went_wrong_subtitle),
                positiveButton = UpsideAlertDialogNew.Button(
                    text = getString(R.string.ok), callbackRequestKey = ERROR_DIALOG_CALLBACK
                ),
                orientation = UpsideAlertDialogNew.ButtonOrientation.VERTICAL
            ).showInOrder(
                childFragmentManager, ERROR_DIALOG
            )
        } else {
            AlertDialog.Builder(requireContext()).run {
                setTitle(getString(R.string.discover_something_went_wrong_title))
                setMessage(getString(R.string.discover_something_went_wrong_subtitle))
                // The empty handler still makes an OK button that dismisses the dialog.
                setPositiveButton(R.string.ok) { _, _ -> }

                create().apply {
                    // Dialog buttons exist only once the dialog is shown, so the accent colour is
                    // applied in the show listener.
                    setOnShowListener {
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                    }
                }
            }.show()
        }
    }

    companion object {
        private const val ERROR_DIALOG_CALLBACK = "ERROR_DIALOG_CALLBACK"
        private const val ERROR_DIALOG = "ERROR_DIALOG"
        /**
         * 3000 ms gives the auto-close in the legacy flow a three-second pause on the success
         * screen.
         */
        private const val CLOSE_FRAGMENT_DELAY_MS = 3000L
    }
}
