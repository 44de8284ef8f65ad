/*
 * Styled text body with optional colour and font settings; size defaults to 0.0, variables to
 * empty.
 */
package com.rallara.consumer.android.data.source.template.text

import android.graphics.Typeface

data class TextTemplate(
    val body: String?,
    val color: Int?,
    val fontWeight: String? = null,
    val fontSize: Double = 0.0,
    val fontStyle: Typeface? = null,
    val variables: List<TextTemplateVariable> = emptyList()
)
