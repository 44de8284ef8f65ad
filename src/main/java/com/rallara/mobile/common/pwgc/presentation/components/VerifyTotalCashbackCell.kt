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
import formatting.toAmount
import localization.localized
import money.formatAmount
import payment.PwgcPaymentState
import resources.Drawables
import resources.Strings
import com.rallara.mobile.common.design.theme.ContainerColors
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
fun VerifyTotalCashbackCell(state: PwgcPaymentState) {
    // The whole card fades in and out with showTotalCashback rather than being added or removed
    // abruptly; while hidden it takes no space.
    AnimatedVisibility(visible = state.showTotalCashback, enter = fadeIn(), exit = fadeOut()) {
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
                Image(
                    painter = painterResource(Drawables.cashbackIcon),
                    contentDescription = null,
                    modifier = Modifier.size(width = Dimens.IconLarge, height = Dimens.IconLarge)
                )
                // Small fixed gap between the icon and the label.
                Spacer(modifier = Modifier.width(Spacing.DefaultSmall))
                Text(
                    text = Strings.totalCashback.localized(),
                    style = TextStyles.body()
                )
                // Weighted spacer fills the leftover width so the amount sits at the trailing edge
                // whatever the label length.
                Spacer(modifier = Modifier.weight(1f))
                // totalCashback is converted with toAmount before formatting, so the shown text
                // follows formatAmount's rules, not the raw state value.
                Text(
                    text = formatAmount(state.totalCashback.toAmount()),
                    style = TextStyles.body()
                )
            }
        }
    }
}
