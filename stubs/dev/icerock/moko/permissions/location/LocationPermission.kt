// Stand-in for moko-permissions-location (dev.icerock.moko:permissions-location, its -android
// artifact is not served): the location permissions of the served permissions core.
package dev.icerock.moko.permissions.location

import android.Manifest
import android.content.Context
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

object LocationPermission : Permission {
    override val delegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null
        override fun getPlatformPermission() =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

object BackgroundLocationPermission : Permission {
    override val delegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null
        override fun getPlatformPermission() = listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}

val Permission.Companion.LOCATION get() = LocationPermission
val Permission.Companion.BACKGROUND_LOCATION get() = BackgroundLocationPermission
