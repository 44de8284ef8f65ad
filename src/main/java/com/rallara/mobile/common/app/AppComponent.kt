package com.rallara.mobile.common.app

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs

/** The app's root: the screen it shows at the top level. */
interface AppComponent {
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
