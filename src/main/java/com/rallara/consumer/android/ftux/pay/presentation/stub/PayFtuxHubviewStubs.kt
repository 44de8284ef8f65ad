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
import colors.ColorHolder
import resources.ColorResources

/**
 * Holder for pay FTUX hubview offer screen stubs.
 */
object PayFtuxHubviewStubs {

    /**
     * Fixed redemption state in CREATED_PWGC with the offer attached but not completed, shared by
     * every stub card through copy.
     */
    private val offerRedemptionUIModel = DiscoverOfferRedemptionUIModel.DiscoverOfferPwGCRedemptionUIModel(
        offerRedemptionState = OfferRedemptionState(
            OfferRedemptionStatus.CREATED_PWGC,
            "456",
            "b76d07d6-50e0-4f81-a169-c0bdbf3b94ae",
            TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel(
                MonetaryAmountModel(),
                MonetaryAmountModel(),
                isMaxTransaction = true,
                isProperDHS = false
            ),
            OfferStatus.CREATED,
            "RESTAURANT",
            "CASH",
            false,
            listOf(PercentDiscountModel(BigDecimal(0.6.toString()), MonetaryAmountModel(BigDecimal(10.0.toString()), "USD"), MonetaryAmountModel(BigDecimal.valueOf(0), "USD"), transactFlows = emptyList())),
            BigDecimal.valueOf(0),
            BigDecimal.valueOf(0),
            BigDecimal.valueOf(0),
            BigDecimal(4454.0.toString()),
            null,
            "",
            ""
        ),
        claimedOfferState = DiscoverClaimStatusUIModel(
            message = "Claim",
            isOfferAttached = true,
            isOfferCompleted = false,
            action = ClaimStatusAction.UNKNOWN,
            reason = ClaimStatusReason.UNKNOWN,
            errorMessageId = null
        )
    )

    /**
     * Base card for the FTUX hubview; arguments are positional, so their order must follow the
     * SingleOfferCardUIModel constructor exactly. Percent values are built from strings like "0.6"
     * so BigDecimal keeps the exact decimal.
     */
    private val singleOfferCardUIModel = SingleOfferCardUIModel(
        "d59f2dd1-89d0-48b6-ad8c-9b0253ff04866",
        null,
        "Restaurant",
        PercentDiscountModel(
            percentRate = BigDecimal("0.6"),
            maxDollarAmount = MonetaryAmountModel(
                value = BigDecimal("10.0"),
                currencyCode = "USD"
            ),
            orderMinAmount = MonetaryAmountModel(
                value = BigDecimal.ZERO,
                currencyCode = "USD"
            ),
            null,
            type = DiscountType.PERCENT,
            transactFlows = emptyList(),
            isHeroRate = false
        ),
        null,
        "GROCERY",
        "200 Example Blvd",
        "· 2.1 mi.",
        BigDecimal("3445.3"),
        R.drawable.ic_restaurants_discovery,
        SingleOfferLocationStatusUIModel(R.string.closing_soon, R.color.grey),
        null,
        SingleOfferRatingUIModel(visible = false, value = 0F),
        null,
        null,
        0,
        null,
        null,
        SpannableModel(value = "10% cash back"),
        offerRedemptionUIModel,
        null,
        false,
        false,
        true,
        BigDecimal.ZERO
    )

    /**
     * A getter, so each read builds a new list of three cards, the first a fuel offer and the
     * other two restaurant variants, all copied from singleOfferCardUIModel.
     */
    private val hubviewList: List<SingleOfferCardUIModel> get() = listOf(
        singleOfferCardUIModel.copy(
            discountModel = FuelDiscountModel(
                discount = MonetaryAmountModel(
                    value = BigDecimal(0.35.toString()),
                    currencyCode = "USD"
                ),
                unitThreshold = MonetaryAmountModel(
                    value = BigDecimal(3.49.toString()),
                    currencyCode = "USD"
                ),
                fuelType = "REGULAR",
                fuelTypeText = "Regular",
                discountText = "REGULAR",
                discountBonuses = listOf(
                    DiscountBonusModel("\$15.00")
                )
            ),
            businessName = "Sample Fuel",
            defaultLogoResId = R.drawable.ic_site_bp,
            formattedDistance = "100 Example Ave · 0.4 mi",
            pastClaimedBottomMessage = SpannableModel("22¢/gal cash back on regular"),
            isHeroRate = false,
            regularFuelAmount = "$ 3.59",
            premiumFuelAmount = "$ 3.29",
        ),
        singleOfferCardUIModel.copy(
            firstImage = "imageUrl",
            firstImageResId = R.drawable.offer_card_placeholder_ftux_1,
            pastClaimedBottomMessage = SpannableModel("5% cash back"),
            formattedDistance = "123 Main St · 0.4 mi",
            businessName = "Restaurant"
        ),
        singleOfferCardUIModel.copy(
            firstImage = "imageUrl",
            firstImageResId = R.drawable.offer_card_placeholder_ftux_2,
            formattedDistance = "123 Main St · 0.4 mi",
            businessName = "Restaurant"
        )
    )

    /**
     * totalOfferCount is 5 while offers holds three cards, so the count shown does not come from
     * the list size.
     */
    fun getDiscoverUiModel(): DiscoverUiModel {
        return DiscoverUiModel(
            hubViewOffers = emptyList(),
            offers = hubviewList,
            totalOfferCount = 5,
            offerVerticalFilter = emptyList(),
            currentSort = BigDecimal.ZERO,
            sortMapping = emptyList(),
            headerBanner = null
        )
    }

    /**
     * Every filter starts unselected with the same white background, grey border, black text and
     * regular font; colors and font are resolved from the given context on each call.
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
                backgroundColor = ColorHolder.Resolver.resolveColor(
                    context,
                    R.color.white
                ),
                borderColor = ColorHolder.Resolver.resolveColor(
                    context,
                    R.color.grey_f0
                ),
                textColor = ColorHolder.Resolver.resolveColor(
                    context,
                    R.color.black
                ),
                textFont = ColorResources.getFont(R.font.gt_walsheim_regular, context),
                isSelected = false
            )
        }
    }
}
