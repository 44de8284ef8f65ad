package com.rallara.mobile.common.di

import android.content.ContentResolver
import android.content.Context
import com.rallara.mobile.common.AppPlatform
import com.rallara.mobile.common.api.base.AppVersion
import org.koin.dsl.module

/**
 * Android actual for the shared expect declaration; each get() resolves a dependency this module
 * does not bind, so that binding must be registered elsewhere.
 */
val platformModule = module {
  single<DeviceInfo> { AndroidDeviceInfo(get()) }
  single<Preferences> { AndroidPreferences(get()) }
  single<Notifier> { AndroidNotifier(get()) }
  single<FileStore> { AndroidFileStore(get()) }
  single<Clipboard> { AndroidClipboard(get()) }
  // Bound by type AppPlatform, so consumers request it with get<AppPlatform>().
  single { AppPlatform.ANDROID }
  // The app's content resolver (the device's contacts, for inviting friends).
  single<ContentResolver> { get<Context>().contentResolver }
  // The installed package's version name and build number.
  single {
    val context = get<Context>()
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    AppVersion(info.versionName ?: "", info.longVersionCode)
  }
}
