package com.rallara.mobile.common.activity.presentation.activity2

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.c_2
import com.rallara.mobile.common.activity.presentation.ListPositionReader
import com.rallara.mobile.common.activity.presentation.LoadMoreCollector
import kotlinx.coroutines.flow.i_2

// Watches the list position and triggers loading of more items once the end of the list comes near.
private suspend fun b_2.observeLoadMore(enabled: Boolean, onLoadMore: () -> Unit) {
    // The 20 passed to the filter is the number of items from the end at which loading starts.
    c_2.C(ListPositionReader(this, 1))
        .let { LoadMoreTriggerFilter(it, 20) }
        .let { i_2.l(it) }
        .let { i_2.k(it, 100L) }
        .let(::LoadMoreTriggerMap)
        .collect(LoadMoreCollector(1, onLoadMore, enabled))
}
