/*
 * Turns server cards into rows for the moments screen. A card becomes a call-to-action row only
 * when it has an action and a known type. Each of its header and footer texts becomes an element
 * with an icon, a text look and an alignment. Server colors and font weights that cannot be read
 * fall back to Color.Unspecified or null instead of failing the mapping.
 */
package com.rallara.mobile.common.moments.presentation

import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.domain.model.MomentsCard
import com.rallara.mobile.common.moments.domain.model.MomentsCardText
import com.rallara.mobile.common.moments.domain.model.MomentsCardType
import com.rallara.mobile.common.moments.presentation.components.models.AlignUIModel
import com.rallara.mobile.common.moments.presentation.components.models.ElementUIModel
import com.rallara.mobile.common.moments.presentation.components.models.FontWeightUIModel
import com.rallara.mobile.common.moments.presentation.components.models.ImageUIModel
import com.rallara.mobile.common.moments.presentation.components.models.TextUIModel

/** One row of the moments screen. */
sealed interface MomentsItem {
    /** The reward on top, e.g. "$5.00" or "10%". */
    data class Header(val text: String) : MomentsItem
    /**
     * A header row with nothing to show. The screen draws nothing for it.
     */
    data object EmptyHeader : MomentsItem
    /**
     * Placeholder row the screen shows while the moments load.
     */
    data object Loading : MomentsItem

    /** A card with a call to action. */
    data class CallToAction(
        val type: CallToActionMomentsCardAction.Type,
        val ctaText: String,
        val items: List<ElementUIModel>,
        val image: ImageUIModel?,
        val footerItems: List<ElementUIModel>,
    ) : MomentsItem
}

/** The card's row, or null for a card the screen cannot show (an unknown type or no call to action). */
fun MomentsCard.mapToDelegateItem(): MomentsItem? {
    // A card without an action is dropped whatever its type, so a screen made only of such cards
    // gets no card rows.
    val action = action ?: return null
    if (type == MomentsCardType.UNKNOWN) return null
    // A missing header or footer list becomes an empty list, and an image with no url gives no
    // image.
    return MomentsItem.CallToAction(
        type = action.type,
        ctaText = action.copy,
        items = header.orEmpty().map { it.toElement() },
        image = image?.url?.let { ImageUIModel(it) },
        footerItems = footer.orEmpty().map { it.toElement() },
    )
}

/**
 * The color string goes through parseColor inside runCatching, so "#FF0000" gives red and an
 * unreadable string gives Color.Unspecified. Font size is truncated, so 14.7 becomes 14. Font
 * weight is upper-cased and matched against the entry names, so "bold" becomes "BOLD" and gives
 * null if no entry has that name.
 */
private fun MomentsCardText.toElement() = ElementUIModel(
    image = bulletImage?.url?.let { ImageUIModel(it) },
    text = TextUIModel(
        value = text.body,
        color = text.color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.Unspecified,
        fontSize = text.fontSize?.toInt(),
        fontWeight = text.fontWeight?.let { weight -> FontWeightUIModel.entries.firstOrNull { it.name == weight.uppercase() } },
    ),
    align = when (align) {
        MomentsCardText.Align.LEFT -> AlignUIModel.LEFT
        MomentsCardText.Align.RIGHT -> AlignUIModel.RIGHT
        MomentsCardText.Align.CENTER -> AlignUIModel.CENTER
        // With no alignment from the server the element's align stays null.
        null -> null
    },
)
