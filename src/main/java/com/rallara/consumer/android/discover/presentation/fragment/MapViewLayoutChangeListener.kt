/*
 * Sets up the horizontal offer-card carousel on the map at the view's first layout. One clamped
 * width ratio is shared by the centering layout manager, the adapter and the item decoration so
 * all three agree on card size. The layout manager's callbacks start and stop carousel linger
 * tracking for the offer at a position, and card clicks go to the fragment's navigation handler.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardMapViewAdapter
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardMapViewItemDecoration
import com.rallara.consumer.android.discover.presentation.view.DiscoverMapRecyclerView
import com.rallara.consumer.android.discover.presentation.view.LinearLayoutManagerScrollCentered
import com.rallara.consumer.android.ext.getWidthAsScreenRatio

class MapViewLayoutChangeListener(
    private val mapView: DiscoverMapRecyclerView,
    private val fragment: DiscoverFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the setup runs once, since each later layout pass would otherwise
        // replace the adapter and add another decoration.
        v.removeOnLayoutChangeListener(this)
        // Card width from a 0.8 screen-width ratio and the min/max card width dimens
        val clampRatio = mapView.getWidthAsScreenRatio(
            0.8f,
            R.dimen.map_view_card_min_width,
            R.dimen.map_view_card_max_width
        )

        mapView.layoutManager = LinearLayoutManagerScrollCentered(
            fragment.requireContext(),
            RecyclerView.HORIZONTAL,
            false,
            { pos ->
                fragment.mapViewAdapter?.getItemUuid(pos)?.let { offerId ->
                    fragment.impressionViewModel.startLingerTracking(offerId, ImpressionType.CAROUSEL)
                }
            },
            { pos ->
                fragment.mapViewAdapter?.getItemUuid(pos)?.let { offerId ->
                    fragment.impressionViewModel.stopLingerTracking(offerId, ImpressionType.CAROUSEL)
                }
            },
            clampRatio)

        fragment.mapViewAdapter = SingleOfferCardMapViewAdapter(
            clampRatio,
            {
                fragment.handleNavigation(it)
            }
        )

        // The adapter is stored on the fragment before it is attached, so the tracking callbacks
        // can resolve offer ids.
        mapView.adapter = fragment.mapViewAdapter
        mapView.addItemDecoration(SingleOfferCardMapViewItemDecoration(fragment.requireContext(), clampRatio))
    }
}
