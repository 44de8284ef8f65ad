/*
 * Binds one carousel row, which holds a title and a nested list of offers shown through a
 * PeekingLinearLayoutManager. Each bind builds a new CarouselOfferListAdapter from a copy of the
 * shared adapter settings with these offers swapped in, and passes on any request-more listener.
 * It then swaps the scroll listener, so a recycled holder reports scroll analytics only for its
 * latest binding.
 */
package com.rallara.consumer.android.map.hubview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.CarouselOffersLayoutBinding
import com.rallara.consumer.android.map.adapter.CarouselOfferListAdapter
import com.rallara.consumer.android.map.adapter.OfferListAdapterData
import com.rallara.consumer.android.map.offers.SimpleOffersData
import com.rallara.consumer.android.model.realm.Offer

class CarouselViewHolder(private val binding: CarouselOffersLayoutBinding, private val offerListAdapterData: OfferListAdapterData) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Starts as a no-op so the first bind has a listener to remove.
   */
  private var carouselScrollListener: OnScrollListener = object : OnScrollListener() {}
  init {
    binding.carouselRecyclerView.layoutManager = PeekingLinearLayoutManager(itemView.context)
  }

  fun bind(
    title: String,
    offers: List<Offer>,
    hideOfferCTA: Boolean,
    isUserBanned: Boolean,
    isFlatPromoCodeUserExperienceEnabled: Boolean, filterKey: String
  ) {
    binding.carouselTitle.text = title
    val listAdapter = CarouselOfferListAdapter(
      offerListAdapterData.copy(offersDataInterface = SimpleOffersData(offers)), App.getInstance().realmHelper
        .getDefaultInstance(),
      hideOfferCTA, isUserBanned, isFlatPromoCodeUserExperienceEnabled
    )
    offerListAdapterData.requestMoreOffersListener?.let {
      listAdapter.setRequestMoreOffersListenerOptional(it)
    }
    binding.carouselRecyclerView.adapter = listAdapter
    val analyticTracker = offerListAdapterData.analyticTracker
    // Removing the old listener keeps a recycled holder from reporting scrolls under a previously
    // bound title and filter key.
    binding.carouselRecyclerView.removeOnScrollListener(carouselScrollListener)
    carouselScrollListener = object : OnScrollListener() {
      private var wasScrolled = false
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The flag lives in each new listener instance, so only the first scroll-state change
        // after each bind is tracked.
        if (!wasScrolled) {
          wasScrolled = true
          // adapterPosition is read when the event fires, not when bind ran.
          analyticTracker?.trackCarouselScrolled(adapterPosition, title, filterKey)
        }
      }
    }
    binding.carouselRecyclerView.addOnScrollListener(carouselScrollListener)
  }

}
