package com.rallara.mobile.common.di

import com.rallara.mobile.common.util.logging.Logger
import org.koin.dsl.module

/**
 * Sets up all the shared dependencies for platforms.
 * When you add a new provider to the shared code, make sure to register it here.
 */
val platformCommonModule = module {
  // Pulls in the platform-specific module, so bindings like DeviceInfo and Preferences resolve
  // wherever this module is loaded.
  includes(platformModule) // import the platform specific dependencies
  single<CommonPlatformProvider> {
    CommonPlatformImpl()
  }
  // The shared log, for classes that are given their Logger.
  single<Logger> { Logger }
}
