package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the font resource this id names; null when it cannot be loaded.
 */
fun @receiver:FontRes Int.asFont(context: Context): Typeface? =
    try {
        ResourcesCompat.getFont(context, this)
    } catch (e: android.content.res.Resources.NotFoundException) {
        null
    }
