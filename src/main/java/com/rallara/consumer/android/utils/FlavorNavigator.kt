package com.rallara.consumer.android.utils

import com.rallara.consumer.android.activities.MainActivity

import kotlin.jvm.JvmField

/**
 * handle navigation from navigation drawer differently for flavors
 */
open class FlavorNavigator(@JvmField val mainActivity: MainActivity) {
    /**
     * Default does nothing; flavor subclasses override to handle drawer item ids.
     */
    open fun navigateFromDrawer(id: Int) { }
}
