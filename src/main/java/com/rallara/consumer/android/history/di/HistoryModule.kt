/*
 * Returns a new default HistoryRebrandArgs on each call.
 */
package com.rallara.consumer.android.history.di

import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandArgs

object HistoryModule {
    fun providesHistoryRebrandArgs() = HistoryRebrandArgs()
}
