/*
 * Fetches the current user's billboard and map banner from the component API and converts each
 * into a domain Component. Every call reads the user id from the supplier at request time and tags
 * the result with its ComponentType. It returns null when the API returns no component.
 */
package com.rallara.consumer.android.data.source.component.remote

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.data.source.component.Component
import com.rallara.consumer.android.data.source.component.ComponentDataSource
import com.rallara.consumer.android.data.source.component.ComponentType

class ComponentRemoteDataSource(
    private val apiClient: ComponentApiClient,
    private val userUuidSupplier: ValueSupplier<String>,
    private val mapper: ComponentRemoteMapper
) : ComponentDataSource {

    override fun getBillboard(): Component? =
        apiClient.userUserIdComponentsBillboardGet(userId = userUuidSupplier.get())
            ?.let { mapper.fromRemote(it, ComponentType.BILLBOARD) }

    override fun getMapBanner(): Component? =
        apiClient.userUserIdComponentsMapbannerGet(userId = userUuidSupplier.get())
            ?.let { mapper.fromRemote(it, ComponentType.MAP_BANNER) }
}
