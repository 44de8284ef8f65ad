package com.rallara.mobile.common.app

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.api.base.UnauthorizedEvent
import com.rallara.mobile.common.app.session.SessionManager
import com.rallara.mobile.common.app.store.AppStore
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import dev.ellezo.rinku.DeepLink
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/** The app's root: the screen it shows at the top level. */
interface AppComponent {
    val navigation: StackNavigation<Config>
    val screenStack: Value<ChildStack<Config, Screen>>

    /** Shown over every screen. */
    val overlay: Overlay

    /** The sign-in events, the refused requests and the session's states, from first use on. */
    val authEvents: Lazy<Flow<AuthEvent>>
    val unauthorizedErrors: Lazy<Flow<UnauthorizedEvent>>
    val sessionStates: Lazy<Flow<SessionManager.State>>

    /** The app store's labels. */
    val labels: Flow<AppStore.Label>

    /** The app's own deep link for [link], reported to the screens that open it. */
    fun resolveDeepLink(link: DeepLink): AppDeepLink?

    /** Signs the user out for [reason] (a LoginReasons reason string). */
    fun logout(reason: String)

    /** Tells the session that the reset it requested is done. */
    fun sessionResetHandled()

    fun interface Overlay {
        @Composable
        fun Content()
    }

    @Serializable
    sealed class Config {
        @Serializable
        data object Loading : Config()

        @Serializable
        data class Main(val ccpaArgs: CcpaArgs? = null) : Config()

        @Serializable
        data object Onboarding : Config()
    }

    sealed class Screen {
        abstract val componentContext: ComponentContext

        /** The start (splash), while the app decides where to go. */
        class Loading(override val componentContext: ComponentContext) : Screen()

        /** The signed-in app; [ccpaArgs] opens a privacy data request on the way in. */
        class Main(override val componentContext: ComponentContext, val ccpaArgs: CcpaArgs?) : Screen()

        /** Sign-in and sign-up. */
        class Onboarding(override val componentContext: ComponentContext) : Screen()
    }
}
