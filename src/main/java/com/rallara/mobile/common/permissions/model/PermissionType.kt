package com.rallara.mobile.common.permissions.model

/** The runtime permissions the app asks for. */
enum class PermissionType {
    LOCATION_FINE,
    BACKGROUND_LOCATION,
    BG_LOCATION_PERMISSION_FULL_SCREEN,
    CAMERA,
    CONTACTS,
    NOTIFICATION,
}
