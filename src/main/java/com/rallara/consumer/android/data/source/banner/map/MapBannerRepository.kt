/*
 * Reads the map banner from the remote source on every access and mirrors each result into the
 * local source, which toLocal returns directly, as toRemote does the remote one.
 */
package com.rallara.consumer.android.data.source.banner.map

import com.rallara.consumer.android.data.source.banner.map.remote.MapBannerRemoteDataSource

class MapBannerRepository(
    private val localDataSource: MapBannerMutableDataSource,
    private val remoteDataSource: MapBannerRemoteDataSource,
) : MapBannerGlobalDataSource {

    override val mapBanner: MapBanner?
        get() {
            // A successful read, even a null one, overwrites the local copy through apply.
            return try {
                remoteDataSource.mapBanner
            } catch (error: Throwable) {
                // On any failure the local copy is cleared before the error is rethrown, so
                // callers must catch it.
                localDataSource.mapBanner = null
                throw error
            }.apply { localDataSource.mapBanner = this }
        }

    override fun toLocal(): MapBannerDataSource = localDataSource

    override fun toRemote(): MapBannerDataSource = remoteDataSource
}
