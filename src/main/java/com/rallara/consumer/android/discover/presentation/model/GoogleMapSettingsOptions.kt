package com.rallara.consumer.android.discover.presentation.model

/**
 * Each null field means "not set" and lets GoogleMapSettings apply its own default, which differs
 * per flag.
 */
class GoogleMapSettingsOptions {
    /**
     * Checks if My Location button is enabled.
     *
     * @return `true` if My Location button is enabled, `false` otherwise
     */
    var isMyLocationButtonEnabled: Boolean? = null

    /**
     * Checks if compass is enabled.
     *
     * @return `true` if compass is enabled, `false` otherwise
     */
    var isCompassEnabled: Boolean? = null

    /**
     * Checks if the toolbar is enabled.
     *
     * @return `true` if the toolbar is enabled, `false` otherwise
     */
    var isMapToolbarEnabled: Boolean? = null

    /**
     * Checks if all gestures are enabled.
     *
     * @return `true` if all gestures are enabled, `false` otherwise
     */
    var allGesturesEnabled: Boolean? = null

    /**
     * Checks if rotate gestures are enabled.
     *
     * @return `true` if rotate gestures are enabled, `false` otherwise
     */
    var isRotateGesturesEnabled: Boolean? = null

    /**
     * Checks if the My Location layer is enabled.
     *
     * @return `true` if the My Location layer is enabled, `false` otherwise
     */
    var isMyLocationEnabled: Boolean? = null
}
