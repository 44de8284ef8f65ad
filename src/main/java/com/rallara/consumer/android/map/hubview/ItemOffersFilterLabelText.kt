/*
 * The label is either an offers count or the fixed SomethingSpecific case.
 */
package com.rallara.consumer.android.map.hubview

sealed class ItemOffersFilterLabelText {

    class OffersCount(val offersCount: Int) : ItemOffersFilterLabelText()

    object SomethingSpecific : ItemOffersFilterLabelText()
}
