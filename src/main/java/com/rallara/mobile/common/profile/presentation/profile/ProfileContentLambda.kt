/*
 * Draws the profile icon tinted with the theme's icon colour. It uses shared icon and string
 * resources, so screen readers announce a localized description.
 */
package com.rallara.mobile.common.profile.presentation.profile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.painterResource
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.ThemeColors

@Composable
internal fun ProfileContentLambda() {
    // A non-null contentDescription makes the icon announced by accessibility services instead of
    // treated as decorative.
    Icon(
        painter = painterResource(IconResources.profileIcon),
        contentDescription = stringResource(StringResources.profileIconDescription),
        tint = ThemeColors.iconTint,
    )
}
