/*
 * Android side of the expected platform module, binding ProfilePlatformDataSource to one shared
 * AndroidProfilePlatformDataSource.
 */
package com.rallara.mobile.common.profile.data.di

import org.koin.dsl.module
import profiledatasource.AndroidProfilePlatformDataSource
import profiledatasource.ProfilePlatformDataSource

actual val platformProfileDataModule = module {
    single<ProfilePlatformDataSource> { AndroidProfilePlatformDataSource() }
}
