/*
 * Renders a titled, horizontally scrolling strip of fuel discount entries, one for each item of
 * the passed model. OfferDetailsFuelDiscount walks the items with their index and puts a divider
 * between neighbouring entries. FuelDiscountItem stacks a grade caption, an amount label and a
 * description, and merges them for accessibility. FuelDiscountLabel shows the amount and unit only
 * when both are present; otherwise it shows a fallback string.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.rallara.mobile.common.design.resources.StringResources
import lm0.TextResolver

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Borders
import com.rallara.mobile.common.design.theme.DisplayTextStyles
import com.rallara.mobile.common.design.theme.LineColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

import s60.GasGradeLabels

import u50.GetStaticMapInfoUseCase

import com.rallara.mobile.common.design.resources.CcpaStrings

/**
 * Shows the title, then the entries in a LazyRow, which composes entries as they scroll into view;
 * an empty items list leaves just the title and spacer.
 */
@Composable
fun OfferDetailsFuelDiscount(
    uiModel: GetStaticMapInfoUseCase,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Text(
            text = StringResources.getString(CcpaStrings.G7),
            style = TextStyles.title()
        )

        Spacer(Modifier.height(Spacing.extraLarge))

        LazyRow(modifier = Modifier.fillMaxWidth()) {
            // Each entry sits in a Row whose height is IntrinsicSize.Min, so the divider's
            // fillMaxHeight stretches to the entry's own measured height; with three items the
            // lastIndex check places dividers after indices 0 and 1.
            itemsIndexed(uiModel.items) { index, item ->
                Row(Modifier.height(IntrinsicSize.Min)) {
                    FuelDiscountItem(item = item)

                    // Separates neighbouring grades; the last one gets no divider
                    if (index != uiModel.items.lastIndex) {
                        // One value sets both the layout width and the stroke thickness, so the
                        // divider takes no more horizontal room than the line it draws.
                        val thickness = Borders.thin
                        VerticalDivider(
                            modifier = Modifier
                                .padding(horizontal = Spacing.large)
                                .fillMaxHeight()
                                .width(thickness),
                            thickness = thickness,
                            color = LineColors.divider
                        )
                    }
                }
            }
        }
    }
}

/**
 * mergeDescendants makes the whole column one accessibility node, so a screen reader reads the
 * grade, amount and description together as one entry.
 */
@Composable
fun FuelDiscountItem(
    item: GetStaticMapInfoUseCase.Item,
    modifier: Modifier = Modifier
) = Column(
    modifier.semantics(mergeDescendants = true) {}
) {
    // gasGrade may be null, in which case a null name is passed to GasGradeLabels.resourceFor.
    Text(
        text = StringResources.getString(GasGradeLabels.resourceFor(item.gasGrade?.name)),
        style = TextStyles.caption()
    )

    Spacer(Modifier.height(Spacing.medium))

    FuelDiscountLabel(
        amount = item.amount,
        unit = item.unit
    )

    Spacer(Modifier.height(Spacing.small))

    Text(
        text = TextResolver.resolve(item.description),
        color = AppColors.secondaryText,
        fontWeight = FontWeight.W300,
        style = TextStyles.caption()
    )
}

/**
 * Both arguments default to null, so a caller that passes only one of them still gets the fallback
 * branch.
 */
@Composable
fun FuelDiscountLabel(
    amount: String? = null,
    unit: String? = null,
    modifier: Modifier = Modifier
) {
    if (amount != null && unit != null) {
        // With amount "0.10" and unit "$", both values are formatted into the Bc string, which
        // becomes the spoken description, while on screen the unit is drawn before the amount.
        val label = StringResources.getString(CcpaStrings.Bc, amount, unit)

        // clearAndSetSemantics replaces the two child texts' semantics with the single formatted
        // label, so readers announce one phrase.
        Row(
            modifier.clearAndSetSemantics { contentDescription = label },
            horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = unit,
                fontWeight = FontWeight.W300,
                style = TextStyles.body()
            )

            Text(
                text = amount,
                color = AppColors.discount,
                fontWeight = FontWeight.W300,
                style = DisplayTextStyles.large().copy(
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
    } else {
        // The caller's modifier goes onto this fallback text, so layout and semantics set by the
        // caller still apply when no amount is shown.
        Text(
            text = StringResources.getString(CcpaStrings.E7),
            modifier = modifier,
            fontWeight = FontWeight.W300,
            style = TextStyles.body()
        )
    }
}
