package com.rallara.mobile.common.profile.presentation

import com.arkivanov.decompose.ComponentContext

// Maps each navigation configuration to the screen child it creates.
internal fun ProfileRootComponentDefault.createChild(
    config: ProfileConfiguration,
    componentContext: ComponentContext,
): ProfileRootComponent.Screen {
    // This when returns a value and has no else branch, so every configuration must be covered. A
    // new configuration won't compile until it maps to a screen here.
    return when (config) {
        is ProfileConfiguration.EditItem -> ProfileRootComponent.Screen.EditItemScreen(
            componentContext = componentContext,
            editItem = config.item,
        )
        // Object configurations carry no data, so their screens get only the component context.
        // Data-carrying configurations also hand over their payload.
        ProfileConfiguration.LanguageScreen -> ProfileRootComponent.Screen.MainScreen(
            componentContext = componentContext,
        )
        ProfileConfiguration.AccountScreen -> ProfileRootComponent.Screen.RetrievalScreen(
            componentContext = componentContext,
        )
        ProfileConfiguration.Deletion -> ProfileRootComponent.Screen.DeletionScreen(
            componentContext = componentContext,
        )
        ProfileConfiguration.Overview -> ProfileRootComponent.Screen.OverviewScreen(
            componentContext = componentContext,
        )
        is ProfileConfiguration.Comment2 -> ProfileRootComponent.Screen.CommentScreen(
            componentContext = componentContext,
            comment = config.comment,
        )
        is ProfileConfiguration.FuelGradeScreen -> ProfileRootComponent.Screen.TicketsScreen(
            componentContext = componentContext,
            fuelGrade = config.fuelGrade,
        )
        // Each child gets its own componentContext, so screen lifecycle and state follow this
        // stack entry.
        ProfileConfiguration.Loading -> ProfileRootComponent.Screen.LoadingScreen(
            componentContext = componentContext,
        )
    }
}
