package com.rallara.mobile.common.app

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.rallara.mobile.common.api.base.UnauthorizedEventWatcher
import com.rallara.mobile.common.app.store.AppStore
import com.rallara.mobile.common.util.presentation.component.ScopedComponentContext
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import kotlinx.serialization.Serializable
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import org.koin.core.component.get

public class AppComponentDefault(
    componentContext: ComponentContext,
) : ScopedComponentContext(componentContext) {

    public val navigation: StackNavigation<Configuration> = StackNavigation()

    public val analytics: AnalyticsTracker = scope.get()

    /**
     * Watchers are resolved lazily, so their flows are created only on first use, not during
     * construction.
     */
    private val authEventFlow by lazy { get<AuthenticationEventWatcher>().invoke() }

    private val unauthorizedEventFlow by lazy { get<UnauthorizedEventWatcher>().invoke() }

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
    public val screenStack = childStack(
        source = navigation,
        serializer = Configuration.serializer(),
        initialStack = { listOf(Configuration.Loading) },
        key = "DefaultChildStack",
        handleBackButton = false,
        childFactory = ::createChild,
    )

    public val storeFlow = appStore.labels

    /**
     * Maps each configuration to its screen, giving it the child context supplied by the stack.
     */
    private fun createChild(config: Configuration, childContext: ComponentContext): AppComponent.Screen =
        when (config) {
            is Configuration.Loading -> AppComponent.Screen.Loading(
                componentContext = childContext,
            )

            is Configuration.Main -> AppComponent.Screen.Main(
                componentContext = childContext,
                ccpaArgs = config.ccpaArgs,
            )

            is Configuration.Onboarding -> AppComponent.Screen.Onboarding(
                componentContext = childContext,
            )
        }

    @Serializable
    public sealed class Configuration {
        @Serializable
        public data object Loading : Configuration()

        @Serializable
        public data class Main(val ccpaArgs: CcpaArgs?) : Configuration()

        @Serializable
        public data object Onboarding : Configuration()
    }
}
