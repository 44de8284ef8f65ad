/*
 * Lists where a component image is placed: one of four sides, or center.
 */
package com.rallara.consumer.android.data.source.component

enum class ComponentPosition {
    LEFT, TOP, RIGHT, BOTTOM, CENTER
}
