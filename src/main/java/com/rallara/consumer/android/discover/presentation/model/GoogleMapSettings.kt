package com.rallara.consumer.android.discover.presentation.model

/**
 * A null options object, or any null field in it, falls back to the defaults below: gestures and
 * the My Location layer default on, everything else off.
 */
class GoogleMapSettings(options: GoogleMapSettingsOptions?) {
    /**
     * Checks if My Location button is enabled.
     *
     * @return `true` if My Location button is enabled, `false` otherwise
     */
    val isMyLocationButtonEnabled = options?.isMyLocationButtonEnabled ?: false

    /**
     * Checks if compass is enabled.
     *
     * @return `true` if compass is enabled, `false` otherwise
     */
    val isCompassEnabled = options?.isCompassEnabled ?: false

    /**
     * Checks if the toolbar is enabled.
     *
     * @return `true` if the toolbar is enabled, `false` otherwise
     */
    val isMapToolbarEnabled = options?.isMapToolbarEnabled ?: false

    /**
     * Checks if all gestures are enabled.
     *
     * @return `true` if all gestures are enabled, `false` otherwise
     */
    val allGesturesEnabled = options?.allGesturesEnabled ?: true

    /**
     * Checks if rotate gestures are enabled.
     *
     * @return `true` if rotate gestures are enabled, `false` otherwise
     */
    val isRotateGesturesEnabled = options?.isRotateGesturesEnabled ?: false

    /**
     * Checks if the My Location layer is enabled.
     *
     * @return `true` if the My Location layer is enabled, `false` otherwise
     */
    val isMyLocationEnabled = options?.isMyLocationEnabled ?: true
}
