/*
 * Renders the data and privacy screen. The outer composable obtains a view model tied to the
 * component context and the CCPA data, collects its state flow, and passes the current state and a
 * set of callbacks to a stateless content composable. The content shows a description with an
 * inline privacy-policy link, two notices that each start with an icon, and a list of options
 * taken from the state. A click on a list item either navigates through the parent navigator or is
 * sent to the view model as an intent, depending on the item's data-request flag.
 */
package com.rallara.mobile.common.profile.presentation.ccpa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.mobile.common.profile.presentation.ccpa.components.DataAndPrivacyListItem

import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource

import kotlinx.collections.immutable.persistentListOf

import com.rallara.mobile.util.browser.ExternalLinkHandler


import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator

import org.koin.core.context.GlobalContext

import com.rallara.mobile.shared.MR

import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.buttons.TextPart

import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle

import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaUiState
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaViewModel

/**
 * Shared square size for both notice icons, so they take the same width in front of their text.
 */
val iconSize = 18.dp

/**
 * The link handler comes from Koin's global context when no argument is passed, which throws if
 * Koin is not started or has no matching definition; passing both defaults explicitly lets callers
 * supply their own instances.
 */
@Composable
fun DataAndPrivacyScreen(
    componentContext: ComponentContext,
    parentNavigator: ProfileNavigator,
    ccpaData: CcpaData,
    externalLinkHandler: ExternalLinkHandler = GlobalContext.get().get(),
    viewModel: CcpaViewModel = injectViewModel<CcpaViewModel, CcpaScope>(componentContext, ccpaData),
) {
    // collectAsState subscribes to the view model's flow and recomposes this function on each new
    // emission, so the content always receives the latest snapshot through uiState.value.
    val uiState = viewModel.stateFlow.collectAsState()
    // Back press and data-request clicks go to the parent navigator, the link opens the fixed
    // privacy policy address through the external handler, and any other option click becomes a
    // view model intent.
    DataAndPrivacyScreenContent(
        onIntent = viewModel::onIntent,
        uiState = uiState.value,
        onBackPress = { parentNavigator.onBackPress() },
        onLinkTextClick = { externalLinkHandler.openUrl("https://legal.example/app-privacy-policy") },
        onDataRequestClick = parentNavigator::onDataRequestOptionClick,
    )
}

/**
 * The opt-in is required because exitUntilCollapsedScrollBehavior belongs to Material3's
 * experimental top app bar API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DataAndPrivacyScreenContent(
    onIntent: (CcpaIntent) -> Unit,
    uiState: CcpaUiState,
    onBackPress: () -> Unit,
    onLinkTextClick: () -> Unit,
    onDataRequestClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same behavior object is given to the top bar and to the Scaffold's nestedScroll
    // modifier. The modifier forwards scroll deltas from the list so the bar can collapse; without
    // it the bar would stay expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(MR.strings.data_and_privacy_title),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        containerColor = SurfaceColors.screen,
    ) { padding ->
        Column(
            modifier = Modifier.padding(
                start = Spacing.contentHorizontal,
                top = padding.calculateTopPadding(),
                end = Spacing.contentHorizontal,
                bottom = padding.calculateBottomPadding(),
            ),
        ) {
            // Only the middle link part carries a ClickableLink, so taps anywhere else in the
            // paragraph do nothing. The double newline puts the footer in its own paragraph below
            // the description and link.
            LinkText(
                textData = persistentListOf(
                    TextPart(stringResource(MR.strings.data_and_privacy_description), null),
                    TextPart(" ", null),
                    TextPart(stringResource(MR.strings.data_and_privacy_link), ClickableLink(tag = "", onClick = onLinkTextClick)),
                    TextPart("\n\n", null),
                    TextPart(stringResource(MR.strings.data_and_privacy_footer), null),
                ),
                modifier = Modifier.fillMaxWidth(),
                style = bodyTextStyle(),
            )
            Spacer(modifier = Modifier.height(Spacing.section))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.iconToText),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the text next to it.
                Icon(
                    painter = painterResource(MR.images.ic_data_and_privacy_first_notice),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = IconColors.primary,
                )
                Text(
                    text = stringResource(MR.strings.data_and_privacy_first_notice),
                    color = TextColors.primary,
                    style = bodyTextStyle(),
                )
            }
            Spacer(modifier = Modifier.height(Spacing.section))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.iconToText),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(MR.images.ic_data_and_privacy_second_notice),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = IconColors.primary,
                )
                Text(
                    text = stringResource(MR.strings.data_and_privacy_second_notice),
                    color = TextColors.primary,
                    style = bodyTextStyle(),
                )
            }
            Spacer(modifier = Modifier.height(Spacing.beforeList))
            // The surrounding Column does not scroll. The list is measured in the height left
            // below the notices and scrolls on its own, while the text above stays in place.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(Spacing.section),
            ) {
                // Items have no key, so Compose tracks them by position. Example: an item with
                // isDataRequest true triggers onDataRequestClick and no intent is sent. An item
                // with it false sends CcpaIntent.OptionClick(item) to the view model and causes no
                // navigation.
                items(uiState.items) { item ->
                    DataAndPrivacyListItem(
                        option = item,
                        onClick = {
                            if (item.isDataRequest) onDataRequestClick() else onIntent(CcpaIntent.OptionClick(item))
                        },
                    )
                }
            }
        }
    }
}
