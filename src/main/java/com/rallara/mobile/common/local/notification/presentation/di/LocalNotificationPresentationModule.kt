package com.rallara.mobile.common.local.notification.presentation.di

import ai0.KoinModule
import ls.koinModule

val localNotificationPresentationModule: KoinModule = koinModule {
    // Wraps the platform module so callers depend on one presentation module entry point.
    include(platformLocalNotificationPresentationModule)
}
