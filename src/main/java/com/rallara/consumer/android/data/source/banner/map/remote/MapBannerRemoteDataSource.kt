/*
 * Fetches the map banner by asking the component source for its map banner component and
 * converting it with the mapper.
 */
package com.rallara.consumer.android.data.source.banner.map.remote

import com.rallara.consumer.android.data.source.banner.map.MapBanner
import com.rallara.consumer.android.data.source.banner.map.MapBannerDataSource
import com.rallara.consumer.android.data.source.component.ComponentDataSource

class MapBannerRemoteDataSource(
    private val componentDataSource: ComponentDataSource,
    private val mapper: MapBannerRemoteMapper,
) : MapBannerDataSource {

    /**
     * Each read makes a fresh call, since nothing is cached here.
     */
    override val mapBanner: MapBanner?
        get() = mapper.fromRemote(componentDataSource.getMapBanner())
}
