/*
 * Picks the light or dark color set for shimmer placeholders.
 */
package com.rallara.consumer.android.view

enum class ShimmerShade {
    LIGHT,
    DARK
}
