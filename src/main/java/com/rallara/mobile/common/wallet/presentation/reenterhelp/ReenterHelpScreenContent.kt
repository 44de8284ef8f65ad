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
import di.DependencyInjection
import inactivity.HandleUserInactivity
import navigation.AddPaymentMethodNavigator
import reenterhelp.ReenterHelpViewModel
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.ScreenColors

@Composable
fun ReenterHelpScreen(
    navigator: AddPaymentMethodNavigator,
    componentContext: ComponentContext,
    viewModel: ReenterHelpViewModel = DependencyInjection.container().registry.root.get(
        null,
        ReenterHelpViewModel::class,
        null
    )
) {
    ReenterHelpScreenContent(onBackPress = { viewModel.onBackPress(navigator) })

    LaunchedEffect(Unit) {
        viewModel.processIntent(ReenterHelpIntent.ReenterHelpIntent)
    }

    HandleUserInactivity(componentContext = componentContext, timeoutTrigger = {
        viewModel.onUserInactive(navigator)
    })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReenterHelpScreenContent(
    onBackPress: () -> Unit
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(CcpaStrings.reenterHelpTitle),
                scrollBehavior = scrollBehavior,
                onBackPress = onBackPress
            )
        },
        containerColor = ScreenColors.background
    ) { scaffoldPadding ->
        ReenterHelpScreenScaffold(scaffoldPadding)
    }
}
