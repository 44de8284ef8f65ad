/*
 * Shows the PayPal email entry step of the cashout flow. PaypalEmailCheckScreen gets a view model
 * scoped to the component context. It collects the view model's state flow and passes the email
 * text and continue flag to the stateless PaypalEmailCheckContent. Back presses go to the
 * navigator, while text edits and continue requests go to the view model. A NavToMain event from
 * the view model also leaves the screen through the navigator's back press, so finishing and
 * pressing back exit the same way.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher

import androidx.compose.ui.res.stringResource

import com.rallara.consumer.android.R

import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing

@Composable
internal fun PaypalEmailCheckScreen(
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    viewModel: PaypalEmailCheckViewModel =
        injectViewModel<PaypalEmailCheckViewModel, PaypalEmailCheckScope>(componentContext),
) {
    // Reading state.value inside the composable subscribes it to the flow, so each new state
    // recomposes the content with the current emailText and continueEnabled.
    val state = viewModel.stateFlow.collectAsState()
    PaypalEmailCheckContent(
        onBackPress = {
            navigator.onBackPress()
        },
        onContinue = {
            viewModel.onContinue()
        },
        emailText = state.value.emailText,
        isContinueEnabled = state.value.continueEnabled,
        onTextChange = {
            viewModel.onTextChange(it)
        }
    )

    // One-shot events arrive here apart from state, so a navigation request is handled once and is
    // not replayed on recomposition. None is deliberately ignored.
    EventWatcher(viewModel.event) { uiEvent ->
        when (uiEvent) {
            is PaypalEmailCheckViewModel.UiEvent.NavToMain -> {
                // Completing the step reuses the back navigation, the same call the top bar's back
                // button makes.
                navigator.onBackPress()
            }
            is PaypalEmailCheckViewModel.UiEvent.None -> {}
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaypalEmailCheckContent(
    onBackPress: () -> Unit,
    onContinue: () -> Unit,
    emailText: TextFieldValue,
    onTextChange: (TextFieldValue) -> Unit,
    isContinueEnabled: Boolean,
) {
    // The same scroll behavior instance must go to both the Scaffold's nestedScroll and the top
    // bar. Otherwise scrolling the content would not collapse the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // imePadding on the scaffold lifts the whole layout, including the bottom continue button,
    // above the soft keyboard while it is shown.
    val modifier = Modifier
        .fillMaxWidth()
        .nestedScroll(scrollBehavior.nestedScrollConnection)
        .imePadding()
    Scaffold(
        modifier = modifier,
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.ccpa_paypal_title),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.screenPadding)
                    .navigationBarsPadding(),
                text = stringResource(R.string.ccpa_paypal_action_continue),
                onClick = onContinue,
            )
        },
        containerColor = Palette.background,
    ) {
        // Only the top inner padding from the Scaffold is applied here, so the field sits below
        // the app bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = it.calculateTopPadding())
                .padding(Spacing.screenPadding),
        ) {
            // The keyboard's Done action calls the same onContinue as the bottom button, so
            // submitting from the keyboard and tapping the button behave the same. The email
            // keyboard type and single-line setting keep the input to one address line.
            InputField(
                value = emailText,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.ccpa_paypal_email_label),
                placeholder = stringResource(R.string.ccpa_paypal_email_placeholder),
                hint = stringResource(R.string.ccpa_paypal_email_desc),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                enabled = isContinueEnabled,
                keyboardActions = KeyboardActions(onDone = {
                    onContinue()
                }),
                singleLine = true,
            )
        }
    }
}
