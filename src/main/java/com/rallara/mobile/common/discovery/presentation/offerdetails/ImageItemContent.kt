/*
 * Renders one list entry as an image: invoke builds a flag word from p4, then either calls p3.D()
 * or loads images[p2] via AsyncImage, clipped to rounded corners of Dimens.imageCornerRadius.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.e_2
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.theme.Dimens
import drawing.Clipping
import lazyitems.ItemScope
import shape.CornerShapes

/** Item content that renders one image per list entry. */
private class ImageItemContent(
    private val images: List<String>
) : Function4<ItemScope, Int, Composer, Int, Unit> {


    override fun invoke(p1: ItemScope, p2: Int, p3: Composer, p4: Int) {
        // Change flags for the scope and index arguments
        var flags = if ((p4 and 6) == 0) {
            (if (p3.J(p1)) 4 else 2) or p4
        } else {
            p4
        }
        if ((p4 and 0x30) == 0) {
            flags = flags or (if (p3.c(p2)) 32 else 16)
        }
        // Example: p4=128 with both checks false gives 130, then 146, which passes the mask test,
        // so the branch then depends on p3.h().
        if ((flags and 0x93) == 146 && p3.h()) {
            p3.D()
        } else {
            // Throws if p2 is past the end, so the item count must not exceed images.size.
            val image = images[p2]
            p3.K(979133322)
            val contentScale = e_2.a_2.a
            AsyncImage(
                image,
                Clipping.clipToShape(
                    o_2.m(Modifier, ImageSize),
                    CornerShapes.rounded(Dimens.imageCornerRadius)
                ),
                null,
                null,
                contentScale,
                null,
                0.0f,
                null,
                p3,
                (flags and 0xe) shr 3 and 0xe or 0x6000,
                236
            )
            p3.E()
        }
    }
}
