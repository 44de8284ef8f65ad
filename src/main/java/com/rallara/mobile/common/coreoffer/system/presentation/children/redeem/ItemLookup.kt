/*
 * Fetches the element at a numeric index and passes it to NullItemKey, whose invoke returns null
 * for every element.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

/**
 * Wrapper for composable item lookup function.
 */
class ItemLookup(
    private val items: List<*>,
    private val itemKey: NullItemKey,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val item = items.get((index as Number).toInt())
        return itemKey.invoke(item)
    }
}
