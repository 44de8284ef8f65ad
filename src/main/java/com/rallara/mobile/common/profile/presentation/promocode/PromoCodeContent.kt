/*
 * Builds the promo code screen: a scaffold with a collapsing top bar, one text field and a submit
 * button pinned at the bottom, all driven by a PromoCodeComponent fetched from Koin. Typing and
 * submit clicks go to the component, and its observed state feeds back the field value, error
 * hint, loading spinner and success dialog. Closing the top bar and finishing the success dialog
 * both end in the parent navigator's onBackPress.
 */
package com.rallara.mobile.common.profile.presentation.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction

import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.CustomAlertDialog
import com.rallara.mobile.common.design.components.loading.LoadingSpinner
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.arkivanov.decompose.ComponentContext

import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.resources.localizedString

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PromoCodeContent(componentContext: ComponentContext, parentNavigator: CashoutDependencies) {
    // remember caches the Koin lookup, so it runs only on first composition and not on each
    // state-driven recomposition; because componentContext and parentNavigator are not remember
    // keys, later different arguments keep the first component.
    val component = remember {
        GlobalContext.get().get<PromoCodeComponent> { parametersOf(componentContext, parentNavigator) }
    }
    // subscribeAsState turns the component's observable state into Compose state, so each new
    // value recomposes every part below that reads it.
    val state by component.state.subscribeAsState()
    // One scroll behavior is shared by the top bar and the nestedScroll modifier, which lets list
    // scrolling collapse the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val focusManager = LocalFocusManager.current

    // imePadding shrinks the scaffold while the keyboard is open, keeping the bottom-bar submit
    // button above it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("PromoCode.TopBar"),
        topBar = { PromoCodeTopBar(scrollBehavior, parentNavigator::onBackPress) },
        bottomBar = {
            PrimaryButton(
                text = localizedString(Strings.promoCodeSubmit),
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("PromoCode.SubmitButton")
                    .padding(horizontal = Spacing.buttonHorizontal)
                    .padding(bottom = Spacing.edge),
                onClick = component::submitPromoCode,
            )
        },
        containerColor = UpsideColors.background,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = Spacing.edge,
                top = innerPadding.calculateTopPadding(),
                end = Spacing.edge,
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.listItem),
        ) {
            // An empty item ahead of the field adds one extra Spacing.listItem gap from spacedBy
            // below the top padding.
            item { Spacer(Modifier) }
            item {
                // isError and hint both come from promoCodeError: null shows a plain field, and
                // any error shows its localized message as the hint.
                InputField(
                    value = state.promoCode,
                    onValueChange = { component.changePromoCode(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testId("PromoCode.Input"),
                    label = localizedString(Strings.promoCode),
                    isError = state.promoCodeError != null,
                    hint = state.promoCodeError?.let { promoCodeErrorMessage(it).text },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(force = false) }),
                    singleLine = true,
                )
            }
        }

        // The spinner is composed after the list inside the same content, so it draws above it
        // while state.isLoading is true.
        if (state.isLoading) {
            LoadingSpinner(
                modifier = Modifier.testTag("PromoCode.LoadingState"),
            )
        }

        // The dialog stays in composition as long as state.success is true, and finishing it
        // navigates back through the parent.
        if (state.success) {
            PromoCodeSuccess(
                onFinish = parentNavigator::onBackPress,
            )
        }
    }
}

@Composable
fun PromoCodeSuccess(
    onFinish: () -> Unit,
) {
    // Local flag, starting true, that lets the button hide the dialog at once, even though
    // state.success is still true when onFinish runs.
    var dialogVisible by remember { mutableStateOf(true) }

    CustomAlertDialog(
        visible = dialogVisible,
        title = null,
        onDismissRequest = onFinish,
    ) {
        Column(
            modifier = Modifier.testId("PromoCode.SuccessDialog"),
            verticalArrangement = Arrangement.spacedBy(Spacing.dialogContent),
        ) {
            Text(
                text = localizedString(Strings.promoCodeSuccessMessage),
                style = UpsideTypography.dialogText,
            )
            PrimaryButton(
                text = localizedString(Strings.promoCodeSuccessButton),
                modifier = Modifier
                    .testId("PromoCode.SuccessDialog.Button")
                    .fillMaxWidth(),
                onClick = {
                    dialogVisible = false
                    onFinish()
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoCodeTopBar(scrollBehavior: TopAppBarScrollBehavior, onCloseClick: () -> Unit) {
    // Passes the close icon as the navigation icon, so the bar shows a close mark while its click
    // still runs onCloseClick through onBackClick.
    UpsideTopAppBar(
        title = localizedString(Strings.promoCode),
        scrollBehavior = scrollBehavior,
        onBackClick = onCloseClick,
        navigationIcon = painterResource(IconResources.close),
    )
}
