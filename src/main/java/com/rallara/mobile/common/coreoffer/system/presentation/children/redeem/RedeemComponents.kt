/*
 * Draws the redeem step's pieces: the offer header, one radio row per way to transact, a bottom
 * bar with the chosen payment method and the continue button, a sheet listing payment methods, and
 * a leave dialog. None of them holds state. They read CoreOfferRedeemState or plain arguments and
 * report taps back as RedeemEvent intents or callbacks. The bottom bar opens the sheet through the
 * UpsideBottomSheetState it shares with PaymentMethodsList, and the sheet reports each time it
 * becomes hidden.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.rallara.consumer.android.R
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemState
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.PaymentMethodsState
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemOfferInfoUiModel
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.radio.Radio
import com.rallara.mobile.common.design.components.radio.RadioState
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.wallet.presentation.wallet.components.PaymentMethodItemCardContent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.PaymentMethodItem
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** The redeem step's strings. */
object RedeemStrings {
    /**
     * Each entry wraps an Android string resource id in a moko StringResource, so that Compose's
     * stringResource can read it.
     */
    val choicePatp = StringResource(R.string.redeemChoicePatp)
    val choicePwgc = StringResource(R.string.redeemChoicePwgc)
    val choiceReceipt = StringResource(R.string.redeemChoiceReceipt)
    val choiceReceiptless = StringResource(R.string.redeemChoiceReceiptless)
    val leaveTitle = StringResource(R.string.redeemLeaveTitle)
    val leaveMessage = StringResource(R.string.redeemLeaveMessage)
    val leaveButton = StringResource(R.string.redeemLeaveButton)
}

/**
 * Both gift-card plugins map to the same label, so PWGC and AUTH_HOLD_PWGC rows read the same.
 */
private fun TransactFlowPlugin.label() = when (this) {
    TransactFlowPlugin.PATP -> RedeemStrings.choicePatp
    TransactFlowPlugin.PWGC, TransactFlowPlugin.AUTH_HOLD_PWGC -> RedeemStrings.choicePwgc
    TransactFlowPlugin.RECEIPTFUL -> RedeemStrings.choiceReceipt
    TransactFlowPlugin.RECEIPTLESS -> RedeemStrings.choiceReceiptless
}

/** The offer's title and merchant over the choices. */
@Composable
fun RedeemOfferInfo(data: RedeemOfferInfoUiModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(text = data.title, style = MaterialTheme.typography.titleLarge)
        // The merchant line is left out when the name is null.
        data.merchantName?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** One row per way to transact the offer; the selected one is marked. */
fun LazyListScope.redeemItems(uiState: CoreOfferRedeemState, onIntent: (RedeemEvent) -> Unit) {
    // Rows are not given keys, and the select event carries the row's index, so the receiver must
    // index the same choices list to find the tapped choice.
    itemsIndexed(uiState.choices) { index, choice ->
        val select = { onIntent(RedeemEvent.SelectTransactFlow(index)) }
        // Tapping anywhere on the row selects it, just as the radio does; the test tag ends with
        // the plugin's enum name.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = select).testTag("Redeem.Choice.${choice.plugin}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A row is marked when its choice equals transactSelection, compared with ==.
            Radio(selected = choice == uiState.transactSelection, state = RadioState.Enabled(select))
            Text(text = stringResource(choice.plugin.label()))
        }
    }
}

