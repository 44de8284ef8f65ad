/*
 * Shows the promo and fuel grade onboarding step and wires its view model to a Compose scaffold.
 * The screen collects the model's state, reports a screen view once, and forwards focus events
 * from a shared interaction source to the model. It navigates onward once state reports completion
 * and overlays a loading indicator while state reports loading. GenericErrorTreatment turns the
 * model's error flow into a snackbar whose retry action sends an error intent back to the model.
 */
package com.rallara.mobile.common.onboarding.promo

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.rallara.mobile.common.design.components.loading.LoadingIndicator

import com.rallara.mobile.common.onboarding.navigation.OnboardingNavigator

import org.koin.core.context.GlobalContext

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Palette

import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun PromoAndFuelGradeScreen(
    componentContext: ComponentContext,
    navigator: OnboardingNavigator,
    model: PromoAndFuelGradeViewModel = injectViewModel<PromoAndFuelGradeViewModel, PromoAndFuelGradeScope>(componentContext)
) {
    // Remembered so the same host survives recomposition and is shared by GenericErrorTreatment,
    // which shows snackbars, and the scaffold, which displays them.
    val snackbarHostState = remember { SnackbarHostState() }
    val state = model.stateFlow.collectAsState()

    // The tracker is resolved from Koin's global context on first composition, and remember keeps
    // that instance on later recompositions.
    val tracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }

    GenericErrorTreatment(model, snackbarHostState)

    state.value.let { s ->
        LaunchedEffect(s.isCompleted) {
            if (s.isCompleted) {
                navigator.navigateFromPromoAndFuelGrade()
            }
        }
    }

    // The same label is sent with ScreenViewed and with the CreateAccount intent.
    val screenName = stringResource(CcpaStrings.createAccount)
    LaunchedEffect(Unit) {
        // Reports the screen once, when it enters composition.
        model.onIntent(PromoAndFuelGradeIntent.ScreenViewed(screenName))
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the remembered source, so collection starts once and is cancelled when the screen
    // leaves composition. The list content receives this same source, so its focus events reach
    // EffectCollector, which turns each Focus interaction into InputInteracted.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(EffectCollector(model))
    }

    // Linked to the scaffold through nestedScroll, so scrolling the list collapses the top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The button's click handler reads state.value at click time, so CreateAccount carries the
    // promo code text current at that moment.
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("PromoAndFuelGradeScreen").nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(CcpaStrings.promoAndFuelGradeTitle),
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            PrimaryButton(
                text = stringResource(CcpaStrings.createAccount),
                modifier = Modifier
                    .testId("PromoAndFuelGradeScreen.CreateAccountButton")
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding)
                    .navigationBarsPadding(),
                onClick = {
                    model.onIntent(
                        PromoAndFuelGradeIntent.CreateAccount(screenName, state.value.promoCodeInput.text)
                    )
                }
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, analyticsTracker = tracker)
        },
        containerColor = Palette.background
    ) { innerPadding ->

        Box(Modifier) {
            // The vertical value, which is the scaffold's top inset plus Dimens.verticalPadding,
            // applies to both the top and the bottom of the list.
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = Dimens.horizontalPadding,
                    vertical = innerPadding.calculateTopPadding() + Dimens.verticalPadding
                ),
                content = PromoAndFuelGradeListContent(interactionSource, state, model)
            )
            // Drawn after the list inside the Box, so the indicator sits on top of it.
            if (state.value.isLoading) {
                LoadingIndicator()
            }
        }
    }
}

/**
 * Shows a long snackbar with a retry action for Connection or Generic errors, and sends a Retry
 * intent when that action is tapped.
 */
@Composable
public fun GenericErrorTreatment(
    viewModel: PromoAndFuelGradeViewModel,
    snackbarHostState: SnackbarHostState
) {
    // Starts as null, which matches neither error type, so nothing is shown before the first
    // error.
    val errorState = viewModel.errorFlow.collectAsState(initial = null)
    // Strings are read here because stringResource is composable and cannot be called inside the
    // effect.
    val connectionErrorMessage = stringResource(CcpaStrings.connectionErrorMessage)
    val genericErrorMessage = stringResource(CcpaStrings.genericErrorMessage)
    val retryAction = stringResource(CcpaStrings.retryAction)

    // A new, unequal error restarts the effect, which cancels any showSnackbar call still waiting.
    LaunchedEffect(errorState.value) {
        val error = errorState.value
        if (error !is PromoAndFuelGradeError.Connection && error !is PromoAndFuelGradeError.Generic) {
            return@LaunchedEffect
        }
        val message = if (errorState.value is PromoAndFuelGradeError.Connection) {
            connectionErrorMessage
        } else {
            genericErrorMessage
        }
        // Suspends until the snackbar is dismissed, times out or has its action tapped.
        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = retryAction,
            duration = SnackbarDuration.Long
        )
        // Only tapping retry sends Retry; dismissal or timeout leaves the model untouched.
        if (result == SnackbarResult.ActionPerformed) {
            viewModel.sendErrorIntent(PromoAndFuelGradeErrorIntent.Retry)
        }
    }
}
