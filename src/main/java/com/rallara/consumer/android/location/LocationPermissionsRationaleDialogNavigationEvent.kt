/*
 * Lists the two outcomes of the location rationale dialog that its navigation router handles.
 */
package com.rallara.consumer.android.location

sealed class LocationPermissionsRationaleDialogNavigationEvent {
    object NotNowClicked : LocationPermissionsRationaleDialogNavigationEvent()
    object Completed : LocationPermissionsRationaleDialogNavigationEvent()
}
