package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

import offerui.ClickToggleListener
import offerui.FuelOffersUiModel
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import offerui.MapUiModel
import offerui.MapviewCardSerializer
import offerui.SiteLocation

/**
 * Details of one offer at one site. Because the class is Serializable, every non-null property
 * value must also be serializable at runtime, or writing an instance fails with
 * NotSerializableException; any type added here must keep that rule. Nullable properties may be
 * absent.
 */
data class OfferDetailsUiModel (
    val offerUuid: String,
    val siteUuid: String,
    val name: String,
    val addressFull: String,
    val addressStreet: String,
    val location: SiteLocation,
    val locationStatus: OfferLocationStatusUiModel,
    val yelpHeaderModel: YelpHeaderUiModel?,
    val yelpLocationUrl: String?,
    val siteHours: MapviewCardSerializer?,
    val cashBackTutorialUIModel: GetUserUuidUseCase?,
    val aboutText: String?,
    val finePrint: String?,
    val termsAndConditions: String?,
    val photoUrls: List<String>?,
    val percentDiscountUiModel: ClickToggleListener?,
    val fuelOffersUIModel: FuelOffersUiModel?,
    val mapUIModel: MapUiModel,
    val canBeUnclaimed: Boolean,
    val linkedOffers: List<LinkedOfferUiModel>?,
    val isPayOffer: Boolean,
    val isAllTodayOffersClaimedCardVisible: Boolean,
) : Serializable
