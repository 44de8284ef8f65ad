package com.rallara.mobile.common.di

import android.content.Context

/** The platform services that the shared code is given (bound in [platformModule]). */
interface DeviceInfo
interface Preferences
interface Notifier
interface FileStore
interface Clipboard

class AndroidDeviceInfo(private val context: Context) : DeviceInfo
class AndroidPreferences(private val context: Context) : Preferences
class AndroidNotifier(private val context: Context) : Notifier
class AndroidFileStore(private val context: Context) : FileStore
class AndroidClipboard(private val context: Context) : Clipboard

/** Shared bindings common to every platform. */
interface CommonPlatformProvider

class CommonPlatformImpl : CommonPlatformProvider
