/*
 * Renders one location row of a lazy list by index, wiring a tap to the caller's handler with that
 * location.
 */
package com.rallara.mobile.common.semanticsearch.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.rallara.mobile.common.semanticsearch.presentation.model.LocationItem

class LocationItemContent(
    private val items: List<LocationItem>,
    private val onTapLocation: (LocationItem) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val location = items[index]
        // Keyed on the handler and location, so recomposition reuses the same click lambda until
        // either changes.
        val onClick = remember(onTapLocation, location) { { onTapLocation(location) } }
        LocationRow(
            name = location.name,
            address = location.address,
            onClick = onClick,
            null,
        )
    }
}
