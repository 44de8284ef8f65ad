/*
 * Supplies fixed sample data for the pay FTUX hubview, so the tutorial can show an offer list and
 * category filters without real offers. A single base card holds a PWGC redemption model flagged
 * to show the FTUX tutorial. That card is cloned with copy into three cards. getDiscoverUiModel
 * wraps the cards in a DiscoverUiModel, and getDiscoverVerticalFilterList builds the filter chips,
 * resolving colors and font from the given Context.
 */
package com.rallara.consumer.android.ftux.pay.presentation.stub

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.DiscountBonusModel
import com.rallara.consumer.android.discover.domain.model.DiscountType
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.domain.model.VerticalFilterModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverVerticalFilterUiModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferLocationStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferRatingUIModel
import com.rallara.consumer.android.ui.span.SpannableModel
import java.math.BigDecimal
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Holder for pay FTUX hubview offer screen stubs.
 */
object PayFtuxHubviewStubs {

    /**
     * This is the redemption state for the base card. Its transact flow asks for the FTUX tutorial
     * and not the NCR one, and its claim status marks the offer claimable with the "Claim" label.
     * Decimals are built from strings, so BigDecimal(0.6.toString()) is exactly 0.6.
     * BigDecimal(0.6) would instead carry the full binary expansion of the double.
     */
    private val offerRedemptionUIModel = DiscoverOfferRedemptionUIModel.DiscoverOfferPwGCRedemptionUIModel(
        redemptionState = OfferRedemptionState(
            OfferRedemptionStatus.CREATED_PWGC,
            "456",
            "b76d07d6-50e0-4f81-a169-c0bdbf3b94ae",
            TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel(
                MonetaryAmountModel(),
                MonetaryAmountModel(),
                shouldShowFtuxTutorial = true,
                shouldShowNcrTutorial = false
            ),
            OfferStatus.CREATED,
            "RESTAURANT",
            "CASH",
            false,
            listOf(PercentDiscountModel(BigDecimal(0.6.toString()), MonetaryAmountModel(BigDecimal(10.0.toString()), "USD"), MonetaryAmountModel(BigDecimal.valueOf(0), "USD"), discountBonus = emptyList())),
            BigDecimal.valueOf(0),
            BigDecimal.valueOf(0),
            BigDecimal.valueOf(0),
            BigDecimal(4454.0.toString()),
            null,
            "",
            ""
        ),
        claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = "Claim",
            isClaimable = true,
            isUnClaimable = false,
            claimStatusAction = ClaimStatusAction.UNKNOWN,
            claimStatusReason = ClaimStatusReason.UNKNOWN,
            dialog = null
        )
    )

    /**
     * This is the base card that every hubview entry copies. It has percentOff 0.6 with a
     * cashBackLimit of 10.0 USD and a zero minThreshold, and it embeds offerRedemptionUIModel.
     * Because data class copy is shallow, each copy refers to that same redemption object.
     */
    private val singleOfferCardUIModel = SingleOfferCardUIModel(
        "d59f2dd1-89d0-48b6-ad8c-9b0253ff04866",
        null,
        "Restaurant",
        PercentDiscountModel(
            percentOff = BigDecimal("0.6"),
            cashBackLimit = MonetaryAmountModel(
                amount = BigDecimal("10.0"),
                currency = "USD"
            ),
            minThreshold = MonetaryAmountModel(
                amount = BigDecimal.ZERO,
                currency = "USD"
            ),
            null,
            discountType = DiscountType.PERCENT,
            discountBonus = emptyList(),
            isCStore = false
        ),
        null,
        "GROCERY",
        "200 Example Blvd",
        "· 2.1 mi.",
        BigDecimal("3445.3"),
        R.drawable.ic_restaurants_discovery,
        SingleOfferLocationStatusUIModel(R.string.closing_soon, R.color.grey),
        null,
        SingleOfferRatingUIModel(showRating = false, rating = 0F),
        null,
        null,
        0,
        null,
        null,
        SpannableModel(text = "10% cash back"),
        offerRedemptionUIModel,
        null,
        false,
        false,
        true,
        BigDecimal.ZERO
    )

    /**
     * This property has a custom getter, so each read builds a new list of three new copies.
     * Properties passed to copy override the base card, and the rest are inherited. The first
     * entry swaps in a fuel discount and sets gasPrice and gasDiscount. The other two change only
     * the image, address, name and, for the second, the discount text.
     */
    private val hubviewList: List<SingleOfferCardUIModel> get() = listOf(
        singleOfferCardUIModel.copy(
            discount = FuelDiscountModel(
                discountPerGallon = MonetaryAmountModel(
                    amount = BigDecimal(0.35.toString()),
                    currency = "USD"
                ),
                fuelSignPrice = MonetaryAmountModel(
                    amount = BigDecimal(3.49.toString()),
                    currency = "USD"
                ),
                gasGrade = "REGULAR",
                primaryGasLabel = "Regular",
                gasUuid = "REGULAR",
                discountBonus = listOf(
                    DiscountBonusModel("\$15.00")
                )
            ),
            name = "Sample Fuel",
            offerCategoryImagePlaceholder = R.drawable.ic_site_bp,
            address = "100 Example Ave · 0.4 mi",
            discountText = SpannableModel("22¢/gal cash back on regular"),
            hasCStoreOffers = false,
            gasPrice = "$ 3.59",
            gasDiscount = "$ 3.29",
        ),
        singleOfferCardUIModel.copy(
            hubviewImageUrl = "imageUrl",
            hubviewPlaceholderImage = R.drawable.offer_card_placeholder_ftux_1,
            discountText = SpannableModel("5% cash back"),
            address = "123 Main St · 0.4 mi",
            name = "Restaurant"
        ),
        singleOfferCardUIModel.copy(
            hubviewImageUrl = "imageUrl",
            hubviewPlaceholderImage = R.drawable.offer_card_placeholder_ftux_2,
            address = "123 Main St · 0.4 mi",
            name = "Restaurant"
        )
    )

    /**
     * The offer list comes from hubviewList, so each call gets fresh card instances. offerCount is
     * the constant 5, independent of the three cards in the list. Map marker, map view and filter
     * lists are empty, and atSiteUiModel is null, so the card list is the only populated content.
     */
    fun getDiscoverUiModel(): DiscoverUiModel {
        return DiscoverUiModel(
            mapMarkerDataList = emptyList(),
            singleOfferCardList = hubviewList,
            offerCount = 5,
            verticalFilters = emptyList(),
            averageGasOfferMargin = BigDecimal.ZERO,
            singleOfferCardMapViewList = emptyList(),
            atSiteUiModel = null
        )
    }

    /**
     * Five fixed filters are each mapped to an unchecked chip with a white background, a grey_f0
     * stroke and black text. Colors and font are resolved through the passed Context on every
     * call, so the result follows that Context's resources and configuration. The list order stays
     * Gas, Restaurants, Groceries, Convenience, More.
     */
    fun getDiscoverVerticalFilterList(context: Context): List<DiscoverVerticalFilterUiModel> {
        return listOf(
            VerticalFilterModel("Gas", "GAS"),
            VerticalFilterModel("Restaurants", "RESTAURANT"),
            VerticalFilterModel("Groceries", "GROCERY"),
            VerticalFilterModel("Convenience", "CONVENIENCE_STORE"),
            VerticalFilterModel("More", "MORE")
        ).map { filterModel ->
            DiscoverVerticalFilterUiModel(
                displayName = filterModel.displayName,
                key = filterModel.key,
                backgroundColor = ContextCompat.getColor(
                    context,
                    R.color.white
                ),
                strokeColor = ContextCompat.getColor(
                    context,
                    R.color.grey_f0
                ),
                textColor = ContextCompat.getColor(
                    context,
                    R.color.black
                ),
                font = ResourcesCompat.getFont(context, R.font.gt_walsheim_regular),
                isChecked = false
            )
        }
    }
}
