/*
 * Renders a fuel-discount offer as a Compose plugin: a title above a horizontally scrolling row
 * with one entry per FuelDiscount, separated by vertical dividers. Content drives the list. For
 * each discount, renderDiscount builds three display strings: the pre-discount total, the total
 * minus the per-unit discount, and the per-unit amount with a cent sign. renderLabelValue lays out
 * the two totals side by side under one combined accessibility description. When a discount has no
 * price, the totals line falls back to an unavailable message.
 */
package com.rallara.mobile.common.coreoffer.plugin.impl.offeramount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.rallara.mobile.common.coreoffer.model.FuelDiscount

import currency.symbol

import format.round

import gasgrade.gasGradeName

import kotlinx.collections.immutable.ImmutableList

import numbers.roundToWhole

import plugin.OfferPlugin

import resource.formattedTextResource
import resource.textResource

import resourcecompose.resolveFormattedString
import resourcecompose.resolveString
import resourcecompose.resolveText

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.design.theme.DividerColor
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.DividerThickness
import com.rallara.mobile.common.design.theme.SecondaryTextColor
import theme.SpacingL
import theme.SpacingM
import theme.SpacingS
import theme.SpacingXs
import theme.SpacingXxs
import com.rallara.mobile.common.design.theme.TertiaryTextColor
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.captionTextStyle
import com.rallara.mobile.common.design.theme.priceTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * The discounts are shown in list order, one LazyRow item each.
 */
internal class OfferAmountFuelPlugin(
    val discounts: ImmutableList<FuelDiscount>,
) : OfferPlugin {

    @Composable
    override fun Content() {
        Column {
            Text(
                text = resolveString(CcpaStrings.fuelDiscountTitle),
                style = titleTextStyle(),
            )
            Spacer(Modifier.height(SpacingL))
            // weight(1f) gives the row the Column's remaining height after the title and spacer.
            LazyRow(
                modifier = Modifier.weight(1f),
                content = {
                    itemsIndexed(
                        items = discounts,
                        itemContent = { index, item ->
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Min)
                            ) {
                                renderDiscount(item)
                                // Separator between neighbouring discounts, not after the last one
                                if (index != discounts.lastIndex) {
                                    // fillMaxHeight resolves against the enclosing Row's
                                    // IntrinsicSize.Min height, so the divider is as tall as this
                                    // discount's content and no taller.
                                    Divider(
                                        modifier = Modifier
                                            .padding(horizontal = SpacingM)
                                            .fillMaxHeight()
                                            .width(DividerThickness),
                                        thickness = DividerThickness,
                                        color = DividerColor,
                                    )
                                }
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Stacks the grade name, the totals pair and the per-unit line for one discount.
     */
    @Composable
    fun renderDiscount(
        discount: FuelDiscount,
        modifier: Modifier = Modifier,
    ) {
        // remember has no keys, so each string here is computed on first composition and kept
        // across recompositions at this call site. A missing amount shows as 0.0 after the
        // currency symbol.
        val discountTotal: String? = remember {
            val total = discount.price?.total
            "${total?.currency.symbol()}${total?.amount?.round(2) ?: 0.0}"
        }

        // Total after the per-unit discount is taken off
        val yourTotal = remember {
            // Null only when discount.price is null, which sends renderLabelValue to its
            // unavailable branch.
            discount.price?.let { price ->
                val total = price.total
                // The per-unit discount is subtracted once from the total, and a missing per-unit
                // amount counts as 0.0. For example, a total of 40.00 with a discount of 0.25
                // gives 39.75 before round(2).
                val dollars = total?.amount?.let { it - (discount.discountPerUnit.amount ?: 0.0) }
                "${total?.currency.symbol()}${dollars?.round(2)}"
            }
        }

        val discountPer = remember {
            val value = discount.discountPerUnit.amount
            // A null per-unit amount switches to the unavailable resource instead of a formatted
            // one.
            if (value != null) {
                formattedTextResource(
                    CcpaStrings.fuelDiscountPerUnit,
                    "${roundToWhole(value)}\u00a2"
                )
            } else {
                textResource(CcpaStrings.fuelDiscountUnavailable)
            }
        }

        // mergeDescendants joins the grade, totals and per-unit texts into one accessibility node,
        // so each discount is announced as a unit.
        Column(
            modifier = modifier
                .semantics(mergeDescendants = true) { }
        ) {
            Text(
                text = resolveString(gasGradeName(discount.gasGrade?.value)),
                style = bodyTextStyle(),
            )
            Spacer(Modifier.height(SpacingS))
            // discountTotal is never null here, so orEmpty only satisfies the String? type. Only
            // yourTotal decides which branch renderLabelValue takes.
            renderLabelValue(
                fullName = discountTotal.orEmpty(),
                label = yourTotal,
            )
            Spacer(Modifier.height(SpacingXs))
            // resolveText accepts either the formatted or the plain resource chosen above.
            Text(
                text = resolveText(discountPer),
                color = TertiaryTextColor,
                fontWeight = FontWeight.d,
                style = bodyTextStyle(),
            )
        }
    }

    @Composable
    fun renderLabelValue(
        fullName: String?,
        label: String?,
        modifier: Modifier = Modifier,
    ) {
        // Both strings are needed for the paired display; otherwise a single unavailable message
        // replaces the pair.
        if (fullName != null && label != null) {
            // clearAndSetSemantics below drops the two Texts' own semantics and exposes only this
            // description built from fullName and label.
            val accessibilityText = resolveFormattedString(CcpaStrings.fuelTotalDescription, fullName, label)
            Row(
                modifier = modifier
                    .clearAndSetSemantics { contentDescription = accessibilityText },
                horizontalArrangement = Arrangement.spacedBy(SpacingXxs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // label carries the discounted total and comes first, in the larger price style.
                Text(
                    text = label,
                    fontWeight = FontWeight.d,
                    style = priceTextStyle(),
                )
                // Full price before the discount, struck through
                Text(
                    text = fullName,
                    color = SecondaryTextColor,
                    fontWeight = FontWeight.d,
                    style = captionTextStyle().copy(
                        textDecoration = TextDecoration.LineThrough
                    ),
                )
            }
        } else {
            // Reached when yourTotal is null, that is, when the discount has no price.
            Text(
                text = resolveString(CcpaStrings.fuelTotalUnavailable),
                modifier = modifier,
                fontWeight = FontWeight.d,
                style = priceTextStyle(),
            )
        }
    }
}
