package com.rallara.mobile.common.app.di

import config.ConfigProvider
import config.ConfigProviderImpl
import device.PlatformDeviceInfo
import org.koin.dsl.module
import platform.PlatformSettings
import session.SessionManager

val appPlatformModule = module {
    // The same PlatformSettings singleton serves every SessionManager request.
    single<SessionManager> { PlatformSettings() }
    // Singleton, so every ConfigProvider request shares one instance.
    single<ConfigProvider> { ConfigProviderImpl() }
    single<PlatformDeviceInfo> { PlatformDeviceInfo() }
}
