package com.rallara.mobile.common.discovery.presentation.offerdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog
import com.rallara.mobile.common.discovery.presentation.map.StaticMapView
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferMapLocation
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferDetailsUiModel
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import dev.icerock.moko.resources.format
import com.rallara.mobile.common.design.resources.localizedString
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.localized
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

/**
 * A dialog shown when the user is not at the offer's location, with a map of the user's location and the site.
 *
 * @param offerDetails The model that contains details about the offer.
 * @param userLocation The current location of the user.
 * @param show Whether to display the modal.
 * @param onPrimaryClick The action that is executed when the primary button is pressed or the dialog is dismissed.
 * @param onSecondaryClick The action that is executed when the secondary button is pressed.
 */
@Composable
fun NotAtSiteDialog(
    offerDetails: OfferDetailsUiModel,
    userLocation: OfferMapLocation,
    show: Boolean,
    onPrimaryClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { }
) {
    // Empty padding lets the map strip reach the dialog edges, so each text and button row adds
    // its own horizontal padding.
    BaseAlertDialog(
        visible = show,
        contentPadding = PaddingValues(),
        onDismissRequest = onPrimaryClick
    ) {
        NotAtSiteDialogContent(offerDetails, userLocation, onPrimaryClick, onSecondaryClick)
    }
}

@Composable
fun NotAtSiteDialogContent(
    offerDetails: OfferDetailsUiModel,
    userLocation: OfferMapLocation,
    onPrimaryClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { }
) {
    Column(
        modifier = Modifier
            .background(BackgroundColors.Surface)
            .padding(vertical = Spacing.Large)
    ) {
        // Text between <b> and </b> is shown in bold.
        val parts = Strings.notAtSiteMessage.format(offerDetails.name, offerDetails.address).localized()
            .split("<b>", "</b>")
        // Splitting on both tags gives alternating segments, starting outside bold, so a message
        // "A <b>B</b> C" yields ["A ", "B", " C"] and only "B" is bold. A message that opens with
        // <b> gives an empty first segment, which keeps the parity right. An unmatched tag flips
        // the bold state for every later segment.
        val message = buildAnnotatedString {
            var isBold = false
            parts.forEach {
                if (isBold) {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(it)
                    }
                } else {
                    append(it)
                }
                // The style toggles on every segment, so the segment's position alone decides
                // boldness; nesting or extra tags break the pairing.
                isBold = !isBold
            }
        }
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = Spacing.Large),
            color = TextColors.Primary,
            style = bodyTextStyle()
        )

        // The map needs a fixed height because it is placed in a Column and fills this box;
        // without a bound its height is not set by its content.
        // The map shows only where the site's pin is known.
        val map = offerDetails.map
        if (map != null) Box(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = Spacing.Medium)
            .height(120.dp)) {
            StaticMapView(
                userLocation,
                map.pin,
                map.isPinHighlighted,
                Modifier.fillMaxSize()
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.Small),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.Large)
        ) {
            SecondaryButton(
                text = stringResource(Strings.notAtSiteSecondaryButton),
                modifier = Modifier.weight(1f),
                buttonStyle = ButtonStyle.DefaultStyle,
                onClick = { onSecondaryClick() }
            )
            PrimaryButton(
                text = stringResource(Strings.notAtSitePrimaryButton),
                modifier = Modifier.weight(1f),
                onClick = { onPrimaryClick() }
            )
        }
    }
}
