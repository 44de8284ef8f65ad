/*
 * Contract for views that show one of three location errors, report CTA taps with the matching
 * Error, and let callers set and read the CTA label.
 */
package com.rallara.consumer.android.discover.presentation.view

interface DiscoverLocationErrorView {

    enum class Error {
        NO_LOCATION_FOUND,
        NO_LOCATION_SERVICES,
        NO_LOCATION_PERMISSIONS
    }

    var shouldShowLocationEnhancement: Boolean

    fun clear()

    fun setCtaOnClickListener(onClick: (Error) -> Unit)

    fun setError(error: Error)

    fun setLocationPermissionCtaText(shouldShowRequestPermissionRationale: Boolean, defaultResId: Int)

    fun getCtaText(): String?
}
