/*
 * Base fragment for screens that need the user's location; it connects a permission-request
 * launcher, a location-mode broadcast receiver and an error view's call-to-action button to a
 * LocationAwareViewModel. The launcher is registered in onAttach, so it already exists when a view
 * observer calls requestLocationPermissions. On each resume the receiver is registered, the CTA
 * label is refreshed, and the view model fetches the location and updates geofence tracking; on
 * pause the receiver is unregistered. The private shouldShowRequestPermissionRationale() decides
 * between asking the OS, showing a rationale dialog or opening app settings.
 */
package com.rallara.consumer.android.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorView
import com.rallara.consumer.android.ext.registerLocationServicesModeChangedReceiver
import com.rallara.consumer.android.root.BottomBarContainerFragment
import timber.log.Timber

abstract class LocationAwareFragment : BottomBarContainerFragment() {

    abstract val locationErrorView: DiscoverLocationErrorView
    abstract val viewModel: LocationAwareViewModel
    /**
     * When true, onViewCreated asks the view model to post the permission action if fine location
     * is missing; when false, nothing is triggered on view creation.
     */
    abstract val canShowPermissionsCta: Boolean

    /**
     * Set in onAttach; calling requestLocationPermissions before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Forwards every broadcast to the view model, which acts only on
     * LocationManager.MODE_CHANGED_ACTION; it is registered in onResume and unregistered in
     * onPause, so it receives only while the fragment is resumed.
     */
    private val onModeChangedActionBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onModeChangedActionBroadcastReceived(context, intent)
        }
    }

    abstract fun openAppSettings()

    abstract fun openLocationPermissionRationaleDialog()

    abstract fun openLocationServicesSettings()

    abstract fun onLocationPermissionsUpdated(resultMap: Map<String, Boolean>)

    /**
     * Subclasses can override this, but enableLocationPermissions and the observer call the
     * private function directly, so an override changes only the CTA label and flag passed to the
     * error view.
     */
    open val shouldShowRequestPermissionRationale: Boolean
        get() = shouldShowRequestPermissionRationale()

    /**
     * True when the system says a rationale is due for either permission, or when the stored flag
     * shows no request was ever launched. Example: on first launch the flag is false, so the
     * result is true and a request is made; after a permanent denial both system checks return
     * false and the flag is true, so the result is false.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean =
        shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
            || shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)
            || !viewModel.hasRequestedLocationPermissionsAtLeastOnce

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // registerForActivityResult has to be called before the fragment is created, which is why
        // it is done here. The map holds each requested permission and its grant; a missing key is
        // logged as not granted.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
            Timber.d("LocationPermissions: ACCESS_FINE_LOCATION isGranted: ${resultMap[ACCESS_FINE_LOCATION] == true}")
            Timber.d("LocationPermissions: ACCESS_COARSE_LOCATION isGranted: ${resultMap[ACCESS_COARSE_LOCATION] == true}")
            onLocationPermissionsUpdated(resultMap)
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with the unregisterReceiver call in onPause.
        requireContext().registerLocationServicesModeChangedReceiver(onModeChangedActionBroadcastReceiver)
        // Refreshed on every resume because the user may have changed permissions in system
        // settings while away.
        updateLockedNoLocationPermissionsCtaLabel()
        viewModel.fetchUserLocation()
        viewModel.updateGeofenceTrackingStatus(requireContext())
    }

    override fun onPause() {
        super.onPause()

        requireContext().unregisterReceiver(onModeChangedActionBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLocationObservers()

        // Observers were set up just above, so the one-shot action posted here already has a
        // subscriber.
        if (canShowPermissionsCta) {
            viewModel.showRationaleIfLocationPermissionsMissing()
        }

        initLocationErrorLayout()
    }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(viewModel.locationPermissions)
        // Set after launching so later checks no longer count the never-requested case.
        viewModel.hasRequestedLocationPermissionsAtLeastOnce = true
    }

    /**
     * Depending on the state of the user's location permissions and/or the "Allow" button in
     * [DiscoverLocationErrorView],
     * either request the permissions from the OS or navigate to the app's settings.
     */
    fun enableLocationPermissions() {
        // While the system still allows a permission dialog the request is launched; otherwise app
        // settings are opened, since a new request would not show a dialog.
        if (shouldShowRequestPermissionRationale()) {
            Timber.d("LocationPermissions: enableLocationPermissions - requestLocationPermissions")
            requestLocationPermissions()
        } else {
            Timber.d("LocationPermissions: enableLocationPermissions - openAppSettings")
            openAppSettings()
        }
    }

    open fun updateLockedNoLocationPermissionsCtaLabel() {
        // Example: on first launch the property is true, so the "allow" label is used; after a
        // permanent denial it is false and the "settings" label is used.
        val ctaLabel = when {
            shouldShowRequestPermissionRationale -> R.string.discover_locked_no_location_permissions_cta_allow
            else -> R.string.discover_locked_no_location_permissions_cta_settings
        }

        locationErrorView.setLocationPermissionCtaText(shouldShowRequestPermissionRationale, ctaLabel)
    }

    open fun initLocationErrorLayout() {
        // Each error kind maps to one recovery: the permission flow, the location-services
        // settings, or a retry of the location fetch.
        locationErrorView.setCtaOnClickListener { error ->
            when (error) {
                DiscoverLocationErrorView.Error.NO_LOCATION_PERMISSIONS -> enableLocationPermissions()
                DiscoverLocationErrorView.Error.NO_LOCATION_SERVICES -> openLocationServicesSettings()
                DiscoverLocationErrorView.Error.NO_LOCATION_FOUND -> viewModel.fetchUserLocation()
            }
        }
    }

    open fun initLocationObservers() {
        // One-shot action posted by showRationaleIfLocationPermissionsMissing; bound to
        // viewLifecycleOwner so it stops with the view.
        viewModel.requestLocationPermissionsOrShowRationaleAction.observe(viewLifecycleOwner) {
            // If the rationale should be shown, explain why we need location permissions;
            // otherwise request the permissions from the OS.
            if (shouldShowRequestPermissionRationale()) {
                Timber.d("LocationPermissions: requestLocationPermissionsOrShowRationaleAction - shouldShowRequestPermissionRationale")
                openLocationPermissionRationaleDialog()
            } else {
                Timber.d("LocationPermissions: requestLocationPermissionsOrShowRationaleAction - requestLocationPermissions")
                requestLocationPermissions()
            }
        }
    }
}
