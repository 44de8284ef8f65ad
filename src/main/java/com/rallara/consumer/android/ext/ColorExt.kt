package com.rallara.consumer.android.ext

import android.graphics.Color
import kotlin.math.roundToInt

/** The same colour with its alpha scaled by [factor] (0 = transparent, 1 = unchanged). */
fun adjustAlpha(color: Int, factor: Float): Int =
    Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
