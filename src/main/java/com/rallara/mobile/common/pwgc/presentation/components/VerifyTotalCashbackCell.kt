/*
 * Shows a highlighted card with a cashback icon, a localized total-cashback label and the
 * formatted cashback amount, all read from the verify-total state. The card fades in or out as
 * that state changes, so it appears only while an offer is selected and the entered amount is in
 * range.
 */
package com.rallara.mobile.common.pwgc.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.resources.localized
import com.rallara.mobile.common.util.formatting.formatCurrency
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalState
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.ContainerColors
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
fun VerifyTotalCashbackCell(state: VerifyTotalState) {
    // Both conditions must hold. With an offer selected but isAmountOutOfRange true, the card
    // fades out, and with no offer it stays hidden whatever the amount.
    AnimatedVisibility(visible = state.selectedOffer != null && !state.isAmountOutOfRange, enter = fadeIn(), exit = fadeOut()) {
        // The rounded corners use the same large dimension as the inner padding.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.DefaultLarge),
            colors = CardDefaults.cardColors(containerColor = ContainerColors.Highlight),
            elevation = CardDefaults.cardElevation()
        ) {
            Row(
                modifier = Modifier
                    .padding(Dimens.DefaultLarge),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative and has a null content description, so the label text
                // carries the meaning for accessibility.
                Image(
                    painter = painterResource(R.drawable.cashout_icon),
                    contentDescription = null,
                    modifier = Modifier.size(width = Dimens.IconLarge, height = Dimens.IconLarge)
                )
                Spacer(modifier = Modifier.width(Spacing.DefaultSmall))
                Text(
                    text = Strings.totalCashback.localized(),
                    style = TextStyles.body()
                )
                // The weighted spacer takes all leftover row width, pushing the amount text to the
                // end edge while the icon and label stay at the start.
                Spacer(modifier = Modifier.weight(1f))
                // The cash back that the submitted total earns.
                Text(
                    text = formatCurrency(state.selectedOfferValue),
                    style = TextStyles.body()
                )
            }
        }
    }
}
