/*
 * Maps a list index to a content type by applying contentType to the location at that index.
 */
package com.rallara.mobile.common.semanticsearch.presentation.components

import com.rallara.mobile.common.semanticsearch.presentation.model.LocationItem

class LocationItemType(
    private val contentType: (LocationItem) -> Any?,
    private val items: List<LocationItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
