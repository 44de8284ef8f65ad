/*
 * Runs a camera capture screen as an MVI loop. processIntent takes intents from the screen, checks
 * or requests camera permission, writes images into the shared receipt data, fires one-off events
 * and emits actions. reduce folds those actions into CameraViewState. The state's receipt info is
 * built once, at construction, from the offer being edited, and trackEvent reads it to tag
 * analytics events. reduce never changes that info, so its image count stays as it was at
 * construction. The init block submits StartCameraIntent, so the permission prompt is tried as
 * soon as the model exists.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.BackgroundLocationPermissionOSModalResult
import com.rallara.mobile.shared.util.analytics.BackgroundLocationPermissionOSModalResultResult
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.addImageToEditingOffer
import com.rallara.mobile.common.transactreceipt.domain.model.findEditingOffer

class CameraViewModel(
  componentContext: ComponentContext,
  private val permissionManager: PermissionManager,
  private val settingsLauncher: SettingsLauncher,
  private val receiptData: ReceiptData,
  private val analyticsTracker: AnalyticsTracker
) : MviViewModel<CameraViewState, CameraIntent, CameraAction, CameraEvent>(
  CameraViewState(
    receiptInfo = receiptInfoOf((receiptData))
  ),
  componentContext
) {
  /**
   * Returns true only while the status is neither GRANTED nor DENIED_ALWAYS. DENIED and UNKNOWN
   * therefore still allow a prompt; for example, DENIED_ALWAYS returns false.
   */
  suspend fun canRequestPermission(permissionType: PermissionType): Boolean {
    val permissionStatus = permissionManager.getPermissionStatus(permissionType)
    val isStatusResolved = permissionStatus == PermissionStatus.GRANTED ||
      permissionStatus == PermissionStatus.DENIED_ALWAYS

    return !isStatusResolved
  }

  override suspend fun processIntent(emitter: MviViewModel.ActionHandler<CameraAction>, intent: CameraIntent) {
    when (intent) {
            CameraIntent.CheckPermissionIntent -> {
              // Only GRANTED becomes true, so UNKNOWN and both denied states all mark the state as
              // lacking permission.
              val permissionStatus = permissionManager.getPermissionStatus(PermissionType.CAMERA)
              emitter.handle(CameraAction.PermissionResultAction(permissionStatus == PermissionStatus.GRANTED))
            }

            is CameraIntent.CaptureFailedIntent -> {
              emitter.handle(CameraAction.HideLoadingAction)
            }

            is CameraIntent.CaptureStartedIntent -> {
              emitter.handle(CameraAction.ShowLoadingAction)
            }

            is CameraIntent.StartCameraIntent -> {
              // When the status is already resolved, the return leaves processIntent at once, so
              // no prompt is requested, no analytics event is sent and no action is emitted.
              if (!canRequestPermission(PermissionType.CAMERA)) {
                return
              }

              trackEvent(CameraAnalyticEvent.ShowPermissionPromptEvent)
              val permission =
                permissionManager.requestPermission(PermissionType.CAMERA, loadStatus = false)
              trackEvent(CameraAnalyticEvent.PermissionResultEvent(permission))
            }

            is CameraIntent.StartPermissionActivityIntent -> {
              settingsLauncher.launch()
            }

            is CameraIntent.ImagePickedIntent -> {
              // The picked image is added to the same editing offer as a captured one. Unlike the
              // captured path, this branch emits no loading action.
              receiptData.addImageToEditingOffer(intent.capture)
              fireEvent(CameraEvent.ImageSavedAction)
            }

            is CameraIntent.CameraPermissionIntent -> {
              if (intent.isVisible) {
                emitter.handle(CameraAction.ShowPermissionRationaleAction)
              } else {
                emitter.handle(CameraAction.HidePermissionRationaleAction)
              }

            }

            is CameraIntent.CloseIntent -> {
              // A non-empty item list asks to confirm the exit rather than closing. Only an empty list
              // fires the close event.
              if (receiptData.offers.isNotEmpty()) {
                emitter.handle(CameraAction.ConfirmExitAction(true))
              } else {
                fireEvent(CameraEvent.CloseAction)
              }
            }

            is CameraIntent.HideConfirmExitIntent -> {
              emitter.handle(CameraAction.ConfirmExitAction(false))
            }

            is CameraIntent.ImageCapturedIntent -> {
              // Loading is cleared before the image is stored, which closes the loading state that
              // ShowLoadingAction opened on CaptureStartedIntent.
              emitter.handle(CameraAction.HideLoadingAction)
              receiptData.addImageToEditingOffer(intent.capture)
              fireEvent(CameraEvent.ImageSavedAction)
            }
          }
  }

  fun trackEvent(analyticEvent: CameraAnalyticEvent) {
    // Reads the current state value. receiptInfo is null when no offer was being edited at
    // construction, and every branch that guards on it then returns without tracking anything.
    val receiptInfo = stateFlow.value.receiptInfo

    when (analyticEvent) {
      CameraAnalyticEvent.EmailFocusEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.track(
          EmailFocused(
          receiptInfo.id,
          receiptInfo.count.toLong()
        ))
      }

      CameraAnalyticEvent.EmailBlurEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.track(
          EmailBlurred(
            receiptInfo.id,
            receiptInfo.count.toLong()
          )
        )
      }

      CameraAnalyticEvent.SubmitEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.track(
          Submitted(
            receiptInfo.id,
            receiptInfo.count.toLong()
          )
        )
      }

      CameraAnalyticEvent.SubmitResultEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.track(
          SubmitResult(
            receiptInfo.id,
            receiptInfo.count.toLong()
          )
        )
      }

      is CameraAnalyticEvent.PermissionResultEvent -> {
        // Sent whether or not receiptInfo is null. The when covers all four permission statuses
        // and maps each one to its own result value.
        analyticsTracker.track(
          BackgroundLocationPermissionOSModalResult(
            when (analyticEvent.status) {
              PermissionStatus.GRANTED -> BackgroundLocationPermissionOSModalResultResult.Granted

              PermissionStatus.DENIED -> BackgroundLocationPermissionOSModalResultResult.Denied

              PermissionStatus.DENIED_ALWAYS -> BackgroundLocationPermissionOSModalResultResult.DeniedAlways

              PermissionStatus.UNKNOWN -> BackgroundLocationPermissionOSModalResultResult.NotDetermined
            }
          )
        )
      }

      CameraAnalyticEvent.CancelEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.track(
          Cancelled(
            receiptInfo.id
          )
        )
      }

      CameraAnalyticEvent.CloseEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.track(
          Closed(
            receiptInfo.id
          )
        )
      }

      CameraAnalyticEvent.ShowPermissionPromptEvent -> {
        // Like the permission result, this event does not depend on receiptInfo, so it is tracked
        // even when that is null.
        analyticsTracker.track(PermissionPromptShown(0))
      }
      }
  }

  /**
   * A pure copy: each action sets exactly one field of the state and leaves all the others
   * unchanged.
   */
  override fun reduce(state: CameraViewState, action: CameraAction): CameraViewState {
    return when (action) {
      CameraAction.ShowLoadingAction -> state.copy(isLoading = true)
      CameraAction.HideLoadingAction -> state.copy(isLoading = false)
      CameraAction.ShowPermissionRationaleAction -> state.copy(isPermissionRationaleVisible = true)
      CameraAction.HidePermissionRationaleAction -> state.copy(isPermissionRationaleVisible = false)
      is CameraAction.PermissionResultAction -> {
        state.copy(hasPermission = action.hasPermission)
      }
      is CameraAction.ConfirmExitAction -> {
        state.copy(isFlashOn = action.isOn)
      }
    }
  }

  init {
    // Runs after the superclass has been given the initial state, so the permission flow starts
    // without the UI sending any intent.
    onIntent(CameraIntent.StartCameraIntent)
  }

  companion object {
    /**
     * An editing offer with 3 images gives ReceiptInfo(its id, 3), and no editing offer gives
     * null.
     */
    private fun receiptInfoOf(receiptData: ReceiptData): ReceiptInfo? {
      val data = receiptData.findEditingOffer() ?: return null

      val count = data.images.size
      return ReceiptInfo(data.id, count)
    }
  }
}
