/*
 * One image in a component: its type, an optional resource id, URL and templated text, a stacking
 * index, a position, a scaling flag and a margin.
 */
package com.rallara.consumer.android.discover.domain.model

data class ComponentImageModel(
    val type: ComponentImageType,
    val resourceId: Int?,
    val url: String?,
    val text: ComponentTextTemplateModel?,
    val zIndex: Int,
    val position: ComponentPosition,
    val scalable: Boolean,
    val margin: ComponentImageMarginModel
)
