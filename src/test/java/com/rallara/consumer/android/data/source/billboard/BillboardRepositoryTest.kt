/*
 * Tests BillboardRepository's caching of the remote billboard. Reading repository.billboard goes
 * through the remote data source, which is built over a ComponentDataSource whose billboard answer
 * each test swaps. An in-memory local source shows what was cached. A remote billboard is stored
 * locally and is still served after the remote throws, and a null remote answer clears the cached
 * one.
 */
package com.rallara.consumer.android.data.source.billboard

import com.rallara.consumer.android.data.source.billboard.remote.BillboardRemoteDataSource
import com.rallara.consumer.android.data.source.billboard.remote.BillboardRemoteMapper
import com.rallara.consumer.android.data.source.component.Component
import com.rallara.consumer.android.data.source.component.ComponentDataSource
import com.rallara.consumer.android.data.source.component.ComponentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BillboardRepositoryTest {

    private class MemoryBillboards : BillboardMutableDataSource {
        override var billboard: Billboard? = null
        override fun add(billboard: Billboard) { this.billboard = billboard }
        override fun remove() { billboard = null }
    }

    /**
     * Read anew on each getBillboard call, so reassigning it changes what the next
     * repository.billboard read receives.
     */
    private var answer: () -> Component? = { null }
    private val components = object : ComponentDataSource {
        override fun getMapBanner(): Component? = null
        override fun getBillboard(): Component? = answer()
    }
    private val local = MemoryBillboards()
    private val repository = BillboardRepository(local, BillboardRemoteDataSource(BillboardRemoteMapper(), components))

    /**
     * The action string is the field the tests compare; the other values stay fixed.
     */
    private fun component(action: String) =
        Component(ComponentType.BILLBOARD, "billboard", null, null, action, 0xFF0000)

    @Test
    fun remoteBillboardIsCachedAndServedWhenRemoteFails() {
        answer = { component("open_offers") }
        assertEquals("open_offers", repository.billboard?.action)
        assertEquals("open_offers", local.billboard?.action)

        // A throw from the component source stands for the remote failing; the read is still
        // answered with the cached "open_offers".
        answer = { throw IllegalStateException("offline") }
        assertEquals("open_offers", repository.billboard?.action)
    }

    @Test
    fun noRemoteBillboardClearsTheCache() {
        // Seeds the cache through the same mapper, so the old entry is a fully mapped billboard.
        local.add(BillboardRemoteMapper().fromRemote(component("old"))!!)
        answer = { null }
        assertNull(repository.billboard)
        assertNull(local.billboard)
    }
}
