/*
 * Draws a top app bar with no title whose only content is a back image that runs the supplied
 * callback when tapped. The bar stays transparent whether or not content is scrolled under it.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import androidx.compose.ui.graphics.Color
import com.rallara.consumer.android.R

/**
 * The opt-in is required because Material 3 marks TopAppBar and the TopAppBarColors constructor as
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptPreviewTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = @Composable {
            // Padding comes before clip and clickable, so only the inner icon area is tappable and
            // the ripple is clipped to a circle.
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(Spacing.iconPadding)
                    .clip(CircleShape)
                    .clickable(onClick = onBackClick),
            )
        },
        colors = TopAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
            navigationIconContentColor = ContentColors.primary,
            titleContentColor = ContentColors.primary,
            actionIconContentColor = ContentColors.primary,
        ),
    )
}
