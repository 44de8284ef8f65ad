/*
 * Renders a clickable call-to-action card from lists of element models and an optional image.
 * GenericCallToActionCard stacks its sections top to bottom: either a cropped full-width image or
 * a header of text rows followed by a wider image, then optional footer rows, then a primary
 * button. Header and Footer both turn each element into a row through ToTextRow. The card and its
 * button share one onClick callback, and an image section draws nothing when its model has no url.
 */
package com.rallara.mobile.common.moments.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.moments.presentation.components.models.AlignUIModel
import com.rallara.mobile.common.moments.presentation.components.models.FontWeightUIModel

import com.rallara.mobile.common.moments.presentation.components.models.ElementUIModel
import com.rallara.mobile.common.moments.presentation.components.models.ImageUIModel

import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.ColorPalette
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.FontSizes
import com.rallara.mobile.common.design.theme.IconSizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TitleTextStyles

/*
 * Height of the header image shown when there are no header items
 */
private val CardHeight = 136.dp

/**
 * A null list and an empty list are treated alike through isNullOrEmpty, so `items` alone decides
 * where the image goes. Tapping either the card body or the button invokes the same `onClick`.
 */
@Composable
fun GenericCallToActionCard(
    ctaText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    items: List<ElementUIModel>? = null,
    image: ImageUIModel? = null,
    footerItems: List<ElementUIModel>? = null
) {
    // fillMaxWidth is chained after the caller's modifier, so the card spans the available width
    // even if the caller passes its own modifier.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRadius.card),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground)
    ) {
        // spacedBy only puts space between children that are actually emitted, so skipped sections
        // leave no extra gaps.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.cardContentSpacing)
        ) {
            // Without header items the image is shown on top of the card
            if (items.isNullOrEmpty() && image != null) {
                HeaderImage(image)
            }

            if (!items.isNullOrEmpty()) {
                Header(items = items)
            }

            // With header items the image is shown below them
            if (!items.isNullOrEmpty() && image != null) {
                CentralImage(image)
            }

            if (!footerItems.isNullOrEmpty()) {
                Footer(items = footerItems)
            }

            // The button is emitted in every case, whatever the other arguments hold.
            CtaButton(text = ctaText, onClick = onClick)
        }
    }
}

/**
 * The image and the text are each skipped when their model, url or value is null. An element with
 * neither still emits an empty Row, which takes a slot in the parent Column's spaced arrangement.
 */
@Composable
private fun ToTextRow(element: ElementUIModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes after size, so it shrinks the image inside the fixed icon box rather than
        // enlarging the row.
        element.image?.let { image ->
            image.url?.let { url ->
                AsyncImage(
                    url = url,
                    modifier = Modifier
                        .size(IconSizes.textRowImage)
                        .padding(
                            start = image.padding.start.dp,
                            top = image.padding.top.dp,
                            end = image.padding.end.dp,
                            bottom = image.padding.bottom.dp
                        )
                )
            }
        }

        // The text fills the remaining row width so that textAlign has room to take effect.
        val textModel = element.text
        textModel?.value?.let { text ->
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = textModel.color,
                fontSize = textModel.fontSize?.sp ?: FontSizes.body,
                textAlign = when (element.align) {
                    // Any align value other than RIGHT or CENTER falls back to left alignment.
                    AlignUIModel.RIGHT -> TextAlign.Right
                    AlignUIModel.CENTER -> TextAlign.Center
                    else -> TextAlign.Left
                },
                style = when (textModel.fontWeight) {
                    // BLACK, BOLD and SEMI_BOLD all share the bold title style. Any weight that is
                    // not listed here gets the regular body style.
                    FontWeightUIModel.BLACK,
                    FontWeightUIModel.BOLD,
                    FontWeightUIModel.SEMI_BOLD -> TitleTextStyles.bold()
                    FontWeightUIModel.MEDIUM -> TitleTextStyles.medium()
                    else -> BodyTextStyles.regular()
                }
            )
        }
    }
}

/**
 * The header gets top padding as well as side padding because, when it is present, it is the first
 * section in the card.
 */
@Composable
private fun Header(items: List<ElementUIModel>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.contentPadding)
            .padding(top = Spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding)
    ) {
        items.forEach { element ->
            ToTextRow(element)
        }
    }
}

/**
 * Unlike Header, the footer has only side padding, and the parent Column's spacing separates it
 * from the section above.
 */
@Composable
private fun Footer(items: List<ElementUIModel>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding)
    ) {
        items.forEach { element ->
            ToTextRow(element)
        }
    }
}

/**
 * The image is cropped to fill a fixed 136dp-high box. Padding applied after height insets the
 * image within that box.
 */
@Composable
private fun HeaderImage(image: ImageUIModel) {
    val url = image.url
    if (url != null) {
        AsyncImage(
            url = url,
            modifier = Modifier
                .fillMaxWidth()
                .height(CardHeight)
                .padding(
                    start = image.padding.start.dp,
                    top = image.padding.top.dp,
                    end = image.padding.end.dp,
                    bottom = image.padding.bottom.dp
                ),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun CentralImage(image: ImageUIModel) {
    val url = image.url
    if (url != null) {
        // aspectRatio sizes the box from the available width. For example, a 340dp-wide column
        // gives a box of about 340 by 200dp, because 340 / 1.7 = 200.
        AsyncImage(
            url = url,
            modifier = Modifier
                .aspectRatio(1.7f)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = image.padding.start.dp,
                    top = image.padding.top.dp,
                    end = image.padding.end.dp,
                    bottom = image.padding.bottom.dp
                )
        )
    }
}

@Composable
private fun CtaButton(
    text: String,
    onClick: () -> Unit,
) {
    // As the last child, the button's bottom padding sets the card's bottom inset.
    PrimaryButton(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.contentPadding)
            .padding(horizontal = Spacing.contentPadding),
        onClick = onClick
    )
}
