package com.rallara.mobile.common.design.catalog

/** One button of the catalog's main screen: the component it opens, its title, and whether it can be tapped. */
data class CatalogEntry(val component: CatalogComponent, val title: String, val enabled: Boolean)
