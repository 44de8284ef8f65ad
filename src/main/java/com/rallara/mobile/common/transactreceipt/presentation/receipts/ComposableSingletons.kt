/*
 * Holds one shared composable lambda that draws the receipt icon, so callers reuse a single
 * instance instead of building a new lambda.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.IconColors

object ComposableSingletons {

    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    val receiptsScreenLambda: @Composable () -> Unit = {
        Icon(
            painterResource(IconResources.receipt),
            contentDescription = null,
            tint = IconColors.tint,
        )
    }
}
