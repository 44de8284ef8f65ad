/*
 * Computes a RecyclerView diff between two offer lists and publishes it through MapViewModel.
 */
package com.rallara.consumer.android.map

import androidx.recyclerview.widget.DiffUtil
import com.rallara.consumer.android.map.adapter.OfferListAdapter
import com.rallara.consumer.android.map.offers.OffersCard

class UpdateAdapterJob(
    private val model: MapViewModel,
    private val oldList: List<OffersCard>,
    private val newList: List<OffersCard>
) {
    suspend fun run() {
        val diffUtilResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            OfferListAdapter.OfferDiffUtilCallback(oldList, newList),
            false
        )
        model._updateAdapterEvent.value = diffUtilResult
    }
}
