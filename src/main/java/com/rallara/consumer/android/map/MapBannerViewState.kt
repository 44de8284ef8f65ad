/*
 * Banner state for the map: Visible carries the banner to show, and Gone is a singleton.
 */
package com.rallara.consumer.android.map

import com.rallara.consumer.android.component.banner.map.ComponentMapBanner

sealed class MapBannerViewState {
    class Visible(val mapBanner: ComponentMapBanner) : MapBannerViewState()
    object Gone: MapBannerViewState()
}
