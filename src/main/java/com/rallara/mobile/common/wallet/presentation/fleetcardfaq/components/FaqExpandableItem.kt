/*
 * Draws one collapsible FAQ entry as a flat card whose whole surface toggles between the title
 * alone and the title plus a linked body. Expansion is hoisted: the item reads isExpanded and
 * reports taps through onValueChange, so the caller must store the new value and pass it back or
 * nothing changes. The chevron icon and its spoken description follow the same flag.
 */
package com.rallara.mobile.common.wallet.presentation.fleetcardfaq.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.design.components.buttons.LinkText

import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.components.buttons.TextPart

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.FaqExpandableItemDimens
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TypographyStyles

/**
 * An expandable card for FAQ items.
 * Displays a title and a chevron; toggling the card shows or hides the body content.
 */
@Composable
fun FaqExpandableItem(
    isExpanded: Boolean,
    title: String,
    onValueChange: (Boolean) -> Unit,
    body: List<TextPart>,
    modifier: Modifier = Modifier
) {
    // Chosen on each recomposition from isExpanded, so an expanded item shows the up chevron with
    // its matching accessibility text and a collapsed one shows the down chevron.
    val (chevronIcon, chevronContentDescription) = if (isExpanded) {
        Pair(
            painterResource(IconResources.chevron_up),
            stringResource(StringResources.wallet_fleet_card_faq_chevron_up)
        )
    } else {
        Pair(
            painterResource(IconResources.chevron_down),
            stringResource(StringResources.wallet_fleet_card_faq_chevron_down)
        )
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRadius.s),
        colors = CardDefaults.cardColors(
            containerColor = ButtonColors.background
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // toggleable comes before padding, so the padded area is also part of the tap target; on a
        // tap it calls onValueChange with the opposite of isExpanded, for example true when the
        // item is collapsed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = isExpanded,
                    onValueChange = onValueChange
                )
                .padding(FaqExpandableItemDimens.CARD_PADDING)
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Text(
                    text = title,
                    style = TypographyStyles.current,
                    color = TextColors.textPrimary,
                )
                // The body is shown only while expanded and animates in and out; LinkText lets any
                // body TextPart that carries a link respond to taps.
                AnimatedVisibility(visible = isExpanded) {
                    LinkText(
                        textData = body,
                        modifier = Modifier.padding(
                            top = Spacing.m
                        )
                    )
                }
            }

            // Pinned to the top end of the box while the text column sits vertically centered at
            // the start, so the chevron stays at the card's top corner as the body expands.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                painter = chevronIcon,
                contentDescription = chevronContentDescription
            )
        }
    }
}
