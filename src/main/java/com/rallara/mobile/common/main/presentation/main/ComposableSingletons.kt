/*
 * Draws the main drawer icon as a top-level composable lambda, tinted with the theme's primary
 * color, with its accessibility label taken from a shared string resource.
 */
package com.rallara.mobile.common.main.presentation.main

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.ThemeColors

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(IconResources.ic_main_drawer),
        contentDescription = stringResource(StringResources.main_drawer_icon_description),
        tint = ThemeColors.primary,
    )
}
