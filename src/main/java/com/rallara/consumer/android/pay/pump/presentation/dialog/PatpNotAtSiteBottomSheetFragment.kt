/*
 * Shows a bottom sheet with a site's name, address and a static map of the user's location, the
 * site and an optional route line between them. The ui model and params come from the navigation
 * arguments and are passed to the view model factory. Once the view exists, the view model's ui
 * state and navigation events are observed. A Ready state wires the buttons and starts the map,
 * and the map-ready callback then draws the map and fills the address. Directions notifies the
 * view model before dismissing, and every dismissal posts an empty fragment result.
 */
package com.rallara.consumer.android.pay.pump.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.BottomSheetFragmentPatpNotAtSiteBinding
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverGoogleMapFragment
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.ext.applyTransparentBackgroundToParent
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.fragments.BaseBottomSheetDialogFragment
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpNotAtSiteBottomSheetNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpNotAtSiteBottomSheetRouter
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PatpNotAtSiteBottomSheetFragment :
    Hilt_PatpNotAtSiteBottomSheetFragment() {

    private var binding: BottomSheetFragmentPatpNotAtSiteBinding by autoCleared()
    private val navArgs: PatpNotAtSiteBottomSheetFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use, once the fragment's arguments
     * are available.
     */
    private val uiModel by lazy { navArgs.uiModel }
    private val params by lazy { navArgs.params }
    private var googleMapFragment: DiscoverGoogleMapFragment by autoCleared()

    @Inject
    lateinit var factory: PatpNotAtSiteBottomSheetViewModel.Factory
    /**
     * The factory lambda runs on first access to viewModel, so the injected factory must be set by
     * then. Hilt injects fields in onAttach.
     */
    private val viewModel: PatpNotAtSiteBottomSheetViewModel by viewModels {
        PatpNotAtSiteBottomSheetViewModel.provideFactory(
            factory,
            uiModel,
            params
        )
    }

    /**
     * Lazy, so mainActivity is resolved only when the first navigation event arrives, while the
     * fragment is attached.
     */
    private val navigationRouter: PatpNotAtSiteBottomSheetRouter by lazy {
        PatpNotAtSiteBottomSheetRouter(
            this,
            ActivityContextNavigator(mainActivity)
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog_WhiteNavBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentPatpNotAtSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss for every dismissal path: close, directions or any other
        // dismiss. Listeners get only the key, with an empty bundle.
        setFragmentResult(DIALOG_NAVIGATED_RESULT, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.applyTransparentBackgroundToParent()
        setupObservers()
    }

    private fun setupObservers() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, this::onUiStateChanged)
        viewModel.navigationEvent.observe(viewLifecycleOwner, this::handleNavigationEvent)
    }

    private fun setupViews() {
        binding.patpNotAtSiteDialogDirections.setOnClickListener(this::onDirectionsClicked)
        binding.patpNotAtSiteDialogClose.setOnClickListener(this::onCloseClicked)

        // The cast throws if the child fragment is missing or of another type.
        googleMapFragment = (childFragmentManager.findFragmentById(R.id.patp_at_site_dialog_map_fragment) as DiscoverGoogleMapFragment)
        // Location layer and gestures are off, so the map is a fixed preview. Address text is
        // bound only after the map reports ready.
        googleMapFragment.initiateMap(GoogleMapSettingsOptions().apply {
            isMyLocationEnabled = false
            allGesturesEnabled = false
        }, onMapReadyCallback = {
            bindMap()
            bindAddress()
        })
    }

    private fun onDirectionsClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onDirectionsButtonClicked()
        // The view model is told first, then the dismissal triggers the fragment result in
        // onDismiss.
        dismiss()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun handleNavigationEvent(navigationEvent: PatpNotAtSiteBottomSheetNavigationEvent) {
        navigationRouter.route(navigationEvent)
    }

    private fun onUiStateChanged(uiState: PatpNotAtSiteBottomSheetViewModel.UiState) = when (uiState) {
        is PatpNotAtSiteBottomSheetViewModel.UiState.Ready -> {
            // Runs on each Ready emission, wiring the listeners and starting the map again each
            // time.
            setupViews()
        }
    }

    private fun bindAddress() = with(binding) {
        val patpUiModel = uiModel
        tvOfferTitle.text = patpUiModel.siteName
        tvOfferAddress.text = patpUiModel.siteAddress
    }

    /**
     * Launched on the main dispatcher in the fragment's lifecycle scope. The returned Job is not
     * used by the caller.
     */
    private fun bindMap(): Job =
        lifecycleScope.launch(Dispatchers.Main) {
            val mapUiModel = uiModel.mapUIModel
            googleMapFragment.run {
                // Clearing first keeps repeated calls from stacking markers. The polyline is drawn
                // only when present, and the bounds cover just the two markers.
                clearMap()
                addMarker(mapUiModel.userLocationMarker.markerOptions)
                mapUiModel.userToSiteLocationPolyline?.let { addPolyline(it) }
                addMarker(mapUiModel.siteMarker.markerOptions)
                adjustMapBoundsToIncludeMarkers(arrayOf(mapUiModel.userLocationMarker, mapUiModel.siteMarker)) {}
            }
        }

    companion object {
        private const val DIALOG_NAVIGATED_RESULT = "dialogDismissed"
    }
}
