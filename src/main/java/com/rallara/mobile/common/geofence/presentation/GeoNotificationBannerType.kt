/*
 * Enumerates three geofence notification banner kinds; the entries carry no data.
 */
package com.rallara.mobile.common.geofence.presentation

enum class GeoNotificationBannerType {
    UpdateLocationAccess,
    TurnOnPushNotifications,
    UpdateSettings,
    ;
}
