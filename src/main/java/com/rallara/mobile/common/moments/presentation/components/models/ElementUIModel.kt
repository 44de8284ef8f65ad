package com.rallara.mobile.common.moments.presentation.components.models

import androidx.compose.ui.graphics.Color

/** One row of a call-to-action card: an optional icon before an optional text. */
data class ElementUIModel(
    val image: ImageUIModel? = null,
    val text: TextUIModel? = null,
    val align: AlignUIModel? = null,
)

/** An image of a card and the space around it, in dp. */
data class ImageUIModel(
    val url: String?,
    val padding: PaddingUIModel = PaddingUIModel(),
)

data class PaddingUIModel(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)

/** A card text: its value and look (font size in sp, or the body size when null). */
data class TextUIModel(
    val value: String?,
    val color: Color = Color.Unspecified,
    val fontSize: Int? = null,
    val fontWeight: FontWeightUIModel? = null,
)
