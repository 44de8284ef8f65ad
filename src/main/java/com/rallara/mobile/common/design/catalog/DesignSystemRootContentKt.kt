/*
 * Renders the design system catalog: it resolves a DesignSystemRoot from the global Koin context
 * using the component context, the parent navigator and the current deep link, then shows that
 * root's child stack with a slide animation. Each child type maps to a catalog screen, and every
 * screen receives the same navigator, which it can use to move between screens. The child area
 * sits above a navigation bar spacer inside one column.
 */
@file:JvmName("DesignSystemRootContentKt")

package com.rallara.mobile.common.design.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.design.catalog.screens.badges.BadgesCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.banners.BannersCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.bottomsheet.BottomSheetCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.bottomsheet.DiscoveryBottomSheetScreen
import com.rallara.mobile.common.design.catalog.screens.buttons.ButtonsCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.cards.CardsCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.checkbox.CheckboxCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.dialogs.DialogsScreen
import com.rallara.mobile.common.design.catalog.screens.dummy.DummyScreen
import com.rallara.mobile.common.design.catalog.screens.main.DesignSystemCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.radio.RadioCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.selectors.SelectorsScreen
import com.rallara.mobile.common.design.catalog.screens.textfield.TextFieldScreen
import com.rallara.mobile.common.design.catalog.screens.topbar.TopBarCatalogScreen
import com.rallara.mobile.common.design.catalog.screens.typography.TypographyCatalogScreen
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * Root of the design system catalog: shows the current catalog screen of the
 * component's child stack, followed by a navigation bar spacer.
 */
@Composable
fun DesignSystemRootContent(context: ComponentContext, parentNavigator: CashoutDependencies) {
    // Read here rather than inside remember, because remember's calculation lambda is not
    // composable and cannot read a composition local.
    val appDeepLink = LocalAppDeepLink.current
    // Keyed on the component context, so only one root is built per context; later deep link
    // changes and other recompositions reuse the same one.
    val component = remember(context) {
        // GlobalContext.get() throws if Koin has not been started, and the inner get throws if no
        // DesignSystemRoot definition is registered, so this composable needs Koin set up before
        // it first composes.
        GlobalContext.get().get<DesignSystemRoot> {
            // The three values reach the DesignSystemRoot definition as definition parameters in
            // this order; the deep link is the one read during the first composition for this
            // context.
            parametersOf(context, parentNavigator, appDeepLink)
        }
    }
    // Keyed on the component so the navigator always belongs to the current
    // root.
    val navigator = remember(component) {
        component.getNavigator()
    }

    Column {
        // Modifier.weight(1f) gives the stack all the column height left after the spacer below is
        // measured, so the spacer stays pinned at the bottom while screens slide.
        Children(
            stack = component.stack,
            animation = stackAnimation(slide()),
            modifier = Modifier.weight(1f),
        ) {
            // Child types without their own branch fall through to DummyScreen, which gets the
            // child's name; a newly added child therefore shows that placeholder until a branch is
            // added for it.
            when (val child = it.instance) {
                is DesignSystemRoot.Child.Main -> DesignSystemCatalogScreen(navigator)
                is DesignSystemRoot.Child.Badges -> BadgesCatalogScreen(navigator)
                is DesignSystemRoot.Child.Banners -> BannersCatalogScreen(navigator)
                is DesignSystemRoot.Child.Buttons -> ButtonsCatalogScreen(navigator)
                is DesignSystemRoot.Child.TopBar -> TopBarCatalogScreen(navigator)
                is DesignSystemRoot.Child.Typography -> TypographyCatalogScreen(navigator)
                is DesignSystemRoot.Child.TextField -> TextFieldScreen(navigator)
                is DesignSystemRoot.Child.Selectors -> SelectorsScreen(navigator)
                is DesignSystemRoot.Child.BottomSheet -> BottomSheetCatalogScreen(navigator)
                is DesignSystemRoot.Child.Dialogs -> DialogsScreen(navigator)
                is DesignSystemRoot.Child.DiscoveryBottomSheet -> DiscoveryBottomSheetScreen(navigator)
                is DesignSystemRoot.Child.Cards -> CardsCatalogScreen(navigator)
                is DesignSystemRoot.Child.Radio -> RadioCatalogScreen(navigator)
                is DesignSystemRoot.Child.Checkbox -> CheckboxCatalogScreen(navigator)
                else -> DummyScreen(child.name, navigator)
            }
        }
        // Uses the theme background colour so the area under the stack blends with the screens
        // above it.
        NavigationBarSpacer(color = UpsideColors.background)
    }
}
