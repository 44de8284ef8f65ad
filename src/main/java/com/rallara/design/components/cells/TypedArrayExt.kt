package com.rallara.design.components.cells

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/**
 * The resource id at [index], or null when the attribute is not set (the cells' optional layout
 * and view attributes).
 */
fun TypedArray.getResourceIdOrNull(@StyleableRes index: Int): Int? =
    if (hasValue(index)) getResourceId(index, 0).takeIf { it != 0 } else null
