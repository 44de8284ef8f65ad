/*
 * Draws a saved payment card as one row: the wallet's brand icon for the card code, then the
 * masked last four digits, with the theme's small gap between them and both centred vertically.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.wallet.presentation.wallet.components.CardIcon as BrandIcon

/** A payment card: its brand's icon and its last four digits. */
@Composable
fun CardIcon(code: String, lastFour: String, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(Spacing.small), verticalAlignment = Alignment.CenterVertically) {
        BrandIcon(cardCode = code)
        // lastFour is shown exactly as given after four bullets; nothing here checks its length or
        // that it holds digits.
        Text(text = "•••• $lastFour")
    }
}
