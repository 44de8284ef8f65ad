package com.rallara.mobile.common.transactreceipt.presentation.camera

import androidx.compose.runtime.Composer

/**
 * Empty composable content: it emits nothing and skips when its inputs are unchanged.
 */
internal object CameraScreenComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed bits report all inputs as unchanged and the composer allows
        // skipping. Otherwise it runs the body, which emits nothing.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
