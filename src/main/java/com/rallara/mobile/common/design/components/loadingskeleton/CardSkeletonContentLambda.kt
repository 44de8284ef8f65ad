/*
 * Draws a card-shaped loading placeholder from fixed-size shimmer blocks inside a full-width
 * column padded 16dp, with 8dp at the bottom: a 43dp square beside a stack of four lines.
 */
package com.rallara.mobile.common.design.components.loadingskeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Card skeleton: a row with a square placeholder next to a column of four text-line placeholders.
 */
internal val CardSkeletonContentLambda: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp).fillMaxWidth()) {
        // The row keeps the square and the line stack side by side, and the inner column's 16dp
        // horizontal padding separates them.
        Row {
            RectangleShimmerSpacer(Modifier.size(43.dp), shape = 16.dp)
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                RectangleShimmerSpacer(Modifier.width(150.dp).height(20.dp), shape = 0.dp)
                // The 8dp vertical padding on this line and the next puts gaps between the four
                // lines, while the first and last lines have no padding of their own.
                RectangleShimmerSpacer(Modifier.padding(vertical = 8.dp).width(225.dp).height(15.dp), shape = 0.dp)
                RectangleShimmerSpacer(Modifier.padding(vertical = 8.dp).width(100.dp).height(15.dp), shape = 0.dp)
                RectangleShimmerSpacer(Modifier.width(200.dp).height(15.dp), shape = 0.dp)
            }
        }
    }
}
