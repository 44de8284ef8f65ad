package com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.BackgroundLocationPermissionOSModalResult
import com.rallara.mobile.shared.util.analytics.BackgroundLocationPermissionOSModalResultResult
import component.ScreenContext
import events.Cancelled
import events.Closed
import events.EmailBlurred
import events.EmailFocused
import events.PermissionPromptShown
import events.SubmitResult
import events.Submitted
import com.rallara.mobile.common.permissions.PermissionManager
import receipt.ReceiptData
import receipt.currentReceipt
import receipt.saveCapture
import receiptmodel.ReceiptInfo
import settings.SettingsLauncher
import tracking.CameraAnalyticsTracker
import viewstate.CameraViewState

class CameraViewModel(
  componentContext: ScreenContext,
  private val permissionManager: PermissionManager,
  private val settingsLauncher: SettingsLauncher,
  private val receiptData: ReceiptData,
  private val analyticsTracker: CameraAnalyticsTracker
) : MviViewModel<CameraAction, CameraIntent, CameraViewState>(
  CameraViewState(
    receiptInfo = receiptInfoOf((receiptData))
  ),
  componentContext
) {
  /**
   * Returns true only while the status is neither GRANTED nor DENIED_ALWAYS. A granted permission
   * needs no prompt, and a permanently denied one would not show the OS dialog again.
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
              val permissionStatus = permissionManager.getPermissionStatus(PermissionType.CAMERA)
              // Only GRANTED counts as having permission. DENIED, DENIED_ALWAYS and UNKNOWN all
              // set hasPermission to false.
              emitter.handler(CameraAction.PermissionResultAction(permissionStatus == PermissionStatus.GRANTED))
            }

            is CameraIntent.EmailChangedIntent -> {
              emitter.handler(CameraAction.HideLoadingAction)
            }

            is CameraIntent.FetchEmailIntent -> {
              emitter.handler(CameraAction.ShowLoadingAction)
            }

            is CameraIntent.StartCameraIntent -> {
              // Skipping here means the prompt-shown and result events are tracked only when the
              // OS dialog can actually appear.
              if (!canRequestPermission(PermissionType.CAMERA)) {
                return
              }

              // The prompt event is tracked before the request suspends, and the result event
              // after it, so the two always arrive in that order.
              trackEvent(CameraAnalyticEvent.ShowPermissionPromptEvent)
              val permission =
                permissionManager.requestPermission(PermissionType.CAMERA, isShowRationale = false)
              trackEvent(CameraAnalyticEvent.PermissionResultEvent(permission))
            }

            is CameraIntent.SubmitIntentInit -> {
              settingsLauncher.launch()
            }

            is CameraIntent.DismissIntent -> {
              receiptData.saveCapture(intent.capture)
              fireEvent(EarningsCashBackFromReferrerObserver.PageLoadedAction)
            }

            is CameraIntent.CameraPermissionIntent -> {
              if (intent.isVisible) {
                emitter.handler(CameraAction.ShowPermissionRationaleAction)
              } else {
                emitter.handler(CameraAction.HidePermissionRationaleAction)
              }

            }

            is CameraIntent.CloseIntent -> {
              // A non-empty item list turns the flash on rather than closing. Only an empty list
              // fires the close event.
              if (receiptData.items.isNotEmpty()) {
                emitter.handler(CameraAction.FlashAction(true))
              } else {
                fireEvent(EarningsCashBackFromReferrerObserver.CloseAction)
              }
            }

            is CameraIntent.ToggleIntent -> {
              emitter.handler(CameraAction.FlashAction(false))
            }

            is CameraIntent.UserAtOfferSiteParams -> {
              emitter.handler(CameraAction.HideLoadingAction)
              receiptData.saveCapture(intent.capture)
              fireEvent(EarningsCashBackFromReferrerObserver.PageLoadedAction)
            }
          }
  }

  fun trackEvent(analyticEvent: CameraAnalyticEvent) {
    // The receipt info is read from the current store state at call time, so events use whatever
    // was set when the view model was created.
    val receiptInfo = store.state.value.receiptInfo

    when (analyticEvent) {
      CameraAnalyticEvent.EmailFocusEvent -> {
        // Receipt events are dropped silently when no receipt was loaded at construction, because
        // they have no id to report.
        if (receiptInfo == null) return

        analyticsTracker.analytics.trackEmailFocus(
          EmailFocused(
          receiptInfo.id,
          receiptInfo.count.toLong()
        ))
      }

      CameraAnalyticEvent.EmailBlurEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.analytics.trackEmailBlur(
          EmailBlurred(
            receiptInfo.id,
            receiptInfo.count.toLong()
          )
        )
      }

      CameraAnalyticEvent.SubmitEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.analytics.trackSubmit(
          Submitted(
            receiptInfo.id,
            receiptInfo.count.toLong()
          )
        )
      }

      CameraAnalyticEvent.SubmitResultEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.analytics.trackSubmitResult(
          SubmitResult(
            receiptInfo.id,
            receiptInfo.count.toLong()
          )
        )
      }

      is CameraAnalyticEvent.PermissionResultEvent -> {
        // Camera permission results are reported through the background-location modal event type.
        // Each PermissionStatus value maps to one result value, so a new status fails to compile
        // here until it is mapped.
        analyticsTracker.analytics.trackBackgroundLocationPermissionOSModalResult(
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

        analyticsTracker.analytics.trackCancel(
          Cancelled(
            receiptInfo.id
          )
        )
      }

      CameraAnalyticEvent.CloseEvent -> {
        if (receiptInfo == null) return

        analyticsTracker.analytics.trackClose(
          Closed(
            receiptInfo.id
          )
        )
      }

      CameraAnalyticEvent.ShowPermissionPromptEvent -> {
        // Unlike the receipt events, this one is sent even when no receipt is loaded, and it
        // always carries 0.
        analyticsTracker.analytics.trackPermissionPrompt(PermissionPromptShown(0))
      }
      }
  }

  /**
   * Each action changes exactly one field of a copied state, and all other fields carry over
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
      is CameraAction.FlashAction -> {
        state.copy(isFlashOn = action.isOn)
      }
    }
  }

  init {
    // The camera permission flow starts as soon as the view model is built, so a prompt may appear
    // before any user action.
    onIntent(CameraIntent.StartCameraIntent)
  }

  companion object {
    /**
     * Returns null when no current receipt exists, which disables the receipt-scoped analytics
     * above.
     */
    private fun receiptInfoOf(receiptData: ReceiptData): ReceiptInfo? {
      val data = receiptData.currentReceipt() ?: return null

      // A missing count is stored as 0, so a receipt with count null reports 0 in events.
      val count = data.count ?: 0
      return ReceiptInfo(data.id, count)
    }
  }
}
