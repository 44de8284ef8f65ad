/*
 * Draws each Discover map pin as a bitmap and wraps it in Google Maps MarkerOptions. For every pin
 * model, toMarkerData calls generateMarkerBitmap three times (default, selected, small); each call
 * inflates a fresh pin layout, fills and styles it, and renders it with IconGenerator.
 * buildMarkerOptions then adds the position, icon and z-index. Both suspend loaders build pins in
 * parallel async blocks on the injected IO dispatcher and return the results in input order.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverMapPinRebrandBinding
import com.rallara.consumer.android.discover.domain.model.RecommendedSize
import com.rallara.consumer.android.discover.presentation.model.DiscoverMapPinMarkerUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerData
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerWithDimensions
import com.rallara.consumer.android.discover.presentation.model.OfferCategoryType
import com.rallara.consumer.android.discover.presentation.view.rebrand.DiscoverMapStrokeText
import com.rallara.consumer.android.diutils.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class DiscoverMarkerProvider(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    private companion object {
        /**
         * Sets the retailer name's maxLines: two lines for non-gas pins and one line for gas pins.
         */
        const val MAP_PIN_TITLE_MAX_LINE = 2
        const val MAP_PIN_TITLE_GAS_MAX_LINE = 1
    }


    /**
     * Always returns toMarkerData's result unchanged, and both suspend loaders build their pins
     * through it.
     */
    private fun getMarkerDataByFeatureFlag(
        uiModel: DiscoverMapPinMarkerUIModel,
        index: Int
    ):GoogleMapMarkerData {
        return toMarkerData(uiModel, index)
    }

    /**
     * Groups the inflated pin views so the two styling functions can take a single argument; they
     * skip the nullable retailerName and container through safe calls.
     */
    private class DiscountLayout(
        val image: ImageView,
        val title: TextView,
        val subtitle: TextView,
        val root: View,
        val retailerName: TextView? = null,
        val container: View? = null,
    )

    /**
     * Uses the overlay tint for the icon and the container, inverse text for the title and the
     * larger Heading_Xs for the retailer name; strokes are applied only to views that are
     * DiscoverMapStrokeText instances.
     */
    private fun setSelectedPinStyle(layout: DiscountLayout) {
        layout.image.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_overlay))
        layout.container?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_overlay))
        layout.title.setTextColor(ContextCompat.getColor(context, R.color.text_default_inverse))
        layout.retailerName?.setTextAppearance(R.style.Heading_Xs)
        (layout.retailerName as? DiscoverMapStrokeText)?.setStroke(R.dimen.border_md)
        (layout.subtitle as? DiscoverMapStrokeText)?.setStroke(R.dimen.border_md)
    }

    /**
     * color is a color resource id resolved through ContextCompat; the container tint and the
     * strokes are not changed, so the freshly inflated layout keeps its own defaults for them.
     */
    private fun setUnselectedPinStyle(layout: DiscountLayout, color: Int) {
        layout.image.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        layout.title.setTextColor(ContextCompat.getColor(context, R.color.text_default))
        layout.retailerName?.setTextAppearance(R.style.Heading_Xxs)
    }

    /**
     * With a null bitmap the marker gets a null icon and reports a width and height of 0;
     * otherwise the dimensions are the bitmap's pixel size.
     */
    internal fun buildMarkerOptions(latLng: LatLng, index: Int, bitmap: Bitmap?): GoogleMapMarkerWithDimensions {
        val options = MarkerOptions()
        options.position(latLng)
        val iconDescriptor: BitmapDescriptor?
        val width: Int
        val height: Int
        if (bitmap != null) {
            iconDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            width = bitmap.width
            height = bitmap.height
        } else {
            iconDescriptor = null
            width = 0
            height = 0
        }
        options.icon(iconDescriptor)
        options.zIndex(index.toFloat())
        return GoogleMapMarkerWithDimensions(options, width, height)
    }

    suspend fun createMapMarkerUiModelList(
        mapPinList: List<DiscoverMapPinMarkerUIModel>,
    ): List<GoogleMapMarkerData> = withContext(ioDispatcher) {
        // Earlier pins get a higher z-index
        mapPinList.mapIndexed { index: Int, discoverMapPinMarkerUIModel: DiscoverMapPinMarkerUIModel ->
            async {
                // A higher z-index draws on top; with three pins the indices are 3, 2 and 1, so
                // the first pin covers the later ones, and awaitAll keeps the results in input
                // order.
                getMarkerDataByFeatureFlag(discoverMapPinMarkerUIModel, mapPinList.size - index)
            }
        }.awaitAll()
    }

    /**
     * @param isSelected whether the pin is drawn in its selected style
     * @param recommendedSize [RecommendedSize.SMALL] hides the gas price and, unless selected, the retailer name
     */
    internal fun generateMarkerBitmap(
        uiModel: DiscoverMapPinMarkerUIModel,
        isSelected: Boolean = false,
        recommendedSize: RecommendedSize = RecommendedSize.MEDIUM
    ): Bitmap {
        // The raw offerCategory string is resolved to the enum that supplies the icon, the color
        // and the width rules below.
        val offerCategoryType = OfferCategoryType.fromValue(uiModel.offerCategory)
        val binding: ViewDiscoverMapPinRebrandBinding =
            ViewDiscoverMapPinRebrandBinding.inflate(LayoutInflater.from(context))
        // Holds a dimension resource id, not pixels; it is converted with getDimensionPixelSize
        // where it is applied.
        val maxWidth = when (offerCategoryType) {
            OfferCategoryType.GAS -> R.dimen.map_pins_rebrand_gas_max_width
            else -> R.dimen.map_pins_rebrand_max_width
        }
        val maxLines = when (offerCategoryType) {
            OfferCategoryType.GAS -> MAP_PIN_TITLE_GAS_MAX_LINE
            else -> MAP_PIN_TITLE_MAX_LINE
        }

        with(binding) {
            // Caps the retail container through matchConstraintMaxWidth and reassigns layoutParams
            // so the change takes effect; the marker container gets the same pixel cap.
            val layoutParams = (retailContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.matchConstraintMaxWidth = context.resources.getDimensionPixelSize(maxWidth)
            }
            retailContainer.layoutParams = layoutParams
            mapMarkerContainer.maxWidth = context.resources.getDimensionPixelSize(maxWidth)
            mapPinRetailerName.maxLines = maxLines
        }

        val layout = DiscountLayout(
            image = binding.iconMapPinIv,
            title = binding.mapPinTitleTv,
            subtitle = binding.mapPinSubtitleTv,
            root = binding.root,
            retailerName = binding.mapPinRetailerName,
            container = binding.mapPinContainer
        ).also { layout ->
            with(layout) {
                title.text = uiModel.discountAmountText
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        offerCategoryType.largeIcon
                    )
                )
                // The name is hidden only for a SMALL pin that is not selected; a selected SMALL
                // pin still shows it, but the text is set in both cases.
                retailerName?.let {
                    if (recommendedSize == RecommendedSize.SMALL && !isSelected) {
                        it.visibility =  View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                    it.text = uiModel.name
                }
                subtitle.apply {
                    text = uiModel.gasPriceText
                    val type = uiModel.offerCategory
                    val gasPriceText = uiModel.gasPriceText
                    // This compares the raw category string with "GAS" rather than the enum; for
                    // example, a gas pin with an empty price, or any SMALL pin, hides the
                    // subtitle.
                    if ("GAS" == type && !gasPriceText.isNullOrEmpty() && recommendedSize != RecommendedSize.SMALL) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // Styling runs last so its colors and text appearances override what the inflated
                // layout set.
                if (isSelected) {
                    setSelectedPinStyle(this)
                } else {
                    setUnselectedPinStyle(this, offerCategoryType.color)
                }

            }
        }

        // IconGenerator measures and draws the root view over a transparent background, so only
        // the pin's own shapes appear in the bitmap.
        val iconFactory = IconGenerator(context).apply {
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setContentView(layout.root)
        }
        return iconFactory.makeIcon()
    }

    /**
     * Rebuilds only the markers whose tag is a pin model; z-indices still count from the full list
     * size, so with four markers and one non-pin tag the three rebuilt pins get 4, 3 and 2.
     */
    suspend fun loadMapMarkerImages(uiModel: DiscoverUiModel): List<GoogleMapMarkerData?> = withContext(ioDispatcher) {
        val existingPins = uiModel.mapMarkerDataList
            .mapNotNull { markerData ->
                markerData.tag as? DiscoverMapPinMarkerUIModel
            }

        existingPins.mapIndexed { index, discoverMapPinMarkerUIModel ->
            async {
                getMarkerDataByFeatureFlag(discoverMapPinMarkerUIModel, uiModel.mapMarkerDataList.size - index)
            }
        }.awaitAll()
    }

    internal fun toMarkerData(
        uiModel: DiscoverMapPinMarkerUIModel,
        index: Int
    ): GoogleMapMarkerData {

        // Each call inflates its own layout, so the three bitmaps share no view state; the small
        // variant is drawn unselected.
        val defaultBitmap = generateMarkerBitmap(uiModel)
        val selectedBitmap = generateMarkerBitmap(uiModel, isSelected = true)
        val smallSizeBitmap = generateMarkerBitmap(uiModel, recommendedSize = RecommendedSize.SMALL)

        // All three variants share the same position and z-index, and uiModel is passed as the
        // fourth argument.
        return GoogleMapMarkerData(
            defaultMarker = buildMarkerOptions(uiModel.latLng, index, defaultBitmap),
            selectedMarker = buildMarkerOptions(uiModel.latLng, index, selectedBitmap),
            smallMarker = buildMarkerOptions(uiModel.latLng, index, smallSizeBitmap),
            uiModel
        )
    }

}
