package com.rallara.mobile.common.profile.presentation.ccpa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import button.UpsidePrimaryButton
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestViewModel
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import effect.SuccessEffect
import errors.ErrorDialog
import item.DataRequestListItem
import loading.UpsideLoadingIndicator
import mapper.toTitleResource
import modal.UnauthorisedModal
import navigation.Navigator
import request.DataRequestArgs
import state.ConfirmDataRequestScope
import state.ConfirmDataRequestState
import com.rallara.mobile.common.design.resources.CcpaStrings
import text.getString
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.PrimaryTextColor
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.headlineTextStyle

/**
 * The request may be null; the title then falls back to the default type text, and Submit is still
 * sent with null.
 */
@Composable
fun ConfirmDataRequestScreen(
    componentContext: ComponentContext,
    navigator: Navigator,
    request: DataRequestArgs?,
    model: ConfirmDataRequestViewModel =
        injectViewModel<ConfirmDataRequestViewModel, ConfirmDataRequestScope>(componentContext),
) {
    val uiState: ConfirmDataRequestState by model.state.collectAsState()

    // Navigation and the view model are reduced to plain lambdas so ConfirmDataRequestContent can
    // be shown without a ComponentContext or injected model.
    ConfirmDataRequestContent(
        onBackPress = navigator::onBackPress,
        onIntent = model::onIntent,
        uiState = uiState,
        onDataRequestSuccess = { navigator.onDataRequestSuccess() },
        request = request,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConfirmDataRequestContent(
    onBackPress: () -> Unit,
    onIntent: (ConfirmDataRequestIntent) -> Unit,
    uiState: ConfirmDataRequestState,
    onDataRequestSuccess: () -> Unit,
    request: DataRequestArgs?,
    modifier: Modifier = Modifier,
) {
    // The scroll behavior is shared by the top bar and the Scaffold's nestedScroll; without the
    // nestedScroll connection, list scrolling would never collapse the bar.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = CcpaStrings.confirmDataRequestTitle.getString(),
                topAppBarScrollBehavior = topAppBarScrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            UpsidePrimaryButton(
                text = CcpaStrings.confirmDataRequestSubmit.getString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.itemSpacing),
                onClick = {
                    onIntent(ConfirmDataRequestIntent.Submit(request))
                },
            )
        },
        containerColor = ScreenBackgroundColor,
    ) { padding: PaddingValues ->
        when {
            // While loading, the indicator replaces the whole body, but the submit button in the
            // bottom bar stays visible and clickable.
            uiState.isLoading -> {
                UpsideLoadingIndicator()
            }
            else -> {
                // Top padding adds extra vertical spacing below the Scaffold's own top inset; the
                // bottom takes only the Scaffold inset so the list ends above the submit button.
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(
                            start = Dimens.horizontalPadding,
                            top = padding.calculateTopPadding() + Dimens.verticalSpacing,
                            end = Dimens.horizontalPadding,
                            bottom = padding.calculateBottomPadding()
                        )
                ) {
                    // Each step of the chain may yield null: a missing request, a missing type or
                    // an unmapped title all fall back to the default type string.
                    Text(
                        text = request?.type?.toTitleResource()?.getString()
                            ?: CcpaStrings.confirmDataRequestDefaultType.getString(),
                        color = PrimaryTextColor,
                        style = headlineTextStyle(),
                    )
                    Spacer(modifier = Modifier.size(Dimens.verticalSpacing))
                    Text(
                        text = CcpaStrings.confirmDataRequestDescription.getString(),
                        color = PrimaryTextColor,
                        style = bodyTextStyle(),
                    )
                    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    ) {
                        // Disabled items are still rendered; whether a click does anything is left
                        // to DataRequestListItem through isEnabled.
                        items(uiState.listItems) { listItem ->
                            DataRequestListItem(
                                listItem = listItem,
                                isEnabled = listItem.isEnabled,
                                onItemClick = {
                                    onIntent(ConfirmDataRequestIntent.SelectItem(listItem))
                                },
                            )
                        }
                    }
                }
            }
        }
    }
    // The modal, the success effect and the error dialog sit outside the Scaffold, so they react
    // to state even while the loading indicator is showing.
    UnauthorisedModal(
        isVisible = uiState.showUnauthorisedModal,
        onDismiss = { onIntent(ConfirmDataRequestIntent.DismissUnauthorised) },
    )
    // Success is a one-shot event held in state: navigation runs first, then ConsumeSuccess clears
    // it so a recomposition or return to this screen does not navigate twice.
    SuccessEffect(
        event = uiState.dataRequestSuccess,
        onEvent = {
            onDataRequestSuccess()
            onIntent(ConfirmDataRequestIntent.ConsumeSuccess)
        },
    )
    // Retry resends the same request as the bottom button, so a retry after a failure submits with
    // the same arguments, including a null request.
    ErrorDialog(
        errorState = uiState.errorState,
        onDismiss = { onIntent(ConfirmDataRequestIntent.DismissError) },
        onRetry = { onIntent(ConfirmDataRequestIntent.Submit(request)) },
    )
}
