/*
 * Adds a way to replace the stored destinations wholesale, which the repository uses after each
 * remote fetch.
 */
package com.rallara.consumer.android.data.source.cash.out

import java.util.LinkedHashSet

interface CashOutMutableDataSource : CashOutDataSource {

    fun setCashOutDestinations(cashOutDestinations: LinkedHashSet<CashOutDestination>)
}
