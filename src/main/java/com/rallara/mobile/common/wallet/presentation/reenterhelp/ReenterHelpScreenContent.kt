/*
 * Shows the re-enter help screen as a full-size scaffold whose top app bar collapses as the body
 * scrolls. The outer composable gets its view model from the global Koin container unless a caller
 * passes one in. It hands the back action to that view model along with the navigator, and reports
 * the screen view once when the screen enters composition.
 */
package com.rallara.mobile.common.wallet.presentation.reenterhelp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.arkivanov.decompose.ComponentContext
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.ScreenColors

@Composable
fun ReenterHelpScreen(
    navigator: AddPaymentMethodNavigator,
    componentContext: ComponentContext,
    viewModel: ReenterHelpViewModel = GlobalContext.get().get()
) {
    // The lambda captures the navigator, so the view model decides where back leads.
    ReenterHelpScreenContent(onBackPress = { viewModel.onBackPress(navigator) })

    // Keyed on Unit, this effect runs once per entry into composition and not on recomposition, so
    // ScreenViewed is not sent again on redraws.
    LaunchedEffect(Unit) {
        viewModel.processIntent(ReenterHelpIntent.ScreenViewed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReenterHelpScreenContent(
    onBackPress: () -> Unit
) {
    // The same behavior goes to both the nestedScroll modifier and the top bar, which is how body
    // scrolling collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(CcpaStrings.reenterHelpTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress
            )
        },
        containerColor = ScreenColors.background
    ) { scaffoldPadding ->
        screenContent(scaffoldPadding)
    }
}
