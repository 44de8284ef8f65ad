/*
 * Placement values used as ComponentImageModel.position: four sides or the centre.
 */
package com.rallara.consumer.android.discover.domain.model

enum class ComponentPosition {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER,
}
