package com.rallara.mobile.common.profile.presentation.promocode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.stringResource
import resources.StringResources
import com.rallara.mobile.common.design.theme.defaultTextStyle

/**
 * Header text for the promo code screen, in the default text style.
 */
@Composable
internal fun PromoCodeContentLambda() {
    Text(
        text = stringResource(StringResources.promoCodeHeader),
        style = defaultTextStyle(),
    )
}
