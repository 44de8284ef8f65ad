/*
 * Describes an image inside a component: its source as a resource id, url or text template, its
 * stacking order via zIndex, its position, whether it scales, and its margins.
 */
package com.rallara.consumer.android.data.source.component

import com.rallara.consumer.android.data.source.template.text.TextTemplate

data class ComponentImage(
    val type: ComponentImageType,
    val resourceId: Int?,
    val url: String?,
    val text: TextTemplate?,
    val zIndex: Int,
    val position: ComponentPosition,
    val scalable: Boolean,
    val margin: ComponentImageMargin
)
