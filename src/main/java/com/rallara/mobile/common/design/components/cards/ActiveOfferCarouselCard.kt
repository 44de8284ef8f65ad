/*
 * Draws a clickable card whose body is a row: a weighted column of text (thumbnail plus name, then
 * address, then an optional subtitle) beside a fixed-width colored side bar with a centered icon.
 * The row is sized from its children's minimum intrinsic heights, so the side bar stretches
 * exactly to the text column's height. Every tap anywhere on the card goes to onClick, and the
 * side bar color comes from greenFooterBackgroundColor.
 */
package com.rallara.mobile.common.design.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.resources.IconResources
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.theme.BodyStyles
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.Borders
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TitleStyles

/**
 * Carousel card: image, name, address, optional subtitle and a colored side bar with an icon.
 */
@Composable
fun ActiveOfferCarouselCard(
	imageUrl: String?,
	@DrawableRes imagePlaceholder: Int?,
	name: String,
	address: String,
	subtitle: String?,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	greenFooterBackgroundColor: Color = ButtonColors.primary,
	) {
		// The border and the card shape share CornerRadius.card, so the outline follows the
		// rounded corners.
		Card(
			onClick = onClick,
			modifier = modifier
				.fillMaxWidth()
				.border(
					width = Borders.width,
					color = BorderColors.card,
					shape = RoundedCornerShape(CornerRadius.card)
				),
			shape = RoundedCornerShape(CornerRadius.card),
			colors = CardDefaults.cardColors(
				containerColor = SurfaceColors.card
			),
			elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
		) {
			// IntrinsicSize.Min gives the row a fixed height taken from its children, which lets
			// the side bar's fillMaxHeight resolve to the content column's height instead of the
			// parent's maximum.
			Row(modifier = Modifier.height(IntrinsicSize.Min)) {
				// Content column
				Column(
					modifier = Modifier
						.weight(1f)
						.padding(Spacing.large),
					verticalArrangement = Arrangement.spacedBy(Spacing.small),
				) {
					// Sits inside a column weighted to 1f, so this row only gets the width left
					// after the side bar.
					Row(
						verticalAlignment = Alignment.CenterVertically,
						horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
					) {
						// Arguments are positional: URL, modifier, then a painter built from
						// imagePlaceholder, or null when no resource id is given.
						AsyncImage(
							imageUrl,
							Modifier
								.size(Sizes.thumbnail)
								.clip(RoundedCornerShape(CornerRadius.card)),
							imagePlaceholder?.let { painterResource(it) },
							contentScale = ContentScale.Inside
						)

						// Stays on a single line and ends with an ellipsis when the name is wider
						// than the space beside the thumbnail.
						Text(
							text = name,
							color = TextColors.primary,
							overflow = TextOverflow.Ellipsis,
							maxLines = 1,
							style = TitleStyles.medium(),
						)
					}

					// The address is cut to one line the same way.
					Text(
						text = address,
						color = TextColors.secondary,
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
						style = BodyStyles.small(),
					)

					// A null subtitle adds no child, so spacedBy adds no trailing gap; an empty
					// string still takes a line and a gap.
					subtitle?.let {
						Text(
							text = it,
							color = TextColors.secondary,
							overflow = TextOverflow.Ellipsis,
							maxLines = 1,
							style = BodyStyles.small(),
						)
					}
				}

				// Side bar with a centered icon
				Box(
					modifier = Modifier
						.fillMaxHeight()
						.width(Sizes.sideBarWidth)
						.background(greenFooterBackgroundColor)
				) {
					// A null content description marks the icon as decorative for accessibility
					// services.
					Image(
						painter = painterResource(IconResources.sideBarIcon),
						contentDescription = null,
						modifier = Modifier.align(Alignment.Center)
					)
				}
			}
		}
}
