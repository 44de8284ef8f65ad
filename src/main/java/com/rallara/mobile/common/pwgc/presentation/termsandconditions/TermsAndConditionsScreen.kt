package com.rallara.mobile.common.pwgc.presentation.termsandconditions

import analytics.TermsAndConditionsEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import navigation.ComponentDependencies
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TermsAndConditionsScreen(
    termsDescription: String,
    onBackPress: () -> Unit
) {
    // The top bar collapses as the text scrolls, which works only because the Scaffold forwards
    // nested scroll events from this behavior's connection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Scroll state is remembered here and passed into the text box, so the position survives
    // recomposition of the box.
    val state = rememberScrollState()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopBar(
                title = stringResource(R.string.terms_and_conditions),
                moleculeType = TopBarMoleculeType.TEXT,
                moleculeAction = TopBarAction(
                    navIconType = TopBarNavIcon.BACK,
                    onAction = onBackPress,
                ),
                scrollBehavior = scrollBehavior,
                modifier = Modifier.statusBarsPadding(),
            )
        },
        containerColor = UpsideColors.background,
    ) { paddingValues ->
        UpsidePage(
            modifier = Modifier
                .padding(paddingValues)
                .padding(
                    horizontal = paddingTall,
                    vertical = paddingStandard,
                ),
        ) {
            UpsideFullTextBox(
                header = stringResource(R.string.terms_and_conditions),
                body = termsDescription,
                state = state,
                testTag = "termsAndConditionsText",
            )
        }
    }
}

/**
 * CameraAction is resolved from Koin once and remembered, so recomposition does not look it up
 * again; Koin must already be started.
 */
@Composable
fun TermsAndConditionsRoute(
    termsContent: String,
    offerUuid: String,
    navigator: ComponentDependencies,
    cameraAction: CameraAction = remember { GlobalContext.get().get() },
) {
    // Logs the screen event once when the route enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it logs once per entry into the composition, not once per
        // recomposition; offer changes do not log again.
        cameraAction.logEvent(TermsAndConditionsEvent, EventData.Offer(offerUuid))
    }

    // The back press goes through CameraAction with the offer and navigator, so leaving is handled
    // there rather than popped directly.
    TermsAndConditionsScreen(
        termsDescription = termsContent,
        onBackPress = { cameraAction.onTermsAndConditionsBack(offerUuid, navigator) },
    )
}
