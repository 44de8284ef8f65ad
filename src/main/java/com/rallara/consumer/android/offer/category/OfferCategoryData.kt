/*
 * Defines the shared model behind the category tabs. It holds an ordered list of items, each
 * pairing a category with selection and notification flags. It also holds the current tab view
 * mode and the update listeners that adapters subscribe to for change notices.
 */
package com.rallara.consumer.android.offer.category

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode

interface OfferCategoryData {

    fun size(): Int

    fun getItem(position: Int): Item

    /**
     * The result is nullable, so callers must handle a category that has no item.
     */
    fun getItem(offerCategory: OfferCategory): Item?

    fun getType(position: Int): Int

    val selected: OfferCategory?

    fun update(offerCategories: Collection<OfferCategory>, isFromUiThread: Boolean)

    fun select(offerCategory: OfferCategory, isSelected: Boolean, isFromUiThread: Boolean = true)

    fun getItemPosition(offerCategory: OfferCategory): Int

    fun showNotification(offerCategory: OfferCategory, isShown: Boolean)

    fun showNotifications(offerCategoriesSet: Set<OfferCategory>)

    var offerVerticalsTabViewMode: OfferVerticalsTabViewMode

    val isMultivertical: Boolean

    fun addDataUpdateListener(dataUpdateListener: OfferCategoryDataUpdateListener)

    fun removeDataUpdateListener(dataUpdateListener: OfferCategoryDataUpdateListener)

    @Deprecated("")
    fun resetDataUpdateListeners()

    /**
     * Equality covers all three fields, and the adapter's diff uses it to decide whether a row
     * needs rebinding.
     */
    data class Item(
        val offerCategory: OfferCategory,
        var isSelected: Boolean = false,
        var isNotificationShown: Boolean = false,
    )
}
