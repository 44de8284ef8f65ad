/*
 * Fetches the billboard remotely and keeps the local source in step with it, falling back to the
 * local copy when the remote read throws an Exception.
 */
package com.rallara.consumer.android.data.source.billboard

import com.rallara.consumer.android.data.source.billboard.remote.BillboardRemoteDataSource

class BillboardRepository(
    private val localDataSource: BillboardMutableDataSource,
    private val remoteDataSource: BillboardRemoteDataSource,
) : BillboardDataSource {

    override val billboard: Billboard?
        get() {
            return try {
                remoteDataSource.billboard.apply {
                    // A null remote result removes the stored copy rather than leaving an older
                    // billboard behind.
                    if (this != null) localDataSource.add(this)
                    else localDataSource.remove()
                }
            } catch (ex: Exception) {
                localDataSource.billboard
            }
        }
}
