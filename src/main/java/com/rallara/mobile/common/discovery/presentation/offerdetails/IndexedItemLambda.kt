/*
 * Maps an index to itemKey applied to items[index]; an index outside the list throws.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

/**
 * Lambda that maps index -> itemKey(items[index]).
 */
private class IndexedItemLambda(
    private val items: List<Any?>,
    private val itemKey: Function1<Any?, Any?>,
) : Function1<Int, Any?> {


    override fun invoke(index: Int): Any? {
        return itemKey(items[index])
    }
}
