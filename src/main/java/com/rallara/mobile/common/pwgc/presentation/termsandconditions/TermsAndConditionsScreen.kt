/*
 * Shows an offer's terms text on a full page and logs that it was viewed. The route records a
 * TermsAndConditionsEvent carrying the offer UUID when it enters composition, then passes the
 * terms text and a back callback to the screen. The screen draws a collapsing top bar over a
 * padded page holding a header and the terms body in one scrolling column. The scaffold's nested
 * scroll connection links that column's scrolling to the bar's collapse.
 */
package com.rallara.mobile.common.pwgc.presentation.termsandconditions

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
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import com.rallara.consumer.android.R
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TermsAndConditionsScreen(
    termsDescription: String,
    onBackPress: () -> Unit
) {
    // The bar only reacts to scrolling because the Scaffold modifier below attaches this
    // behavior's nestedScrollConnection; dropping that modifier leaves the bar fixed.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Remembered here and handed down, so the text box keeps its scroll offset across
    // recompositions while the screen owns the state.
    val state = rememberScrollState()

    // The paddingValues passed to the content include the top bar's height, so they are applied
    // before the page spacing to keep the text out from under the bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.terms_and_conditions),
                onBackClick = onBackPress,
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
                    horizontal = Spacing.large,
                    vertical = Spacing.medium,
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

/** A page of the screen's content. */
@Composable
internal fun UpsidePage(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier, content = content)
}

/** A header over a long text that scrolls with [state]. */
@Composable
internal fun UpsideFullTextBox(header: String, body: String, state: ScrollState, testTag: String) {
    // Header and body share one scrolling column, so the header scrolls away with the text, and
    // the test tag finds both through a single node.
    Column(modifier = Modifier.verticalScroll(state).testTag(testTag)) {
        Text(text = header, style = titleTextStyle())
        Spacer(Modifier.height(Spacing.medium))
        Text(text = body, style = bodyTextStyle())
    }
}

/** The terms screen was shown for the offer. */
class TermsAndConditionsEvent(offerUuid: String) : AnalyticsEvent {
    override val name: String = "Terms And Conditions Viewed"
    /**
     * The offer_uuid property is the same id given to the route, so each logged view is tied to
     * one offer.
     */
    override val properties: Map<String, Any?> = mapOf("offer_uuid" to offerUuid)
}

/**
 * The analytics tracker is resolved from Koin once and remembered, so recomposition does not look it up
 * again; Koin must already be started.
 */
@Composable
fun TermsAndConditionsRoute(
    termsContent: String,
    offerUuid: String,
    navigator: CashoutDependencies,
    analyticsTracker: AnalyticsTracker = remember { GlobalContext.get().get() },
) {
    // Logs the screen event once when the route enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recompositions, even with a new offerUuid, do not log again; only
        // leaving and re-entering composition does.
        analyticsTracker.track(TermsAndConditionsEvent(offerUuid))
    }

    // The back press leaves the screen through the navigator.
    TermsAndConditionsScreen(
        termsDescription = termsContent,
        onBackPress = { navigator.onBackPress() },
    )
}
