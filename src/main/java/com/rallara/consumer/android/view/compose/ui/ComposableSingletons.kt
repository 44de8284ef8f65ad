/*
 * Defines top-level composable lambdas that draw loading placeholders and an empty bottom-bar
 * badge. The first two use RectangleShimmerSpacer directly, and the third stacks the referral
 * widget's skeleton parts. The lambdas share no state, so they can be invoked in any order.
 */
package com.rallara.consumer.android.view.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.consumer.android.view.RectangleShimmerSpacer

// Loading placeholder: a square shimmer next to a column of text-line shimmers.
internal val skeletonLambda1: @Composable () -> Unit = {
  Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth()) {
    // The text column's height comes to 20 + (8+15+8) + (8+15+8) + 15 = 97dp, taller than the 43dp
    // square beside it.
    Row {
      RectangleShimmerSpacer(
        modifier = Modifier.size(43.dp),
        cornerRadius = 16.dp,
      )
      // The 16dp horizontal padding separates the text bars from the square and keeps them off the
      // end edge.
      Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
      ) {
        RectangleShimmerSpacer(
          modifier = Modifier.width(150.dp).height(20.dp),
          cornerRadius = 0.dp,
        )
        // Vertical padding here and on the next bar leaves 8dp after the title, 16dp between these
        // two bars and 8dp before the last.
        RectangleShimmerSpacer(
          modifier = Modifier.padding(vertical = 8.dp).width(225.dp).height(15.dp),
          cornerRadius = 0.dp,
        )
        RectangleShimmerSpacer(
          modifier = Modifier.padding(vertical = 8.dp).width(100.dp).height(15.dp),
          cornerRadius = 0.dp,
        )
        RectangleShimmerSpacer(
          modifier = Modifier.width(200.dp).height(15.dp),
          cornerRadius = 0.dp,
        )
      }
    }
  }
}

internal val skeletonLambda2: @Composable () -> Unit = {
  Box(contentAlignment = Alignment.Center) {
    // No cornerRadius is passed, so this bar uses RectangleShimmerSpacer's default.
    RectangleShimmerSpacer(
      modifier = Modifier.height(15.dp).width(51.dp),
    )
  }
}

/**
 * Header, content and footer skeletons are stacked with 24dp between each pair and centered
 * horizontally.
 */
internal val widgetSkeletonLambda1: @Composable () -> Unit = {
  Column(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ReferralWidgetHeaderSkeleton()
    ReferralWidgetContentSkeleton()
    ReferralWidgetFooterSkeleton()
  }
}

// Empty badge content.
internal val bottomBarLambda1: @Composable RowScope.() -> Unit = {
}
