/*
 * Orders offer categories by their position numbers in the supplied map.
 */
package com.rallara.consumer.android.map

import com.rallara.consumer.android.data.source.offer.category.OfferCategory

class PositionMapComparator(private val positionMap: Map<OfferCategory, Int>): Comparator<OfferCategory> {
    override fun compare(o1: OfferCategory, o2: OfferCategory): Int {
        // A category missing from the map yields null, and compareValues sorts null first. For
        // example, {A:2, B:0} orders B before A, with unmapped categories ahead of both.
        return compareValues(positionMap[o1], positionMap[o2])
    }
}
