/*
 * Describes one keyed value inside a text template, with its own styling; font size defaults to
 * zero.
 */
package com.rallara.consumer.android.discover.presentation.model

data class TextTemplateVariableUIModel(
    val color: Int?,
    val fontWeight: String? = null,
    val fontSize: Double = 0.0,
    val fontStyle: FontStyleUI? = null,
    val key: String,
    val value: String
)
