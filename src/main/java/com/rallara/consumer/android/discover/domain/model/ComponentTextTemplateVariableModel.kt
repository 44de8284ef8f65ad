/*
 * A key and value pair with its own optional styling; its font size defaults to 0.0 rather than
 * null.
 */
package com.rallara.consumer.android.discover.domain.model

data class ComponentTextTemplateVariableModel(
    val color: Int?,
    val fontWeight: String? = null,
    val fontSize: Double = 0.0,
    val fontStyle: FontStyle? = null,
    val key: String,
    val value: String
)
