/*
 * Describes how a location permission screen is laid out: five flags choose which parts are shown,
 * and descriptionText gives the body copy. Each of the four subclasses fixes its own combination
 * of flags. Three of them read their text from string resources through the Context they are built
 * with, and the fourth takes a string that has already been resolved. Because these are data
 * classes, equality and hashing use their constructor property, so two instances compare by their
 * Context or description, not by the flags.
 */
package com.rallara.consumer.android.main.permissions

import android.content.Context

import com.rallara.consumer.android.R

sealed class LocationPermissionParams(
    val showBullets: Boolean,
    val showSellInfo: Boolean,
    val showTopImage: Boolean,
    val showSettings: Boolean,
    val showNotNowButton: Boolean,
    val descriptionText: String
) {

    /**
     * Full-screen layout: shows only the top image, and the settings and not-now controls are off.
     */
    data class FSLocationPermissionParams(private val context: Context) :
        LocationPermissionParams(
            showBullets = false,
            showSellInfo = false,
            showTopImage = true,
            showSettings = false,
            showNotNowButton = false,
            descriptionText = context.getString(R.string.location_permission_description_default)
        )

    /**
     * Same text as the full-screen variant, but with bullets, selling info, settings and not-now
     * shown, and the top image hidden.
     */
    data class ModalLocationPermissionParams(private val context: Context) :
        LocationPermissionParams(
            showBullets = true,
            showSellInfo = true,
            showTopImage = false,
            showSettings = true,
            showNotNowButton = true,
            descriptionText = context.getString(R.string.location_permission_description_default)
        )

    /**
     * The only variant with every flag on, and the only one that uses the background-location
     * description.
     */
    data class BGLocationPermissionParams(private val context: Context) : LocationPermissionParams(
        showBullets = true,
        showSellInfo = true,
        showTopImage = true,
        showSettings = true,
        showNotNowButton = true,
        descriptionText = context.getString(R.string.background_location_description_default)
    )

    /**
     * The description is used exactly as given, so the caller must resolve any resource itself.
     * All flags are off, leaving only the text.
     */
    data class OldModalLocationPermissionParams(private val description: String) :
        LocationPermissionParams(
            showBullets = false,
            showSellInfo = false,
            showTopImage = false,
            showSettings = false,
            showNotNowButton = false,
            descriptionText = description
        ) {

        override fun toString(): String {
            return "OldModalLocationPermissionParams(" +
                "description=$description" +
                ")"
        }
    }
}
