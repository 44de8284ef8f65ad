/*
 * Lets a host scroll the verticals tab at a position fully into view.
 */
package com.rallara.consumer.android.offer.verticals

interface OfferVerticalsTabsScrollableListener {
    fun makeSureVerticalsTabFullyVisible(position: Int)
}
