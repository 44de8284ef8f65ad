/*
 * Renders a developer screen for editing mock local-notification settings. It has an on/off
 * switch, three numeric fields for delay, hour of day and interval, and a bottom button that
 * applies them. Values come from DevLocalNotificationViewModel's stateFlow, and every user change
 * goes back to the view model as an AnalyticEvent through sendIntent, so the view model owns the
 * values and this composable only shows them. While the state reports loading, a loader takes the
 * place of the list, and the fields take their starting text from the state only when they are
 * composed again after loading ends.
 */
package com.rallara.mobile.common.dev.localnotification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import navigation.Navigator

/**
 * The model parameter defaults to one injected for the given component context, so callers
 * normally pass only the context and navigator, and passing a model skips the injection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevLocalNotificationScreen(
    componentContext: ComponentContext,
    navigator: Navigator,
    model: DevLocalNotificationViewModel =
        injectViewModel<DevLocalNotificationViewModel, DevLocalNotificationScope>(componentContext)
) {
    // The flow is collected as State and read through state.value, so each read in the lambdas
    // below sees the newest emission when they run again on recomposition.
    val state = model.stateFlow.collectAsState()
    // exitUntilCollapsed lets the top bar collapse while the list scrolls up, and the nestedScroll
    // modifier on the Scaffold is what feeds it the list's scroll.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val focusManager = LocalFocusManager.current

    // Apply sends Save, which persists the values held in the view model's state rather than the
    // field text, so a field showing non-numeric text saves its last valid number.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(id = R.string.upside_dev),
                scrollBehavior = scrollBehavior,
                onBackClick = navigator::onBackPress,
                navigationIcon = painterResource(id = R.drawable.ic_back),
            )
        },
        bottomBar = {
            HarnessActionButton(
                text = stringResource(id = R.string.apply_local_notification_setting),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = CoreSpacing.base)
                    .padding(bottom = CoreSpacing.spacing5)
                    .testTag("DevSettingsContent.ApplySettings"),
                onClick = { model.sendIntent(AnalyticEvent.Save) },
            )
        },
        containerColor = CoreColors.background,
    ) { innerPadding ->
        if (state.value.loading) {
            // The loader is shown whenever loading is true, including during the reload after a
            // failed save, and that removes the list items together with their remembered text.
            UpsideLoader()
        } else {
            // The vertical padding is the scaffold's top inset plus a small gap, and because it is
            // vertical it applies the same amount at the bottom, not the bottom bar's height.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = CoreSpacing.spacing5,
                    vertical = innerPadding.calculateTopPadding() + CoreSpacing.small,
                ),
                verticalArrangement = Arrangement.spacedBy(CoreSpacing.spacing5),
            ) {
                item {
                    // notificationsEnabled is nullable, so null shows the switch off, and each
                    // toggle sends the new value.
                    Switch(
                        checked = state.value.notificationsEnabled == true,
                        onCheckedChange = {
                            model.sendIntent(AnalyticEvent.NotificationsEnabled(it))
                        },
                    )
                }
                item {
                    // The text is held locally and seeded from the state when the item is first
                    // composed, and remember has no key, so it is refreshed from the state only
                    // when the item is composed anew, as after a loading phase.
                    var delay by remember {
                        mutableStateOf(state.value.delay?.toString().orEmpty())
                    }
                    // Text that is not an integer, for example "" or "1a", becomes null, and the
                    // view model ignores null, so the state keeps the last valid number while the
                    // field shows the raw text.
                    UpsideTextField(
                        modifier = Modifier.padding(horizontal = CoreSpacing.base),
                        value = delay,
                        onValueChange = {
                            delay = it
                            model.sendIntent(AnalyticEvent.DelayChanged(it.toIntOrNull()))
                        },
                        label = "Delay",
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    )
                }
                item {
                    var time by remember {
                        mutableStateOf(state.value.time?.toString().orEmpty())
                    }
                    // No range check is made here or in the view model, so "30" is parsed to 30
                    // and stored as is, even though the label gives 0-23.
                    UpsideTextField(
                        modifier = Modifier.padding(horizontal = CoreSpacing.base),
                        value = time,
                        onValueChange = {
                            time = it
                            model.sendIntent(AnalyticEvent.TimeChanged(it.toIntOrNull()))
                        },
                        label = "Hours of day (0-23)",
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    )
                }
                item {
                    var interval by remember {
                        mutableStateOf(state.value.interval?.toString().orEmpty())
                    }
                    // This field follows the same pattern of local text plus a parsed value as
                    // delay, and the number is read as whole hours, as the label says.
                    UpsideTextField(
                        modifier = Modifier.padding(horizontal = CoreSpacing.base),
                        value = interval,
                        onValueChange = {
                            interval = it
                            model.sendIntent(AnalyticEvent.IntervalChanged(it.toIntOrNull()))
                        },
                        label = "Interval (hours)",
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    )
                }
            }
        }
    }
}
