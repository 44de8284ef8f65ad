package com.rallara.mobile.common.transactreceipt.presentation.camera

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the shared, untracked composable lambda instance used by the camera screen.
 */
@Suppress("ObjectPropertyName")
internal object ComposableSingletonsCameraScreen {
    /**
     * Untracked, so the composer does not record reads inside it, and the key must stay fixed so
     * that recomposition matches the same group.
     */
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(
            key = -1349752742,
            tracked = false,
            block = CameraScreenComposable
        )
}
