/*
 * Shows a list of selectable data-request items, lets the user toggle them and submits the
 * selection, with progress, success and error feedback. ConfirmDataRequestScreen collects the view
 * model's state and wires navigation and the view model's intent handler into
 * ConfirmDataRequestContent. ConfirmDataRequestContent holds no state of its own: it renders
 * whatever ConfirmDataRequestState it receives and turns every user action into a
 * ConfirmDataRequestIntent. Three dialogs are shown or hidden purely by flags in that state.
 * Leaving the flow after success first sends DismissSuccess and then pops navigation back to the
 * profile root.
 */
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
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestViewModel
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.profile.presentation.ccpa.components.CcpaErrorDialog
import com.rallara.mobile.common.profile.presentation.ccpa.components.CcpaNoOptionSelectedDialog
import com.rallara.mobile.common.profile.presentation.ccpa.components.CcpaSuccessDialog
import com.rallara.mobile.common.profile.presentation.ccpa.components.ConfirmDataRequestListItem
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestState
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.resources.asString
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.PrimaryTextColor
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.headlineTextStyle

/**
 * Stateful entry point; the model parameter defaults to one injected through componentContext, so
 * a caller can supply its own instance instead.
 */
@Composable
fun ConfirmDataRequestScreen(
    componentContext: ComponentContext,
    navigator: ProfileNavigator,
    request: CcpaArgs?,
    model: ConfirmDataRequestViewModel =
        injectViewModel<ConfirmDataRequestViewModel, ConfirmDataRequestScope>(componentContext),
) {
    // Delegating with by makes each new value on stateFlow trigger recomposition of this function
    // with the latest state.
    val uiState: ConfirmDataRequestState by model.stateFlow.collectAsState()

    // Back press and success navigation go to the navigator, while every other action is routed to
    // the view model as an intent.
    ConfirmDataRequestContent(
        onBackPress = navigator::onBackPress,
        onIntent = model::onIntent,
        uiState = uiState,
        onDataRequestSuccess = { navigator.popToProfileRoot() },
        request = request,
    )
}

/**
 * The opt-in is required because TopAppBarDefaults scroll behaviors are experimental Material3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConfirmDataRequestContent(
    onBackPress: () -> Unit,
    onIntent: (ConfirmDataRequestIntent) -> Unit,
    uiState: ConfirmDataRequestState,
    onDataRequestSuccess: () -> Unit,
    request: CcpaArgs?,
    modifier: Modifier = Modifier,
) {
    // This behavior collapses the top bar as content scrolls up and expands it again only once
    // content returns to the top.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The nested scroll connection on the Scaffold lets the list's scrolling drive the top bar;
    // without it the bar would never collapse. The bottom submit button stays visible even while
    // loading and sends Confirm with the request's ticket, or null when request is null.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = CcpaStrings.confirmDataRequestTitle.asString(),
                scrollBehavior = topAppBarScrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            PrimaryButton(
                text = CcpaStrings.confirmDataRequestSubmit.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.itemSpacing),
                onClick = {
                    onIntent(ConfirmDataRequestIntent.Confirm(request?.ticket))
                },
            )
        },
        containerColor = ScreenBackgroundColor,
    ) { padding: PaddingValues ->
        when {
            // While loading, the indicator replaces the whole body, so the heading and list
            // disappear until loading ends.
            uiState.isLoading -> {
                LoadingIndicator()
            }
            else -> {
                // The top and bottom insets come from the Scaffold so the content sits below the
                // top bar and above the submit button; an extra verticalSpacing is added at the
                // top.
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
                    // The heading falls back to the default type string when request, its type, or
                    // that type's title resource is null.
                    Text(
                        text = request?.type?.toTitleResource()?.asString()
                            ?: CcpaStrings.confirmDataRequestDefaultType.asString(),
                        color = PrimaryTextColor,
                        style = headlineTextStyle(),
                    )
                    // A small gap separates the heading from the description.
                    Spacer(modifier = Modifier.size(Dimens.verticalSpacing))
                    Text(
                        text = CcpaStrings.confirmDataRequestDescription.asString(),
                        color = PrimaryTextColor,
                        style = bodyTextStyle(),
                    )
                    // A larger section gap separates the description from the list.
                    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    ) {
                        // Items have no explicit key, so each toggle passes the item object itself
                        // and its checked state is read from listItem.selected rather than tracked
                        // here.
                        items(uiState.items) { listItem ->
                            ConfirmDataRequestListItem(
                                option = listItem,
                                selected = listItem.selected,
                                onClick = {
                                    onIntent(ConfirmDataRequestIntent.ToggleItem(listItem))
                                },
                            )
                        }
                    }
                }
            }
        }
    }
    // The dialogs sit outside the Scaffold, so they overlay any body, including the loading
    // indicator; each dismissal sends an intent that lets the view model clear its flag.
    CcpaNoOptionSelectedDialog(
        visible = uiState.showNoSelectionError,
        onDismiss = { onIntent(ConfirmDataRequestIntent.DismissNoSelectionError) },
    )
    // DismissSuccess is sent before navigating away so the success flag is reset in the view
    // model.
    CcpaSuccessDialog(
        visible = uiState.isSuccess,
        onDismiss = {
            onIntent(ConfirmDataRequestIntent.DismissSuccess)
            onDataRequestSuccess()
        },
    )
    // Try again sends the same Confirm intent and ticket as the submit button.
    CcpaErrorDialog(
        visible = uiState.showFailure,
        onDismiss = { onIntent(ConfirmDataRequestIntent.DismissFailure) },
        onTryAgain = { onIntent(ConfirmDataRequestIntent.Confirm(request?.ticket)) },
    )
}
