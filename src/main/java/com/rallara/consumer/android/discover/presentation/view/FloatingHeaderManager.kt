/*
 * Moves a header down by translationY as the content scrolls, so it stays in view once scrolling
 * passes the header.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.res.Resources
import android.view.View
import com.rallara.consumer.android.R

class FloatingHeaderManager(
    private val header: View,
    private val toolbarHeight: Int,
    private val resources: Resources
) {

    /**
     * Read once when the object is built, so the header's top at that moment is used for every
     * later scroll.
     */
    private var floatingHeaderInitialLocation = header.top

    fun handleFloatingHeader(scrollY: Int) {
        val mediumMargin = resources.getDimension(R.dimen.default_half_medium_margin)
        // Example: top 600, toolbar 100, height 200 and margin 16 give 684. At scrollY 700 the
        // header is moved down by 16.
        val headerStartsFloatingY = (floatingHeaderInitialLocation - toolbarHeight) +
                header.height - mediumMargin

        if (scrollY.toFloat() > headerStartsFloatingY) {
            floatHeader(scrollY - headerStartsFloatingY)
        } else {
            resetHeader()
        }
    }

    /**
     * Puts the header back at its laid-out position.
     */
    fun resetHeader() = floatHeader(0f)

    private fun floatHeader(translationY: Float) = header.run {
        setTranslationY(translationY)
    }
}
