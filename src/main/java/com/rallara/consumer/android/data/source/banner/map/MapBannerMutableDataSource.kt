/*
 * Map banner source whose banner can be written as well as read.
 */
package com.rallara.consumer.android.data.source.banner.map

interface MapBannerMutableDataSource : MapBannerDataSource {
    override var mapBanner: MapBanner?
}
