/*
 * Draws the empty wallet state as a column: an illustration centered horizontally, a title, and a
 * full-width button that starts adding a payment method. Spacers sized from Dimens separate the
 * pieces from top to bottom. The only behavior is passing the button tap on to the caller.
 */
package com.rallara.mobile.common.wallet.presentation.wallet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TitleTextStyles

/**
 * onAddPaymentMethodClick runs on each tap of the button, and the caller decides what happens
 * next.
 */
@Composable
internal fun EmptyWallet(
    onAddPaymentMethodClick :()->Unit,
    modifier: Modifier = Modifier
) {
    // Children default to start alignment. The image overrides this with its own centered
    // alignment. The title stays at the start and only centers its lines within its own width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer pushes the illustration down from the top edge of the column.
        Spacer(Modifier.height(Dimens.topSpacing))
        Image(painter = painterResource(IconResources.emptyWallet),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(Dimens.imageSpacing))
        Text(
            text = stringResource(StringResources.emptyWalletTitle),
            color = TextColors.title,
            style = TitleTextStyles.title(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(Dimens.buttonSpacing))
        // The button stretches to the full column width. Its test id lets UI tests find it by that
        // exact string.
        PrimaryButton(
            text = stringResource(StringResources.addPaymentMethod),
            onClick = onAddPaymentMethodClick,
            modifier = Modifier.fillMaxWidth(1f).testId("EmptyWallet.AddCardButton")
        )
    }
}
