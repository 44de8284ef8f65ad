/*
 * Binds PermissionManager to PermissionManagerImpl, whose controller comes from the included
 * permissionPlatformModule.
 */
package com.rallara.mobile.common.permissions.di

import com.rallara.mobile.common.permissions.PermissionManagerImpl

import com.rallara.mobile.common.permissions.PermissionManager

import org.koin.dsl.module

// Koin module for Permissions - common declarations
val permissionModule = module {
    // createdAtStart builds this singleton when Koin starts, not on first injection.
    single<PermissionManager>(createdAtStart = true) {
        PermissionManagerImpl(
            permissionsController = get(),
        )
    }

    includes(permissionPlatformModule)
}
