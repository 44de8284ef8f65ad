// Stand-in for moko-permissions-notifications (dev.icerock.moko:permissions-notifications, its
// -android artifact is not served): before Android 13 notifications need no runtime permission.
package dev.icerock.moko.permissions.notifications

import android.Manifest
import android.content.Context
import android.os.Build
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

object RemoteNotificationPermission : Permission {
    override val delegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? =
            if (Build.VERSION.SDK_INT < 33) PermissionState.Granted else null
        override fun getPlatformPermission() =
            if (Build.VERSION.SDK_INT < 33) emptyList() else listOf(Manifest.permission.POST_NOTIFICATIONS)
    }
}

val Permission.Companion.REMOTE_NOTIFICATION get() = RemoteNotificationPermission
