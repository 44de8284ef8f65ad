package com.rallara.consumer.android.view.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.consumer.android.view.RectangleShimmerSpacer

/**
 * Loading placeholder of the referral widget: its header, content and footer as shimmers on a
 * card, in the loaded widget's order.
 */
@Composable
fun ReferralWidgetSkeleton() {
    Card(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp,
        content = widgetSkeletonLambda1,
    )
}

/** The title and the line under it. */
@Composable
fun ReferralWidgetHeaderSkeleton() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RectangleShimmerSpacer(modifier = Modifier.width(200.dp).height(20.dp))
        RectangleShimmerSpacer(modifier = Modifier.width(150.dp).height(15.dp))
    }
}

/** The widget's picture. */
@Composable
fun ReferralWidgetContentSkeleton() {
    RectangleShimmerSpacer(
        modifier = Modifier.fillMaxWidth().height(120.dp),
        cornerRadius = 16.dp,
    )
}

/** The short link under the content. */
@Composable
fun ReferralWidgetFooterSkeleton() {
    skeletonLambda2()
}
