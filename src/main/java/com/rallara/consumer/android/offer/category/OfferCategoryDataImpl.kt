/*
 * Keeps the ordered list of category tab items, each with a selected flag and a notification flag,
 * and tells registered listeners when those change. Updates find the affected item, change its
 * flag only when the value differs, then call trimAndCallListeners with
 * notifyItemChanged(position) or notifyDataSetChanged. Listeners are held as weak references, so
 * their owner must keep a strong reference. Each pass over the listener list runs under a lock on
 * that list and drops cleared references. The tab view mode reads as DEFAULT until set.
 */
package com.rallara.consumer.android.offer.category

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode

import java.lang.ref.WeakReference

class OfferCategoryDataImpl : OfferCategoryData {

    private val listeners = mutableListOf<WeakReference<OfferCategoryDataUpdateListener>>()
    private val items = mutableListOf<OfferCategoryData.Item>()

    private var tabViewMode: OfferVerticalsTabViewMode? = null

    override fun size() = items.size

    /**
     * Returns the first item flagged selected, or null when none is selected or the list is empty;
     * select does not clear other items' flags.
     */
    override val selected: OfferCategory? get() = items.find(OfferCategoryData.Item::isSelected)?.offerCategory

    /**
     * Two or more categories give true; zero or one gives false.
     */
    override val isMultivertical: Boolean get() = size() > 1

    override fun select(offerCategory: OfferCategory, isSelected: Boolean, isFromUiThread: Boolean) {
        getItem(offerCategory)?.let {
            if (it.isSelected != isSelected) {
                it.isSelected = isSelected

                // When the call is not from the UI thread, the flag still changes but no listener
                // is told.
                if (isFromUiThread) {
                    val pos = items.indexOf(it)
                    trimAndCallListeners { it.notifyItemChanged(pos) }
                }
            }
        }
    }

    override fun showNotification(offerCategory: OfferCategory, isShown: Boolean) {
        getItem(offerCategory)?.let {
            if (it.isNotificationShown != isShown) {
                it.isNotificationShown = isShown

                // Unlike select, a notification change always notifies listeners, whatever the
                // calling thread.
                val pos = items.indexOf(it)
                trimAndCallListeners { it.notifyItemChanged(pos) }
            }
        }
    }

    /**
     * First clears the flag on items outside the set, then sets it for every category in the set.
     * Example: items A, B, C and set {B, D}: A and C are cleared, B is shown, and D is ignored
     * because getItem finds no item for it.
     */
    override fun showNotifications(offerCategoriesSet: Set<OfferCategory>) {
        items
            .filter {
                !offerCategoriesSet.contains(it.offerCategory)
            }
            .map(OfferCategoryData.Item::offerCategory)
            .toSet()
            .forEach {
                showNotification(it, false)
            }

        offerCategoriesSet.forEach {
            showNotification(it, true)
        }
    }

    /**
     * Returns -1 when no item has this category.
     */
    override fun getItemPosition(offerCategory: OfferCategory): Int = items.indexOfFirst { offerCategory == it.offerCategory }

    /** Every item is a category tab, so all positions share the one view type, 0. */
    override fun getType(position: Int): Int = 0

    override fun getItem(offerCategory: OfferCategory): OfferCategoryData.Item? = items.find { offerCategory == it.offerCategory }

    /**
     * A negative or too-large position throws IllegalArgumentException.
     */
    override fun getItem(position: Int): OfferCategoryData.Item = position.takeIf { it >= 0 && it < size() }?.let(items::get) ?: throw IllegalArgumentException()

    override fun update(offerCategories: Collection<OfferCategory>, isFromUiThread: Boolean) {
        // The selection is read before clearing, so a new item is selected only if its category
        // equals the old selection; notification flags are not carried over.
        val oldSelected = selected
        items.clear()
        offerCategories.mapTo(items) { OfferCategoryData.Item(it, oldSelected == it) }

        if (isFromUiThread) {
            trimAndCallListeners { it.notifyDataSetChanged() }
        }
    }

    override fun addDataUpdateListener(dataUpdateListener: OfferCategoryDataUpdateListener) {
        synchronized(listeners) {
            // One pass both prunes cleared references and checks for this listener, so registering
            // the same listener twice keeps one entry.
            if (listeners.listIterator().run {
                    var needAdd = true
                    while (hasNext()) {
                        val current = next().get()
                        when {
                            current == null -> remove()
                            current == dataUpdateListener -> needAdd = false
                        }
                    }
                    needAdd
                }) {
                listeners.add(WeakReference(dataUpdateListener))
            }
        }
    }

    override fun removeDataUpdateListener(dataUpdateListener: OfferCategoryDataUpdateListener) {
        synchronized(listeners) {
            listeners.run {
                listIterator().run {
                    while (hasNext()) {
                        val current = next().get()
                        when {
                            // Removes the matching listener and any cleared references in the same
                            // pass.
                            current == null || current == dataUpdateListener -> remove()
                        }
                    }
                }
            }
        }
    }

    @Deprecated("Use removeDataUpdateListener")
    override fun resetDataUpdateListeners() {
        synchronized(listeners) {
            listeners.clear()
        }
    }

    override var offerVerticalsTabViewMode: OfferVerticalsTabViewMode
        get() = tabViewMode ?: OfferVerticalsTabViewMode.DEFAULT
        set(value) {
            tabViewMode = value
        }

    // Drops listeners that were garbage-collected and notifies the remaining ones
    private fun trimAndCallListeners(callback: (OfferCategoryDataUpdateListener) -> Unit) {
        synchronized(listeners) {
            listeners.listIterator().run {
                while (hasNext()) {
                    val current = next().get()
                    if (current == null) {
                        remove()
                    } else {
                        // The callback runs inside the iteration, so a listener must not add or
                        // remove listeners from within it, or the iterator fails on its next step.
                        callback(current)
                    }
                }
            }
        }
    }
}
