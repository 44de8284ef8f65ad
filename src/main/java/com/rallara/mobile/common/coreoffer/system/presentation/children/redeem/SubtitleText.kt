package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import p40.MapviewCardSerializer
import q20.CoreOfferRedeemState

// Renders the subtitle Text component.
class SubtitleText(
    private val redeemState: CoreOfferRedeemState,
) : Function3<n1.c_2, Composer, Int, Unit> {
    // Composes the subtitle Text.
    override fun invoke(
        scope: n1.c_2,
        composer: Composer,
        changed: Int,
    ) {
        // Check for skipping optimization at the scope level
        if ((changed and 17) != 16 || !composer.h()) {
            // Render the subtitle Text component
            TextKt.a(
                redeemState.subtitle.text,
                // Modifier
                null,
                // Text color
                0L,
                // Font size
                0L,
                // Font style
                null,
                // Font weight
                null,
                // Font family
                null,
                // Letter spacing
                0L,
                // Text decoration
                null,
                // Text alignment
                null,
                // Line height
                0L,
                // Overflow
                0,
                // Soft wrap
                false,
                // Max lines
                0,
                // Min lines
                0,
                // Text layout callback
                null,
                // Text style
                MapviewCardSerializer.textStyle(composer),
                composer,
                0,
                0,
                65534,
            )
        } else {
            // Skip when nothing changed
            composer.D()
        }
    }
}
