/*
 * Banner content mapped from a component: an optional name, title and body templates, background
 * color and action URL, with images defaulting to an empty list.
 */
package com.rallara.consumer.android.data.source.banner.map

import com.rallara.consumer.android.data.source.component.ComponentImage
import com.rallara.consumer.android.data.source.template.text.TextTemplate

data class MapBanner(
    val name: String?,
    val title: TextTemplate?,
    val body: TextTemplate?,
    val images: List<ComponentImage> = listOf(),
    val backgroundColor: Int?,
    val actionUrl: String?
)
