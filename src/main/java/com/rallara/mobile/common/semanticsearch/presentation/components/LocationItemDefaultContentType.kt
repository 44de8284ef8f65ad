package com.rallara.mobile.common.semanticsearch.presentation.components

import com.rallara.mobile.common.semanticsearch.presentation.model.LocationItem

/**
 * Default content type for location items: none.
 */
object LocationItemDefaultContentType : (LocationItem) -> Nothing? {
    /**
     * Returning null gives every location row the same content type.
     */
    override fun invoke(item: LocationItem): Nothing? = null
}
