/*
 * Renders one filter entry of a lazy list as a callable item-content object that takes the list
 * scope, the item index, the composer and change flags. It resolves a display label for the
 * filter, then draws either a subtitle row, which gets a position callback tied to its index, or a
 * chip for a selected filter. Callbacks are read back from composerImpl.H() and rebuilt only when
 * that value is EmptySlot.value or when the checks on index, onFilterStateChange, filter or
 * subtitle text are true. When composerImpl.K returns false, none of this runs and composerImpl.N
 * is called instead.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import com.rallara.mobile.common.design.resources.StringResources
import E0.StateMap
import Mg.ChipSizes
import Mg.Chips
import Mh.FilterItem
import Mh.VerticalFiltersState
import com.rallara.mobile.common.design.resources.Strings
import P.TextResource
import com.rallara.mobile.common.design.theme.FilterColors
import androidx.compose.foundation.layout.p0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.o_2
import com.stripe.android.uicore.elements.C1_2
import com.stripe.android.uicore.elements.b0_2
import com.rallara.mobile.common.discovery.domain.model.OfferCategory
import l3.TestTags
import androidx.compose.runtime.Composer
import v0.EmptySlot
import w6.PermissionStatusMapper

class VerticalFiltersItemContent(
    private val items: List<FilterItem>,
    private val verticalFilters: VerticalFiltersState,
    private val onFilterStateChange: Function4<*, *, *, *, *>,
    private val itemLayoutCoordinates: StateMap<Int, LayoutCoordinates>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val composerImpl = composer as d_2
        var dirty = changed
        // Record which of the scope and index arguments changed
        if ((changed and 6) == 0) dirty = changed or (if (composerImpl.g(scope)) 4 else 2)
        // Example: with changed 0, g(scope) true and e(index) false, dirty becomes 4 or 16 = 20.
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
        // The second argument is true unless dirty masked with 0x93 equals 146; for dirty 20, the
        // masked value is 16, so it is true.
        if (composerImpl.K(dirty and 1, (dirty and 0x93) != 146)) {
            // index must lie within items, or this throws IndexOutOfBoundsException.
            val filter: FilterItem = items[index]
            composerImpl.T(-902557638)
            composerImpl.T(461827477)
            // Titles that match a known OfferCategory value get a resolved string label; any other
            // title is shown as is.
            val description = when (filter.title) {
                OfferCategory.GAS.value -> {
                    composerImpl.T(1434578458)
                    val text = StringResources.resolve(Strings.gasLabel, composerImpl)
                    composerImpl.p(false)
                    text
                }
                OfferCategory.RESTAURANT.value -> {
                    composerImpl.T(1434581026)
                    val text = StringResources.resolve(Strings.restaurantLabel, composerImpl)
                    composerImpl.p(false)
                    text
                }
                OfferCategory.GROCERY.value -> {
                    composerImpl.T(1434583744)
                    val text = StringResources.resolve(Strings.groceryLabel, composerImpl)
                    composerImpl.p(false)
                    text
                }
                OfferCategory.CONVENIENCE_STORE.value -> {
                    composerImpl.T(1434586722)
                    val text = StringResources.resolve(Strings.convenienceStoreLabel, composerImpl)
                    composerImpl.p(false)
                    text
                }
                OfferCategory.MORE.value -> {
                    composerImpl.T(1434589339)
                    val text = StringResources.resolve(Strings.moreLabel, composerImpl)
                    composerImpl.p(false)
                    text
                }
                else -> {
                    composerImpl.T(1434591072)
                    composerImpl.p(false)
                    filter.title
                }
            }
            composerImpl.p(false)
            // The tag is built from the resolved label, so it follows the displayed text rather
            // than filter.title.
            val testTagFilterValue = "DiscoveryScreen.Filter.$description"
            val empty = EmptySlot.value
            // With subtitles on, filters render as rows; otherwise they render as chips.
            if (verticalFilters.showSubtitles) {
                composerImpl.T(-902405088)
                // In subtitle mode, a filter with no subtitle produces nothing.
                if (filter.subtitle != null) {
                    // The shown text is Strings.filterSubtitle formatted with filter.subtitleArg.
                    val subtitleText = PermissionStatusMapper.resolveText(
                        TextResource.format(Strings.filterSubtitle, filter.subtitleArg),
                        composerImpl
                    )
                    composerImpl.T(-444744128)
                    // Unselected filters appear only when showAllFilters is set.
                    if (filter.selected || verticalFilters.showAllFilters) {
                        val modifier = TestTags.testTag(Modifier, testTagFilterValue)
                        composerImpl.T(-1633490746)
                        // True when the index bits of dirty are 32, or when they are 0 and
                        // e(index) is true; bits of 16 give (16 xor 48) = 32, which is not above
                        // 32, so the result is false.
                        val indexChanged = (((dirty and 0x70) xor 0x30) > 32 && composerImpl.e(index)) ||
                            (dirty and 0x30) == 32
                        var onPositioned = composerImpl.H()
                        // The callback from H() is reused unless the index check is true or H()
                        // returned EmptySlot.value; in those cases a new one is built and passed
                        // to e0.
                        if (indexChanged || onPositioned === empty) {
                            onPositioned = ItemCoordinatesCallback(itemLayoutCoordinates, index)
                            composerImpl.e0(onPositioned)
                        }
                        composerImpl.p(false)
                        val positionedModifier = o_2.m(modifier, onPositioned as (LayoutCoordinates) -> Unit)
                        composerImpl.T(-1224400529)
                        val callbackChanged = composerImpl.g(onFilterStateChange)
                        // This uses the same index check combined with checks on
                        // onFilterStateChange, filter and subtitleText; the non-short-circuit or
                        // evaluates every operand on each call.
                        val anyChanged = ((((dirty and 0x70) xor 0x30) > 32 && composerImpl.e(index)) ||
                            (dirty and 0x30) == 32) or callbackChanged or composerImpl.g(filter) or
                            composerImpl.g(subtitleText)
                        var onCheck = composerImpl.H()
                        if (anyChanged || onCheck === empty) {
                            onCheck = b0_2(onFilterStateChange, index, filter, subtitleText)
                            composerImpl.e0(onCheck)
                        }
                        composerImpl.p(false)
                        FilterRows.filterRow(filter, positionedModifier, onCheck as (Any?) -> Unit, composerImpl, 0)
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            } else {
                composerImpl.T(-901494773)
                // In chip mode only selected filters appear, and a filter titled ALL never does.
                if (filter.selected && filter.title != "ALL") {
                    val chipSize = ChipSizes.standard
                    // Padding from the standard chip size is applied before the test tag.
                    val modifier = TestTags.testTag(p0.d(Modifier, chipSize.padding), testTagFilterValue)
                    val chipColor = FilterColors.chipColor
                    composerImpl.T(-1746271574)
                    val callbackChanged = composerImpl.g(onFilterStateChange)
                    // Unlike in the row path, subtitle text is not part of this check, and the
                    // chip callback is built without it.
                    val anyChanged = ((((dirty and 0x70) xor 0x30) > 32 && composerImpl.e(index)) ||
                        (dirty and 0x30) == 32) or callbackChanged or composerImpl.g(filter)
                    var onClick = composerImpl.H()
                    if (anyChanged || onClick === empty) {
                        onClick = C1_2(onFilterStateChange, index, filter)
                        composerImpl.e0(onClick)
                    }
                    composerImpl.p(false)
                    // The chip shows the resolved label, with its checked state taken from
                    // filter.checked rather than filter.selected.
                    Chips.filterChip(
                        description,
                        filter.checked,
                        onClick as (Any?) -> Unit,
                        modifier,
                        false,
                        chipSize,
                        chipColor,
                        composerImpl,
                        0,
                        16
                    )
                }
                composerImpl.p(false)
            }
            composerImpl.p(false)
            // Returning here skips composerImpl.N, which runs only when K returned false.
            return
        }
        composerImpl.N()
    }
}
