/*
 * Shows the receipts list's empty state, made of a drawable illustration centred above a title
 * string, both taken from app resources. The caller's modifier goes to the column, so the caller
 * decides its size and position; the composable takes no data and no callbacks.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.rallara.consumer.android.R

import androidx.compose.ui.res.stringResource

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TitleTextStyles

/**
 * Empty state for the receipts list: an illustration above a title.
 */
@Suppress("FunctionNaming")
@Composable
fun ReceiptsEmptyState(modifier: Modifier = Modifier) {
    // Extra-large spacing separates picture and title, and centred horizontal alignment keeps both
    // centred even when the column is wider than they are.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the illustration as decorative, so accessibility
        // services read only the title.
        Image(
            painter = painterResource(R.drawable.receipts_empty_state),
            contentDescription = null,
        )
        // copy keeps the large title style's font settings and overrides only its colour with the
        // primary text colour.
        Text(
            text = stringResource(R.string.receipts_empty_state_title),
            style = TitleTextStyles.large().copy(color = TextColors.primary),
        )
    }
}
