package com.rallara.mobile.common.design.catalog.screens.selectors

/** One chip of the selectors catalog: its name and whether it is selected. */
data class SelectorItem(val name: String, val checked: Boolean)
