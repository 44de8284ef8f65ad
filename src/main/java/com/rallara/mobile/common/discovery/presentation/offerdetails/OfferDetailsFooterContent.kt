/*
 * Renders the offer details page footer and wires each of its slots to an action object. The
 * footer properties come from the offer details. The actions share the footer title as the
 * analytics source, the same analytic and event sinks, and the coroutine scope. The two sheet
 * states are split so only the primary action drives the main sheet, while the tertiary action and
 * the right-link listener drive the footer sheet. A separate helper collapses a sheet without
 * handing back a Job.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import actions.OfferFooterOctaryAction
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.rallara.consumer.android.referral.yournetwork.presentation.components.RightLinkClickListener
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsEvent
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsMvi
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offerscreen.OfferFooterDismissAction
import offerscreen.OfferFooterQuaternaryAction
import offerscreen.OfferFooterQuinaryAction
import offerscreen.OfferFooterSecondaryAction
import offerscreen.OfferFooterSenaryAction
import pagefooter.PageFooter
import pagefooter.PageFooterCallbacks
import pagefooter.PageFooterPropertiesFactory
import routing.FooterRouter
import uitext.resolve

/**
 * Footer slot content of the offer details screen, shown only for a loaded offer without error.
 */
@Suppress("LongMethod")
@Composable
internal fun OfferDetailsFooterContent(
    offerState: OfferDetailsState,
    onAnalyticEvent: OfferDetailsMvi.AnalyticEvent.() -> Unit,
    onEvent: (OfferDetailsEvent) -> Unit,
    scope: CoroutineScope,
    bottomSheetState: UpsideBottomSheetState,
    footerSheetState: UpsideBottomSheetState,
    router: FooterRouter,
) {
    // Inside the let below, the lambda parameter named offer shadows this alias and refers to the
    // details, not the state.
    val offer = offerState
    // Any non-null error renders nothing, even when details are present.
    if (offer.error == null) {
        // Null details also render nothing, so both conditions must hold for the footer to appear.
        offer.details?.let { offer ->
            val footerProperties = PageFooterPropertiesFactory.create(offer)
            // The footer title is reused as the event source in every analytic action that takes
            // one.
            val eventSource = footerProperties.title
            // A null analytics or a null ctaText both resolve to an empty string, so the primary
            // action always receives a non-null text.
            val ctaText = offerState.analytics?.ctaText?.resolve().orEmpty()
            // The testTag lets UI tests locate the footer. Navigation-bar inset padding keeps its
            // content above the system navigation bar.
            PageFooter(
                properties = footerProperties,
                callbacks = PageFooterCallbacks(
                    primaryAction = OfferFooterPrimaryAction(
                        onAnalyticEvent = onAnalyticEvent,
                        eventSource = eventSource,
                        ctaText = ctaText,
                        offerState = offerState,
                        onEvent = onEvent,
                        scope = scope,
                        bottomSheetState = bottomSheetState,
                    ),
                    secondaryAction = OfferFooterSecondaryAction(eventSource, onAnalyticEvent, onEvent),
                    tertiaryAction = OfferFooterTertiaryAction(onAnalyticEvent, footerProperties, scope, footerSheetState),
                    quaternaryAction = OfferFooterQuaternaryAction(onAnalyticEvent, eventSource, offerState, router),
                    quinaryAction = OfferFooterQuinaryAction(onAnalyticEvent, eventSource, offerState, router),
                    senaryAction = OfferFooterSenaryAction(eventSource, onAnalyticEvent, onEvent),
                    octaryAction = OfferFooterOctaryAction(onAnalyticEvent, eventSource, onEvent, 1),
                    onRightLinkClick = RightLinkClickListener(1, scope, footerSheetState),
                    onDismiss = OfferFooterDismissAction(onEvent, 0)
                ),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("OfferDetailsFooter"),
                paddingValues = WindowInsets.navigationBars.asPaddingValues()
            )
        }
    }
}

/**
 * This is fire-and-forget: it returns Unit, so unlike the Job-returning helpers, callers cannot
 * cancel or await the collapse.
 */
internal fun launchSheetCollapse(
    scope: CoroutineScope,
    bottomSheetState: UpsideBottomSheetState
) {
    scope.launch {
        bottomSheetState.collapse()
    }
}
