package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chips.DiscoveryVerticalFilterChip
import chips.FilterChipVariant
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem
import lazylist.ItemScope
import tags.TestTags

internal class VerticalFilterItemContent(
    private val items: List<VerticalFilterItem>,
    private val onToggle: (Int, Boolean) -> Unit,
) : (ItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Change-tracking bits for the scope and index parameters.
        var mask = changed
        // Bits 2 and 4 record whether the scope changed, only when the caller left them unset.
        if ((changed and 6) == 0) {
            mask = mask or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            mask = mask or if (composer.changed(index)) 32 else 16
        }
        // Skips only when both parameters are unchanged and the composer is skipping; otherwise
        // redraws.
        if ((mask and 147) != 146 || !composer.skipping) {
            val item = items[index]
            // Keeps just the scope and index bits for the remember check below.
            val itemMask = (mask and 0x70) or (mask and 0xe)
            composer.K(1012900124)
            val modifier = TestTags.testTag(Modifier, "DiscoveryScreen.FilterChip")
            composer.K(1695248392)
            val toggleChanged = composer.changed(onToggle)
            // The remembered callback is rebuilt when the index or the toggle handler changes.
            val invalid =
                ((((itemMask and 0x70) xor 0x30) > 32 && composer.changed(index)) || (itemMask and 0x30) == 32) or
                    toggleChanged
            // Reuses the callback across recompositions so the chip sees a stable lambda.
            var toggle = composer.rememberedValue()
            if (invalid || toggle == Composer.Empty) {
                toggle = FilterToggleCallback(index, onToggle)
                composer.updateRememberedValue(toggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onChipToggle = toggle as (Boolean) -> Unit
            composer.E()
            DiscoveryVerticalFilterChip(
                item.displayLabel,
                item.selected,
                onChipToggle,
                modifier,
                false,
                FilterChipVariant.Vertical,
                composer,
                0,
                16,
            )
            // Closes the group opened by the outer composer.K call.
            composer.E()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
