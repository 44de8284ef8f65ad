package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Dimensions

/**
 * Help [IconButton] with Icon
 *
 * @param onClick called when this icon button is clicked
 * @param modifier the [Modifier] to be applied to this icon button
 */
@Composable
fun HelpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon has a null content description, so screen readers get no label from the icon
    // itself; callers needing one must supply it through the modifier. The size comes from the
    // shared icon button dimension.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(Dimensions.iconButtonSize),
        content = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
    )
}
