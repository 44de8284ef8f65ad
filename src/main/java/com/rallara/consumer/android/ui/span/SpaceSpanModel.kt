package com.rallara.consumer.android.ui.span

import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Span model for an empty space whose width comes from a dimension resource.
 */
@Parcelize
class SpaceSpanModel(@DimenRes val widthDimenResId: Int) : SpanModel()
