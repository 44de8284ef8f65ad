package com.rallara.mobile.common.splash.presentation

import com.rallara.mobile.common.splash.presentation.store.SplashStore
import com.rallara.mobile.common.util.presentation.component.StatefulComponent

/** The splash screen: its state says when the start-up check is done and its answer. */
interface SplashComponent : StatefulComponent<SplashStore.Intent, SplashStore.State>
