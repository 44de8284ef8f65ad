/*
 * Decides where accepting pay at the pump leads. It asks getUserInsideRangeUseCase whether the
 * user is within range of the loaded offer's site, then posts either an OpenPayAtPump event or a
 * not-at-site bottom sheet event. Any exception from the state cast, the number parsing or the use
 * case ends in the unrecoverable error state instead.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.discover.presentation.mappers.toNotAtSiteUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.ext.convertMetersToMiles
import com.rallara.consumer.android.ext.orZero
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams

internal suspend fun DiscoverOfferDetailsViewModel.handlePatpAccepted(
    uiState: DiscoverOfferDetailsViewModel.UiState,
    distance: String?,
    uiModel: DiscoverOfferDetailsRedemptionUIModel,
) {
    // The Loaded cast sits inside runCatching, so calling this while uiState is not Loaded throws
    // here and posts the error state.
    kotlin.runCatching {
        val siteLocation =
            (uiState as DiscoverOfferDetailsViewModel.UiState.Loaded).model.siteLocation
        // A non-numeric distance such as "abc" throws NumberFormatException here. A distance of
        // "250" gives a range of 250 and later a reserve distance of "250".
        getUserInsideRangeUseCase(
            GetUserInsideRangeUseCase.Param(
                siteLocation = siteLocation,
                // a missing distance falls back to a radius of 300.0
                rangeDistance = distance?.toBigDecimal() ?: 300.0.toBigDecimal(),
            )
        )
    }.onSuccess { insideRangeModel ->
        if (insideRangeModel?.userIsInsideRange == true) {
            // This branch runs only when the use case reported true; a null model or a null flag
            // falls to the else branch. The casts below cannot fail, because the cast above
            // already succeeded.
            _discoverNavigationEvent.postValue(
                DiscoverOfferDetailsNavigationEvent.OpenPayAtPump(
                    offerUuid = uiModel.offerUuid,
                    notAtSiteUiModel = (uiState as DiscoverOfferDetailsViewModel.UiState.Loaded).model.toNotAtSiteUIModel(),
                    currencyAmount = getAuthHoldPatpAmount(uiModel.redemptionState.transactFlow),
                    reservePumpMaxDistanceMeters = distance ?: "300.0"
                )
            )
        } else {
            // A missing model or distanceInMeters goes through orZero before it reaches the sheet
            // params.
            _discoverNavigationEvent.postValue(
                DiscoverOfferDetailsNavigationEvent.OpenPayAtPumpNotAtSiteBottomSheet(
                    notAtSiteUiModel = (uiState as DiscoverOfferDetailsViewModel.UiState.Loaded).model.toNotAtSiteUIModel(),
                    params = PatpNotAtSiteParams(
                        distanceToUserInMiles = insideRangeModel?.distanceInMeters?.convertMetersToMiles().orZero(),
                        offerUuid = uiModel.offerUuid,
                        screen = "Offer Details",
                        siteUuid = uiModel.redemptionState.siteUuid.orEmpty(),
                    )
                )
            )
        }
    }.onFailure {
        _uiStateLiveData.postValue(DiscoverOfferDetailsViewModel.UiState.Error.SomethingWentWrongUnrecoverable)
    }
}
