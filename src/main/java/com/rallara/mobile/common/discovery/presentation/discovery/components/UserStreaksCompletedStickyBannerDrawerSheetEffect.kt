/*
 * Builds one sticky banner analytics event from the user streaks UI state, the current bottom
 * sheet state and the streaks banner model, then passes it directly to onAnalyticsEvent. The
 * chained also and run scopes only name intermediate values. The call is synchronous and emits
 * exactly one event per call without changing any of its inputs.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import analytics.StickyBannerAnalyticsEvent
import banners.UserStreaksBannerModel
import banners.UserStreaksScreenUiState
import androidx.compose.material3.SheetState
import com.rallara.mobile.common.discovery.presentation.discovery.DiscoveryScreenMapper

internal fun onUserStreaksCompletedStickyBannerDrawerSheetEffect(
    onAnalyticsEvent: (StickyBannerAnalyticsEvent) -> Unit,
    userStreaksScreenUiState: UserStreaksScreenUiState,
    bottomSheetState: SheetState,
    bannerModel: UserStreaksBannerModel
) {
    // currentUserVaultBalance is filled with the UI state's color converted with toString.
    userStreaksScreenUiState.color.toString().also { currentUserVaultBalance ->
        DiscoveryScreenMapper.toAnalyticsScreen(bottomSheetState).also { currentDrawerState ->
            userStreaksScreenUiState.items.map { element -> element.id }
                .also { partToApplyItems ->
                    bannerModel.run {
                        // partToApplyItems lists item ids in item order and is empty when items is
                        // empty. bannerType, bannerCount and remainingDays come from bannerModel,
                        // the receiver of run.
                        StickyBannerAnalyticsEvent(
                            currentUserVaultBalance = currentUserVaultBalance,
                            streakType = userStreaksScreenUiState.streakType,
                            streakVertical = userStreaksScreenUiState.streakVertical,
                            streakCategory = userStreaksScreenUiState.streakCategory,
                            currentDrawerState = currentDrawerState,
                            partToApplyItems = partToApplyItems,
                            bannerType = bannerType,
                            bannerCount = bannerCount,
                            remainingDays = remainingDays
                        ).also { currentExtraBannerDetails -> onAnalyticsEvent(currentExtraBannerDetails) }
                    }
                }
        }
    }
}
