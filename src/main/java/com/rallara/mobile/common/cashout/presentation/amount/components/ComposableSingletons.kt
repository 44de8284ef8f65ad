package com.rallara.mobile.common.cashout.presentation.amount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.theme.Spacing

import imageresources.painterResource

import localization.stringResource

import resources.Images
import resources.Strings

internal val trailingIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(Images.cashoutAmountIcon),
        contentDescription = stringResource(Strings.cashoutAmountIconDescription),
        modifier = Modifier.padding(start = Spacing.iconPadding)
    )
}
