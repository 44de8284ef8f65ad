/*
 * Extension helpers for map pin visuals: a tint for the selected pin, and a logo taken from a
 * Glide bitmap future or, when that throws, from a category placeholder icon chosen by
 * setPlaceholderImage, so either path leaves a drawable on the ImageView.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.FutureTarget
import com.rallara.consumer.android.R
import timber.log.Timber

fun View.setColorForSelectedPin() =
    setBackgroundTintList(ResourcesCompat.getColorStateList(context.resources, R.color.background_overlay, context.theme))

fun ImageView.setLogoImageFromUrl(offerCategory: String, bitmap: FutureTarget<Bitmap>, isSelected: Boolean = false) {
    try {
        // get() blocks the calling thread until the Glide future finishes; a failed load or an
        // interruption throws and is handled below.
        setImageBitmap(bitmap.get())
    } catch (error: Exception) {
        setPlaceholderImage(offerCategory, isSelected)
        Timber.w(error, "Image failed to load")
    }
}

fun ImageView.setPlaceholderImage(offerCategory: String, isSelected: Boolean = false) {
    // Each category maps to a pair of (unselected, selected) pin icons
    val offerCategoryToDrawable = mapOf(
        "GAS" to Pair(R.drawable.ic_disovery_gas_pin, R.drawable.ic_disovery_gas_pin_selected),
        "RESTAURANT" to Pair(R.drawable.ic_disovery_restourant_pin, R.drawable.ic_disovery_restourant_pin_selected),
        "GROCERY" to Pair(R.drawable.ic_disovery_grocery_pin, R.drawable.ic_disovery_grocery_pin_selected),
        "CONVENIENCE_STORE" to Pair(R.drawable.ic_disovery_gas_pin, R.drawable.ic_disovery_gas_pin_selected),
        "RETAIL" to Pair(R.drawable.ic_disovery_retail_pin, R.drawable.ic_disovery_retail_pin_selected)
    )
    // Lookup is by exact key, so an unknown category or one spelled differently, e.g. "gas", falls
    // back to the generic placeholder for both states.
    val selectedIcon = offerCategoryToDrawable[offerCategory]?.second ?: R.drawable.ic_offer_category_placeholder
    val unselectedIcon = offerCategoryToDrawable[offerCategory]?.first ?: R.drawable.ic_offer_category_placeholder
    val imageRes = if (isSelected) selectedIcon else unselectedIcon
    setImageDrawable(ContextCompat.getDrawable(context, imageRes))
}
