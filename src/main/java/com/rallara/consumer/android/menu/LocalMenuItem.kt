package com.rallara.consumer.android.menu

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * An entry of the map's drawer menu: its id, icon and title (string or plurals resource).
 */
data class LocalMenuItem(
    @IdRes val id: Int,
    @DrawableRes val iconRes: Int,
    val title: Int,
)
