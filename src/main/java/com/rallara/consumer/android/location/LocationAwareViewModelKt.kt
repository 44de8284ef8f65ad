/*
 * Holds one shared Location object built with a fixed provider string and no other fields set.
 */
@file:JvmName("LocationAwareViewModelKt")

package com.rallara.consumer.android.location

import android.location.Location

const val initialUnknownLocationProvider = "upside.InitialUnknownLocationProvider"

val INITIAL_UNKNOWN_LOCATION = Location(initialUnknownLocationProvider)
