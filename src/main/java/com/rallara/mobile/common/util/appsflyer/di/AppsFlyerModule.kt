/*
 * Registers one shared AppsFlyer service built from platform info and pulls in the platform
 * bindings, so including this module brings both.
 */
package com.rallara.mobile.common.util.appsflyer.di

import appsflyer.AppsFlyerService
import appsflyer.AppsFlyerServiceImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import platform.PlatformInfo

public val appsFlyerModule: Module = module {
    includes(appsFlyerPlatformModule)

    single<AppsFlyerService> {
        AppsFlyerServiceImpl(get<PlatformInfo>())
    }
}
