/*
 * Renders a NetworkItem.SectionTitle as a start-aligned column with a title line above a subtitle
 * line. Both lines take their text from resource ids held in the item.
 */
package com.rallara.mobile.common.referral.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.referral.presentation.model.NetworkItem
import com.rallara.mobile.common.design.theme.SubtitleTextStyles
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun SectionTitleCell(
    content: NetworkItem.SectionTitle,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Top stacks the two texts from the top with no added spacing, and the caller's
    // modifier controls size and padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(content.titleRes),
            style = TextFieldStyles.title1(),
        )
        Text(
            text = stringResource(content.subtitleRes),
            style = SubtitleTextStyles.base(),
        )
    }
}
