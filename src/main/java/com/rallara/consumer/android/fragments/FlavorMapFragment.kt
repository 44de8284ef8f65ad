/*
 * An open base for a bottom-bar map screen whose prepareMenuItems returns an empty list unless a
 * subclass overrides it.
 */
package com.rallara.consumer.android.fragments

import com.rallara.consumer.android.menu.LocalMenuItem
import com.rallara.consumer.android.root.BottomBarContainerFragment

open class FlavorMapFragment : BottomBarContainerFragment() {
    open fun prepareMenuItems(): List<LocalMenuItem> {
        return listOf()
    }
}
