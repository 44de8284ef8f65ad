/*
 * Hosts a lite-mode map preview inside an offers list row and wires it to a
 * HubViewLiteMapPinsUtils that receives map and marker clicks. bind passes that utility the
 * current user location and then the card's offers. Map, pin and expand clicks are forwarded to
 * the optional list listener as OfferListAdapterAction values, and are dropped when the listener
 * is null.
 */
package com.rallara.consumer.android.map.hubview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.LiteMapLayoutBinding
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.model.realm.Offer
import io.reactivex.disposables.CompositeDisposable

class ItemLiteMapViewHolder(
    compositeDisposable: CompositeDisposable,
    analyticTracker: GlobalAnalyticTracker?,
    binding: LiteMapLayoutBinding,
    private val onOfferListClickListener: OnOfferListClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    private var liteMapPinsUtils: HubViewLiteMapPinsUtils? = null

    init {
        // The map view starts invisible and receives onCreate with a fresh Bundle, because a
        // MapView needs its lifecycle started before use.
        binding.liteMapLayout.liteMapPreviewMv.visibility = View.INVISIBLE
        binding.liteMapLayout.liteMapPreviewMv.onCreate(Bundle())

        liteMapPinsUtils = HubViewLiteMapPinsUtils(
            compositeDisposable = compositeDisposable,
            analyticTracker = analyticTracker,
            context = itemView.context,
            mapView = binding.liteMapLayout.liteMapPreviewMv,
            onMarkerClickListener = { onPinClick(offer = it) },
            onMapClickListener = { onMapClick() }
        )

        binding.expandMapIv.setOnClickListener { onExpandClick() }
    }

    fun bind(offersCard: OffersCard.LiteMapCard) {
        // On each bind, the location is set before the offers.
        val currentLoc: UserLocation = App.getInstance().locationServiceUtils.userLocation
        liteMapPinsUtils?.setUserLocation(currentLoc)
        liteMapPinsUtils?.setOffers(offersCard.offers)
    }

    private fun onMapClick() {
        onOfferListClickListener?.onClick(OfferListAdapterAction.OnLiteMapClick)
    }

    private fun onExpandClick() {
        // The pins utility is cleared before the listener is told about the expand action.
        liteMapPinsUtils?.clear()

        onOfferListClickListener?.onClick(OfferListAdapterAction.OnExpandButtonClick)
    }

    private fun onPinClick(offer: Offer) {
        onOfferListClickListener?.onClick(OfferListAdapterAction.OnPinClick(offer))
    }
}
