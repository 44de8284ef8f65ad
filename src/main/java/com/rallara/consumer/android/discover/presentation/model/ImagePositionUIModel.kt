/*
 * Lists the five placements an image can take: four sides or centre.
 */
package com.rallara.consumer.android.discover.presentation.model

enum class ImagePositionUIModel {
    LEFT, TOP, RIGHT, BOTTOM, CENTER
}
