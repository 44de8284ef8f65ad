/*
 * A key and its value, styled by their own colour and font settings; size defaults to 0.0.
 */
package com.rallara.consumer.android.data.source.template.text

import android.graphics.Typeface

data class TextTemplateVariable(
    val color: Int?,
    val fontWeight: String? = null,
    val fontSize: Double = 0.0,
    val fontStyle: Typeface? = null,
    val key: String,
    val value: String
)
