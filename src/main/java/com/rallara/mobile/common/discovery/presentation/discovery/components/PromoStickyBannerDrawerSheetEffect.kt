/*
 * Builds one sticky banner analytics event from the promo payment success UI state, the current
 * bottom sheet state and the promo banner model, then hands it straight to onAnalyticsEvent. The
 * nested also and run scopes only name intermediate values. The call is synchronous, returns
 * nothing and emits exactly one event each time it is called.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import analytics.StickyBannerAnalyticsEvent
import banners.PromoBannerModel
import banners.PromoPaymentSuccessScreenUiState
import androidx.compose.material3.SheetState
import com.rallara.mobile.common.discovery.presentation.discovery.DiscoveryScreenMapper

internal fun onPromoStickyBannerDrawerSheetEffect(
    onAnalyticsEvent: (StickyBannerAnalyticsEvent) -> Unit,
    promoPaymentSuccessScreenUiState: PromoPaymentSuccessScreenUiState,
    bottomSheetState: SheetState,
    bannerModel: PromoBannerModel
) {
    // The UI state's color, converted with toString, is the value that fills
    // currentUserVaultBalance.
    promoPaymentSuccessScreenUiState.color.toString().also { currentUserVaultBalance ->
        DiscoveryScreenMapper.toAnalyticsScreen(bottomSheetState).also { currentDrawerState ->
            promoPaymentSuccessScreenUiState.items.map { element -> element.id }
                .also { partToApplyItems ->
                    bannerModel.run {
                        // Item ids keep the order of items, and an empty items list yields an
                        // empty partToApplyItems. bannerType, bannerCount and remainingDays are
                        // read from bannerModel as the run receiver.
                        StickyBannerAnalyticsEvent(
                            currentUserVaultBalance = currentUserVaultBalance,
                            streakType = promoPaymentSuccessScreenUiState.streakType,
                            streakVertical = promoPaymentSuccessScreenUiState.streakVertical,
                            streakCategory = promoPaymentSuccessScreenUiState.streakCategory,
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
