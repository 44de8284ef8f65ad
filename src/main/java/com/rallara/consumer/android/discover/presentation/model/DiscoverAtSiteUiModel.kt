/*
 * Parcelable snapshot of one offer at one site, holding ids, labels, discount, pricing text, and
 * redemption and map sub-models. @Parcelize generates the Parcel code from the constructor, so
 * every property type must itself be parcelable.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcelable

import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.ui.span.SpannableModel

import kotlinx.parcelize.Parcelize

/**
 * logoImageUrl, gasPrice, gasDiscount and discountText default to null; atSiteTitle is nullable
 * but must be passed.
 */
@Parcelize
data class DiscoverAtSiteUiModel(
    val offerUuid: String,
    val siteUuid: String,
    val showPayLabel: Boolean,
    val name: String,
    val discount: BaseDiscountModel,
    val logoImageUrl: String? = null,
    val category: String,
    val address: String,
    val offerCategoryImagePlaceholder: Int,
    val gasPrice: String? = null,
    val gasDiscount: String? = null,
    val discountText: SpannableModel? = null,
    val offerRedemptionUIModel: DiscoverAtSiteOfferRedemptionUIModel,
    val atSiteTitle: String?,
    val mapUIModel: DiscoverOfferDetailsMapUIModel
) : Parcelable