/** The payment method the selected choice uses (a tap opens the list, or adds a card when there is none) and the button to go on. */
@Composable
fun RedeemBottomBar(
    uiState: CoreOfferRedeemState,
    onIntent: (RedeemEvent) -> Unit,
    onReenterCardClick: (paymentMethodId: String) -> Unit,
    onContinueToTransact: () -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: UpsideBottomSheetState,
) {
    // Nothing is drawn while loading or after an error, not even the continue button.
    if (uiState.isLoading || uiState.isError) return
    Column(modifier = Modifier.fillMaxWidth().padding(Spacing.medium)) {
        val paymentMethods = uiState.paymentMethodsState
        // The payment row appears only once payment methods have loaded; until then only the
        // button shows.
        if (paymentMethods is PaymentMethodsState.Loaded) {
            val selected = uiState.selectedPaymentMethod
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    // With an empty list, a tap sends Select(-1) instead of opening the sheet.
                    // Otherwise it launches show() in the caller's scope, because show() suspends.
                    if (paymentMethods.paymentMethods.isEmpty()) onIntent(RedeemEvent.Select(-1))
                    else coroutineScope.launch { sheetState.show() }
                },
            ) {
                // Without a selected method, the row shows the add-payment text but still reacts
                // to taps as described above.
                if (selected != null) {
                    // A request to re-enter card details is passed up with that method's id.
                    PaymentMethodItemCardContent(uiModel = selected, onReenterCardClick = { onReenterCardClick(it.id) })
                } else {
                    Text(text = stringResource(Strings.addPaymentMethod), modifier = Modifier.padding(vertical = Spacing.medium))
                }
            }
        }
        // Enabled only while canContinue is true; the tap goes straight to the caller.
        PrimaryButton(
            text = stringResource(Strings.continueButton),
            modifier = Modifier.fillMaxWidth().testTag("Redeem.Continue"),
            enabled = uiState.canContinue,
            onClick = onContinueToTransact,
        )
    }
}

/** The sheet of payment methods the selected choice takes; closing it (however it hides) is reported once each time. */
@Composable
fun PaymentMethodsList(
    selectedIndex: Int,
    sheetState: UpsideBottomSheetState,
    onAddCardClick: () -> Unit,
    onClose: () -> Unit,
    onSelectPaymentType: (Int) -> Unit,
    onButtonClick: (paymentMethodId: String) -> Unit,
    paymentMethods: List<PaymentMethodItem>,
    isLoading: Boolean,
) {
    // Keyed on sheetState, so the collector restarts only when a different state object is passed
    // in.
    LaunchedEffect(sheetState) {
        // drop(1) skips the value current when collection starts, so a sheet that is already
        // hidden reports nothing. snapshotFlow emits only on change, so each later move to Hidden
        // calls onClose once.
        snapshotFlow { sheetState.sheetState.currentValue }.drop(1).filter { it == ModalBottomSheetValue.Hidden }.collect { onClose() }
    }
    BottomSheet(
        state = sheetState,
        showHandle = true,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(Strings.paymentMethodsHeader), style = MaterialTheme.typography.titleMedium)
                // A row's radio is marked when its index equals selectedIndex. For example, with
                // selectedIndex -1 no row is marked.
                paymentMethods.forEachIndexed { index, item ->
                    Row(modifier = Modifier.fillMaxWidth().clickable { onSelectPaymentType(index) }, verticalAlignment = Alignment.CenterVertically) {
                        Radio(selected = index == selectedIndex, state = RadioState.Enabled { onSelectPaymentType(index) })
                        // Card re-entry from a row goes to onButtonClick with that method's id.
                        PaymentMethodItemCardContent(uiModel = item, onReenterCardClick = { onButtonClick(it.id) })
                    }
                }
                // The add row always follows the methods, even when the list is empty.
                Text(
                    text = stringResource(Strings.addPaymentMethod),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onAddCardClick).padding(vertical = Spacing.medium),
                )
                // The loading indicator is added below the list rather than replacing it.
                if (isLoading) LoadingIndicator()
            }
        },
    )
}

/** Asks whether to leave the step without a payment method. */
@Composable
fun LeaveFlowDialog(onLeaveFlow: () -> Unit, onClose: () -> Unit) {
    // Shown whenever composed, so the caller controls visibility by composing it or not. A dismiss
    // request calls onClose, the same as the cancel button.
    SimpleAlertDialog(
        visible = true,
        title = stringResource(RedeemStrings.leaveTitle),
        message = stringResource(RedeemStrings.leaveMessage),
        primaryCta = DialogButton(stringResource(RedeemStrings.leaveButton), null, onLeaveFlow),
        secondaryCta = DialogButton(stringResource(Strings.cancel), null, onClose),
        onDismissRequest = onClose,
    )
}
