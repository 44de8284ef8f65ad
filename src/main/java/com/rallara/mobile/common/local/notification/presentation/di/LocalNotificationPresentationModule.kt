package com.rallara.mobile.common.local.notification.presentation.di

import org.koin.core.module.Module
import org.koin.dsl.module

val localNotificationPresentationModule: Module = module {
    // Wraps the platform module so callers depend on one presentation module entry point.
    include(platformLocalNotificationPresentationModule)
}
