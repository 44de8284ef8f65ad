/*
 * Reports a single CarouselScrolledEvent for one carousel the first time its scroll state changes.
 * The event carries the adapter position, title and filter key fixed at construction.
 */
package com.rallara.consumer.android.discover.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselScrolledEvent

class DiscoverOffersCarouselScrolledListener(
    private val adapterPosition: Int,
    private val title: String,
    private val filterKey: String,
    private val onAnalyticsEvent: (event: CarouselAnalyticsEvent) -> Unit,
) : RecyclerView.OnScrollListener() {

    /**
     * Latches on the first state change, so later drags, settles or idle transitions send nothing;
     * reporting again needs a new listener.
     */
    private var wasScrolled: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!wasScrolled) {
            wasScrolled = true
            onAnalyticsEvent.invoke(
                CarouselScrolledEvent(
                    position = adapterPosition,
                    displayName = title,
                    filterKey = filterKey,
                ),
            )
        }
    }
}
