/*
 * Shows one of several location-error panels inside one container and reports which error a CTA
 * tap belongs to. setError stores the error and, depending on shouldShowLocationEnhancement, shows
 * either the shared fake-map panel or the panel matching that error, while clear hides everything.
 * The listener, the label setter and getCtaText all read the flag and currentError at call time,
 * so the flag should be set before the other calls.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentDiscoverAllowLocationWithFakeMapBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverLockedNoLocationBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverLockedNoLocationServicesRebrandedBinding
import com.rallara.consumer.android.databinding.ViewLocationErrorRebrandedBinding
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorView.Error
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

internal class DiscoverLocationErrorRebrandedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DiscoverLocationErrorView {

    /**
     * Changing this flag alone does not redraw anything; it takes effect at the next setError,
     * setLocationPermissionCtaText or getCtaText call.
     */
    override var shouldShowLocationEnhancement = false

    /**
     * This must be initialised before the panel bindings below, because they are taken from it in
     * declaration order.
     */
    private val binding: ViewLocationErrorRebrandedBinding = ViewLocationErrorRebrandedBinding.inflate(LayoutInflater.from(context), this)
    private val noLocationLayout: FragmentDiscoverLockedNoLocationBinding = binding.discoverLockedNoLocationLayout
    private val noLocationServicesLayout: FragmentDiscoverLockedNoLocationServicesRebrandedBinding = binding.discoverLockedNoLocationServicesLayout
    private val noLocationPermissionsLayout: FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding = binding.discoverLockedNoLocationPermissionsLayout
    private val allowLocationWithFakeMapLayout: FragmentDiscoverAllowLocationWithFakeMapBinding = binding.discoverAllowLocationWithFakeMapLayout

    /**
     * Until setError runs, a fake-map CTA tap or getCtaText reports the permissions case.
     */
    private var currentError = Error.NO_LOCATION_PERMISSIONS

    init {
        noLocationPermissionsLayout.discoverLockedNoLocationPermissionsSubtitle.text = context.getText(R.string.discover_locked_no_location_permissions_subtitle)
    }

    override fun clear() {
        // Hides the container and all four panels; only setError makes the container visible
        // again.
        visibility = GONE
        noLocationLayout.root.visibility = GONE
        noLocationServicesLayout.root.visibility = GONE
        noLocationPermissionsLayout.root.visibility = GONE
        allowLocationWithFakeMapLayout.root.visibility = GONE
    }

    override fun setCtaOnClickListener(onClick: (Error) -> Unit) {
        noLocationLayout.discoverLockedNoLocationCta.setSafeClickListener {
            onClick(Error.NO_LOCATION_FOUND)
        }
        noLocationServicesLayout.discoverLockedNoLocationServicesCta.setSafeClickListener {
            onClick(Error.NO_LOCATION_SERVICES)
        }
        noLocationPermissionsLayout.discoverLockedNoLocationPermissionsCta.setSafeClickListener {
            onClick(Error.NO_LOCATION_PERMISSIONS)
        }
        // The fake-map panel serves every error, so its CTA reads currentError when tapped: after
        // setError(NO_LOCATION_SERVICES), a tap calls onClick(NO_LOCATION_SERVICES).
        allowLocationWithFakeMapLayout.ctaButton.setSafeClickListener {
            onClick(currentError)
        }
    }

    override fun setError(error: Error) {
        visibility = VISIBLE
        currentError = error
        // In this branch the three dedicated panels keep their previous visibility, so calling
        // clear first leaves only the fake map showing.
        if (shouldShowLocationEnhancement) {
            allowLocationWithFakeMapLayout.root.visibility = VISIBLE
        } else {
            allowLocationWithFakeMapLayout.root.visibility = GONE
            noLocationLayout.root.visibility = if (error == Error.NO_LOCATION_FOUND) VISIBLE else GONE
            noLocationServicesLayout.root.visibility = if (error == Error.NO_LOCATION_SERVICES) VISIBLE else GONE
            noLocationPermissionsLayout.root.visibility = if (error == Error.NO_LOCATION_PERMISSIONS) VISIBLE else GONE
        }
    }

    override fun setLocationPermissionCtaText(shouldShowRequestPermissionRationale: Boolean, defaultResId: Int) {
        // The permissions label is always reset to defaultResId. The fake-map label changes only
        // while the enhancement is on: it reads continue when a rationale should be shown and the
        // settings label otherwise.
        noLocationPermissionsLayout.discoverLockedNoLocationPermissionsCta.setText(defaultResId)
        if (shouldShowLocationEnhancement) {
            if (shouldShowRequestPermissionRationale) {
                allowLocationWithFakeMapLayout.ctaButton.setText(R.string.continue_upper)
            } else {
                allowLocationWithFakeMapLayout.ctaButton.setText(R.string.discover_locked_no_location_permissions_cta_settings)
            }
        }
    }

    override fun getCtaText(): String? {
        // Returns the label of the CTA that setError shows for the current flag and error; the
        // when covers all three errors, so no else branch is needed.
        return if (shouldShowLocationEnhancement) {
            binding.discoverAllowLocationWithFakeMapLayout.ctaButton.text.toString()
        } else {
            when (currentError) {
                Error.NO_LOCATION_FOUND -> noLocationLayout.discoverLockedNoLocationCta.text.toString()
                Error.NO_LOCATION_SERVICES -> noLocationServicesLayout.discoverLockedNoLocationServicesCta.text.toString()
                Error.NO_LOCATION_PERMISSIONS -> noLocationPermissionsLayout.discoverLockedNoLocationPermissionsCta.text.toString()
            }
        }
    }
}
