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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.dev.settings.DevSettingsContent
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import jk.ModifierSideEffect
import k90.stringRes
import m1.inputOptions
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import n3.painterRes
import nz.DevOffersNavigator
import q3.parametersOf
import rz.DevOffersComponent
import wh0.KoinContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevOffersContent(componentContext: ComponentContext, navigator: DevOffersNavigator) {
    // Remembered so the component is resolved from Koin once per composition rather than on every
    // recomposition; componentContext is passed as the injection parameter.
    val component = remember { KoinContext.get().get<DevOffersComponent> { parametersOf(componentContext) } }
    // Recomposes whenever the component publishes a new state value.
    val uiState by component.state.subscribeAsState()

    // The top bar collapses as the list scrolls up and expands again only at the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()
    // The same modifier is handed to the side effect before the Scaffold adds nested scrolling, so
    // both see identical size and system bar padding.
    ModifierSideEffect(modifier)

    // The bottom bar holds the apply button, keeping it visible while the list scrolls.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringRes(StringResources.devOffersTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = navigator::onBackPress,
                navigationIcon = painterRes(IconResources.navigationBack)
            )
        },
        bottomBar = {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = Spacing.Horizontal)
                    .padding(bottom = Spacing.Base)
                    .testTag("DevSettingsContent.ApplySettings"),
                textContent = stringRes(StringResources.applySettings),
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
                    bottom = paddingValues.calculateTopPadding() + Spacing.Vertical
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.Base),
            ) {
                // Toggling here only changes store state; the override takes effect after the
                // apply button is pressed.
                item {
                    DevSettingsContent(
                        featureNameRes = stringRes(StringResources.offerExpiryOverride),
                        overrideEnabled = uiState.overrideEnabled,
                        onToggleOverride = component::onOfferExpiryOverrideChanged
                    )
                }
                // The field shows the store's TextFieldValue, so cursor and selection come back
                // from state on each recomposition.
                item {
                    // inputOptions(3) configures the keyboard and input options for the duration
                    // text.
                    InputField(
                        value = uiState.overrideDuration,
                        onValueChange = component::onOfferExpiryOverrideDurationChanged,
                        modifier = Modifier.fillMaxWidth(fraction = 1f),
                        label = stringRes(StringResources.offerExpiryOverrideDuration),
                        inputOptions = inputOptions(3)
                    )
                }
            }
        }
    )
}
