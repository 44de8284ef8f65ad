// Stand-in for moko-permissions-camera (dev.icerock.moko:permissions-camera, not served).
package dev.icerock.moko.permissions.camera

import android.Manifest
import android.content.Context
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

object CameraPermission : Permission {
    override val delegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null
        override fun getPlatformPermission() = listOf(Manifest.permission.CAMERA)
    }
}

val Permission.Companion.CAMERA get() = CameraPermission
