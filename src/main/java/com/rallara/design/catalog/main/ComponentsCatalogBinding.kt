package com.rallara.design.catalog.main

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/** The views of activity_upside_components_catalog: its CoordinatorLayout root and the toolbar. */
class ComponentsCatalogBinding(
    private val rootView: CoordinatorLayout,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
