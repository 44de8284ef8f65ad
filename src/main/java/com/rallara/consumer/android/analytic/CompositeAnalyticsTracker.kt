package com.rallara.consumer.android.analytic

/**
 * Only 24 RGB bits are set; the Int's top (alpha) byte is zero.
 */
private const val COLOR_WHITE = 0xFFFFFF
