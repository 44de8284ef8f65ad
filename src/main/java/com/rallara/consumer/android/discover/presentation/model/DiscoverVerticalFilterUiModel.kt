/*
 * Pairs a vertical filter's display name and key, which come from VerticalFilter, with its colors,
 * an optional typeface and a checked flag that defaults to false.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.graphics.Typeface
import com.rallara.consumer.android.discover.domain.model.VerticalFilter

data class DiscoverVerticalFilterUiModel(
    override val displayName: String,
    override val key: String,
    val backgroundColor: Int,
    val strokeColor: Int,
    val textColor: Int,
    val font: Typeface?,
    val isChecked: Boolean = false,
) : VerticalFilter
