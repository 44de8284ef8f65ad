package com.rallara.mobile.common.design.catalog

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.design.catalog.navigation.Navigator

/** The design system catalog: its screen stack and the navigator its screens move it with. */
interface DesignSystemRoot {
    val stack: Value<ChildStack<*, Child>>

    fun getNavigator(): Navigator

    sealed class Child {
        /** The screen's name, the title of the placeholder of a component with no screen. */
        val name: String get() = this::class.simpleName.orEmpty()

        data object Main : Child()
        data object Badges : Child()
        data object Banners : Child()
        data object Buttons : Child()
        data object TopBar : Child()
        data object Typography : Child()
        data object TextField : Child()
        data object Selectors : Child()
        data object BottomSheet : Child()
        data object Dialogs : Child()
        data object DiscoveryBottomSheet : Child()
        data object Cards : Child()
        data object Radio : Child()
        data object Checkbox : Child()
        data object Cells : Child()
        data object Tabs : Child()
        data object Validations : Child()
    }
}
