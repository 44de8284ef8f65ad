/*
 * Runs a receipt-scanning camera screen as an MVI loop. Intents pass through processIntent into
 * executeIntent, which calls the permission manager, settings launcher and receipt data, then
 * either emits CameraAction values that reduce folds into an immutable CameraState or fires
 * one-off CameraEffect events. The initial state is built once from receiptData. The init block
 * submits StartCameraIntent straight away, so constructing the view model can itself prompt for
 * camera permission. Analytics reads the current state snapshot, so scan events depend on the
 * receipt captured at construction.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.viewmodel

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.BackgroundLocationPermissionOSModalResult
import com.rallara.mobile.shared.util.analytics.BackgroundLocationPermissionOSModalResultResult

import analytics.ScanCompletedEvent
import analytics.ScanRetriedEvent
import analytics.ScanClosedEvent
import analytics.ScanSavedEvent
import analytics.ScanDismissedEvent
import analytics.ScanOpenedEvent
import analytics.PermissionPromptedEvent

import receipt.ReceiptData
import receipt.getAndClearCaptureSession
import receipt.getItemWithReceipt

import settings.SettingsLauncher

import com.arkivanov.decompose.ComponentContext

import model.Receipt
import com.rallara.mobile.common.permissions.PermissionManager
import state.CameraState
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

class CameraViewModel(
    componentContext: ComponentContext,
    private val permissionManager: PermissionManager,
    private val settingsLauncher: SettingsLauncher,
    private val receiptData: ReceiptData,
    private val analyticsTracker: AnalyticsTracker,
) : MviViewModel<CameraState, CameraIntent, CameraAction>(
    initState = run {
        /**
         * Evaluated once, before the superclass exists. When getItemWithReceipt yields null,
         * redeemableReceipt stays null and every scan analytics event is later skipped. A null
         * receiptsToScan becomes count 0, so such an item reports 0 in events.
         */
        val receipt: Receipt? = getItemWithReceipt(receiptData)?.run {
            Receipt(
                name = name,
                count = receiptsToScan ?: 0,
            )
        }
        CameraState(redeemableReceipt = receipt)
    },
    componentContext
) {

    // Runs after the superclass constructor has received the initial state, so this first intent
    // works against an already populated store.
    init {
        onIntent(CameraIntent.StartCameraIntent)
    }

    // Every intent is delegated to the executeIntent extension, whose receiver supplies handle for
    // state changes through reduce and fireEvent for one-off effects.
    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<CameraAction>, intent: CameraIntent
    ) = actionHandler.executeIntent(intent)

    // Pure function: each branch copies the state with exactly one field changed and all other
    // fields kept as they were.
    override fun reduce(state: CameraState, reduceAction: CameraAction): CameraState {
        return when(reduceAction) {
            is CameraAction.Idle -> state.copy(isLoading = false)
            is CameraAction.Loading -> state.copy(isLoading = true)
            is CameraAction.PermissionResult -> state.copy(isCameraPermissionGranted = reduceAction.granted)
            is CameraAction.ShowRationale -> state.copy(isRationaleShown = true)
            is CameraAction.HideRationale -> state.copy(isRationaleShown = false)
            is CameraAction.SetFlash -> state.copy(isFlashEnabled = reduceAction.enabled)
        }
    }

    suspend fun MviViewModel.ActionHandler<CameraAction>.executeIntent(intent: CameraIntent) {
        when (intent) {

            is CameraIntent.ImageCapturedIntent -> {
                // Clears the loading flag set by CaptureStartedIntent before the capture session
                // is consumed and the saved effect fires.
                handle(CameraAction.Idle)
                receiptData.getAndClearCaptureSession(intent.capture)
                fireEvent(CameraEffect.ImageSavedAction)
            }

            is CameraIntent.CaptureStartedIntent -> handle(CameraAction.Loading)

            is CameraIntent.CaptureFailedIntent -> handle(CameraAction.Idle)

            is CameraIntent.StartCameraIntent -> {
                // Returns early when permission is already granted or permanently denied, so
                // neither the prompt nor either analytics event is sent.
                if (!canRequestPermission(PermissionType.CAMERA)) return

                trackAnalytics(AnalyticEvent.PermissionPrompted)
                // The result feeds only analytics here. The state's isCameraPermissionGranted flag
                // changes only through CheckPermissionIntent.
                val result = permissionManager.requestPermission(PermissionType.CAMERA, false)
                trackAnalytics(AnalyticEvent.PermissionResult(result))
            }

            CameraIntent.CheckPermissionIntent -> {
                // Only GRANTED sets the flag true. Every other status, including DENIED and
                // UNKNOWN, sets it false.
                val status = permissionManager.getPermissionStatus(PermissionType.CAMERA)
                handle(CameraAction.PermissionResult(status == PermissionStatus.GRANTED))
            }

            is CameraIntent.StartPermissionActivityIntent -> {
                // This changes no state. To see a status changed in settings, a later
                // CheckPermissionIntent must re-read it.
                settingsLauncher.openSettings()
            }

            is CameraIntent.CloseIntent -> {
                when {
                    receiptData.receipts.isNotEmpty() -> handle(CameraAction.SetFlash(true))
                    else -> {
                        fireEvent(CameraEffect.NoOpAction)
                    }
                }
            }

            is CameraIntent.HideConfirmExitIntent -> handle(CameraAction.SetFlash(false))

            is CameraIntent.CameraPermissionIntent -> {
                // CameraPermissionIntent drives the rationale visibility, not the flash.
                when (intent.enabled) {
                    true -> handle(CameraAction.ShowRationale)
                    false -> handle(CameraAction.HideRationale)
                }
            }

            is CameraIntent.ImagePickedIntent -> {
                // Same session handling as ImageCapturedIntent, but without first moving the
                // state to Idle, so a pending loading flag stays set.
                receiptData.getAndClearCaptureSession(intent.capture)
                fireEvent(CameraEffect.ImageSavedAction)
            }

        }
    }

    // Returns true for any status other than GRANTED and DENIED_ALWAYS, for example DENIED or
    // UNKNOWN, meaning a system prompt is still worth showing.
    suspend fun canRequestPermission(type: PermissionType): Boolean {
        return when (permissionManager.getPermissionStatus(type)) {
            PermissionStatus.GRANTED -> false
            PermissionStatus.DENIED_ALWAYS -> false
            else -> true
        }
    }

    fun trackAnalytics(event: AnalyticEvent) {
        // Reads the current state once, so every event in this call sees the same
        // redeemableReceipt even if the state changes meanwhile.
        val state = store.stateFlow.value
        analyticsTracker.run {
            when (event) {
                is AnalyticEvent.PermissionResult -> {
                    sink.trackBackgroundLocationPermissionOSModalResult(
                        BackgroundLocationPermissionOSModalResult(
                            when (event.status) {
                                PermissionStatus.GRANTED -> BackgroundLocationPermissionOSModalResultResult.Granted
                                PermissionStatus.DENIED -> BackgroundLocationPermissionOSModalResultResult.Denied
                                PermissionStatus.DENIED_ALWAYS -> BackgroundLocationPermissionOSModalResultResult.DeniedAlways
                                PermissionStatus.UNKNOWN -> BackgroundLocationPermissionOSModalResultResult.NotDetermined
                            }
                        )
                    )
                }

                // Each scan event is dropped silently when redeemableReceipt is null. Otherwise
                // its name and count are sent, with count widened to Long, so a count of 3 is
                // reported as 3L.
                AnalyticEvent.ScanClosed -> {
                    state.redeemableReceipt?.run {
                        sink.trackScanClosed(ScanClosedEvent(name, count.toLong()))
                    }
                }

                AnalyticEvent.ScanCompleted -> {
                    state.redeemableReceipt?.run {
                        sink.trackScanCompleted(
                            ScanCompletedEvent(
                                offerName = name, scannableReceiptCount = count.toLong()
                            )
                        )
                    }
                }

                // Dismissed and opened events send only the offer name, not the receipt count.
                AnalyticEvent.ScanDismissed -> {
                    state.redeemableReceipt?.run {
                        sink.trackScanDismissed(
                            ScanDismissedEvent(
                                offerName = name
                            )
                        )
                    }
                }

                AnalyticEvent.ScanOpened -> {
                    state.redeemableReceipt?.run {
                        sink.trackScanOpened(
                            ScanOpenedEvent(
                                offerName = name
                            )
                        )
                    }
                }

                AnalyticEvent.ScanRetried -> {
                    state.redeemableReceipt?.run {
                        sink.trackScanRetried(ScanRetriedEvent(name, count.toLong()))
                    }
                }

                AnalyticEvent.ScanSaved -> {
                    state.redeemableReceipt?.run {
                        sink.trackScanSaved(ScanSavedEvent(name, count.toLong()))
                    }
                }

                // Unlike the scan events, this one is sent whether or not a redeemable receipt
                // exists.
                AnalyticEvent.PermissionPrompted -> {
                    sink.trackPermissionPrompted(PermissionPromptedEvent(0))
                }
            }
        }
    }
}
