/*
 * Splash component that sends an app version analytics event, tagged with the tracker's session
 * id, each time it is constructed, and takes its SplashStore from Koin through the instance
 * keeper.
 */
package com.rallara.mobile.common.splash.presentation

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.AppVersionEvent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.rallara.mobile.common.splash.presentation.store.SplashStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import org.koin.core.component.get

internal class SplashComponentImpl(
    componentContext: ComponentContext,
    private val analyticsTracker: AnalyticsTracker,
    appVersion: String,
): BaseComponentImpl<SplashStore.Intent, SplashStore.State, Nothing, SplashStore>(componentContext), SplashComponent {
    init {
        analyticsTracker.track(AppVersionEvent(appVersion, analyticsTracker.sessionId()))
    }

    /**
     * getStore runs the Koin lookup only when the instance keeper has no store yet, so a kept
     * store is reused instead of being built again.
     */
    override fun createStore(): SplashStore = componentContext.instanceKeeper.getStore { get() }
}
