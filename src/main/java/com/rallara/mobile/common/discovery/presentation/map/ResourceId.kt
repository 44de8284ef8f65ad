package com.rallara.mobile.common.discovery.presentation.map

import androidx.annotation.DrawableRes

/** A drawable shown on a map pin. */
@JvmInline
value class ResourceId(@DrawableRes val resId: Int)
