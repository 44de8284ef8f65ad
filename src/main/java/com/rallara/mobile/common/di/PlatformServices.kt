package com.rallara.mobile.common.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** The platform services that the shared code is given (bound in [platformModule]). */
interface DeviceInfo
interface Preferences
interface Notifier
interface FileStore
/** The device's clipboard. */
interface Clipboard {
    fun setPrimaryClip(label: String, text: String)
    fun showCopiedMessage()
    fun copy(text: String)
}

class AndroidDeviceInfo(private val context: Context) : DeviceInfo
class AndroidPreferences(private val context: Context) : Preferences
class AndroidNotifier(private val context: Context) : Notifier
class AndroidFileStore(private val context: Context) : FileStore
class AndroidClipboard(private val context: Context) : Clipboard {
    override fun setPrimaryClip(label: String, text: String) =
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(label, text))

    override fun showCopiedMessage() = Toast.makeText(context, android.R.string.copy, Toast.LENGTH_SHORT).show()

    override fun copy(text: String) = setPrimaryClip("", text)
}

/** The device the app runs on, as the app module binds it. */
class PlatformDeviceInfo

/** The platform's localization (bound in the app's localization module). */
interface PlatformLocalizer
class AndroidPlatformLocalizer(private val context: Context) : PlatformLocalizer

/** Shared bindings common to every platform. */
interface CommonPlatformProvider

class CommonPlatformImpl : CommonPlatformProvider
