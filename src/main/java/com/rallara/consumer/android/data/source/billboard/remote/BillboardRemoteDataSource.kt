/*
 * Fetches the billboard from the component source on every access and converts it with
 * BillboardRemoteMapper, with no caching. Unlike the local source, it offers no add or remove.
 */
package com.rallara.consumer.android.data.source.billboard.remote

import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.billboard.BillboardDataSource
import com.rallara.consumer.android.data.source.component.ComponentDataSource

class BillboardRemoteDataSource(
    private val mapper: BillboardRemoteMapper,
    private val componentDataSource: ComponentDataSource
) : BillboardDataSource {

    override val billboard: Billboard? get() = mapper.fromRemote(componentDataSource.getBillboard())
}
