/*
 * Where an image sits in the banner image container, mapped to gravity.
 */
package com.rallara.consumer.android.component

enum class ComponentPosition {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER,
}
