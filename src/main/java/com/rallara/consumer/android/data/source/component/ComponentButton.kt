/*
 * Describes a button with optional template text, background colour and action string.
 */
package com.rallara.consumer.android.data.source.component

import com.rallara.consumer.android.data.source.template.text.TextTemplate

data class ComponentButton(
    val text: TextTemplate?,
    val backgroundColor: Int?,
    val action: String?
)
