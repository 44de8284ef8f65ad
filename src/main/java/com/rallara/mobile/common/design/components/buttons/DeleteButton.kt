/*
 * Draws a tappable delete control: a rounded column with a destructive fill, holding an icon above
 * a localized label, both in the inverse content color. The caller's modifier is applied first, so
 * any size or offset it sets sits outside the rounded clip.
 */
package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Radii
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Composable
fun DeleteButton(
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order of modifiers matters here. Clip comes before clickable and background, so both the
    // press ripple and the fill are cut to the medium radius. Padding comes last, so the fill also
    // covers the padded area.
    Column(
        modifier =
        modifier
            .clip(RoundedCornerShape(Radii.medium))
            .clickable(onClick = onDeleteClick)
            .background(AppColors.Fill.destructive)
            .padding(horizontal = Spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description; the text below it carries the meaning.
        Icon(
            painter = painterResource(IconResources.delete),
            contentDescription = null,
            tint = ContentColors.inverse,
        )

        Text(
            text = localizedString(StringResources.delete),
            style = TextFieldStyles.compact.copy(color = ContentColors.inverse),
        )
    }
}
