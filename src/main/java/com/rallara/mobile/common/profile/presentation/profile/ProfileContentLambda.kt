package com.rallara.mobile.common.profile.presentation.profile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import images.painterResource
import localization.stringResource
import resources.IconResources
import resources.StringResources
import theme.iconTint

/**
 * Draws the profile icon with its localized content description, so screen readers can announce
 * it.
 */
@Composable
internal fun ProfileContentLambda() {
    Icon(
        painter = painterResource(IconResources.profileIcon),
        contentDescription = stringResource(StringResources.profileIconDescription),
        tint = iconTint,
    )
}
