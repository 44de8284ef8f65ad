/*
 * Computes the map bounds still visible around the discover bottom sheet, returning null if the
 * map fragment has no view.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.graphics.Rect
import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.discover.presentation.view.DiscoverBottomSheet

fun DiscoverGoogleMapFragment.calculateMapBounds(
    bottomSheet: DiscoverBottomSheet,
    bypassHalExpandedCheck: Boolean = false
): LatLngBounds? {
    val loopWidth = view?.measuredWidth ?: return null
    val loopHeight = view?.measuredHeight ?: return null

    // With the bypass flag set, or the sheet not half expanded, the delegate's full visible region
    // is returned.
    return if (bypassHalExpandedCheck || !bottomSheet.isHalfExpanded) {
        getVisibleMapRegionBounds()
    } else {
        // Trim half of the sheet's share of the height from the top and from the bottom
        val halfExpandedVanishingTop: Int = (bottomSheet.halfExpandedRatio * loopHeight / 2).toInt()
        val visibleMapRect = Rect().apply {
            left = 0
            top = halfExpandedVanishingTop
            right = left + loopWidth
            bottom = loopHeight - halfExpandedVanishingTop
        }
        calculateLatLngBounds(visibleMapRect)
    }
}
