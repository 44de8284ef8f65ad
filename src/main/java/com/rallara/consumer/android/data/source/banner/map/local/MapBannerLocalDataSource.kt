/*
 * In-memory holder for the map banner; it starts as null and keeps whatever was last assigned.
 */
package com.rallara.consumer.android.data.source.banner.map.local

import com.rallara.consumer.android.data.source.banner.map.MapBanner
import com.rallara.consumer.android.data.source.banner.map.MapBannerMutableDataSource

class MapBannerLocalDataSource : MapBannerMutableDataSource {
    override var mapBanner: MapBanner? = null
}
