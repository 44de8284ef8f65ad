/*
 * Distinguishes camera moves started by the user or by animation from idle, noting zoom changes.
 */
package com.rallara.consumer.android.discover.presentation.fragment

sealed class CameraState {
    object UserInitiatedMoveStarted : CameraState()
    object AnimationMoveStarted : CameraState()
    data class Idle(val zoomChanged: Boolean) : CameraState()
}
