/*
 * Builds the Google Maps marker and polyline options for the offer details map from an offer's
 * site position and the user's position. createOfferDetailsMapUIModel measures the distance
 * between them: when the user is at the site it produces a site pin with a placeholder image and
 * no line; otherwise it produces a distance pin and a dashed polyline from user to site. Both
 * paths add a user location marker. loadImageLogoToSiteMarker is a later, separate step that
 * renders the logo version of the site pin and swaps it into the existing model. A config flag
 * picks between the rebrand and older layouts, colours and icons.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ui.IconGenerator
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsMapUIModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerWithDimensions
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Provides the site pin for the Offer details Map and distance pin if user is away from the site.
 * {@link isIncrementalTransactFlowEnabled} allows to decide which design should be applied.
 *
 * Site pin uses either the logo image or a placeholder.
 */
class DiscoverOfferDetailsMarkerProvider(
    private val context: Context,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val configProvider: ConfigProvider,
) {
    /**
     * Anchors are fractions of the icon's width and height, so (0.5, 0.5) puts the icon's centre
     * on the position. A higher z-index draws on top, so the site pin covers the user marker where
     * they overlap.
     */
    companion object {
        private const val Z_INDEX_SITE_LOCATION = 2f //place on top
        private const val Z_INDEX_USER_LOCATION = 1f
        /**
         * Checked with a strict less-than: 49.9 m counts as at the site, 50 m does not.
         */
        private const val USER_AT_SITE_DISTANCE_TOLERANCE_METERS = 50 //consider to be at the site
        /**
         * Compared after rounding to one decimal, so 10.0 miles still shows the number while 10.1
         * shows the max text.
         */
        private const val MAX_DISTANCE_IN_MILES = 10 //show "max" if distance exceeds this value
        private const val ANCHOR_U_SITE_PIN_PLACEHOLDER = .505f
        private const val ANCHOR_V_SITE_PIN_PLACEHOLDER = .68f
        private const val ANCHOR_U_SITE_PIN_LOADED = .53f
        private const val ANCHOR_V_SITE_PIN_LOADED = .66f
        private const val ANCHOR_U_DISTANCE_PIN = .52f
        private const val ANCHOR_V_DISTANCE_PIN = .78f
        private const val ANCHOR_U_USER_LOCATION = .5f//center
        private const val ANCHOR_V_USER_LOCATION = .5f//center
        /**
         * These provider strings only label the two Location objects built for the distance
         * calculation.
         */
        private const val LOCATION_PROVIDER_SITE = "site"
        private const val LOCATION_PROVIDER_USER = "user"
    }

    /**
     * Wraps both points in Location objects so Location.distanceTo can compute the distance in
     * meters; its Float result is widened to Double.
     */
    private fun distanceBetweenUserAndSiteMeters(siteLatLng: LatLng, userLatLng: LatLng): Double {
        val site = Location(LOCATION_PROVIDER_SITE).apply {
            latitude = siteLatLng.latitude
            longitude = siteLatLng.longitude
        }

        val user = Location(LOCATION_PROVIDER_USER).apply {
            latitude = userLatLng.latitude
            longitude = userLatLng.longitude
        }

        return user.distanceTo(site).toDouble()
    }

    private fun generateDistancePinBitmap(distanceInMeters: Double, isIncrementalTransactFlowEnabled: Boolean): BitmapWithDimensions {
        //show rough rounded distance
        val distanceInMiles = BigDecimal(Utils.convertMetersToMiles(distanceInMeters).toString()).setScale(1, RoundingMode.HALF_UP).toDouble()
        // The miles value goes through its string form into BigDecimal so HALF_UP works on the
        // printed decimal digits: 10.04 rounds to 10.0 and shows the distance, while 10.05 rounds
        // to 10.1 and shows the max string.
        val distanceString = if (distanceInMiles > MAX_DISTANCE_IN_MILES)
            context.getString(R.string.offer_details_map_distance_max)
        else
            context.getString(R.string.offer_details_map_distance, distanceInMiles)

        //generate bitmap
        val customMarkerView: View = if (isIncrementalTransactFlowEnabled) {
            View.inflate(context, R.layout.view_discover_offer_details_map_distance_pin_rebrand, null)
        } else {
            View.inflate(context, R.layout.view_discover_offer_details_map_distance_pin, null)
        }
        val markerTextView =
            ViewCompat.requireViewById<TextView>(customMarkerView, R.id.discover_offer_details_map_distance_pin_tv)
        markerTextView.text = distanceString

        // IconGenerator renders the inflated view into a bitmap; the transparent colour and
        // background stop it drawing its default bubble around the content.
        val iconGenerator = IconGenerator(context)
        iconGenerator.setColor(Color.TRANSPARENT)
        iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconGenerator.setContentView(customMarkerView)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_map_pin_offer_details_distance_remaining)

        // The width and height returned come from the pin drawable's intrinsic size, not from the
        // rendered bitmap, and fall back to 0 if the drawable cannot be loaded.
        return BitmapWithDimensions(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()), drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0)
    }

    private fun generateSitePinBitmap(siteLogoImageUrl: String?, offerCategory: String, usePlaceholder: Boolean): BitmapWithDimensions {
        val customMarkerView = View.inflate(context, R.layout.view_discover_offer_details_map_site_pin, null)

        val sitePinImageView =
            ViewCompat.requireViewById<ImageView>(customMarkerView, R.id.discover_offer_details_map_pin_iv)

        // The logo is used only when the caller asks for it and a URL exists; a null URL falls
        // back to the category placeholder even when usePlaceholder is false.
        if (!usePlaceholder && siteLogoImageUrl != null) {
            // submit() starts the Glide bitmap request and returns a FutureTarget, which is handed
            // on to setLogoImageFromUrl.
            val sitePinImageGlide = Glide.with(context)
                .asBitmap()
                .load(siteLogoImageUrl)
                .centerCrop()
                .submit()

            sitePinImageView.setLogoImageFromUrl(offerCategory, sitePinImageGlide)
        } else {
            sitePinImageView.setPlaceholderImage(offerCategory)
        }

        val iconGenerator = IconGenerator(context)
        iconGenerator.setColor(Color.TRANSPARENT)
        iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconGenerator.setContentView(customMarkerView)
        // As with the distance pin, the reported size comes from this drawable, with 0 if it is
        // missing.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_map_pin_offer_details)

        return BitmapWithDimensions(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()), drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0)
    }

    /**
     * Read from configProvider on every call; one model build reads it up to three times.
     */
    private fun isIncrementalTransactFlowEnabled(): Boolean = configProvider.isIncrementalTransactFlowEnabled

    private fun vectorDrawableToBitmap(drawableResId: Int): BitmapWithDimensions {
        // The !! throws NullPointerException if the resource cannot be loaded.
        val vectorDrawable = ContextCompat.getDrawable(context, drawableResId)!!
        // Bounds must be set before draw, or the drawable paints nothing into the bitmap.
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // ARGB_8888 keeps transparency around the icon. A drawable without an intrinsic size
        // reports -1, and createBitmap then throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapWithDimensions(BitmapDescriptorFactory.fromBitmap(bitmap), vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    }

    /**
     * NOTE: this **do NOT** load site pin logo image!!!
     */
    suspend fun createOfferDetailsMapUIModel(model: OfferDetailsModel, userLatLng: LatLng): DiscoverOfferDetailsMapUIModel {
        // All view inflation and bitmap rendering below runs on the IO dispatcher, and the caller
        // suspends until the model is ready.
        return withContext(ioDispatcher) {
            // If the start location is the site location, we won't render the line between
            // the site and the user on the map
            val sLatLng = LatLng(
                model.location.geoLocation.latitude,
                model.location.geoLocation.longitude,
            )

            val distance = distanceBetweenUserAndSiteMeters(sLatLng, userLatLng)
            // Either signal is enough: the model's userAtLocation flag wins even when the measured
            // distance is large.
            val isUserAtSite = model.location.userAtLocation || (distance < USER_AT_SITE_DISTANCE_TOLERANCE_METERS)

            val sitePin = if (isUserAtSite) {
                // Always the placeholder here; the logo is put in later by
                // loadImageLogoToSiteMarker.
                val sitePinImage = generateSitePinBitmap(model.location.pinIcon, model.offerCategory,true)
                GoogleMapMarkerWithDimensions(
                    MarkerOptions()
                        .position(sLatLng)
                        .anchor(ANCHOR_U_SITE_PIN_PLACEHOLDER, ANCHOR_V_SITE_PIN_PLACEHOLDER)
                        .zIndex(Z_INDEX_SITE_LOCATION)
                        .icon(sitePinImage.bitmapDescriptor),
                    sitePinImage.width,
                    sitePinImage.height
                )
            } else {
                // The distance pin gets no zIndex, so it keeps the default of 0 and sits below the
                // user marker at 1.
                val distancePinImage = generateDistancePinBitmap(distance, isIncrementalTransactFlowEnabled())
                GoogleMapMarkerWithDimensions(
                    MarkerOptions()
                        .position(sLatLng)
                        .anchor(ANCHOR_U_DISTANCE_PIN, ANCHOR_V_DISTANCE_PIN)
                        .icon(distancePinImage.bitmapDescriptor),
                    distancePinImage.width,
                    distancePinImage.height
                )
            }

            // Render the polyline on map only if user is not at site location
            val polyline = when (isUserAtSite) {
                // No polyline is drawn when the user is at the site.
                true -> null
                else -> {
                    val colorOffer = when (isIncrementalTransactFlowEnabled()) {
                        true -> R.color.electric_blue_100  // rebrand
                        false -> R.color.bright_blue // unbranded
                    }
                    // Dash and gap lengths come from dimension resources as pixel values and make
                    // the dashed pattern of the two-point line.
                    val patternDash = context.resources.getDimension(R.dimen.offer_details_map_pattern_length_dash)
                    val patternGap = context.resources.getDimension(R.dimen.offer_details_map_pattern_length_gap)
                    val pattern = listOf(Dash(patternDash), Gap(patternGap))
                    PolylineOptions().add(userLatLng, sLatLng)
                        .color(ContextCompat.getColor(context, colorOffer))
                        .pattern(pattern)
                }
            }

            // The user marker is built on both paths, centred on the user's position.
            val userImage = vectorDrawableToBitmap(
                when (isIncrementalTransactFlowEnabled()) {
                    true -> R.drawable.ic_current_location_offer_details_rebrand  // rebrand
                    false -> R.drawable.ic_current_location_offer_details
                }
            )
            val userLocation = GoogleMapMarkerWithDimensions(
                MarkerOptions()
                    .position(userLatLng)
                    .anchor(ANCHOR_U_USER_LOCATION, ANCHOR_V_USER_LOCATION)
                    .zIndex(Z_INDEX_USER_LOCATION)
                    .icon(userImage.bitmapDescriptor),
                userImage.width,
                userImage.height
            )

            // The isUserAtSite value is kept in the model along with the markers and the line.
            return@withContext DiscoverOfferDetailsMapUIModel(isUserAtSite, sitePin, polyline, userLocation)
        }
    }

    /**
     * Second stage after createOfferDetailsMapUIModel: renders the site pin with the logo when a
     * URL exists and returns a copy of mapUIElements where only siteMarker changes. It replaces
     * whatever siteMarker held, including a distance pin.
     */
    suspend fun loadImageLogoToSiteMarker(model: OfferDetailsModel,
                                          mapUIElements: DiscoverOfferDetailsMapUIModel): DiscoverOfferDetailsMapUIModel {
        return withContext(ioDispatcher) {
            // The site marker will be loaded with logo/placeholder image
            val sLatLng = LatLng(
                model.location.geoLocation.latitude,
                model.location.geoLocation.longitude,
            )
            // Passing false asks for the logo, and the loaded-pin anchors below differ from the
            // placeholder anchors used in the first stage.
            val sitePinImage = generateSitePinBitmap(model.location.pinIcon, model.offerCategory, false)
            val sitePin =
                GoogleMapMarkerWithDimensions(
                    MarkerOptions()
                        .position(sLatLng)
                        .anchor(ANCHOR_U_SITE_PIN_LOADED, ANCHOR_V_SITE_PIN_LOADED)
                        .zIndex(Z_INDEX_SITE_LOCATION)
                        .icon(sitePinImage.bitmapDescriptor),
                    sitePinImage.width,
                    sitePinImage.height
                )
            // copy keeps the polyline, the user marker and isUserAtSite from the earlier model.
            return@withContext mapUIElements.copy(siteMarker = sitePin)
        }
    }

    /**
     * Carries a marker icon together with the pixel size reported for it, which
     * GoogleMapMarkerWithDimensions passes on with the MarkerOptions.
     */
    data class BitmapWithDimensions(val bitmapDescriptor: BitmapDescriptor, val width: Int, val height: Int)
}
