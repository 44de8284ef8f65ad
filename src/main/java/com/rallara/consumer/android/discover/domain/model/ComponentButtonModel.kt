/*
 * Button description with optional templated text and background colour, and a required action
 * string.
 */
package com.rallara.consumer.android.discover.domain.model

data class ComponentButtonModel(
    val text: ComponentTextTemplateModel?,
    val backgroundColor: Int?,
    val action: String
)
