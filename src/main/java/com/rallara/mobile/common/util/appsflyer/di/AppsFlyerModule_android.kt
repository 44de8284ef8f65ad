/*
 * Binds the Android AppsFlyer id provider and conversion tracker as singletons, each needing an
 * Android Context already registered in Koin.
 */
package com.rallara.mobile.common.util.appsflyer.di

import android.content.Context
import com.rallara.mobile.common.util.appsflyer.AppsFlyerConversionTracker
import com.rallara.mobile.common.util.appsflyer.AppsFlyerConversionTrackerImpl
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProvider
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProviderImpl
import com.appsflyer.AppsFlyerLib
import org.koin.core.module.Module
import org.koin.dsl.module

public val appsFlyerPlatformModule: Module = module {
    single<AppsFlyerIdProvider> {
        // The UID is read once, when this singleton is first resolved, and the provider is built
        // with that value.
        AppsFlyerIdProviderImpl(AppsFlyerLib.getInstance().getAppsFlyerUID(get<Context>()))
    }
    single<AppsFlyerConversionTracker> { AppsFlyerConversionTrackerImpl(get<Context>()) }
}
