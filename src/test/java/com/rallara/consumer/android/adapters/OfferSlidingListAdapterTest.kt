package com.rallara.consumer.android.adapters

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.model.realm.Offer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sliding list of offers (with its add restaurant rows) reports its rows as its offers change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferSlidingListAdapterTest {

    @Test
    fun aShorterListOfOffersReportsTheRowsItDrops() {
        val adapter = OfferSlidingListAdapter(null, null, listOf<Offer?>(null, null, null), null, false, true)
        // The rows that a list showing the adapter knows of, as the adapter reports its changes.
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.setData(listOf<Offer?>(null))
        assertEquals(3, adapter.itemCount)
        assertEquals(adapter.itemCount, rows)
    }
}
