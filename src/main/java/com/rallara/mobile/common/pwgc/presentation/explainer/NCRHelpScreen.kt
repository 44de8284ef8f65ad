/*
 * Shows the NCR explainer as a standalone help screen for one offer. Its more-info and retry
 * buttons open the permissions external link, and back returns through the help navigator.
 */
package com.rallara.mobile.common.pwgc.presentation.explainer

import androidx.compose.runtime.Composable
import help.HelpNavigator
import links.ExternalLinkHandler
import org.koin.core.context.GlobalContext

/**
 * The link handler defaults to a Koin global-context lookup without remember, so Koin must be
 * started before this composes.
 */
@Composable
fun NCRHelpScreen(
    navigator: HelpNavigator,
    offerUuid: String,
    externalLinkHandler: ExternalLinkHandler = GlobalContext.get().get(),
) {
    // The same action serves both the "more info" and the "retry" buttons
    val externalLinkAction = { externalLinkHandler.openApp(ExternalLink.PERMISSIONS) }
    NCRExplainerScreen(
        moreInfoAction = externalLinkAction,
        retryAction = externalLinkAction,
        backAction = navigator::onBackPress,
        offerUuid = offerUuid,
        isStandaloneScreen = true,
    )
}
