package com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** The receipt being captured: its id and how many images it has. */
data class ReceiptInfo(val id: String, val count: Int)

data class CameraViewState(
    val receiptInfo: ReceiptInfo?,
    val isLoading: Boolean = false,
    val isPermissionRationaleVisible: Boolean = false,
    val hasPermission: Boolean = false,
    val isFlashOn: Boolean = false,
) : MviState

sealed interface CameraIntent : MviIntent {
    data object CheckPermissionIntent : CameraIntent
    data object CaptureFailedIntent : CameraIntent
    data object CaptureStartedIntent : CameraIntent
    data object StartCameraIntent : CameraIntent
    data object StartPermissionActivityIntent : CameraIntent
    /** A picked image (its file path) for the receipt. */
    data class ImagePickedIntent(val capture: String) : CameraIntent
    data class CameraPermissionIntent(val isVisible: Boolean) : CameraIntent
    data object CloseIntent : CameraIntent
    data object HideConfirmExitIntent : CameraIntent
    /** A captured image (its file path) for the receipt. */
    data class ImageCapturedIntent(val capture: String) : CameraIntent
}

sealed interface CameraAction : MviReduceAction {
    data object ShowLoadingAction : CameraAction
    data object HideLoadingAction : CameraAction
    data object ShowPermissionRationaleAction : CameraAction
    data object HidePermissionRationaleAction : CameraAction
    data class PermissionResultAction(val hasPermission: Boolean) : CameraAction
    data class ConfirmExitAction(val isOn: Boolean) : CameraAction
}

sealed interface CameraEvent : MviEvent {
    /** The image is saved: the receipt's images are shown next. */
    data object ImageSavedAction : CameraEvent
    data object CloseAction : CameraEvent
}

sealed interface CameraAnalyticEvent {
    data object EmailFocusEvent : CameraAnalyticEvent
    data object EmailBlurEvent : CameraAnalyticEvent
    data object SubmitEvent : CameraAnalyticEvent
    data object SubmitResultEvent : CameraAnalyticEvent
    data class PermissionResultEvent(val status: PermissionStatus) : CameraAnalyticEvent
    data object CancelEvent : CameraAnalyticEvent
    data object CloseEvent : CameraAnalyticEvent
    data object ShowPermissionPromptEvent : CameraAnalyticEvent
}

/** Opens the app's system settings, where a denied permission can be granted. */
fun interface SettingsLauncher {
    fun launch()
}
