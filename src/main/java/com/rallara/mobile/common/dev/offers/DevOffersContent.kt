/*
 * Draws the developer offers screen from the component's state and routes every user action back
 * to the component or the navigator. A collapsing top bar holds the back action and a fixed bottom
 * bar holds the apply button. Between them, a lazy list shows the expiry-override switch and the
 * duration field. Both controls read their values from the subscribed state and send changes
 * through component callbacks, so the screen keeps no state of its own beyond the scroll behavior.
 */
package com.rallara.mobile.common.dev.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.dev.DevOffersNavigator
import com.rallara.mobile.common.dev.settings.ToggleSwitch
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * Needed because the Material3 top-app-bar scroll behavior used below is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevOffersContent(component: DevOffersComponent, navigator: DevOffersNavigator) {
    // Turns the component's state into Compose state, so each new state value recomposes the
    // switch and the field with the current values.
    val uiState by component.state.subscribeAsState()

    // Collapses the top bar as the list scrolls up and expands it once the list returns to the
    // top. It only works because its nested scroll connection is attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()
    // The list's content padding adds the Scaffold's top and bottom insets to Spacing.Vertical, so
    // the first item clears the top bar and the last one clears the apply button.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.offers),
                scrollBehavior = scrollBehavior,
                onBackClick = navigator::onBackPress,
                navigationIcon = painterResource(R.drawable.ic_back)
            )
        },
        bottomBar = {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = Spacing.Horizontal)
                    .padding(bottom = Spacing.Base)
                    .testTag("DevSettingsContent.ApplySettings"),
                text = stringResource(R.string.apply_settings),
                onClick = component::applySettings
            )
        },
        containerColor = UpsideColors.Background,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = Spacing.Base,
                    top = paddingValues.calculateTopPadding() + Spacing.Vertical,
                    end = Spacing.Base,
                    bottom = paddingValues.calculateBottomPadding() + Spacing.Vertical
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.Base),
            ) {
                // Toggling saves the override; the apply button goes back to the main screen.
                item {
                    // The checked value comes only from state, so the switch moves when the new
                    // state arrives, not on the tap itself.
                    ToggleSwitch(
                        text = stringResource(R.string.offer_expiry_override),
                        checked = uiState.offerExpiryOverrideEnabled,
                        onCheckedChange = component::onOfferExpiryOverrideChanged
                    )
                }
                // KeyboardType.Number only chooses the on-screen keyboard and does not by itself
                // reject non-digit text.
                item {
                    // A number keyboard for the duration in seconds.
                    InputField(
                        value = uiState.offerExpiryOverrideDuration,
                        onValueChange = component::onOfferExpiryOverrideDurationChanged,
                        modifier = Modifier.fillMaxWidth(fraction = 1f),
                        label = stringResource(R.string.offer_expiry_override_duration),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
            }
        }
    )
}
