/*
 * Content for the map banner view: optional title and body templates, images stacked by zIndex,
 * and an optional background color.
 */
package com.rallara.consumer.android.component.banner.map

import androidx.annotation.ColorInt
import com.rallara.consumer.android.component.ComponentBitmapImage
import com.rallara.consumer.android.data.source.template.text.TextTemplate

data class ComponentMapBanner(
    val title: TextTemplate?,
    val body: TextTemplate?,
    val images: List<ComponentBitmapImage> = emptyList(),
    @ColorInt val backgroundColor: Int?,
)
