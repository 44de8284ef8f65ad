/*
 * Renders the wallet row for the digital payment method as an icon followed by a label on one
 * horizontal line. DigitalPaymentMethodItem looks up the fixed icon and the localized text, then
 * passes them to DigitalPaymentMethodItemContent. The content function only lays out what it is
 * given, so it can show any painter and string.
 */
package com.rallara.mobile.common.wallet.presentation.wallet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.resources.IconResources

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.PaymentMethodTexts

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

/**
 * Resources are looked up here because painterResource and stringResource have to be called during
 * composition.
 */
@Composable
internal fun DigitalPaymentMethodItem() {
    DigitalPaymentMethodItemContent(
        icon = painterResource(IconResources.digitalPaymentMethod),
        text = stringResource(PaymentMethodTexts.digitalPaymentMethod)
    )
}

@Composable
internal fun DigitalPaymentMethodItemContent(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier
) {
    // The row fills all the space the caller's modifier allows, pads its content with the shared
    // spacing, and centers its children vertically.
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.horizontal, vertical = Spacing.vertical),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is forced into a fixed 24 by 16 dp box whatever the painter's own size is. Its
        // null content description hides it from accessibility services.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .size(
                    24.dp,
                    16.dp,
                )
                .align(Alignment.CenterVertically)
        )
        // The gap between the icon and the label comes from the shared Dimens.iconSpacing, so
        // changing that value changes every row that uses it.
        Spacer(Modifier.width(Dimens.iconSpacing))
        Text(
            text = text,
            style = TextFieldStyles.body()
        )
    }
}
