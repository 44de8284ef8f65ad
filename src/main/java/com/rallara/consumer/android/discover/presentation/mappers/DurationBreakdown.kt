package com.rallara.consumer.android.discover.presentation.mappers

/**
 * A duration split into its hours part and its minutes part, each already formatted.
 */
data class DurationBreakdown<H, M>(val hours: H, val minutes: M)
