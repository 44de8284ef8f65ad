package com.rallara.mobile.common.places.presentation

import android.content.Context

/** What the place search needs from the app (set up by the app's modules). */
interface PlacesSearchDependency

/** Looks up places by name for the search screens. */
interface PlacesSearchPlatformService

/** The place look-up of the Android app. */
class AndroidPlacesSearchPlatformService(
    private val context: Context,
    private val dependency: PlacesSearchDependency,
) : PlacesSearchPlatformService
