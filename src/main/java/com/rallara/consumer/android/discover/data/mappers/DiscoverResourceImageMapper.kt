/*
 * Maps image keys from the server to bundled drawable resource IDs.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.R

private val predefinedResources = mapOf(
    "green-rectangle" to R.drawable.big_green_pill,
    "green-rectangle-large" to R.drawable.long_big_green_pill,
    "fire-icon" to R.drawable.fire_emoji_small,
    "fire-large-icon" to R.drawable.fire_emoji_big,
)

/**
 * Returns null for any key not in the map, including case variants.
 */
internal fun String.toImageResource(): Int? {
    return predefinedResources[this]
}
