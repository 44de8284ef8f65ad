/*
 * Map banner source that also hands out its local and remote sources.
 */
package com.rallara.consumer.android.data.source.banner.map

interface MapBannerGlobalDataSource : MapBannerDataSource {
    fun toLocal(): MapBannerDataSource

    fun toRemote(): MapBannerDataSource
}
