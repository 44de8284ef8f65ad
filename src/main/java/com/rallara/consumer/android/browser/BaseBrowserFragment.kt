/*
 * Shared back and toolbar handling for fragments that host a WebView in the bottom bar container.
 * Subclasses supply the toolbar, WebView and progress bar. onViewCreated installs the toolbar as
 * the activity's action bar. Both the toolbar's home button and back presses go through
 * onBackPressed, which steps back through the WebView's own history first and only then falls back
 * to the navigation router.
 */
package com.rallara.consumer.android.browser

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.rallara.consumer.android.browser.presentation.navigation.BrowserNavigationEvent
import com.rallara.consumer.android.browser.presentation.navigation.BrowserNavigationRouter
import com.rallara.consumer.android.ext.canActuallyGoBack
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.Navigator

abstract class BaseBrowserFragment : BottomBarContainerFragment() {

    /**
     * This is lazy, so mainActivity is only read when back handling first needs the router.
     */
    private val navigationRouter: BrowserNavigationRouter by lazy {
        BrowserNavigationRouter(
            fragment = this,
            legacyNavigator = Navigator(mainActivity)
        )
    }

    abstract val toolbar: Toolbar

    abstract val browserWv: WebView

    abstract val loadingPb: ProgressBar

    private fun setUpToolbar() {
        val ac = mainActivity
        ac.setSupportActionBar(toolbar)
        ac.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Without this, the fragment would not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * Returns true when back is handled here. It returns false only when
     * isLegacyNavigationBeforeBottomBar holds, which leaves back to the caller.
     */
    override fun onBackPressed(): Boolean {
        browserWv.hideKeyboard()
        return when {
            browserWv.canActuallyGoBack() -> {
                browserWv.goBack()
                true
            }
            navigationRouter.isLegacyNavigationBeforeBottomBar() -> {
                false
            }
            else -> {
                navigationRouter.route(BrowserNavigationEvent.Back)
                true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // A false result means onBackPressed left back to the caller, so the home button
            // routes Back itself.
            if (!onBackPressed()) {
                navigationRouter.route(BrowserNavigationEvent.Back)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpToolbar()
    }
}
