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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import button.UpsidePrimaryButton
import ccpa.CcpaData
import com.google.android.gms.internal.clearcut.e4_2
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CameraIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestViewModel
import com.arkivanov.decompose.ComponentContext
import dialog.ErrorDialog
import item.CcpaItemCard
import loader.DotsLoader
import navigation.ProfileNavigator
import com.rallara.mobile.common.design.resources.asString
import sheet.CcpaBottomSheet
import state.CcpaFormState
import state.SubmitDataRequestScope
import com.rallara.mobile.common.design.resources.CcpaStrings
import success.SuccessDialog
import theme.ContentHorizontalPadding
import theme.ContentTopPadding
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import theme.Spacing16

@Composable
fun SubmitDataRequestScreen(
    componentContext: ComponentContext,
    navigator: ProfileNavigator,
    ccpaData: CcpaData,
    viewModel: SubmitDataRequestViewModel =
        injectViewModel<SubmitDataRequestViewModel, SubmitDataRequestScope>(componentContext, ccpaData),
) {
    // The state is collected here so that SubmitDataRequestScreenContent takes only plain state
    // and callbacks and can run without a view model.
    val uiState by viewModel.stateFlow.collectAsState()

    SubmitDataRequestScreenContent(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = { navigator.navigateBack() },
        onDataRequestSuccess = { navigator.navigateToDataRequestSuccess() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubmitDataRequestScreenContent(
    uiState: CcpaFormState,
    onIntent: (CameraIntent) -> Unit,
    onBackPress: () -> Unit,
    onDataRequestSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // exitUntilCollapsed collapses the top bar as the list scrolls; it only works because the
    // Scaffold below attaches this behavior's nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val focusManager = LocalFocusManager.current
    val screenModifier = modifier
        .fillMaxSize()
        .safeContentPadding()
    // The same screenModifier, fillMaxSize plus safeContentPadding, is passed here and then reused
    // as the Scaffold modifier below, so any change to it affects both.
    e4_2.a(screenModifier, currentComposer)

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
            if (!uiState.isListLoading) {
                UpsidePrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("CCPA.SubmitDataRequestScreen.CtaButton")
                        .padding(Spacing16),
                    onClick = { onIntent(CameraIntent.onSubmitClick) },
                    text = CcpaStrings.submitRequestButtonText.asString(),
                )
            }
        },
        containerColor = ScreenBackgroundColor,
    ) { innerPadding ->
        if (uiState.isListLoading) {
            DotsLoader()
        } else {
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = ContentHorizontalPadding,
                        top = innerPadding.calculateTopPadding() + ContentTopPadding,
                        end = ContentHorizontalPadding,
                        bottom = innerPadding.calculateBottomPadding(),
                    ),
            ) {
                // Each option toggles its own selection through the view model; the screen holds
                // no selection state and only redraws from uiState.
                items(uiState.options) { item ->
                    CcpaItemCard(
                        item = item,
                        onClick = { onIntent(CameraIntent.ToggleItemSelection(item)) },
                    )
                    Spacer(
                        modifier = Modifier
                            .height(Spacing16),
                    )
                }
            }
        }

        // The dialogs and the bottom sheet are placed after the list inside the Scaffold content,
        // so whichever uiState value is set shows over the list or the loader.
        ErrorDialog(
            uiState.error,
            { onIntent(CameraIntent.DismissError) },
        )

        SuccessDialog(
            uiState.requestItemSuccess,
            {
                // The success state is dismissed before navigating, so the dialog is not still set
                // if this screen is shown again.
                onIntent(CameraIntent.DismissSuccess)
                onDataRequestSuccess()
            },
        )

        CcpaBottomSheet(
            uiState.bottomSheetData,
            { onIntent(CameraIntent.ConfirmBottomSheet) },
            { onIntent(CameraIntent.DismissBottomSheet) },
        )
    }
}
