package com.rallara.mobile.common.design.catalog.screens.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sheet.DiscoveryBottomSheetScope

/**
 * Holds the sample sheet content as a single stored lambda reused by the screen.
 */
internal object ComposableSingletons {
    internal object DiscoveryBottomSheetScreenKt {
        // Sample sheet content: a scrolling list of placeholder rows.
        val `discoveryItemsLambda-103968236`: @Composable DiscoveryBottomSheetScope.() -> Unit = {
            LazyColumn {
                // Builds a fixed count of 100 rows, numbered 0 to 99 because the range excludes
                // items.
                val items = 100
                for (n in 0 until items) {
                    // One item per row, so LazyColumn composes only visible rows; each fixed 50.dp
                    // height makes 100 rows span 5000.dp, enough to scroll the sheet.
                    item {
                        Text(
                            text = "Item " + n,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                        )
                    }
                }
            }
        }
    }
}
