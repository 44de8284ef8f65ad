/*
 * Supplies Koin with the Android places search platform service, built from the container's
 * Context and PlacesSearchDependency.
 */
package com.rallara.mobile.common.places.presentation.di

import android.content.Context
import com.rallara.mobile.common.places.presentation.PlacesSearchDependency
import org.koin.dsl.module
import com.rallara.mobile.common.places.presentation.AndroidPlacesSearchPlatformService
import com.rallara.mobile.common.places.presentation.PlacesSearchPlatformService

val placesSearchPlatformPresentationModule = module {
    // A factory rather than a single, so each request for PlacesSearchPlatformService builds a
    // fresh AndroidPlacesSearchPlatformService.
    factory<PlacesSearchPlatformService> {
        AndroidPlacesSearchPlatformService(
            get<Context>(),
            get<PlacesSearchDependency>(),
        )
    }
}
