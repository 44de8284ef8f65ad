/*
 * Drives OfferCategoryDataImpl through update, select and showNotifications with a listener that
 * logs each notification as "all" or "item N". The tests then check the log, the selection and the
 * badge flags. Only calls made after the listener is added reach it, which the second test uses to
 * keep its first update out of the log.
 */
package com.rallara.consumer.android.offer.category

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The map's category tabs: selection, badges and the tab mode, as the map screen drives them. */
class OfferCategoryDataImplTest {
    /**
     * JUnit creates a new instance per test, so each test starts with no tabs, no listener and an
     * empty log.
     */
    private val data = OfferCategoryDataImpl()
    private val changes = mutableListOf<String>()
    private val listener = object : OfferCategoryDataUpdateListener {
        override fun notifyDataSetChanged() { changes += "all" }
        override fun notifyItemChanged(position: Int) { changes += "item $position" }
    }

    @Test
    fun selectionSurvivesAnUpdateOnlyWhileItsCategoryStays() {
        data.addDataUpdateListener(listener)
        // A list update notifies "all" once.
        data.update(listOf(OfferCategory.GAS, OfferCategory.GROCERY), true)
        // Selecting GROCERY, which sits at position 1, notifies that item alone.
        data.select(OfferCategory.GROCERY, true, true)
        assertTrue(data.isMultivertical)
        assertEquals(OfferCategory.GROCERY, data.selected)
        assertEquals(listOf("all", "item 1"), changes)

        // GROCERY is still present after this update, so the selection is kept.
        data.update(listOf(OfferCategory.RESTAURANT, OfferCategory.GROCERY), false)
        assertEquals(OfferCategory.GROCERY, data.selected)
        // With GROCERY gone the selection drops to null, and a single-tab list with true still
        // leaves isMultivertical false.
        data.update(listOf(OfferCategory.GAS), true)
        assertNull(data.selected)
        assertFalse(data.isMultivertical)
    }

    @Test
    fun badgesAndSelectionOffTheUiThreadChangeQuietly() {
        data.update(listOf(OfferCategory.GAS, OfferCategory.GROCERY, OfferCategory.RETAIL), false)
        data.addDataUpdateListener(listener)
        // With the last argument false, the selection changes without any notification.
        data.select(OfferCategory.RETAIL, true, false)
        assertEquals(OfferCategory.RETAIL, data.selected)
        assertTrue(changes.isEmpty())

        // Badging GAS notifies item 0.
        data.showNotifications(setOf(OfferCategory.GAS))
        // The new set replaces the old one. GAS is notified again at 0 as its badge clears, then
        // GROCERY at 1. SERVICE is not a tab and adds nothing.
        data.showNotifications(setOf(OfferCategory.GROCERY, OfferCategory.SERVICE))
        assertEquals(listOf("item 0", "item 0", "item 1"), changes)
        assertFalse(data.getItem(OfferCategory.GAS)!!.isNotificationShown)
        assertTrue(data.getItem(OfferCategory.GROCERY)!!.isNotificationShown)
    }

    @Test
    fun tabModeFallsBackToDefaultAndPositionsAreChecked() {
        assertEquals(OfferVerticalsTabViewMode.DEFAULT, data.offerVerticalsTabViewMode)
        // Picks any mode other than DEFAULT so the setter's effect can be seen.
        val other = OfferVerticalsTabViewMode.values().first { it != OfferVerticalsTabViewMode.DEFAULT }
        data.offerVerticalsTabViewMode = other
        assertEquals(other, data.offerVerticalsTabViewMode)
        data.update(listOf(OfferCategory.GAS), false)
        // A category that is not among the tabs gives -1.
        assertEquals(-1, data.getItemPosition(OfferCategory.GROCERY))
        try {
            // Index 1 of a one-tab list must throw IllegalArgumentException. Any other outcome
            // reaches the AssertionError and fails the test.
            data.getItem(1)
            throw AssertionError("position 1 of one tab must fail")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
