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
import designsystem.ColorTokens
import designsystem.ShapeTokens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import imaging.imagePainter
import localization.localizedString
import resources.ResourceId
import resources.TextResource

/**
 * Card pairing an icon with a localized notification message; the text is resolved from a
 * TextResource at composition time.
 */
@Composable
fun NotificationWidget(
    notificationTextRes: TextResource,
    iconRes: ResourceId,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(ShapeTokens.medium),
        colors = CardDefaults.cardColors(containerColor = ButtonColors.cardBackground),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // The icon has no content description, so only the message is announced. It is
            // baseline-aligned within the row.
            Icon(
                painter = imagePainter(iconRes),
                contentDescription = null,
                modifier = Modifier.alignByBaseline(),
            )
            Text(
                text = localizedString(notificationTextRes),
                color = ColorTokens.text,
                style = TextStyles.bodyStyle(),
            )
        }
    }
}
