/*
 * Draws a rounded card with an icon beside a column that holds a title and a cashback line.
 * Callers must supply only the cashback text. The icon and title fall back to the shared cashback
 * icon and the localized cashback title.
 */
package com.rallara.mobile.common.moments.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Radii
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import androidx.annotation.DrawableRes
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.localizedString

/**
 * The default title is produced by calling localizedString while composing, so that call runs only
 * when the caller omits title.
 */
@Composable
fun CashBackWidget(
    cashbackText: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = IconResources.cashBack,
    title: String = localizedString(StringResources.cashBackTitle),
) {
    // The card color comes from ButtonColors.cardBackground, the same shared background
    // NotificationWidget uses.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Radii.large),
        colors = CardDefaults.cardColors(containerColor = ButtonColors.cardBackground),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the two text lines.
            Image(painter = painterResource(icon), contentDescription = null)
            // A small gap separates the title from the cashback text, while the Row keeps a medium
            // gap between the icon and this column.
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                Text(
                    text = title,
                    color = ContentColors.text,
                    style = TextFieldStyles.titleStyle(),
                )
                // It shares the title's color but uses the subtitle style, which sets the cashback
                // text apart from the heading.
                Text(
                    text = cashbackText,
                    color = ContentColors.text,
                    style = TextFieldStyles.subtitleStyle(),
                )
            }
        }
    }
}
