/*
 * Renders the notification settings screen as a collapsing top bar over a list of switch cells.
 * NotificationsContent resolves a NotificationsComponent from Koin, subscribes to its state and
 * draws one NotificationCell per item. Toggling a switch builds a NotificationSetting from the
 * item's data and the new value and hands it to the component. The close button calls the parent
 * navigator's onBackPress.
 */
package com.rallara.mobile.common.profile.presentation.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.design.components.cell.TwoLineCell
import com.rallara.mobile.common.design.components.selectors.UpsideSwitch as Switch
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings as UpsideStrings
import com.rallara.mobile.common.design.resources.localizedString as getString
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.profile.domain.model.NotificationSetting as NotificationData
import androidx.compose.ui.res.painterResource
import org.koin.core.parameter.parametersOf
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationItem as NotificationModel
import com.arkivanov.decompose.ComponentContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsContent(
    componentContext: ComponentContext,
    parentNavigator: CashoutDependencies,
) {
    // Wrapped in remember so the Koin lookup, with the component context and navigator as
    // parameters, runs once while this composable stays in the composition rather than on every
    // recomposition.
    val component: NotificationsComponent = remember {
        GlobalContext.get().get<NotificationsComponent> { parametersOf(componentContext, parentNavigator) }
    }

    // The nestedScroll modifier below feeds list scrolling into this behavior, so the top bar
    // collapses as the list scrolls up and expands again when it is scrolled back.
    val topBarBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Reading state through subscribeAsState makes each new store state recompose the screen with
    // the current item list.
    val state by component.state.subscribeAsState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .nestedScroll(topBarBehavior.nestedScrollConnection)
            .testTag("NotificationsTitle"),
        topBar = {
            NotificationsTopBar(
                scrollBehavior = topBarBehavior,
                onCloseClick = parentNavigator::onBackPress,
            )
        },
        containerColor = UpsideColors.backgroundLightest,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding() + Spacing.Large,
                )
                .testTag("Notifications.Container"),
            verticalArrangement = Arrangement.spacedBy(Spacing.Base),
        ) {
            // An empty list draws no cells. Items carry no key, so cells are tracked by their
            // position.
            items(state.notificationItems) { notification ->
                NotificationCell(
                    model = notification,
                    onCheckedChange = { switchState ->
                        component.setNotificationSetting(NotificationData(notification.data, switchState))
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsTopBar(
    onCloseClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The close icon sits in the navigation slot, and tapping it runs onCloseClick.
    UpsideTopAppBar(
        title = getString(UpsideStrings.profileNotifications),
        scrollBehavior = scrollBehavior,
        navigationIcon = painterResource(IconResources.close),
        onBackClick = onCloseClick,
    )
}

@Composable
fun NotificationCell(
    model: NotificationModel,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This local copy lets the switch move as soon as it is tapped, before the store reports the
    // change.
    var checked by remember { mutableStateOf(false) }
    // This is overwritten with the model value on every recomposition, so the model wins. If a tap
    // sets false but the next state still reports true, the switch shows true again.
    checked = model.isChecked
    TwoLineCell(
        modifier = modifier,
        title = getString(model.title),
        description = getString(model.description),
        trailing = {
            Switch(
                modifier = Modifier.testId(model.data.toString()),
                checked = checked,
                onCheckedChange = { switchState ->
                    checked = switchState
                    onCheckedChange(switchState)
                },
            )
        },
    )
}
