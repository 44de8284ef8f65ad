/*
 * Wraps four Android drawables as moko image resources, one pin icon per kind of place; the offer
 * details pin picks among them by category.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.ImageResource

/** The discovery map's pin icons, by kind of place. */
object Images {
    val gasPinIcon: ImageResource = ImageResource(R.drawable.ic_disovery_gas_pin)
    val groceryPinIcon: ImageResource = ImageResource(R.drawable.ic_disovery_grocery_pin)
    val restaurantPinIcon: ImageResource = ImageResource(R.drawable.ic_disovery_restourant_pin)
    val otherPinIcon: ImageResource = ImageResource(R.drawable.ic_disovery_retail_pin)
}
