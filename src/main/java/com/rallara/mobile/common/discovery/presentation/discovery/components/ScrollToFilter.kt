package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the filter list so the item at index is shown; negative indexes leave the list
 * untouched.
 */
suspend fun CoroutineScope.scrollToFilter(index: Int, listState: LazyListState) {
    // A negative index means no filter to scroll to
    if (index >= 0) {
        listState.animateScrollToItem(index)
    }
}
