package com.rallara.mobile.common.places.presentation.di

import android.content.Context
import core.PlacesSearchDependency
import org.koin.dsl.module
import placessearch.AndroidPlacesSearchPlatformService
import placessearch.PlacesSearchPlatformService

actual val placesSearchPlatformPresentationModule = module {
    // Factory, so each injection builds a new service with the current context.
    factory<PlacesSearchPlatformService> {
        AndroidPlacesSearchPlatformService(
            get<Context>(),
            get<PlacesSearchDependency>(),
        )
    }
}
