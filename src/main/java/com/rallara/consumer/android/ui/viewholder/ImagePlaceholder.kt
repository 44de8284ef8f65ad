/*
 * Placeholder for a header image: none, grey, or a given resource id.
 */
package com.rallara.consumer.android.ui.viewholder

sealed class ImagePlaceholder {
    data object NoPlaceholder : ImagePlaceholder()

    data object GreyPlaceholder : ImagePlaceholder()

    data class ResourcePlaceholder(val resourceId: Int) : ImagePlaceholder()
}
