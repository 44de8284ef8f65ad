/*
 * Opens the design system catalog from the dev root component and checks its navigation. KoinInit
 * starts Koin on the Robolectric application when the test instance is built, and stopKoin after
 * each test undoes it, so the next instance can start again. The dev root is resolved with a fresh
 * context and a CashoutDependencies whose onBackPress sets leftDevMenu. The catalog root is
 * resolved from Koin with the DesignSystem child's context. One test draws the catalog and opens
 * every screen from its main screen; the other drives back navigation without drawing.
 */
package com.rallara.mobile.common.design

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.startup.InitializationProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.design.catalog.DesignSystemRoot
import com.rallara.mobile.common.design.catalog.DesignSystemRootContent
import com.rallara.mobile.common.dev.DevRootComponent
import com.rallara.mobile.common.leaveContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The design system catalog, opened from the dev menu as its Catalog button opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignCatalogTest {
    /**
     * Runs for each test, as JUnit makes a new instance per test; stopKoin in stop pairs with it.
     */
    private val koin = KoinInit(RuntimeEnvironment.getApplication()).init().let { GlobalContext.get() }
    /**
     * Set only by the onBackPress passed to the dev root below.
     */
    private var leftDevMenu = false
    /**
     * Cast to ComponentContext so the parameter is given as that type.
     */
    private val dev = koin.get<DevRootComponent> {
        parametersOf(DefaultComponentContext(LifecycleRegistry()) as ComponentContext, object : CashoutDependencies {
            override fun onBackPress() { leftDevMenu = true }
        })
    }

    @After
    fun stop() {
        leaveContent()
        stopKoin()
    }

    /**
     * Five passes over the main looper, so work queued by one pass also runs.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the catalog from the dev menu; its root is made as the dev root's content makes it. */
    private fun openCatalog(): Pair<DevRootComponent.Child.DesignSystem, DesignSystemRoot> {
        // The click pushes the DesignSystem child; the cast below throws if anything else is on
        // top.
        dev.offersNavigator.onCatalogClick()
        val child = dev.stack.value.active.instance as DevRootComponent.Child.DesignSystem
        // Resolves the catalog root with the child's context and the dev offers navigator.
        return child to koin.get<DesignSystemRoot> { parametersOf(child.componentContext, dev.offersNavigator) }
    }

    private fun DesignSystemRoot.active() = stack.value.active.instance

    @Test
    fun everyCatalogScreenOpensFromTheCatalogsMainScreen() {
        val (child, catalog) = openCatalog()
        // Binds every later DesignSystemRoot lookup to this instance, so the drawn content and the
        // test navigate the same root.
        loadKoinModules(module { factory<DesignSystemRoot> { catalog } })
        // androidx.startup's provider, as the platform starts it (the cards' image loader reads its context).
        val app = RuntimeEnvironment.getApplication()
        // The authority is the package name plus ".androidx-startup".
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DesignSystemRootContent(child.componentContext, dev.offersNavigator) }
        idle()
        // Drawing must leave the catalog on its main screen before the screens are opened.
        assertEquals(DesignSystemRoot.Child.Main, catalog.active())

        // The navigator references in the list are opened in order.
        val navigator = catalog.getNavigator()
        // Each entry opens a screen, idles, records the active child's name, then goes back and
        // idles, so every screen is opened from the main screen. For example, openTopAppBar
        // records "TopBar" and openAlertDialog records "Dialogs".
        val opened = listOf(
            navigator::openBanners, navigator::openButtons, navigator::openTopAppBar, navigator::openTypographies,
            navigator::openTextFields, navigator::openSelectors, navigator::openBottomSheet,
            navigator::openDiscoveryBottomSheet, navigator::openAlertDialog, navigator::openCards,
            navigator::openRadio, navigator::openCheckbox, navigator::openBadges,
        ).map { open ->
            open()
            idle()
            catalog.active().name.also { navigator.navigateBack(); idle() }
        }
        assertEquals(
            listOf("Banners", "Buttons", "TopBar", "Typography", "TextField", "Selectors", "BottomSheet",
                "DiscoveryBottomSheet", "Dialogs", "Cards", "Radio", "Checkbox", "Badges"),
            opened,
        )
        // Every screen's back returned to the main screen, so it is still active after the last
        // one.
        assertEquals(DesignSystemRoot.Child.Main, catalog.active())
    }

    @Test
    fun backFromAComponentReturnsToTheCatalogAndFromTheCatalogToTheDevMenu() {
        val catalog = openCatalog().second
        assertEquals(DesignSystemRoot.Child.Main, catalog.active())
        // Nothing is drawn in this test: the navigator's calls act on the stacks directly.
        catalog.getNavigator().openCards()
        catalog.getNavigator().openRadio()
        catalog.getNavigator().navigateBack()
        // Back from Radio returns to Cards, the screen opened before it, not to the main screen.
        assertEquals(DesignSystemRoot.Child.Cards, catalog.active())
        catalog.getNavigator().navigateBack()
        // The second back reaches the main screen, and this third leaves the catalog for the dev
        // menu's Settings.
        catalog.getNavigator().navigateBack()
        assertTrue(dev.stack.value.active.instance is DevRootComponent.Child.Settings)
        // Back on the dev menu's first screen leaves the dev menu.
        catalog.getNavigator().navigateBack()
        // The flag is set only by the CashoutDependencies given when the dev root was resolved.
        assertTrue(leftDevMenu)
    }
}
