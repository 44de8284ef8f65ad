/*
 * Provides the Android PermissionsController singleton that permissionModule injects into
 * PermissionManagerImpl.
 */
package com.rallara.mobile.common.permissions.di

import android.content.Context

import dev.icerock.moko.permissions.PermissionsControllerImpl

import dev.icerock.moko.permissions.PermissionsController

import org.koin.dsl.module

// Koin module for Permissions - Android specific
val permissionPlatformModule = module {
    single<PermissionsController> {
        // Koin throws at resolution if no Context definition is available.
        val androidContext: Context = get()
        PermissionsControllerImpl(applicationContext = androidContext)
    }
}
