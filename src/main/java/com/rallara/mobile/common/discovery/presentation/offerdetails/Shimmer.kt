package com.rallara.mobile.common.discovery.presentation.offerdetails

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.loadingskeleton.ShimmerShade
import com.rallara.mobile.common.design.components.loadingskeleton.shimmerBrush

/** Covers the content with the loading skeletons' shimmer while [show]. */
@Composable
fun Modifier.shimmer(show: Boolean): Modifier = if (show) background(shimmerBrush(ShimmerShade.LIGHT)) else this
