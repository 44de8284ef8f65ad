/*
 * Renders a developer screen for setting up a mock location, with a bottom button that calls
 * applySettings on the component. The composable keeps no state of its own. It reads the
 * component's state through subscribeAsState, so each new state value recomposes the items that
 * read it. Every toggle and text edit is passed straight to a matching component method. Back
 * navigation goes to the navigator, not to the component.
 */
package com.rallara.mobile.common.dev.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevLocationContent(
    component: DevLocationComponent,
    navigator: DevOffersNavigator,
) {
    // This scroll behaviour collapses the top bar as the list scrolls up. It expands the bar again
    // only when the list is scrolled back to its top. It reacts only if its nestedScrollConnection
    // is attached to a parent of the scrolling list, which the Scaffold modifier below does.
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The `by` delegate turns each read of state into a snapshot read. A new value from
    // component.state therefore recomposes only the code that reads the changed fields.
    val state by component.state.subscribeAsState()

    // Full-size screen modifier with system bars padding applied.
    val screenModifier = Modifier.fillMaxSize().systemBarsPadding()

    // Without nestedScroll on the Scaffold, scroll deltas from the LazyColumn would never reach
    // topBarScrollBehavior, and the bar would stay fully expanded. The list's content padding adds
    // the Scaffold's innerPadding top and bottom. This keeps the first row clear of the top bar
    // and the last row clear of the apply button.
    Scaffold(
        modifier = screenModifier
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.location),
                navigationIcon = painterResource(R.drawable.ic_back),
                onBackClick = { navigator.onBackPress() },
                scrollBehavior = topBarScrollBehavior
            )
        },
        bottomBar = {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.buttonHorizontal)
                    .padding(bottom = Spacing.contentSpacing)
                    .testTag(tag = "DevSettingsContent.ApplySettings"),
                text = stringResource(R.string.apply_settings),
                onClick = component::applySettings
            )
        },
        containerColor = UpsideColors.background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = Spacing.contentSpacing,
                    top = innerPadding.calculateTopPadding() + Spacing.listVertical,
                    end = Spacing.contentSpacing,
                    bottom = innerPadding.calculateBottomPadding() + Spacing.listVertical
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing)
            ) {
                item {
                    // The switch shows state.mockLocationEnabled and sends its new value to
                    // toggleMockLocation. It only flips visually once the component publishes an
                    // updated state.
                    ToggleSwitch(
                        text = stringResource(R.string.mock_location),
                        checked = state.mockLocationEnabled,
                        onCheckedChange = component::toggleMockLocation,
                    )
                }

                item {
                    // This is a controlled field: it always shows state.mockLatitude. A typed
                    // character appears only after updateMockLatitude stores it in the state.
                    // KeyboardType.Number only asks for a numeric soft keyboard, so the text
                    // passed on may still be non-numeric.
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.mockLatitude,
                        onValueChange = component::updateMockLatitude,
                        label = stringResource(R.string.latitude),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }

                item {
                    // Longitude follows the same controlled pattern as latitude, through
                    // updateMockLongitude.
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.mockLongitude,
                        onValueChange = component::updateMockLongitude,
                        label = stringResource(R.string.longitude),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }

                item {
                    // The value comes from state.mockNorthBoundMovementEnabled, and changes go to
                    // toggleMockNorthboundMovement.
                    ToggleSwitch(
                        text = stringResource(R.string.enable_northbound_movement),
                        checked = state.mockNorthBoundMovementEnabled,
                        onCheckedChange = component::toggleMockNorthboundMovement,
                    )
                }

                item {
                    // Speed is held as state.mockMovementSpeed and passed to
                    // updateMockMovementSpeed as entered. Any parsing is left to the component.
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.mockMovementSpeed,
                        onValueChange = component::updateMockMovementSpeed,
                        label = stringResource(R.string.mock_location_speed),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
            }
        }
    )
}
