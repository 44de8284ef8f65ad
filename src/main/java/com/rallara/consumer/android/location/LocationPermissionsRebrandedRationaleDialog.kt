/*
 * Shows an onboarding rationale that asks the user to allow location, and reports each button's
 * view and click to analytics. Tapping allow launches the system request for fine and coarse
 * location when the map V2 experience flag is on; otherwise it hands RESULT_OK back to the caller.
 * Tapping not now hands back RESULT_CANCELED. A result goes to the target fragment when one is
 * set, else to the hosting MainActivity. The view model reports whether fine location is already
 * held, and the dialog closes on resume when it is.
 */
package com.rallara.consumer.android.location

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.DialogFragmentLocationPermissionsRebrandedRationaleBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.onboarding.OnboardingDialog
import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

import timber.log.Timber

class LocationPermissionsRebrandedRationaleDialog : OnboardingDialog() {

    companion object {
        const val TAG = "LocationPermissionsRebrandedRationaleDialog"
    }

    override val onboardingScreen: Screen = Screen.ALLOW_LOCATION

    /**
     * Scoped to this fragment; the factory takes its monitor from the App instance on first
     * access.
     */
    private val viewModel: LocationPermissionsRationaleViewModel by viewModels { createViewModelFactory() }

    private var binding by autoCleared<DialogFragmentLocationPermissionsRebrandedRationaleBinding>()

    /**
     * Resolved on first use, which happens in initViews or a click handler, after the fragment is
     * attached.
     */
    private val dependencyProvider: AppDependencyProvider by lazy { createDependencyProvider() }
    private val analyticTracker: CompositeAnalyticsTracker by lazy { dependencyProvider.globalAnalyticTracker }
    private val configProvider: ConfigProvider by lazy { dependencyProvider.configProvider }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentLocationPermissionsRebrandedRationaleBinding.inflate(
            inflater,
            container,
            false
        )

        this.binding = binding

        return binding.root
    }

    /**
     * Runs on every resume, so a fine-location grant made while the dialog was paused closes it; a
     * coarse-only grant does not.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.hasLocationPermissions) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() = with(binding) {
        locationPermissionsRationaleAllowLocation.setSafeClickListener {
            analyticTracker.trackLocationAccessAllowButtonClick(
                locationPermissionsRationaleAllowLocation.text.toString(),
                onboardingProperties
            )
            // Tracked before the flag check, so it is recorded even in the branch that only
            // returns RESULT_OK.
            analyticTracker.trackAllowLocationPermissionOSModalView(onboardingProperties)
            if (configProvider.isMapV2UserExperienceEnabled) {
                requestPermissionLauncher.launch(viewModel.locationPermissions)
            } else {
                // In this branch no permission is requested here; the caller receives RESULT_OK
                // and decides what to do.
                setResult(Activity.RESULT_OK)
                dismiss()
            }
        }

        // View events are logged only for buttons visible when the view is created.
        if (locationPermissionsRationaleAllowLocation.visibility == View.VISIBLE) {
            analyticTracker.trackLocationAccessAllowButtonView(
                locationPermissionsRationaleAllowLocation.text.toString(),
                onboardingProperties
            )
        }

        locationPermissionsRationaleNotNow.setSafeClickListener {
            analyticTracker.trackLocationAccessNotNowButtonClick(
                locationPermissionsRationaleNotNow.text.toString(),
                onboardingProperties
            )
            setResult(Activity.RESULT_CANCELED)
            dismiss()
        }

        if (locationPermissionsRationaleNotNow.visibility == View.VISIBLE) {
            analyticTracker.trackLocationAccessNotNowButtonView(
                locationPermissionsRationaleNotNow.text.toString(),
                onboardingProperties
            )
        }

        // The extra keys are put after putAll, so they replace any same-named keys from
        // onboardingProperties. The button texts are stored as CharSequence, not converted with
        // toString.
        val props = buildMap {
            putAll(onboardingProperties)
            put("variant", "bottom_sheet")
            put("primary_cta_text", locationPermissionsRationaleAllowLocation.text)
            put("secondary_cta_text", locationPermissionsRationaleNotNow.text)
        }
        analyticTracker.trackAllowLocationPermissionScreenView(props)
    }

    /**
     * With no target fragment, the host activity must be MainActivity for the cast to succeed.
     */
    private fun setResult(resultCode: Int) {
        val targetFragment = targetFragment
        if (targetFragment != null) {
            targetFragment.onActivityResult(targetRequestCode, resultCode, null)
        } else {
            (requireActivity() as MainActivity).onActivityResult(
                targetRequestCode,
                resultCode,
                null
            )
        }
    }

    /**
     * Registered as a property initializer so that registration happens when the fragment is
     * constructed, before it is started, as the Activity Result API requires. A permission missing
     * from the result map counts as not granted because of the == true comparison. The dialog
     * closes without calling setResult, so the caller receives no result code on this path.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            analyticTracker.trackAllowLocationPermissionOSModalClick(
                isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == true,
                onboardingProperties
            )

            Timber.d("LocationPermissions: ACCESS_FINE_LOCATION isGranted: ${isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == true}")
            Timber.d("LocationPermissions: ACCESS_COARSE_LOCATION isGranted: ${isGranted[Manifest.permission.ACCESS_COARSE_LOCATION] == true}")

            dismiss()
        }

    private fun createDependencyProvider(): AppDependencyProvider {
        return App.getAppDependencyProvider()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val appMonitor = App.getInstance().appMonitor

        return LocationPermissionsRationaleViewModelFactory(appMonitor)
    }
}
