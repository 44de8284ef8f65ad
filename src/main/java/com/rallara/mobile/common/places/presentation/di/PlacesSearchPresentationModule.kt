/*
 * Declares the shared places search Koin module, which defines nothing itself and pulls in the
 * platform-specific module.
 */
package com.rallara.mobile.common.places.presentation.di

import org.koin.dsl.module

val placesSearchPresentationModule = module {
    includes(placesSearchPlatformPresentationModule)
}
