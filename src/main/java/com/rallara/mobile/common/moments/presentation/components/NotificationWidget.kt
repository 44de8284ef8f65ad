/*
 * Renders a notification card with an icon followed by a message in one row. The card has
 * medium-rounded corners and uses the shared card background.
 */
package com.rallara.mobile.common.moments.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Radii
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import androidx.annotation.DrawableRes
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.localizedString
import dev.icerock.moko.resources.StringResource

/**
 * Card pairing an icon with a localized notification message; the text is resolved from a
 * StringResource at composition time.
 */
@Composable
fun NotificationWidget(
    notificationTextRes: StringResource,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // Radii.medium gives this card smaller corners than the Radii.large used by CashBackWidget.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Radii.medium),
        colors = CardDefaults.cardColors(containerColor = ButtonColors.cardBackground),
    ) {
        // Medium padding on all sides and a medium gap keep the spacing between icon and text
        // consistent with the row in CashBackWidget.
        Row(
            modifier = Modifier.padding(Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // alignByBaseline is a RowScope modifier, so this Icon must stay a direct child of the
            // Row.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.alignByBaseline(),
            )
            // It uses TextStyles.bodyStyle rather than the TextFieldStyles used by CashBackWidget,
            // together with the shared text color.
            Text(
                text = localizedString(notificationTextRes),
                color = ContentColors.text,
                style = TextStyles.bodyStyle(),
            )
        }
    }
}
