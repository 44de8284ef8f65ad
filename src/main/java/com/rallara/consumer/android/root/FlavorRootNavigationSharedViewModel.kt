package com.rallara.consumer.android.root

import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.menu.DrawerItem

/**
 * Gives an empty drawer by default; subclasses override getDrawerList to supply items.
 */
open class FlavorRootNavigationSharedViewModel() : ViewModel() {
    open fun getDrawerList(): List<DrawerItem> {
        return emptyList()
    }
}
