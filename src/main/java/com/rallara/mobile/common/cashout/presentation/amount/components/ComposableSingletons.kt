/*
 * Holds a shared composable lambda that draws the cashout amount icon with its localized
 * description, padded on its start side by the theme's icon spacing.
 */
package com.rallara.mobile.common.cashout.presentation.amount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.theme.Spacing

import androidx.compose.ui.res.painterResource

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

internal val trailingIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(IconResources.cashoutAmountIcon),
        contentDescription = stringResource(Strings.cashoutAmountIconDescription),
        modifier = Modifier.padding(start = Spacing.iconPadding)
    )
}
