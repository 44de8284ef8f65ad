/*
 * Renders one cell of a lazy list of fuel discount grades. invoke takes a list index, draws that
 * entry's grade content through FuelDiscountGradeItem and, except after the last entry, a vertical
 * divider. The entry itself is read from items, while the preceding grade and the last-index check
 * are read from uiModel.items, so both lists are read with the same index.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.components.body.offeramount

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.util.domain.model.FuelDiscount

import designsystem.Colors
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Spacing

import fueldiscount.FuelDiscountItemUiModel

import offermodel.FuelDiscountOfferAmountUiModel

internal class FuelDiscountOfferAmountItemContent(
    private val items: List<FuelDiscountItemUiModel>,
    private val uiModel: FuelDiscountOfferAmountUiModel,
    private val isMultipleGrades: Boolean,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val item: FuelDiscountItemUiModel = items[index]
        // Min intrinsic height makes the row as tall as its tallest child, which gives
        // fillMaxHeight on the divider a finite height to fill.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // Grade of the preceding item, remembered on first composition.
            val sectionGrade: FuelDiscount.GasGrade? = remember {
                // For index 0, getOrNull(-1) yields null, so the first entry has no preceding
                // grade; for index 2 it takes the grade of entry 1.
                uiModel.items.getOrNull(index - 1)?.gasGrade
            }
            FuelDiscountGradeItem(
                item,
                uiModel.displayConfig,
                null,
                isMultipleGrades,
                sectionGrade,
            )
            // Divider between items, not after the last one.
            if (index != uiModel.items.lastIndex) {
                VerticalDivider(
                    modifier = Modifier
                        .padding(horizontal = Spacing.dividerPadding)
                        .fillMaxHeight()
                        .width(Dimens.dividerThickness),
                    thickness = Dimens.dividerThickness,
                    color = Colors.divider,
                )
            }
        }
    }
}
