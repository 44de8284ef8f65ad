package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.plaid

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.PlaidHandler
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData

/**
 * Handles Plaid link flow.
 *
 * @param linkToken Link access token of plaid. If its null, nothing will happen by calling this effect.
 * @param launchLink Indicate when launching or re-launching plaid flow. To control key of effect.
 * @param onLinkSuccess Function to be called when link is successfully linked.
 * @param onLinkError Function to be called when unexpected error occurs while linking.
 * @param onLinkCancel Function to be called when user exits.
 */
@Composable
fun PlaidLinkEffect(
    linkToken: String?,
    launchLink: Boolean,
    onLinkSuccess: (AchAccountData) -> Unit,
    onLinkError: () -> Unit,
    onLinkCancel: () -> Unit,
) {
    // Keyed on the token, so a new token resolves a new handler from Koin. A null token gives a
    // null handler, and the launch below is skipped.
    val handler = remember(key1 = linkToken) {
        linkToken?.let {
            GlobalContext.get().get<PlaidHandler> { parametersOf(linkToken) }
        }
    }

    // Rebuilt whenever any callback instance changes. Lambdas recreated on each recomposition
    // therefore rebuild it each time.
    val resultHandler = remember(key1 = onLinkError, key2 = onLinkCancel, key3 = onLinkSuccess) {
        PlaidResultHandler(
            onLinkError = onLinkError,
            onLinkCancel = onLinkCancel,
            onLinkSuccess = onLinkSuccess,
        )
    }
    val launcher = rememberLauncherForActivityResult(FastOpenPlaidLink(), resultHandler)

    // Runs only when launchLink changes value. To re-launch, the caller must set it to false and
    // then true again; staying true does not launch again.
    LaunchedEffect(key1 = launchLink) {
        // The handler was created with the link token as its parameter
        if (launchLink) handler?.let { launcher.launch(it) }
    }
}
