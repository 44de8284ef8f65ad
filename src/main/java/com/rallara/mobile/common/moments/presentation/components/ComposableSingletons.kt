/*
 * Defines a reusable placeholder card body. It is a padded, centered column that stacks the
 * skeleton header, content and footer with large gaps between them.
 */
package com.rallara.mobile.common.moments.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing

/**
 * It is declared as a ColumnScope extension, so it can be passed straight in as a Card or Column
 * content lambda.
 */
val skeletonCard: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SkeletonHeader()
        SkeletonContent()
        SkeletonFooter()
    }
}
