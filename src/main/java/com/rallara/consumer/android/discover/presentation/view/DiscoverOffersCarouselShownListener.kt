/*
 * Listens to the outer list's scrolls and emits CarouselShownEvent once per carousel card that
 * appears in the visible range. Each scroll reads the first and last visible positions from a
 * LinearLayoutManager, collects carousel cards in that range from the adapter, and filters them
 * through the shared visitedCarousels set. With any other layout manager or adapter type, nothing
 * is reported.
 */
package com.rallara.consumer.android.discover.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselHubViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.CarouselShownEvent

class DiscoverOffersCarouselShownListener(
    private val rvOffers: RecyclerView,
    private val onAnalyticsEvent: (event: CarouselAnalyticsEvent) -> Unit,
) : RecyclerView.OnScrollListener() {

    /**
     * Adapter positions already handled; it is never cleared, so each position reports at most
     * once for this listener's lifetime, even if the item at that position changes.
     */
    private val visitedCarousels = hashSetOf<Int>()

    /**
     * Returns null when the adapter is not a SingleOfferCardHubviewAdapter. Otherwise it returns
     * only the carousel cards, for example visible range 2..5 with carousels at 3 and 5 yields two
     * triples.
     */
    private fun getCarouselsInRange(first: Int, last: Int): List<Triple<Int, String, String?>>? {
        return (rvOffers.adapter as? SingleOfferCardHubviewAdapter)?.let {
            (first..last).asSequence()
                .mapNotNull { position -> it.getCarouselCardAt(position)?.let { card -> createCarouselTriple(position, card) } }
                .toList()
        }
    }

    private fun invokeAnalyticsEvents(carousels: List<Triple<Int, String, String?>>) {
        carousels.forEach { (position, displayName, key) ->
            if (visitedCarousels.add(position) && key != null) {
                onAnalyticsEvent.invoke(
                    CarouselShownEvent(position, displayName, key),
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val offersLayoutManager = rvOffers.layoutManager
        if (offersLayoutManager is LinearLayoutManager) {
            // On an empty list both finders return RecyclerView.NO_POSITION (-1); the range -1..-1
            // then finds no card via getOrNull and yields an empty list.
            val firstCarouselPosition = offersLayoutManager.findFirstVisibleItemPosition()
            val lastCarouselPosition = offersLayoutManager.findLastVisibleItemPosition()

            getCarouselsInRange(firstCarouselPosition, lastCarouselPosition)?.let(::invokeAnalyticsEvents)
        }
    }

    companion object {

        /**
         * The index is the adapter position of the carousel card.
         */
        private val createCarouselTriple = { adapterPosition: Int, it: CarouselHubViewCardUIModel ->
            Triple(
                first = adapterPosition,
                second = it.displayName,
                third = it.key,
            )
        }

        /**
         * Items that are not CarouselHubViewCardUIModel give null and are dropped by
         * mapNotNull.
         */
        private fun SingleOfferCardHubviewAdapter.getCarouselCardAt(adapterPosition: Int) = currentList.getOrNull(adapterPosition) as? CarouselHubViewCardUIModel
    }
}
