/*
 * Maps a root configuration to its child component and passes on the component context, plus the
 * args where the config carries them; the when has no else branch, so it must cover every
 * RootConfig case.
 */
package com.rallara.mobile.plugin.patp.presentation.root

import com.arkivanov.decompose.ComponentContext

/**
 * Creates the child component shown for the given root configuration.
 */
internal fun PluginPatpRootComponentImpl.createScreen(
    config: RootConfig,
    componentContext: ComponentContext,
): Any = when (config) {
    is StartConfig -> StartComponent(componentContext = componentContext)
    // Matched by equality rather than by type, and like the start branch it passes no args.
    MomentsV2ViewModel -> MomentsV2Component(componentContext = componentContext)
    is ConfirmDetailsConfig -> ConfirmDetailsComponent(componentContext = componentContext, args = config.args)
    is PumpReservingConfig -> PumpReservingComponent(componentContext = componentContext, args = config.args)
    is ResultConfig -> ResultComponent(componentContext = componentContext, args = config.args)
}
