/*
 * Renders the Yelp block of the offer details screen: a header, a horizontally scrolling row of
 * fixed-size location photos and, when a title is given, a tappable link row. The link row passes
 * taps to the caller's callback and draws no press feedback.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.theme.Radii
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.headerTextStyle
import com.rallara.mobile.common.design.theme.linkTextStyle
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.resources.IconResources

/**
 * Side length in dp of each square location photo, kept as a Float and turned into dp where it is
 * used.
 */
private val imageSize = 104f

@Composable
internal fun ViewOnYelpRow(
  title: String,
  onViewOnYelpClick: () -> Unit,
) {
  // The link style is made bold here, and the Text below adds the underline.
  val textStyle = linkTextStyle().copy(fontWeight = FontWeight.Bold)
  // The whole row is the tap target, with indication set to null so no ripple is drawn, and
  // heightIn keeps it at least Sizes.minTouchTarget tall even when the text is shorter.
  Row(
    modifier =
      Modifier.clickable(
        interactionSource = MutableInteractionSource(),
        indication = null,
        onClick = onViewOnYelpClick,
      )
        .heightIn(min = Sizes.minTouchTarget),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = title,
      modifier =
        Modifier.padding(end = Spacing.small),
      textDecoration = TextDecoration.Underline,
      style = textStyle,
    )
    // The icon is decorative, with a null content description, and keeps its own colours because
    // the tint is Color.Unspecified.
    Icon(
      painter = painterResource(IconResources.viewOnYelpIcon),
      contentDescription = null,
      tint = Color.Unspecified,
    )
  }
}

/**
 * Emits three children without a container of its own, so they are placed by whatever layout the
 * caller wraps around it.
 */
@Composable
internal fun YelpSection(
  title: String?,
  locationImages: List<String>,
  onViewYelpClick: () -> Unit,
) {
  Text(
    text = stringResource(CcpaStrings.yelpSectionTitle),
    modifier = Modifier.padding(vertical = Spacing.medium),
    style = headerTextStyle(),
  )

  LazyRow(
    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
  ) {
    // One cropped, rounded image per URL in list order; an empty list gives an empty row while the
    // header still shows.
    items(locationImages) { image ->
      AsyncImage(
        url = image,
        modifier = Modifier.size(imageSize.dp).clip(RoundedCornerShape(Radii.medium)),
        contentScale = ContentScale.Crop,
      )
    }
  }

  // title only decides whether the link row appears; the row's text always comes from
  // CcpaStrings.viewOnYelp, not from title.
  if (title != null) {
    ViewOnYelpRow(title = stringResource(CcpaStrings.viewOnYelp), onViewOnYelpClick = onViewYelpClick)
  }
}
