package com.rallara.mobile.common.discovery.presentation.offerdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.rallara.mobile.common.discovery.presentation.uimodel.LatLng

/** Opens a web page (Yelp, the terms, help) outside the app. */
fun interface UrlOpener {
    fun open(url: String)
}

/** Opens directions to a place in the maps app. */
fun interface MapDirectionsOpener {
    fun openMapDirections(location: LatLng)
}

/** Both, through the system's view intents. */
class AndroidOfferDetailsOpener(private val context: Context) : UrlOpener, MapDirectionsOpener {
    override fun open(url: String) = view(Uri.parse(url))

    override fun openMapDirections(location: LatLng) =
        view(Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${location.latitude},${location.longitude}"))

    private fun view(uri: Uri) = context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
