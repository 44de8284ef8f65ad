package com.rallara.mobile.common.dev.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import bc.b_2

import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.dev.settings.ToggleSwitch

import component.DevLocationComponent

import localization.key_stringResource

import m1.s_2

import navigation.DevOffersNavigator

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringKeys

import screen.ScreenDecoration

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevLocationContent(
    componentContext: b_2,
    navigator: DevOffersNavigator,
) {
    // Looks up the component by its class, passing the component context along.
    val component = remember {
        // The lookup runs inside remember, so it happens once per composition of this screen;
        // recomposition from state changes reuses the same component instead of resolving a new
        // one and losing its state.
        wh0.a_2.a.a().a.d.b(
            { q3.a_2.b(componentContext) },
            DevLocationComponent::class,
            null
        ) as DevLocationComponent
    }
    // The same behavior object must go both to the Scaffold's nestedScroll and to the top bar; if
    // either side gets a different instance, scrolling the list no longer collapses the bar.
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Delegating through subscribeAsState makes every read of state below a snapshot read, so any
    // new state value recomposes only the items that read the changed field.
    val state by component.state.subscribeAsState()

    // Full-size screen modifier with window-insets padding applied.
    val screenModifier = WindowInsetsPadding_androidKt.c(Modifier.fillMaxSize())
    // ScreenDecoration receives the same modifier as the Scaffold, so both share one size and
    // inset padding.
    ScreenDecoration(screenModifier)

    Scaffold(
        modifier = screenModifier
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = key_stringResource(key = StringKeys.TITLE),
                backIcon = painterResource(IconResources.ic_arrow_back),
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
                text = key_stringResource(key = StringKeys.APPLY_SETTINGS),
                onClick = component::applySettings
            )
        },
        containerColor = UpsideColors.background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = Spacing.contentSpacing,
                    vertical = innerPadding.d() + Spacing.listVertical
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing)
            ) {
                // Each control is its own item, so spacedBy puts contentSpacing between every pair
                // of controls.
                item {
                    ToggleSwitch(
                        label = key_stringResource(key = StringKeys.MOCK_LOCATION),
                        state = state.enableMockLocation,
                        onCheckedChange = component::onMockLocationChanged,
                    )
                }

                // Latitude, longitude and speed are bound as raw text from state and passed back
                // unparsed through the component callbacks; these fields do no validation
                // themselves.
                item {
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        input = state.latitudeInput,
                        onInputChange = component::onUpdateMockLatitude,
                        label = key_stringResource(key = StringKeys.LATITUDE),
                        keyboardOptions = s_2.a(3)
                    )
                }

                item {
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        input = state.longitudeInput,
                        onInputChange = component::onUpdateMockLongitude,
                        label = key_stringResource(key = StringKeys.LONGITUDE),
                        keyboardOptions = s_2.a(3)
                    )
                }

                item {
                    ToggleSwitch(
                        label = key_stringResource(key = StringKeys.ENABLE_NORTHBOUND_MOVEMENT),
                        state = state.enableNorthBoundMovement,
                        onCheckedChange = component::onMockNorthboundMovementChanged,
                    )
                }

                item {
                    InputField(
                        modifier = Modifier.fillMaxWidth(),
                        input = state.movementSpeedInput,
                        onInputChange = component::onUpdateMockMovementSpeed,
                        label = key_stringResource(key = StringKeys.MOCK_LOCATION_SPEED),
                        keyboardOptions = s_2.a(3)
                    )
                }
            }
        }
    )
}
