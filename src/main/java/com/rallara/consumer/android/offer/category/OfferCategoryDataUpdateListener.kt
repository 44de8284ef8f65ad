/*
 * Callbacks for a full data refresh or a single changed position.
 */
package com.rallara.consumer.android.offer.category

interface OfferCategoryDataUpdateListener {

    fun notifyDataSetChanged()

    fun notifyItemChanged(position: Int)
}
