package com.rallara.mobile.common.app

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.rallara.mobile.common.app.AppComponent.Config as Configuration
import com.rallara.mobile.common.app.session.SessionManager
import com.rallara.mobile.common.api.base.UnauthorizedEventWatcher
import com.rallara.mobile.common.app.store.AppStore
import com.rallara.mobile.common.util.presentation.component.ScopedComponentContext
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import dev.ellezo.rinku.DeepLink
import org.koin.core.component.get
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.arkivanov.decompose.childContext
import com.rallara.mobile.common.takeover.domain.TakeOverTextsUseCase
import com.rallara.mobile.common.takeover.presentation.TakeOverScreen
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverMode
import com.rallara.mobile.common.takeover.presentation.viewmodel.takeOverMode

public class AppComponentDefault(
    componentContext: ComponentContext,
) : ScopedComponentContext(componentContext), AppComponent {

    override val navigation: StackNavigation<Configuration> = StackNavigation()

    public val analytics: AnalyticsTracker = scope.get()

    /**
     * Watchers are resolved lazily, so their flows are created only on first use, not during
     * construction. A logout that the repository reports (profile sign-out, a session that ended)
     * replaces the stack with the onboarding and is not passed on, so it logs nothing out again.
     */
    override val authEvents = lazy {
        val watcher = get<AuthenticationEventWatcher>()
        merge(watcher.authEvents(), watcher().transform<AuthenticationEvent, AuthEvent> {
            if (it == AuthenticationEvent.LOGOUT) navigation.replaceAll(Configuration.Onboarding)
        })
    }

    override val unauthorizedErrors = lazy { get<UnauthorizedEventWatcher>().invoke() }

    override val sessionStates = lazy { get<SessionManager>().states }

    override fun sessionResetHandled() = get<SessionManager>().resetHandled()

    private val upsideDeepLinkEvent by lazy { get<UpsideDeepLinkEventWatcher>().invoke() }

    /**
     * The store is retained through the context's instance keeper under the AppStore class key, so
     * it survives configuration changes instead of being rebuilt.
     */
    public val appStore: AppStore = componentContext.instanceKeeper.getStore(AppStore::class) { get<AppStore>() }

    /**
     * The stack always starts with Loading and is restored from saved state through the
     * Configuration serializer. Back presses are not handled here, so the root stack never pops on
     * back.
     */
    override val screenStack = childStack(
        source = navigation,
        serializer = Configuration.serializer(),
        initialStack = { listOf(Configuration.Loading) },
        key = "DefaultChildStack",
        handleBackButton = false,
        childFactory = ::createChild,
    )

    override val labels = appStore.labels

    private val takeOverContext = childContext("TakeOver")

    // The take-over screen (outage, forced upgrade), shown while the server's constants carry its texts:
    // drawn over the app's screens, which AppContent composes after it, and taking their touches.
    override val overlay = AppComponent.Overlay {
        val mode by produceState<TakeOverMode?>(null) {
            value = runCatching { get<TakeOverTextsUseCase>()(Unit).takeOverMode() }.getOrNull()
        }
        mode?.let { Box(Modifier.zIndex(1f)) { TakeOverScreen(takeOverContext, it) } }
    }

    /**
     * Links with the app's own scheme name their first screen as the host; web links start with
     * the path.
     */
    override fun resolveDeepLink(link: DeepLink): AppDeepLink {
        val path = if (link.scheme.startsWith("http")) link.pathSegments else listOf(link.host) + link.pathSegments
        return AppDeepLink(path, link.parameters).also { appStore.onAction(AppStore.Action.DeepLinkProcessed(it)) }
    }

    override fun logout(reason: String) {
        appStore.accept(AppStore.Intent.Logout(reason))
        appStore.onAction(AppStore.Action.UserSignedOut)
    }

    /**
     * Maps each configuration to its screen, giving it the child context supplied by the stack.
     */
    private fun createChild(config: Configuration, childContext: ComponentContext): AppComponent.Screen =
        when (config) {
            is Configuration.Loading -> AppComponent.Screen.Loading(
                componentContext = childContext,
            )

            // The signed-in app: the store identifies its user (state, analytics, feedback).
            is Configuration.Main -> AppComponent.Screen.Main(
                componentContext = childContext,
                ccpaArgs = config.ccpaArgs,
            ).also { appStore.accept(AppStore.Intent.OnAuthenticated) }

            is Configuration.Onboarding -> AppComponent.Screen.Onboarding(
                componentContext = childContext,
            )
        }
}
