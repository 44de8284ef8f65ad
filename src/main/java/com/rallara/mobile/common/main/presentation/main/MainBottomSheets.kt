/*
 * Shows three bottom sheets on the main screen: location permission, notification permission and
 * referral invite. Each composable builds a hidden sheet state that skips the half-expanded step,
 * a coroutine scope and the localized button texts, then passes click handlers to the matching
 * sheet composable. The handlers are the private suspend functions below. Each logs an analytics
 * event carrying the tapped button text and hides the sheet, and the positive ones also call into
 * MainRootComponent. A LaunchedEffect keyed on Unit runs once per entry into composition, logs a
 * viewed event and calls acquireBottomSheetLock on the same state the sheet and handlers use.
 */
package com.rallara.mobile.common.main.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import com.rallara.mobile.common.main.presentation.main.store.MainStore.AnalyticEvent
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.onboarding.referral.ReferralBottomSheet
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.ui.LocationPermissionBottomSheet
import com.rallara.mobile.common.permissions.ui.NotificationPermissionBottomSheet
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.CcpaStrings

/**
 * The permissionManager default comes from Koin's global container, so callers only pass it to
 * substitute another instance.
 */
@Composable
internal fun LocationPermissionContent(
    component: MainRootComponent,
    permissionManager: PermissionManager = GlobalContext.get().get(),
) {
    // This one state instance is shared by the sheet, the effect and both handlers, so a hide()
    // from a handler dismisses the sheet that is on screen.
    val state = rememberUpsideBottomSheetState(
        initialValue = UpsideBottomSheetState.SheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Handler coroutines belong to this composition and are cancelled if the composable leaves it.
    val scope = rememberCoroutineScope()
    // The texts are resolved once and reused for display and for analytics, so each event records
    // the exact string the user saw.
    val ctaText = stringResource(CcpaStrings.locationPermissionSheetCta)
    val cancelCtaText = stringResource(CcpaStrings.locationPermissionSheetCancel)

    LocationPermissionBottomSheet(
        bottomSheetState = state,
        onPositiveButtonClick = {
            scope.launch {
                locationPermissionRequest(
                    component = component,
                    ctaText = ctaText,
                    state = state,
                    permissionManager = permissionManager,
                )
            }
        },
        onNegativeButtonClick = {
            scope.launch {
                locationCancel(
                    component = component,
                    ctaText = cancelCtaText,
                    state = state,
                )
            }
        },
        positiveCta = ctaText,
        negativeCta = cancelCtaText,
    )

    // Keyed on Unit, this runs once when the composable enters composition, not on each
    // recomposition. If shouldShowLocationPermissionBottomSheet returns false, the lock is never
    // acquired and no viewed event is logged.
    LaunchedEffect(Unit) {
        if (!component.shouldShowLocationPermissionBottomSheet()) return@LaunchedEffect

        state.acquireBottomSheetLock()
        component.logAnalyticEvent(AnalyticEvent.LocationPermissionSheetViewed(ctaText, cancelCtaText))
    }
}

@Composable
internal fun NotificationPermissionContent(
    component: MainRootComponent,
    permissionManager: PermissionManager = GlobalContext.get().get(),
) {
    // Notification permission is only requested on Android 13+; on older versions nothing is shown.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        // Returning before any remember call keeps composition consistent because SDK_INT is fixed
        // for the process, so every call takes the same branch.
        return
    }

    val state = rememberUpsideBottomSheetState(
        initialValue = UpsideBottomSheetState.SheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scope = rememberCoroutineScope()
    val ctaText = stringResource(CcpaStrings.notificationPermissionSheetCta)
    val cancelCtaText = stringResource(CcpaStrings.notificationPermissionSheetCancel)

    NotificationPermissionBottomSheet(
        bottomSheetState = state,
        onPositiveButtonClick = {
            scope.launch {
                notificationPermissionRequest(
                    component = component,
                    ctaText = ctaText,
                    state = state,
                    permissionManager = permissionManager,
                )
            }
        },
        onNegativeButtonClick = {
            scope.launch {
                notificationCancel(
                    component = component,
                    ctaText = cancelCtaText,
                    state = state,
                )
            }
        },
        positiveCta = ctaText,
        negativeCta = cancelCtaText,
    )

    LaunchedEffect(Unit) {
        if (!component.shouldShowNotificationPermissionBottomSheet()) return@LaunchedEffect

        // Unlike the location sheet, the viewed event is logged before the lock. refresh runs only
        // after acquireBottomSheetLock returns.
        component.logAnalyticEvent(AnalyticEvent.NotificationPermissionSheetViewed(ctaText, cancelCtaText))
        state.acquireBottomSheetLock()
        component.refresh()
    }
}

@Composable
internal fun ReferralBottomSheetContent(component: MainRootComponent) {
    // Labels are collected starting from null, and each new label replaces the last one.
    val label by component.labels.collectAsState(initial = null)

    val referralLabel = label as? MainStore.Label.ShowReferralBottomSheet
    // When a different label arrives, the early return drops the remembered state, scope and
    // effect. A later ShowReferralBottomSheet label composes them afresh and logs another view.
    if (referralLabel == null) return

    val state = rememberUpsideBottomSheetState(
        initialValue = UpsideBottomSheetState.SheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scope = rememberCoroutineScope()
    val inviteCTAText = stringResource(CcpaStrings.referralBottomSheetInvite)
    val cancelCTAText = stringResource(CcpaStrings.referralBottomSheetCancel)

    ReferralBottomSheet(
        bottomSheetState = state,
        discount = referralLabel.bodyText,
        onPositiveButtonClick = {
            scope.launch {
                referralInvite(
                    component = component,
                    ctaText = inviteCTAText,
                    state = state,
                )
            }
        },
        onNegativeButtonClick = {
            scope.launch {
                referralCancel(
                    component = component,
                    ctaText = cancelCTAText,
                    state = state,
                )
            }
        },
        positiveCtaText = inviteCTAText,
        negativeCtaText = cancelCTAText,
    )

    LaunchedEffect(Unit) {
        // There is no shouldShow check here because the label itself decides whether this code is
        // reached.
        component.logAnalyticEvent(AnalyticEvent.ReferralBottomSheetScreenViewed(inviteCTAText, cancelCTAText,))
        state.acquireBottomSheetLock()
    }
}

/**
 * Both the tap and the OS-modal-viewed events are logged before the request is made. The sheet's
 * hide() runs before the component is asked to request the permission. The result event records
 * getPermissionStatus for LOCATION_FINE as read after onAllowLocationPermissionClick returns.
 */
private suspend fun locationPermissionRequest(
    component: MainRootComponent,
    ctaText: String,
    state: UpsideBottomSheetState,
    permissionManager: PermissionManager,
) {
    component.logAnalyticEvent(AnalyticEvent.LocationPermissionSheetAllowTapped(ctaText))
    component.logAnalyticEvent(AnalyticEvent.LocationPermissionSheetOsModalViewed)
    state.hide()

    // The component makes the request; the status it ends with is tracked.
    component.onAllowLocationPermissionClick()
    component.logAnalyticEvent(AnalyticEvent.LocationPermissionSheetOsModalResult(permissionManager.getPermissionStatus(PermissionType.LOCATION_FINE)))
}

/**
 * Only logs and hides. No permission call is made, so the permission status is left as it was.
 */
private suspend fun locationCancel(component: MainRootComponent, ctaText: String, state: UpsideBottomSheetState) {
    component.logAnalyticEvent(AnalyticEvent.LocationPermissionCancelTapped(ctaText))
    state.hide()
}

/**
 * Same order as the location request, but the status is read for PermissionType.NOTIFICATION.
 */
private suspend fun notificationPermissionRequest(
    component: MainRootComponent,
    ctaText: String,
    state: UpsideBottomSheetState,
    permissionManager: PermissionManager,
) {
    component.logAnalyticEvent(AnalyticEvent.NotificationPermissionSheetAllowTapped(ctaText))
    component.logAnalyticEvent(AnalyticEvent.NotificationPermissionSheetOsModalViewed)
    state.hide()

    // As for location, the component makes the request and the status it ends with is tracked.
    component.onAllowNotificationPermissionClick()
    component.logAnalyticEvent(AnalyticEvent.NotificationPermissionSheetOsModalResult(permissionManager.getPermissionStatus(PermissionType.NOTIFICATION)))
}

/**
 * Mirrors locationCancel with the notification cancel event.
 */
private suspend fun notificationCancel(component: MainRootComponent, ctaText: String, state: UpsideBottomSheetState) {
    component.logAnalyticEvent(AnalyticEvent.NotificationPermissionSheetCancelTapped(ctaText))
    state.hide()
}

/**
 * Unlike the permission handlers, processReferrerToken runs before hide(), so the sheet stays
 * visible until that call returns.
 */
private suspend fun referralInvite(component: MainRootComponent, ctaText: String, state: UpsideBottomSheetState) {
    component.logAnalyticEvent(AnalyticEvent.ReferralBottomSheetInviteTapped(ctaText,))
    component.processReferrerToken()
    state.hide()
}

/**
 * Logs the cancel text and hides the sheet. No referrer token is processed.
 */
private suspend fun referralCancel(component: MainRootComponent, ctaText: String, state: UpsideBottomSheetState) {
    component.logAnalyticEvent(AnalyticEvent.ReferralBottomSheetCancelTapped(ctaText))
    state.hide()
}
