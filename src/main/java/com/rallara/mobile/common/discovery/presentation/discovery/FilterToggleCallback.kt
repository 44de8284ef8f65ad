/*
 * Adapts a per-index toggle handler into a single-argument checked callback by binding the item's
 * index.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

internal class FilterToggleCallback(
    private val index: Int,
    private val onToggle: (Int, Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggle(index, checked)
    }
}
