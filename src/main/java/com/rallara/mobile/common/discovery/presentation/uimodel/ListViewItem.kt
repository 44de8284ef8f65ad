/*
 * Defines the kinds of rows a discovery list can show. Each kind is a serializable data holder
 * that passes a string listKey up to the shared abstract base. Each subclass builds that key from
 * its own data: a localized text key, an offer or transaction uuid, a display name, or a hash of
 * its banners. Carousel holds other items, so lists can nest.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.discovery.domain.model.OfferCategory
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import dev.icerock.moko.resources.desc.StringDesc
import java.io.Serializable

/**
 * listKey is fixed once at construction from the subclass's constructor arguments.
 */
abstract class ListViewItem(val listKey: String) : Serializable {

    /**
     * A null title gives an empty-string key, so every untitled Banner shares the same key.
     */
    data class Banner(
        val title: LocalizedText?,
        val body: LocalizedText?,
        val images: List<BannerImage>,
        @ColorRes val backgroundColorResId: Int?
    ) : ListViewItem(title?.key ?: "")

    /**
     * Billboard and Offer both use offerUuid as the key, so one offer shown in both forms yields
     * equal keys.
     */
    data class Billboard(
        val offerUuid: String,
        val headline: LocalizedText?,
        val description: LocalizedText?,
        val action: String?,
        @ColorRes val backgroundColor: Int?,
        val button: ButtonModel?,
        val imageUrl: String?
    ) : ListViewItem(listKey = offerUuid)

    data class Offer(
        val offerUuid: String,
        val bannerImageUrl: String?,
        val brandIconUrl: String?,
        val brandIconPlaceholder: BrandIconPlaceholder?,
        val name: String,
        val address: String,
        val fuelPrices: FuelPrices?,
        val tags: String?,
        val discountText: List<DiscountText>?,
        val showCStoreIcon: Boolean,
        val locationStatus: OfferLocationStatusUiModel,
        val claimWarningDialog: ClaimWarningDialogUiModel?,
        val isClaimable: Boolean,
        val canRequestMoreOffers: Boolean,
        val ctaTextDesc: StringDesc,
        val isPayOffer: Boolean,
        val analyticsProperties: AnalyticsProperties,
        val offersRemaining: Int?,
        val rankInList: Int?
    ) : ListViewItem(offerUuid), Serializable {
        /**
         * FuelPrices is Serializable itself because Offer's fields must be serializable for Offer
         * to serialize.
         */
        data class FuelPrices(
            val fullPrice: String,
            val discountedPrice: String
        ) : Serializable
    }

    /**
     * The key comes from displayName, not from the nullable key field.
     */
    data class Carousel(
        val key: String?,
        val displayName: String,
        val offers: List<ListViewItem>
    ) : ListViewItem(listKey = displayName)

    /**
     * The key is transactionUuid, so two active transactions for one offer keep distinct keys.
     */
    data class PayActiveOffer(
        val offerUuid: String,
        val transactionUuid: String,
        val offerCategory: OfferCategory,
        val brandIconUrl: String?,
        val brandIconPlaceholderRes: BrandIconPlaceholder,
        val name: String,
        val address: String,
        val discount: DiscountText?,
        val barcodeColor: Color,
        val transactFlow: TransactFlow,
        val percentOff: Double?
    ) : ListViewItem(transactionUuid)

    data class PartnerPill(
        val body: LocalizedText,
        val image: PartnerImage?,
        val backgroundColorResId: Color
    ) : ListViewItem(body.key), Serializable

    /**
     * The key is the list's content hash, so banner lists with equal contents get the same key.
     */
    data class Banners(
        val mapBanners: List<Banner>
    ) : ListViewItem(mapBanners.hashCode().toString())
}
