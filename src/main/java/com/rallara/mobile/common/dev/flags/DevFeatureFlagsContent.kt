/*
 * Renders a developer screen that lists feature flags as cards; tapping a card expands it to show
 * emulation choices. DevFeatureFlagsContent subscribes to the component's state and keeps the
 * index of the one expanded card. FlagCard draws a single flag, and EmulatedOptions builds a
 * "Don't emulate" row plus one row for each entry in the flag's value. Picking a row sends a copy
 * of the flag with the chosen emulatedValue to onFlagEmulationChange and collapses the card, while
 * the bottom button calls applySettings on its own.
 */
package com.rallara.mobile.common.dev.flags

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.mobile.common.dev.DevOffersNavigator

import com.rallara.consumer.android.R

import androidx.compose.ui.text.font.FontWeight
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.HeadingTypography
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * The opt-in is needed because exitUntilCollapsedScrollBehavior is marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DevFeatureFlagsContent(
    component: DevFeatureFlagsComponent,
    navigator: DevOffersNavigator,
) {
    val flagsComponent = component
    // subscribeAsState turns the component's Decompose Value into Compose State, so the list
    // recomposes whenever the flags change.
    val state by flagsComponent.state.subscribeAsState()
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // -1 means no card is expanded
    var selectedFlagIndex by remember { mutableStateOf(-1) }
    // The same behavior is passed to both the top bar and the Scaffold's nestedScroll, so
    // scrolling the list collapses the app bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The padding given to the content lambda covers the top bar and the bottom button. The
    // LazyColumn adds these values plus Spacing.Medium so the first and last cards are not hidden
    // behind either bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.developer_menu),
                navigationIcon = painterResource(R.drawable.ic_back),
                onBackClick = navigator::onBackPress,
                scrollBehavior = scrollBehavior,
            )
        },
        bottomBar = {
            PrimaryButton(
                text = stringResource(R.string.apply_settings),
                onClick = flagsComponent::applySettings,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.Large)
                    .padding(bottom = Spacing.Base)
                    .testTag("DevSettingsContent.ApplySettings")
            )
        },
        containerColor = UpsideColors.Background,
    ) { padding ->
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                start = Spacing.Base,
                end = Spacing.Base,
                top = padding.calculateTopPadding() + Spacing.Medium,
                bottom = padding.calculateBottomPadding() + Spacing.Medium
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.Base),
            modifier = Modifier.fillMaxSize(),
        ) {
            // A tap toggles the card: with index 2 expanded, tapping card 2 sets the index to -1,
            // and tapping card 4 sets it to 4. Choosing an option forwards the new flag and then
            // resets the index to -1, so the card closes after the choice.
            itemsIndexed(state.flags) { index, flag ->
                FlagCard(
                    flag = flag,
                    expanded = selectedFlagIndex == index,
                    onClick = {
                        selectedFlagIndex = if (selectedFlagIndex == index) -1 else index
                    },
                    onOptionClick = {
                        flagsComponent.onFlagEmulationChange(it)
                        selectedFlagIndex = -1
                    }
                )
            }
        }
    }
}

@Composable
private fun FlagCard(
    flag: DevFeatureFlag,
    expanded: Boolean,
    onClick: () -> Unit,
    onOptionClick: (DevFeatureFlag) -> Unit = {},
) {
    // Overridden flags are indented by Spacing.Base and the rest sit flush. The padding comes
    // before the border, so the border follows the indented edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (flag.isNotOverridden) 0.dp else Spacing.Base)
            .border(
                width = 1.dp,
                color = BorderColors.neutral,
                shape = RoundedCornerShape(CornerRadius.Large)
            ),
        shape = RoundedCornerShape(CornerRadius.Large),
        colors = CardDefaults.cardColors(containerColor = UpsideColors.Background),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            Column(modifier = Modifier.padding(Spacing.Base)) {
                Text(
                    text = flag.label,
                    color = ContentColors.Primary,
                    style = HeadingTypography.sm()
                )
                Text(
                    text = "Remote: ${flag.remoteValue}",
                    color = ContentColors.Primary,
                    style = TextStyles.button()
                )
                Row {
                    Text(
                        text = "Emulated: ",
                        color = ContentColors.Primary,
                        style = TextStyles.button()
                    )
                    // A null emulatedValue shows "Not emulated"; any other value is shown through
                    // its toString, so true appears as "true".
                    Text(
                        text = (flag.emulatedValue ?: "Not emulated").toString(),
                        color = ContentColors.Primary,
                        style = TextStyles.button().copy(fontWeight = FontWeight.Normal)
                    )
                }
            }

            // The options are only composed while the card is expanded, and they are removed once
            // the exit animation ends.
            AnimatedVisibility(visible = expanded) {
                Column(modifier = Modifier.padding(horizontal = Spacing.Base)) {
                    HorizontalDivider()
                    Spacer(modifier = Modifier.height(Spacing.Small))
                    EmulatedOptions(
                        flag = flag,
                        onOptionClick = { onOptionClick(it) }
                    )
                    Spacer(modifier = Modifier.height(Spacing.Base))
                }
            }
        }
    }
}

/**
 * Emits its rows straight into the caller's Column, since it has no layout of its own.
 */
@Composable
fun EmulatedOptions(
    flag: DevFeatureFlag,
    onOptionClick: (DevFeatureFlag) -> Unit,
) {
    // Clears the emulation by copying the flag with a null emulatedValue, which FlagCard then
    // shows as "Not emulated".
    EmulatedOptionsItem(
        text = "Don't emulate",
        onClick = { onOptionClick(flag.copy(emulatedValue = null)) }
    )

    // Each entry of flag.value becomes a selectable option. If it is empty, only the "Don't
    // emulate" row appears.
    flag.value.forEach { option ->
        EmulatedOptionsItem(
            text = option.toString(),
            onClick = { onOptionClick(flag.copy(emulatedValue = option)) }
        )
    }
}

@Composable
fun EmulatedOptionsItem(
    text: String,
    onClick: () -> Unit,
) {
    // The padding comes before clickable, so the vertical spacing lies outside the tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.Small)
            .clickable { onClick() }
    ) {
        Text(
            text = text,
            color = ContentColors.Primary,
            style = TextStyles.button()
        )
    }
}
