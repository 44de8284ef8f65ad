/*
 * Renders a developer settings screen: a scaffold with a collapsing top bar over a scrolling list
 * of four full-width buttons. Every button and the back arrow forward straight to the navigator,
 * so the screen keeps no state of its own apart from the top bar's scroll behavior. Scrolling in
 * the list reaches that behavior through the scaffold's nested scroll connection, which is what
 * collapses the bar. A separate toggle row pairs a label with a switch whose checked state the
 * caller holds.
 */
package com.rallara.mobile.common.dev.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.selectors.UpsideSwitch
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.dev.DevOffersNavigator
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevSettingsContent(
    navigator: DevOffersNavigator,
) {
    // With this behavior the bar collapses as the list scrolls up and only expands again once the
    // list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The same scrollBehavior object has to go both to nestedScroll here and to the top bar below,
    // or the bar would not react to list scrolling.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.developer_menu),
                scrollBehavior = scrollBehavior,
                navigationIcon = painterResource(R.drawable.ic_back),
                onBackClick = navigator::onBackPress,
            )
        },
        containerColor = UpsideColors.background,
    ) { paddingValue ->
        // The same extra spacing is applied above and below the list
        val verticalPadding = paddingValue.calculateTopPadding() + Spacing.vertical
        // For example, with a 64dp top inset and a Spacing.vertical of 16dp, the first button
        // starts 80dp down and the list keeps an 80dp gap at its end.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(Spacing.content, verticalPadding, Spacing.content, verticalPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.content),
        ) {
            // fillParentMaxWidth stretches each button to the list's width less the horizontal
            // content padding, and the test tag gives UI tests a stable handle on it.
            item {
                PrimaryButton(
                    text = stringResource(R.string.location),
                    modifier = Modifier.fillParentMaxWidth().testTag("DevSettingsContent.Location"),
                    onClick = { navigator.onLocationClick() }
                )
            }
            item {
                PrimaryButton(
                    text = stringResource(R.string.offers),
                    modifier = Modifier.fillParentMaxWidth().testTag("DevSettingsContent.Offers"),
                    onClick = { navigator.onOffersClick() }
                )
            }
            item {
                PrimaryButton(
                    text = stringResource(R.string.feature_flags),
                    modifier = Modifier.fillParentMaxWidth().testTag("DevSettingsContent.FeatureFlags"),
                    onClick = { navigator.onFeatureFlagsClick() }
                )
            }
            item {
                PrimaryButton(
                    text = stringResource(R.string.catalog),
                    modifier = Modifier.fillParentMaxWidth().testTag("DevSettingsContent.Catalog"),
                    onClick = { navigator.onCatalogClick() }
                )
            }
        }
    }
}

/**
 * The switch only shows the checked value it is given and reports taps through onCheckedChange, so
 * the caller must store the new value and recompose, or the switch returns to its old position.
 */
@Composable
fun ToggleSwitch(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // No weight or spacer is used, so the switch sits right after the label, with both centred
    // vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, style = TextFieldStyles.body())
        UpsideSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
