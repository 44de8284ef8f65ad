package com.rallara.mobile.common.cashout.presentation.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.util.formatting.AmountFormatter

/** The cash-out went through: where it went, and Done, which leaves the flow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CashoutSuccessScreen(
    destination: CashoutSuccessDestination,
    navigator: CashoutRootComponentModel,
) {
    // Back leaves the flow too: the withdrawal is made, so the summary is not shown again.
    BackHandler { navigator.leaveCashout() }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UpsideTopAppBar(title = localizedString(Strings.cashoutSuccessTitle)) },
        bottomBar = {
            PrimaryButton(
                text = localizedString(Strings.done),
                modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
                onClick = navigator::leaveCashout,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(Dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            when (destination) {
                is CashoutSuccessDestination.BankAccount -> {
                    Text(AmountFormatter.format(destination.amount), style = bodyTextStyle())
                    Text("${destination.bankName} ${destination.accountNumber}", style = bodyTextStyle())
                }
                is CashoutSuccessDestination.Paypal -> Text(destination.destinationEmail, style = bodyTextStyle())
                is CashoutSuccessDestination.GiftCard -> Text(destination.destinationEmail, style = bodyTextStyle())
            }
        }
    }
}
