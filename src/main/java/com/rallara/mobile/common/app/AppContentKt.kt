/*
 * Root composable that turns deep links, sign-out events, unauthorized errors, session reset
 * requests and store labels into navigation, then draws the themed body. Each stream is collected
 * as state starting from null, and a LaunchedEffect keyed on its latest value reacts once per
 * distinct value. Resolved deep links are kept in a local state handed to AppContentBody, and both
 * reset paths clear it before replacing the stack with Main.
 */
package com.rallara.mobile.common.app

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.arkivanov.decompose.router.stack.replaceAll
import com.rallara.mobile.common.app.store.AppStore
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.util.deeplink.AppDeepLink as DeepLink
import dev.ellezo.rinku.DeepLink as RinkuDeepLink
import dev.ellezo.rinku.compose.ext.DeepLinkListener
import com.rallara.mobile.common.app.session.SessionManager
import com.rallara.mobile.common.design.theme.UpsideTheme as AppTheme

@Composable
fun AppContent(component: AppComponent) {
    // Holds the last resolved link; null means none is pending.
    val deepLinkState = remember { mutableStateOf<DeepLink?>(null) }
    // Remembered per component, so the listener keeps the same callback until the component
    // changes.
    val onDeepLink: (RinkuDeepLink) -> Unit = remember(component) {
        { link -> deepLinkState.value = component.resolveDeepLink(link) }
    }
    DeepLinkListener(onDeepLink)
    component.overlay.Content()

    val authEvent by component.authEvents.value.collectAsState(initial = null)
    // Only SignedOut logs out, passing on its own reason; an equal repeated event does not
    // relaunch the effect.
    LaunchedEffect(authEvent) {
        (authEvent as? AuthEvent.SignedOut)?.let { component.logout(it.reason) }
    }

    val unauthorizedError by component.unauthorizedErrors.value.collectAsState(initial = null)
    LaunchedEffect(unauthorizedError) {
        // Skips the initial null so that starting composition does not log out.
        if (unauthorizedError != null) {
            component.logout(LoginReasons.APP_CONTENT_UNAUTHORIZED.reasonString)
        }
    }

    val sessionState by component.sessionStates.value.collectAsState(initial = null)
    LaunchedEffect(sessionState) {
        if (sessionState == SessionManager.State.ResetRequested) {
            // Drop any pending deep link and return the stack to the main screen; the session is then
            // active again, so that a later request is a change that resets again.
            deepLinkState.value = null
            component.navigation.replaceAll(AppComponent.Config.Main())
            // Unlike the label path below, this one also reports the reset as handled.
            component.sessionResetHandled()
        }
    }

    val label by component.labels.collectAsState(initial = null)
    LaunchedEffect(label) {
        // The label carries an id, so two resets with the same reason are still unequal values and
        // each one relaunches this effect.
        if (label is AppStore.Label.ResetToMain) {
            deepLinkState.value = null
            component.navigation.replaceAll(AppComponent.Config.Main())
        }
    }

    AppTheme {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            AppContentBody(deepLinkState, component)
        }
    }
}
