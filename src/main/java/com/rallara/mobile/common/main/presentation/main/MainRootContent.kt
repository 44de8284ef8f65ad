package com.rallara.mobile.common.main.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun MainRootContent(context: ComponentContext, ccpaArgs: CcpaArgs?) {
    // remember keeps the component across recompositions, and with it the navigation stack.
    val component = remember { GlobalContext.get().get<MainRootComponent> { parametersOf(context, ccpaArgs) } }

    Children(
        stack = component.getScreenStack(),
        animation = stackAnimation(fade()),
    ) { child ->
        when (child.instance) {
            // The tabs' and the other screens' content (discovery/DiscoveryScreen, history/HistoryScreen,
            // referral, wallet, profile...) is not compiled yet (pending.txt): it joins here once it is.
            else -> Unit
        }
    }
}
