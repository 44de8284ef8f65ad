package com.rallara.mobile.common.design.components.tabbar

import androidx.compose.runtime.Composer

// Empty composable content: it only skips its group when nothing has changed.
internal object TabBarContentLambda : (Composer, Int) -> Unit {
    /**
     * Returns without emitting anything unless the changed bits show the arguments unchanged and
     * the composer is currently skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            return
        }
        // Only reached when both skip conditions hold.
        composer.skipToGroupEnd()
    }
}
