/*
 * Displays a contacts-list section heading as text in the medium title style; the caller's
 * modifier controls its layout.
 */
package com.rallara.mobile.common.invitefriends.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.TitleTypography

@Composable
fun HeaderContactsCell(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        style = TitleTypography.medium
    )
}
