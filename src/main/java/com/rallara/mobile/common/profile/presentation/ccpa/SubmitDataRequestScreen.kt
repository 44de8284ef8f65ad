/*
 * Renders a form where the user toggles request options and submits a data request, all driven by
 * a view model's state flow. SubmitDataRequestScreen gets the view model from injectViewModel,
 * using the component context and ccpaData. It collects the view model's state and passes it to
 * the stateless SubmitDataRequestScreenContent along with two navigation callbacks. The content
 * turns every user action into a SubmitDataRequestIntent sent back to the view model. It shows a
 * loading indicator or the option list, plus whichever dialogs the state's flags turn on.
 * Navigation to the success destination happens only from the success dialog's callback.
 */
package com.rallara.mobile.common.profile.presentation.ccpa

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestViewModel
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.profile.presentation.ccpa.components.CcpaErrorDialog
import com.rallara.mobile.common.profile.presentation.ccpa.components.CcpaNoOptionSelectedDialog
import com.rallara.mobile.common.profile.presentation.ccpa.components.CcpaSuccessDialog
import com.rallara.mobile.common.profile.presentation.ccpa.components.SubmitDataRequestListItem
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.design.resources.asString
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaFormState
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestScope
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor

/**
 * Callers may pass their own view model; otherwise the default argument injects one with ccpaData
 * as its input.
 */
@Composable
fun SubmitDataRequestScreen(
    componentContext: ComponentContext,
    navigator: ProfileNavigator,
    ccpaData: CcpaData,
    viewModel: SubmitDataRequestViewModel =
        injectViewModel<SubmitDataRequestViewModel, SubmitDataRequestScope>(componentContext, ccpaData),
) {
    // The delegated value is re-read on each emission of stateFlow, so the content recomposes
    // whenever the view model publishes a new CcpaFormState.
    val uiState by viewModel.stateFlow.collectAsState()

    SubmitDataRequestScreenContent(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = { navigator.onBackPress() },
        onDataRequestSuccess = { navigator.navigateToDataRequestSuccess() },
    )
}

/**
 * All state arrives through uiState and all actions leave through onIntent or the two callbacks,
 * so this can be rendered without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubmitDataRequestScreenContent(
    uiState: CcpaFormState,
    onIntent: (SubmitDataRequestIntent) -> Unit,
    onBackPress: () -> Unit,
    onDataRequestSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This behaviour only reacts to scrolling because its nestedScrollConnection is attached to
    // the Scaffold below; scrolling the list then collapses the top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val focusManager = LocalFocusManager.current
    val screenModifier = modifier
        .fillMaxSize()
        .safeContentPadding()

    Scaffold(
        modifier = screenModifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = CcpaStrings.title.asString(),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            if (!uiState.isLoading) {
                // The button sits inside the isLoading check, so it is not composed and cannot
                // send SubmitIntent while loading.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("CCPA.SubmitDataRequestScreen.CtaButton")
                        .padding(Spacing.medium),
                    onClick = { onIntent(SubmitDataRequestIntent.SubmitIntent) },
                    text = CcpaStrings.submitRequestButtonText.asString(),
                )
            }
        },
        containerColor = ScreenBackgroundColor,
    ) { innerPadding ->
        if (uiState.isLoading) {
            LoadingIndicator()
        } else {
            // Top padding adds the Scaffold's top inset so the first item starts below the app
            // bar, and the bottom inset keeps the last item clear of the submit button.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = Spacing.contentHorizontal,
                        top = innerPadding.calculateTopPadding() + Spacing.contentTop,
                        end = Spacing.contentHorizontal,
                        bottom = innerPadding.calculateBottomPadding(),
                    ),
            ) {
                items(uiState.items) { item ->
                    SubmitDataRequestListItem(
                        option = item,
                        onClick = { onIntent(SubmitDataRequestIntent.ToggleIntent(item)) },
                    )
                    // A Spacer follows every item, including the last, giving a Spacing.medium gap
                    // after each option.
                    Spacer(
                        modifier = Modifier
                            .height(Spacing.medium),
                    )
                }
            }
        }

        // The dialogs are outside the loading branch, so they are composed in both states and each
        // shows according to its own flag; the second callback retries by sending SubmitIntent
        // again.
        CcpaErrorDialog(
            uiState.isSubmitFailure,
            { onIntent(SubmitDataRequestIntent.DismissIntent) },
            { onIntent(SubmitDataRequestIntent.SubmitIntent) },
        )

        CcpaSuccessDialog(
            uiState.isSubmitSuccess,
            {
                // DismissIntent is sent before navigating, so the view model gets it while this
                // screen is still showing.
                onIntent(SubmitDataRequestIntent.DismissIntent)
                onDataRequestSuccess()
            },
        )

        // Dismissing this dialog sends the same DismissIntent that the error and success dialogs
        // use.
        CcpaNoOptionSelectedDialog(
            uiState.noActionSelected,
            { onIntent(SubmitDataRequestIntent.DismissIntent) },
        )
    }
}
