/*
 * Shows a header and a horizontal list of offer cards, and reports which offers are on screen and
 * how the list is scrolled. setListeners must be called before the first bind, because bind builds
 * the inner adapter from those lateinit callbacks. Each bind reuses the RecyclerView's existing
 * adapter if there is one, submits the new offers, and installs a fresh centring layout manager
 * that maps visible and hidden positions to offer uuids. Spacing is added once per RecyclerView.
 * The scroll analytics listener is swapped on every bind so a recycled view reports only for its
 * current card.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverCardCarouselRebrandBinding
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverCarouselRebrandAdapter
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselHubViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.view.DiscoverOffersCarouselScrolledListener
import com.rallara.consumer.android.discover.presentation.view.LinearLayoutManagerScrollCentered
import com.rallara.consumer.android.ext.containsSpaceItemDecoration
import com.rallara.consumer.android.ext.getWidthAsScreenRatio
import com.rallara.consumer.android.view.SpaceItemDecoration

class DiscoverCarouselCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are read only when bind creates a new adapter; a reused adapter keeps the callbacks it
     * was built with.
     */
    private lateinit var onRequestOffersClick: (card: SingleOfferCardUIModel) -> Unit
    private lateinit var onNavigationEvent: (event: SingleOfferAdapterEvent) -> Unit
    /**
     * Kept so the next bind can remove this listener before adding one for the new card.
     */
    private var scrollListener: DiscoverOffersCarouselScrolledListener? = null

    /**
     * The two-argument inflate adds the layout's views directly under this ConstraintLayout.
     */
    private val binding = ViewDiscoverCardCarouselRebrandBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        adapterPosition: Int,
        cardModel: CarouselHubViewCardUIModel,
        onAnalyticsEvent: (analyticsEvent: CarouselAnalyticsEvent) -> Unit,
        onImpressionLingerTrackingActive: (offerUuid: String, isActive: Boolean) -> Unit,
        hideOfferCTAs: Boolean

    ) {
        binding.discoverCarouselHeader.text = cardModel.displayName
        binding.discoverCarouselRv.apply {
            // The same ratio goes to the adapter and to the layout manager, so item width and
            // centring agree.
            val widthToScreenRatio = getWidthAsScreenRatio(
                defaultRatio = CAROUSEL_WIDTH_TO_SCREEN_RATIO,
                minWidthDimension = R.dimen.carousel_item_min_width_rebrand,
                maxWidthDimension = R.dimen.carousel_item_max_width
            )
            // On a recycled view the existing adapter is reused as is, so the hideOfferCTAs and
            // callbacks passed to a later bind do not reach it.
            val adapterCopy =
                (adapter as? DiscoverCarouselRebrandAdapter
                    ?: DiscoverCarouselRebrandAdapter(
                        widthToScreenRatio,
                        onRequestOffersClick,
                        onNavigationEvent,
                        hideOfferCTAs
                    )
                    .also {
                        adapter = it
                    }).apply {
                    // Each bind replaces the whole offer list; the adapter works out the changes
                    // against the previous list.
                    submitList(cardModel.offers)
                }
            // The callbacks look up the uuid at the reported position; if getItemUuid returns
            // null, nothing is sent, so impression tracking covers only items that resolve to a
            // uuid.
            layoutManager = LinearLayoutManagerScrollCentered(
                context = context,
                onItemVisible = { pos ->
                    adapterCopy.getItemUuid(pos)?.let { onImpressionLingerTrackingActive(it, true) }
                },
                onItemGone = { pos ->
                    adapterCopy.getItemUuid(pos)?.let { onImpressionLingerTrackingActive(it, false) }
                },
                cardWidth = widthToScreenRatio
            )
            // Without this check every rebind would add another decoration, and the spacing
            // between items would grow each time.
            if (this.containsSpaceItemDecoration().not()) {
                val itemDecoration = SpaceItemDecoration.Builder(this)
                    .setBetweenSpacingResId(R.dimen.spacing_sm)
                    .build()
                addItemDecoration(itemDecoration)
            }

            // This detaches the previous card's listener first, so scroll events are not reported
            // under an old title or key.
            scrollListener?.let { removeOnScrollListener(it) }
            // A card with a null key gets no scroll analytics listener.
            if (cardModel.key != null) {
                scrollListener = DiscoverOffersCarouselScrolledListener(
                    adapterPosition = adapterPosition,
                    title = cardModel.displayName,
                    filterKey = cardModel.key,
                    onAnalyticsEvent = onAnalyticsEvent
                )

                // The field was assigned just above, so !! reads that new listener.
                addOnScrollListener(scrollListener!!)
            }
        }
    }

    /**
     * Only stores the callbacks; they take effect when bind next creates an adapter.
     */
    fun setListeners(
        onRequestOffersClick: (card: SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (event: SingleOfferAdapterEvent) -> Unit
    ) {
        this.onRequestOffersClick = onRequestOffersClick
        this.onNavigationEvent = onNavigationEvent
    }

    private companion object {
        /**
         * By default each item takes 80% of the screen width, within the min and max dimensions.
         */
        private const val CAROUSEL_WIDTH_TO_SCREEN_RATIO = .8f
    }
}
