/*
 * Shows the fleet card FAQ screen. A stateful entry point looks up a component and a link handler
 * in the global Koin container, observes the component's state and passes it to a stateless
 * screen. The stateless screen builds a scaffold with a collapsing top bar over a lazy list filled
 * by fleetCardFaqContent. The two expand toggles call back into the component, back presses go to
 * the navigator, and link taps go to the link handler.
 */
package com.rallara.mobile.common.wallet.presentation.fleetcardfaq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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

import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.store.FleetCardFaqStore

import org.koin.core.parameter.parametersOf

import com.rallara.mobile.common.design.theme.ItemSpacing
import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.components.fleetCardFaqContent

import com.rallara.mobile.common.design.resources.localized

import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.arkivanov.decompose.ComponentContext

/**
 * GlobalContext.get() throws if Koin has not been started, so Koin must be started before this
 * composes. A caller can pass its own linkHandler to skip the lookup.
 */
@Composable
fun FleetCardFaqContent(
    componentContext: ComponentContext,
    navigator: AddPaymentMethodNavigator,
    linkHandler: ExternalLinkHandler = remember { GlobalContext.get().get<ExternalLinkHandler>() },
) {

    // Resolved once per composition and bound to the given component context
    val component = remember {
        // parametersOf passes the context to the component's Koin definition. remember has no key,
        // so a later change to componentContext does not resolve a new component.
        GlobalContext.get().get<FleetCardFaqComponent> { parametersOf(componentContext) }
    }

    // subscribeAsState turns the component's Decompose value into Compose state, so each state
    // change recomposes the screen.
    val uiState by component.state.subscribeAsState()

    // The method references are bound to this component instance.
    FleetCardFaqScreen(
        uiState = uiState,
        onAddFleetCardChange = component::setFleetCardExpanded,
        onAddGasBuddyCardChange = component::setGasBuddyCardExpanded,
        onBackPress = navigator::onBackPress,
        onLinkClick = linkHandler::openUrl,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FleetCardFaqScreen(
    uiState: FleetCardFaqStore.State,
    onAddFleetCardChange: (Boolean) -> Unit,
    onAddGasBuddyCardChange: (Boolean) -> Unit,
    onBackPress: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The same behaviour object goes to both the top bar and the nestedScroll modifier. That way,
    // scrolling the list collapses the bar.
    val topAppBarScrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The container is transparent, so whatever is drawn behind the scaffold shows through.
    Scaffold(
        modifier = Modifier.fillMaxSize()
            .nestedScroll(
                connection = topAppBarScrollBehaviour.nestedScrollConnection
            ),
        topBar = {
            UpsideTopAppBar(
                title = CcpaStrings.fleetCardFaqTitle.localized(),
                onBackClick = onBackPress,
                scrollBehavior = topAppBarScrollBehaviour,
            )
        },
        containerColor = Color.Transparent
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing),
            contentPadding = PaddingValues(
                start = Spacing.screenHorizontal,
                top = Spacing.screenTop,
                end = Spacing.screenHorizontal,
            ),
        ) {
            // fleetCardFaqContent adds the FAQ items to this LazyListScope.
            fleetCardFaqContent(
                uiState = uiState,
                onLinkClick = onLinkClick,
                onAddFleetCardChange = onAddFleetCardChange,
                onAddGasBuddyCardChange = onAddGasBuddyCardChange
            )
        }
    }
}
