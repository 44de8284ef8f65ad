/*
 * Maps each list index to the key that keyOf computes for the item there.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

class RedeemItemKeyLookup(
    private val items: List<*>,
    private val keyOf: (Any?) -> Any?
) : (Int) -> Any? {
    /**
     * An index outside items throws from the list access.
     */
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
