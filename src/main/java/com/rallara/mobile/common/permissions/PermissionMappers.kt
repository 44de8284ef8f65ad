/*
 * Translates between the app's permission model and moko-permissions. Each PermissionType maps to
 * the library's Permission, and each library PermissionState maps to a PermissionStatus. A
 * request, which the library answers by throwing on refusal, is turned into a returned state.
 * Chained, the three take a PermissionType to a request and its answer to a PermissionStatus.
 */
package com.rallara.mobile.common.permissions

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA
import dev.icerock.moko.permissions.contacts.CONTACTS
import dev.icerock.moko.permissions.location.BACKGROUND_LOCATION
import dev.icerock.moko.permissions.location.LOCATION
import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION

fun PermissionType.toPermissionsControllerType(): Permission = when (this) {
    PermissionType.LOCATION_FINE -> Permission.LOCATION
    // Both background location types ask for the same library permission, so a result for
    // Permission.BACKGROUND_LOCATION cannot tell which of the two was asked for.
    PermissionType.BACKGROUND_LOCATION, PermissionType.BG_LOCATION_PERMISSION_FULL_SCREEN -> Permission.BACKGROUND_LOCATION
    PermissionType.CAMERA -> Permission.CAMERA
    PermissionType.CONTACTS -> Permission.CONTACTS
    PermissionType.NOTIFICATION -> Permission.REMOTE_NOTIFICATION
}

fun PermissionState.toPermissionStatus(): PermissionStatus = when (this) {
    PermissionState.Granted -> PermissionStatus.GRANTED
    PermissionState.Denied -> PermissionStatus.DENIED
    PermissionState.DeniedAlways -> PermissionStatus.DENIED_ALWAYS
    // The library's two not-yet-answered states both become UNKNOWN, while DENIED and
    // DENIED_ALWAYS stay apart.
    PermissionState.NotDetermined, PermissionState.NotGranted -> PermissionStatus.UNKNOWN
}

/** Asks for [permission] and returns the state the user left it in (a refusal is a state, not an error). */
suspend fun PermissionsController.requestPermissionState(permission: Permission): PermissionState = try {
    // providePermission returns normally only when the permission is granted; a refusal arrives as
    // an exception, caught below.
    providePermission(permission)
    PermissionState.Granted
} catch (e: DeniedAlwaysException) {
    // In moko-permissions DeniedAlwaysException extends DeniedException, so this catch must come
    // first or every permanent refusal would read as Denied; any other exception reaches the
    // caller.
    PermissionState.DeniedAlways
} catch (e: DeniedException) {
    PermissionState.Denied
}
