/*
 * Shows a dialog explaining that the user is not at a site, with the site name and address in a
 * bold-styled title, a static map from the user to the site, and two buttons. When the view is
 * created, initViews wires the buttons, shows a Compose loading skeleton over the map area and
 * adds a child map fragment. Once that map is ready, bindMap draws the markers and route and
 * bindAddress builds the title. Every dismissal publishes an empty fragment result under
 * DISMISS_KEY. The Directions button also routes a maps-with-directions event for the site
 * coordinates.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import com.rallara.consumer.android.view.compose.ui.NotAtSiteMapSkeletonDiscoveryV2
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.DialogFragmentDiscoverNotAtSiteRebrandBinding
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverGoogleMapFragment
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationRouter
import com.rallara.consumer.android.ext.boldRanges
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideBaseAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Discover not at site rebrand dialog.
 */
class DiscoverNotAtSiteRebrandDialog : UpsideBaseAlertDialog() {

    /**
     * Assigned in getViewBinding, which must run before onViewCreated calls initViews, or the
     * lateinit access throws.
     */
    private lateinit var binding: DialogFragmentDiscoverNotAtSiteRebrandBinding

    private var googleMapFragment by autoCleared<DiscoverGoogleMapFragment>()

    private val navArgs by navArgs<DiscoverNotAtSiteDialogArgs>()

    /**
     * Lazy, so the navigation arguments are read only on first use, after the fragment has its
     * arguments.
     */
    private val uiModel by lazy { navArgs.uiModel }

    /**
     * Built lazily because mainActivity and requireContext need the fragment attached, so first
     * use must come after attachment.
     */
    private val navigationRouter by lazy {
        DiscoverOfferDetailsNavigationRouter(
            fragment = this,
            activityContextNavigator = ActivityContextNavigator(mainActivity),
            isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled()
        )
    }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = DialogFragmentDiscoverNotAtSiteRebrandBinding.inflate(inflater, null, false)
        return binding
    }

    /**
     * The result is set before super.onDismiss, so the listener under DISMISS_KEY hears about any
     * dismissal: Directions, Got it, or any other way the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(DISMISS_KEY, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Runs on the main dispatcher because the map calls that follow touch the map UI.
     */
    private fun bindMap() = lifecycleScope.launch(Dispatchers.Main) {
        val mapUIModel = uiModel.mapUIModel

        googleMapFragment.run {
            // Clearing first means a repeated bind redraws the user marker, optional polyline and
            // site marker instead of stacking duplicates.
            clearMap()
            addMarker(mapUIModel.userLocationMarker.markerOptions)
            mapUIModel.userToSiteLocationPolyline?.let(::addPolyline)
            addMarker(mapUIModel.siteMarker.markerOptions)
            adjustMapBoundsToIncludeMarkers(
                markersWithDimensions = arrayOf(mapUIModel.userLocationMarker, mapUIModel.siteMarker),
                onCameraUpdateFinished = {}
            )
            // The skeleton is hidden only once the map reports it has loaded, and the one-shot
            // registration means this fires just once.
            registerForMapLoadedEventOneShot {
                binding.discoverNotAtSiteMapContainerLoadingView.isGone = true
            }
        }
    }

    private fun bindAddress() {
        val addressText =
            getString(R.string.discover_not_at_site_title).format(uiModel.siteName, uiModel.siteAddress)

        // getFont may return null; in that case the let block is skipped and the title keeps its
        // layout text.
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)

        boldTypeface?.let { typeface ->
            val siteNameStartIndex = addressText.indexOf(uiModel.siteName)
            val addressStartIndex = addressText.indexOf(uiModel.siteAddress)

            // Each range is the start index plus the string length, exclusive; for a site name of
            // length 5 found at index 10, characters 10 through 14 are bolded.
            binding.discoverNotAtSiteDialogTitle.text = addressText.boldRanges(
                characterStyle = CustomTypefaceSpan("", typeface),
                ranges = arrayOf(
                    siteNameStartIndex until siteNameStartIndex + uiModel.siteName.length,
                    addressStartIndex until addressStartIndex + uiModel.siteAddress.length
                ),
            )
        }
    }

    private fun initViews() {
        binding.discoverNotAtSiteDialogDirections.setSafeClickListener {
            showDirections()
            dismiss()
        }
        binding.discoverNotAtSiteDialogGotIt.setSafeClickListener { dismiss() }

        binding.discoverNotAtSiteMapContainerLoadingView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying the
            // skeleton to the dialog's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NotAtSiteMapSkeletonDiscoveryV2() }
        }

        googleMapFragment = DiscoverGoogleMapFragment()
        childFragmentManager.beginTransaction().apply {
            add(binding.discoverNotAtSiteDialogMapContainer.id, googleMapFragment)
            // Allows the add to be committed even after the host's state has been saved.
            commitAllowingStateLoss()
        }

        // The map is display-only, with the location layer and all gestures turned off, and the
        // map and title are bound only after the ready callback.
        googleMapFragment.initiateMap(
            mapSettingsBuilder = GoogleMapSettingsOptions().apply {
                isMyLocationEnabled = false
                allGesturesEnabled = false
            },
            onMapReadyCallback = {
                bindMap()
                bindAddress()
            }
        )
    }

    private fun showDirections() {
        navigationRouter.route(
            event = DiscoverOfferDetailsNavigationEvent.OpenMapsWithDirections(
                uiModel.siteLocation.latitude,
                uiModel.siteLocation.longitude
            ),
        )
    }

    /**
     * Read from the config provider each time it is called, but the lazy router calls it only
     * once.
     */
    private fun isIncrementalTransactFlowEnabled() =
        App.getConfigProvider(requireContext()).isIncrementalTransactFlowEnabled

    companion object {
        /**
         * Key a parent fragment listens on to learn the dialog closed; the bundle carries no data.
         */
        internal const val DISMISS_KEY = "dialogDismissed"
    }
}
