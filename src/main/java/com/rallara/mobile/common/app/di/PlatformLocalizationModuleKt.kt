package com.rallara.mobile.common.app.di

import android.content.Context
import com.rallara.mobile.common.di.AndroidPlatformLocalizer
import com.rallara.mobile.common.di.PlatformLocalizer
import org.koin.dsl.module

/**
 * Registers the Android implementation of [PlatformLocalizer] as a singleton,
 * built from the application context.
 */
val platformLocalizationModule = module {
    single<PlatformLocalizer> {
        // Using applicationContext keeps this singleton from holding an Activity context past its
        // lifetime.
        AndroidPlatformLocalizer(get<Context>().applicationContext)
    }
}
