package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.foundation.lazy.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the filter list so the item at index is shown; negative indexes leave the list
 * untouched.
 */
suspend fun CoroutineScope.scrollToFilter(index: Int, listState: d_2) {
    // A negative index means no filter to scroll to
    if (index >= 0) {
        listState.f(index)
    }
}
