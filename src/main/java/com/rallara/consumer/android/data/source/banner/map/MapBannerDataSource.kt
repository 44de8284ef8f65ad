/*
 * Read-only source of the current map banner, which may be null.
 */
package com.rallara.consumer.android.data.source.banner.map

interface MapBannerDataSource {
    val mapBanner: MapBanner?
}
