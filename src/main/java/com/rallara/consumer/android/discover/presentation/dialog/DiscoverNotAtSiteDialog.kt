/*
 * Shows a dialog telling the user they are not at a site, with a static map of their location, the
 * site and an optional line between them, above a title that names the site and its address in
 * bold. The UI model comes from navigation arguments and is read lazily on first use. Control runs
 * from onViewCreated into initViews, which wires both buttons, shows a Compose skeleton and asks
 * the child map fragment to start; when the map is ready, markers and title text are bound, and
 * the skeleton hides once the map has loaded. Both buttons dismiss the dialog, every dismissal
 * posts an empty "dialogDismissed" fragment result, and Directions first routes to maps with the
 * site's coordinates.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import com.rallara.consumer.android.view.compose.ui.NotAtSiteMapSkeletonDiscoveryV2
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.FloatingWindow
import androidx.navigation.fragment.navArgs
import androidx.appcompat.content.res.AppCompatResources

import com.rallara.consumer.android.BaseDialogFragmentViewBinding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.DialogFragmentDiscoverNotAtSiteBinding
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverGoogleMapFragment
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationRouter
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscoverNotAtSiteDialog :
    BaseDialogFragmentViewBinding<DialogFragmentDiscoverNotAtSiteBinding>(),
    FloatingWindow {

    /**
     * Built lazily, so mainActivity and the config provider are first read when Directions is
     * clicked, while the fragment is attached to its activity.
     */
    private val navigationRouter: DiscoverOfferDetailsNavigationRouter by lazy {
        resolveNavigationRouter()
    }
    private val navArgs: DiscoverNotAtSiteDialogArgs by navArgs()
    /**
     * Reading this parses navArgs on first access, so a missing or null "uiModel" argument throws
     * here rather than when the dialog is created.
     */
    private val uiModel: DiscoverNotAtSiteUiModel by lazy { resolveUiModel() }

    /**
     * Assigned in initViews; bindMap reads it later from the map-ready callback, so initViews must
     * run before any map binding.
     */
    private var googleMapFragment: DiscoverGoogleMapFragment by autoCleared()

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentDiscoverNotAtSiteBinding {
        return DialogFragmentDiscoverNotAtSiteBinding.inflate(inflater, container, false)
    }

    /**
     * The rounded white background is wrapped in an InsetDrawable with the same inset on all four
     * sides, leaving a margin between the screen edge and the rounded card.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val drawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_32dp_rectangle_white)
        // The dimension arrives in pixels as a float and toInt truncates it, so 32.6 becomes 32.
        val inset = resources.getDimension(R.dimen.default_medium_double_margin).toInt()
        val inset_drawable = InsetDrawable(
            drawable,
            inset
        )
        dialog.window?.setBackgroundDrawable(inset_drawable)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal path, not only the two buttons, so a listener always learns the
        // dialog closed.
        setFragmentResult("dialogDismissed", bundleOf())
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog and its window exist: full screen width, with height
        // following the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            discoverNotAtSiteDialogDirections.setOnClickListener(::onDirectionsClicked)
            discoverNotAtSiteDialogGotIt.setOnClickListener(::onGotItClicked)

            // The skeleton covers the map until it reports loaded, and it is disposed when the
            // view tree's lifecycle is destroyed.
            discoverNotAtSiteMapContainerLoadingView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { NotAtSiteMapSkeletonDiscoveryV2() }
            }

            // The map fragment is declared in this dialog's layout; the cast throws if the id is
            // missing or holds another fragment type.
            googleMapFragment =
                childFragmentManager.findFragmentById(R.id.discover_not_at_site_dialog_map_fragment) as DiscoverGoogleMapFragment

            // With the my-location layer and every gesture off, the map acts as a fixed preview.
            val mapSettings = GoogleMapSettingsOptions().apply {
                isMyLocationEnabled = false
                // disable all user gestures on the map
                allGesturesEnabled = false
            }
            // bindMapAndAddress runs only through this callback, so the title text also waits
            // until the map is ready.
            googleMapFragment.initiateMap(
                mapSettingsBuilder = mapSettings,
                onMapReadyCallback = ::bindMapAndAddress
            )
        }
    }

    private fun onGotItClicked(view: View) {
        dismiss()
    }

    private fun onDirectionsClicked(view: View) {
        // Directions are routed first; dismiss then closes the dialog and posts the dismissal
        // result.
        showDirections()
        dismiss()
    }

    private fun bindMapAndAddress() {
        bindMap()
        bindAddress()
    }

    /**
     * Launched on the main dispatcher, where map calls belong; the returned Job is not awaited, so
     * bindAddress can run before these markers are drawn.
     */
    private fun bindMap() = lifecycleScope.launch(Dispatchers.Main) {
        with(uiModel.mapUIModel) {
            // detach the previous markers
            googleMapFragment.clearMap()

            // attach the new markers
            googleMapFragment.addMarker(userLocationMarker.markerOptions)
            // When no polyline is present, only the two markers are drawn.
            userToSiteLocationPolyline?.let { googleMapFragment.addPolyline(it) }
            googleMapFragment.addMarker(siteMarker.markerOptions)

            // The camera fits both markers, using their sizes so that neither is cut off at the
            // map's edge.
            googleMapFragment.adjustMapBoundsToIncludeMarkers(
                markersWithDimensions = arrayOf(userLocationMarker, siteMarker),
                onCameraUpdateFinished = {}
            )
            // One-shot, so the skeleton hides once, after the first full map load.
            googleMapFragment.registerForMapLoadedEventOneShot {
                binding.discoverNotAtSiteMapContainerLoadingView.isVisible = false
            }
        }
    }

    private fun bindAddress() {
        val siteName = uiModel.siteName
        // The site name and address go into the title string's two placeholders and are also
        // passed as bold targets, so both appear bold inside the formatted sentence.
        val boldText = arrayOf(siteName, uiModel.siteAddress)
        val text = getString(R.string.discover_not_at_site_title)
            .format(siteName, uiModel.siteAddress)
        binding.discoverNotAtSiteDialogTitle.text =
            Utils.tintTextStyleAllWithBold(requireContext(), text, boldText.asList())
    }

    private fun showDirections() {
        navigationRouter.route(
            DiscoverOfferDetailsNavigationEvent.OpenMapsWithDirections(
                latitude = uiModel.siteLocation.latitude,
                longitude = uiModel.siteLocation.longitude
            )
        )
    }

    private fun resolveUiModel(): DiscoverNotAtSiteUiModel {
        return navArgs.uiModel
    }

    /**
     * Read from the app's config provider; it is used only when the router is first built.
     */
    private fun isIncrementalTransactFlowEnabled(): Boolean {
        return App.getConfigProvider(requireContext()).isIncrementalTransactFlowEnabled
    }

    private fun resolveNavigationRouter(): DiscoverOfferDetailsNavigationRouter {
        return DiscoverOfferDetailsNavigationRouter(
            fragment = this,
            activityContextNavigator = ActivityContextNavigator(mainActivity),
            isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled()
        )
    }
}
