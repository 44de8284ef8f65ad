/*
 * Shows the cash-out summary and connects it to its view model and navigator. CashoutSummaryScreen
 * collects the view model's state and passes it to CashoutSummaryContent, which holds no state of
 * its own: it draws what the state holds and sends user actions back as CashoutIntent values,
 * Submit from the button and Refresh from the error retry. One-shot effects from the view model's
 * event stream become navigator calls: they either go back or open the success screen with a
 * destination built from the effect's fields. The top bar's back button, the system back and the
 * dismiss effect all end in navigator.onBackPress.
 */
package com.rallara.mobile.common.cashout.presentation.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.AccountDisplay
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.AmountDisplay
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutIntent
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryEffect
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryState
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryViewModel
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.resources.SharedStrings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.formatting.AmountFormatter
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

/**
 * The opt-in is needed for the Material3 top bar scroll behavior. Inside the content slot the
 * column, the error and the loading box are drawn in that order, so each later one sits on top of
 * the earlier ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CashoutSummaryContent(
    uiState: CashoutSummaryState,
    onIntent: (CashoutIntent) -> Unit,
    onBackPress: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // The same behavior object goes to the Scaffold's nestedScroll modifier and to the top bar.
    // That link is what lets scrolling the column collapse the bar; without the modifier the bar
    // would stay fixed.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = localizedString(CcpaStrings.title),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            // The summary confirms the cash-out once it has loaded; a second tap waits for the
            // withdrawal under way.
            if (uiState.amountDisplay != null) {
                // Nothing is placed in the bottom bar while amountDisplay is null, so Submit
                // cannot be sent before a summary amount is in state.
                PrimaryButton(
                    text = localizedString(SharedStrings.continueButton),
                    modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
                    enabled = !uiState.submitting,
                    onClick = { onIntent(CashoutIntent.Submit) },
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .background(UpsideColors.background)
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = paddingValues.calculateTopPadding() + Dimens.contentTopPadding,
                        end = Dimens.horizontalPadding,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // Each AmountDisplay variant produces one to three text lines. Numeric values go
                // through AmountFormatter, and the when covers all three variants.
                uiState.amountDisplay?.let { amount ->
                    when (amount) {
                        is AmountDisplay.Amount -> Text(AmountFormatter.format(amount.amount), style = bodyTextStyle())
                        is AmountDisplay.Withdrawal -> {
                            Text(AmountFormatter.format(amount.requestedAmount), style = bodyTextStyle())
                            // receiptAmount is shown as it comes, with no AmountFormatter call,
                            // unlike the requested amount above it.
                            Text(amount.receiptAmount, style = bodyTextStyle())
                        }
                        // Below the threshold: the amount, its fee and what reaches the account.
                        is AmountDisplay.Breakdown -> {
                            Text(AmountFormatter.format(amount.amount), style = bodyTextStyle())
                            // The fee line joins the localized label and the formatted fee with a
                            // single space. With a label of "Fee" the line reads "Fee " followed
                            // by the formatted fee.
                            Text("${localizedString(amount.feeLabel)} ${AmountFormatter.format(amount.feeAmount)}", style = bodyTextStyle())
                            Text(AmountFormatter.format(amount.payReceiptAmount), style = bodyTextStyle())
                        }
                    }
                }
                // Exactly one text line is shown per account kind: the email, the bank account
                // number or the PayPal name.
                uiState.accountDisplay?.let { account ->
                    val text = when (account) {
                        is AccountDisplay.Email -> account.email
                        is AccountDisplay.Bank -> account.accountNumber
                        is AccountDisplay.Paypal -> account.name.orEmpty()
                    }
                    // A null PayPal name still produces an empty Text here rather than no line,
                    // because orEmpty turns it into an empty string.
                    Text(text, style = bodyTextStyle())
                }
                // The notice is optional and shown last, after the amount and account lines.
                uiState.noticeDisplay?.let { notice -> Text(localizedString(notice.text), style = bodyTextStyle()) }
            }

            if (uiState.showError) {
                // Drawn after the scrolling column inside the same content slot, so the error
                // fills the padded area on top of any summary still in state.
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    clickToggle = ErrorAction(localizedString(CcpaStrings.errorAction), null) {
                        // Retry only sends Refresh; clearing showError and loading are left to the
                        // state the view model emits next.
                        onIntent(CashoutIntent.Refresh)
                    },
                    screenName = "CashoutSummary",
                )
            }

            if (uiState.loading) {
                // The loading indicator is drawn last in the slot, so it is centred over both the
                // summary and any error shown at the same time.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
            }
        }
    )
}

/**
 * The view model is built from the injected scope with the destination and amount, so callers
 * normally pass only navigation inputs.
 */
@Composable
internal fun CashoutSummaryScreen(
    destination: CashoutDestinationType,
    amount: Double,
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    model: CashoutSummaryViewModel = injectViewModel<CashoutSummaryViewModel, CashoutSummaryScope>(
        componentContext,
        destination,
        amount
    )
) {
    // collectAsState starts from the flow's current value and recomposes the content on each new
    // state.
    val uiState by model.stateFlow.collectAsState()

    // Intents go straight to the view model, and the top bar's back click goes straight to the
    // navigator.
    CashoutSummaryContent(
        uiState = uiState,
        onIntent = model::onIntent,
        onBackPress = navigator::onBackPress,
    )
    // The system back is handled here, so it reaches the navigator in the same way as the top bar
    // button instead of the default back handling.
    BackHandler { navigator.onBackPress() }

    // Each effect is handled once as it arrives. Gift card and PayPal success screens take only an
    // email, while the bank screen gets the bank name, amount and account number; a null gift card
    // email becomes an empty string.
    EventWatcher(model.event) { event ->
        when (event) {
            // Dismiss leaves through the same back path as the top bar button.
            CashoutSummaryEffect.DismissIntent -> navigator.onBackPress()
            is CashoutSummaryEffect.NavigateToAchWithdrawal -> navigator.openCashoutSuccess(
                CashoutSuccessDestination.BankAccount(event.bankName, event.amount, event.accountNumber)
            )
            is CashoutSummaryEffect.NavigateToGiftCardWithdrawal ->
                navigator.openCashoutSuccess(CashoutSuccessDestination.GiftCard(event.email.orEmpty()))
            is CashoutSummaryEffect.NavigateToPaypalWithdrawal ->
                navigator.openCashoutSuccess(CashoutSuccessDestination.Paypal(event.payPalEmail))
        }
    }
}
