/*
 * Shows the brand icon for a card code by resolving the code through the Stripe CardBrand model
 * and drawing that brand's icon resource.
 */
package com.rallara.mobile.common.wallet.presentation.wallet.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.stripe.android.model.CardBrand

@Composable
fun CardIcon(
    cardCode: String,
    modifier: Modifier = Modifier,
) {
    val cardBrand = CardBrand.fromCode(cardCode)

    // The null content description keeps the icon out of accessibility services, so any accessible
    // label must come from the surrounding row.
    Image(
        painter = painterResource(cardBrand.icon),
        contentDescription = null,
        modifier = modifier
    )
}
