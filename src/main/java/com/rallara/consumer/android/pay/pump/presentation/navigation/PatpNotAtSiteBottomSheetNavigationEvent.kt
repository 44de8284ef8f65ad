/*
 * The not-at-site bottom sheet's only request is to open map directions to the given coordinates.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

sealed class PatpNotAtSiteBottomSheetNavigationEvent {
    data class OpenMapsWithDirections(val latitude: Double, val longitude: Double) :
        PatpNotAtSiteBottomSheetNavigationEvent()
}
