/*
 * Keeps the rows of a cash-out destination list, with each row tied to a string key. The last
 * element of items is treated as an extra row after the keyed ones: itemsCount leaves it out, and
 * customItemPosition points at it by default. New keyed rows go in just before that row. A single
 * selected index is tracked, and changes are reported through two listeners. The update listener
 * gets row-level notifications and the item-selected listener gets a selection flag. Subclasses
 * supply item creation, keys and view types.
 */
package com.rallara.consumer.android.account.cash.out.verification

import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

abstract class CashOutVerificationData {

    var verificationDataUpdateListener: CashOutVerificationDataUpdateListener? = null
    /**
     * Mirrors the keys of the keyed rows for isKeyAlreadyUsed. add, remove and update keep it in
     * step with items.
     */
    val keysSet = HashSet<String>()
    var itemSelectedListener_: CashOutVerificationItemSelectedListener? = null
    val items = mutableListOf<Item>()
    /**
     * An index into items, or -1 when nothing is selected.
     */
    var selectedPosition = UNSELECTED_ITEM_POSITION

    abstract fun getType(position: Int): Int
    abstract fun instantiateItem(key: String, cashOutDestination: CashOutDestination): Item

    fun setDataUpdateListener(listener: CashOutVerificationDataUpdateListener?) {
        verificationDataUpdateListener = listener
    }

    abstract fun getItemKey(item: Item): String?

    abstract fun isItemSelected(): Boolean

    /**
     * The default insertion point for keyed rows, and the row chosen by select(null).
     */
    open val customItemPosition: Int get() = itemsCount()

    private fun clearSelection() {
        selectedPosition = UNSELECTED_ITEM_POSITION

        // Unmarks the first selected item and refreshes its row before telling the item-selected
        // listener that nothing is selected.
        items.firstOrNull(Item::isSelected)?.let { item ->
            item.isSelected = false
            verificationDataUpdateListener?.notifyItemChanged(items.indexOf(item))
        }

        itemSelectedListener_?.onItemSelected(false)
    }

    fun addWithoutNotifyingDataSetChanged(
        key: String,
        cashOutDestination: CashOutDestination
    ) {
        // Adding a key twice stores it in the set once but inserts a second item.
        keysSet.add(key)
        val position = customItemPosition
        items.add(position, instantiateItem(key, cashOutDestination))
        // Shifts the selection so it stays on the same item. For example, with row 2 selected, an
        // insert at 2 moves the selection to 3.
        if (selectedPosition != UNSELECTED_ITEM_POSITION && selectedPosition >= position) {
            selectedPosition++
        }
    }

    fun remove(key: String) {
        // Selection is cleared first, so selectedPosition cannot point at a row that shifts after
        // the removal.
        clearSelection()

        keysSet.remove(key)
        // A key with no matching item gives index -1, and removeAt then throws.
        val index = getItemIndexBy(key)
        items.removeAt(index)
        verificationDataUpdateListener?.notifyItemRemoved(index)
    }

    fun isKeyAlreadyUsed(key: String): Boolean {
        return keysSet.contains(key)
    }

    fun update(keyDestinationMap: LinkedHashMap<String, CashOutDestination>) {
        clearSelection()
        keysSet.clear()

        // Drops every keyed row and keeps the trailing row.
        items.subList(0, customItemPosition).clear()

        // Each entry is inserted just before the trailing row, so the rows follow the map's
        // iteration order.
        val iterator = keyDestinationMap.iterator()
        var currentItem: MutableMap.MutableEntry<String, CashOutDestination>
        while (iterator.hasNext()) {
            currentItem = iterator.next()
            addWithoutNotifyingDataSetChanged(key = currentItem.key, cashOutDestination = currentItem.value)
        }

        // Sends one full refresh instead of a notification for each insert.
        verificationDataUpdateListener?.notifyDataSetChanged()
    }

    fun size(): Int = items.size
    fun itemsCount(): Int = items.size - 1

    open fun setSelected(index: Int) {
        // The base version ignores the index and only reports that a selection was made.
        itemSelectedListener_?.onItemSelected(true)
    }

    open fun setItemSelectedListener(listener: CashOutVerificationItemSelectedListener?) {
        itemSelectedListener_ = listener
    }

    fun select(key: String? = null) {
        // A null key selects the trailing row.
        val newSelectedItemPosition = key?.let { getItemIndexBy(it) } ?: customItemPosition
        // Selecting the row that is already selected does nothing and sends no callbacks.
        if (newSelectedItemPosition != selectedPosition) {
            if (selectedPosition != UNSELECTED_ITEM_POSITION) {
                items[selectedPosition].isSelected = false
                verificationDataUpdateListener?.notifyItemChanged(selectedPosition)
            }
            selectedPosition = newSelectedItemPosition
            items[selectedPosition].isSelected = true
            setSelected(selectedPosition)
        }
    }

    val selectedKey: String? get() = getItemKey(getItem(selectedPosition))

    private fun getItemIndexBy(key: String): Int {
        // Returns the index of the first item with that key, or -1 if there is none.
        return items.indexOf(items.firstOrNull { key == getItemKey(it) })
    }

    private fun verifyPositionInRange(position: Int) {
        // Rejects -1 and anything at or past the end, so selectedKey throws when nothing is
        // selected.
        if (position >= size() || position <= UNSELECTED_ITEM_POSITION) {
            throw IllegalArgumentException()
        }
    }

    fun getItem(position: Int): Item {
        verifyPositionInRange(position)

        return items[position]
    }

    companion object {
        const val UNSELECTED_ITEM_POSITION = -1
    }

    /**
     * The selection flag lives on the item so that rows can read it when they are bound.
     */
    abstract class Item(
        var isSelected: Boolean = false
    )
}
