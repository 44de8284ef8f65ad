/*
 * Works out which permission prompts to show and reports prompt events to analytics. It also times
 * permission requests to tell auto-rejected ones apart. refreshPermissionsCards checks
 * notification and background-location permissions against the injected SDK level and publishes
 * the missing ones through LiveData. Every tracking call wraps the card with sourceScreen, so
 * sourceScreen must be assigned before any of them runs. trackPermissionRequestLaunched must be
 * called before wasPermissionAutoRejected, which measures from the stored start time.
 */
package com.rallara.consumer.android.prompts

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.InAppPromptCardParams
import com.rallara.consumer.android.analytic.InAppPromptSourceScreen
import com.rallara.consumer.android.utils.AppMonitor

/**
 * The newer permission constants are referenced only behind the sdkVersion checks below.
 */
@SuppressLint("InlinedApi")
class InAppPromptsViewModel(
    private val analyticTracker: GlobalAnalyticTracker,
    private val appMonitor: AppMonitor,
    private val sdkVersion: Int
) : ViewModel() {
    private val _permissionCards = MutableLiveData<List<InAppPromptCard>>()
    val permissionCards: LiveData<List<InAppPromptCard>> = _permissionCards
    lateinit var sourceScreen: InAppPromptSourceScreen
    /**
     * Zero until a launch is recorded, so any realistic finish timestamp then counts as not
     * auto-rejected.
     */
    private var permissionRequestStartTime = 0L

    private fun needsBackgroundLocationPermission(): Boolean =
        sdkVersion >= Build.VERSION_CODES.Q && !appMonitor.hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    private fun needsNotificationPermission(): Boolean =
        sdkVersion >= Build.VERSION_CODES.TIRAMISU && !appMonitor.hasPermissions(Manifest.permission.POST_NOTIFICATIONS)

    fun refreshPermissionsCards() {
        // The notification prompt is always added ahead of the background-location prompt.
        val permissionCards = mutableListOf<InAppPromptCard>()

        if (needsNotificationPermission())
            permissionCards.add(InAppPromptCard.PushNotificationPrompt)

        if (needsBackgroundLocationPermission())
            permissionCards.add(InAppPromptCard.BackgroundLocationPrompt)

        // Lists compare by content, so an unchanged set of cards is not re-emitted and observers
        // are not triggered again.
        if (permissionCards != _permissionCards.value)
            _permissionCards.value = permissionCards
    }

    fun trackClickCardEvent(cardType: InAppPromptCard) =
        analyticTracker.trackInAppPromptCardClick(InAppPromptCardParams(cardType, sourceScreen))

    fun trackDisplayCardEvent(cardType: InAppPromptCard) =
        analyticTracker.trackInAppPromptCardView(InAppPromptCardParams(cardType, sourceScreen))

    fun trackInAppPromptPermissionDenied(cardType: InAppPromptCard) =
        analyticTracker.trackInAppPromptPermissionDenied(InAppPromptCardParams(cardType, sourceScreen))

    fun trackInAppPromptPermissionGranted(cardType: InAppPromptCard) =
        analyticTracker.trackInAppPromptPermissionGranted(InAppPromptCardParams(cardType, sourceScreen))

    fun trackPermissionRequestLaunched(timeStampInMillis: Long) {
        permissionRequestStartTime = timeStampInMillis
    }

    /**
     * Treats a permission request that finished less than [AUTO_DECLINE_THRESHOLD] ms after it was launched
     * as automatically rejected.
     */
    fun wasPermissionAutoRejected(requestFinishTime: Long): Boolean =
        requestFinishTime - permissionRequestStartTime < AUTO_DECLINE_THRESHOLD

    companion object {
        const val AUTO_DECLINE_THRESHOLD = 250L
    }
}
