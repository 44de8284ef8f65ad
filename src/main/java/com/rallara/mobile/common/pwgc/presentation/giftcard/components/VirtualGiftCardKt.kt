/*
 * Renders a virtual gift card in Jetpack Compose from a GiftCardUiModel. VirtualGiftCard is the
 * only public entry: it builds a bordered Card tinted by the model's color and stacks, top to
 * bottom, the merchant header, an optional barcode decoded from base64 image data, the card
 * number, the PIN and a footer. Each optional section and the spacer after it are emitted only
 * when its model field is non-null, so absent data leaves no gap. Barcode picks a square or a wide
 * layout from the decoded bitmap's aspect ratio, and the other private composables lay out text,
 * icons and images.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard.components

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardUiModel
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.Borders
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.CornerRadii
import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SurfaceColors
import com.rallara.mobile.common.design.theme.captionStyle
import com.rallara.mobile.common.design.theme.labelStyle
import com.rallara.mobile.common.design.theme.titleStyle
import com.rallara.mobile.common.design.theme.valueStyle

/**
 * Emits a logo box, a spacer and the merchant name with no wrapping container, so all three are
 * placed by the caller's Column. The logo sits in a fixed Dimensions.large box, and AsyncImage
 * receives ic_banner_fallback as painterFor with ContentScale.Fit.
 */
@Composable
private fun MerchantInfo(
    imageUrl: String?, merchantName: String, modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(Dimensions.large)
            .clip(
                RoundedCornerShape(
                    CornerRadii.medium,
                    CornerRadii.medium,
                    CornerRadii.medium,
                    CornerRadii.medium
                )
            )
            .background(SurfaceColors.background, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            url = imageUrl,
            modifier = Modifier
                .padding(Spacing.small),
            painterFor = painterResource(R.drawable.ic_banner_fallback),
            contentScale = ContentScale.Fit,
        )
    }
    Spacer(modifier = modifier.height(Spacing.small))
    Text(
        text = merchantName,
        textAlign = TextAlign.Center,
        style = titleStyle()
    )
}

/**
 * The border and the Card use the same RoundedCornerShape(Dimensions.medium), so the outline
 * follows the card's corners.
 */
@Composable
fun VirtualGiftCard(
    uiModel: GiftCardUiModel,
    modifier: Modifier = Modifier
) {
    // When uiModel.colorValue is null, the container color falls back to ButtonColors.background.
    // Text and icons inside take ContentColors.primary.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                Borders.width,
                BorderColors.card,
                RoundedCornerShape(Dimensions.medium)
            ),
        shape = RoundedCornerShape(Dimensions.medium),
        colors = CardDefaults.cardColors(
            containerColor = uiModel.colorValue?.let { Color(it) }
                ?: ButtonColors.background,
            contentColor = ContentColors.primary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = BorderWidth.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.large),
            horizontalAlignment = Alignment.Start
        ) {
            // The gift card's details name no merchant image: the fallback art shows.
            MerchantInfo(
                imageUrl = null,
                merchantName = uiModel.merchantName.orEmpty()
            )

            Spacer(modifier = Modifier.height(Spacing.extraLarge))

            // Invalid base64 or undecodable image data yields no barcode
            val barcodeBitmap = uiModel.barcode?.let {
                // Base64.decode throws IllegalArgumentException on malformed input, and
                // decodeByteArray returns null for bytes it cannot parse. Both failures end inside
                // runCatching and become a null barcodeBitmap.
                runCatching {
                    val imageBytes = Base64.decode(it, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(
                        imageBytes,
                        0,
                        imageBytes.size
                    )
                    // The non-null assertion turns a null bitmap into an exception, so runCatching
                    // maps that case to null too.
                    bitmap!!.asImageBitmap()
                }.getOrNull()
            }

            // The barcode and its spacer appear together only after a successful decode. Barcode
            // can still draw nothing for a zero-sized bitmap, which leaves just the spacer.
            barcodeBitmap?.let {
                Barcode(
                    barcode = it
                )
                Spacer(modifier = Modifier.height(Spacing.medium))
            }

            // A small gap follows the number, and a medium gap follows the PIN, which separates
            // the code block from the footer.
            uiModel.cardNumber?.let {
                GiftCardNumber(
                    number = it
                )
                Spacer(modifier = Modifier.height(Spacing.small))
            }

            uiModel.pin?.let {
                GiftCardPin(
                    pin = it
                )

                Spacer(modifier = Modifier.height(Spacing.medium))
            }

            // The footer is always emitted, even when both expiration and terms are null, so the
            // logo row still shows.
            FooterInfo(
                expiration = uiModel.expirationText,
                terms = uiModel.termsUrl
            )
        }
    }
}

/**
 * Draws nothing unless both sides are positive, which also keeps the division free of a zero
 * height. Example: 300×100 gives ratio 3.0, which takes the wide path. 200×190 gives about 1.05,
 * which takes the square path. Tall images such as 100×300 (ratio 0.33) also take the square path.
 */
@Composable
private fun Barcode(
    barcode: ImageBitmap, modifier: Modifier = Modifier
) {
    if (barcode.height > 0 && barcode.width > 0) {
        val ratio = barcode.width.toFloat() / barcode.height.toFloat()
        // Bitmaps that are nearly as high as wide are treated as square codes
        val isSquareBarcode = ratio < 1.1f
        when {
            isSquareBarcode -> SquareBarcode(barcode, modifier)
            else -> RectangleBarcode(barcode, modifier)
        }
    }
}

@Composable
private fun SquareBarcode(barcode: ImageBitmap, modifier: Modifier = Modifier) {
    // Uses a fixed SquareBarcodeSize height and sets no width, so the code keeps its own
    // proportions. It sits at the start edge on a white background.
    Image(
        bitmap = barcode,
        contentDescription = null,
        modifier = modifier
            .background(Color.White, RectangleShape)
            .height(SquareBarcodeSize.dp),
        alignment = Alignment.CenterStart
    )
}

@Composable
private fun RectangleBarcode(barcode: ImageBitmap, modifier: Modifier = Modifier) {
    // The background comes before the padding in the chain, so the white band covers the full
    // 130dp height and width. The image itself is inset by Spacing.small inside that band.
    Image(
        bitmap = barcode,
        contentDescription = null,
        modifier = modifier
            .background(Color.White, RectangleShape)
            .height(BarcodeHeight.dp)
            .padding(Spacing.small)
            .fillMaxWidth(),
        alignment = Alignment.Center
    )
}

/**
 * Shows a label above a row with the number and a detail icon. The number's weight(1f, fill =
 * false) lets long text shrink to leave room for the icon, without stretching short text away from
 * it.
 */
@Composable
private fun GiftCardNumber(
    number: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
    ) {
        Text(
            text = stringResource(R.string.gift_card_number),
            textAlign = TextAlign.Center,
            style = labelStyle())
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = number,
                modifier = Modifier.weight(1f, fill = false),
                textAlign = TextAlign.Left,
                style = valueStyle()
            )
            Icon(
                painter = painterResource(R.drawable.ic_gift_card_detail),
                contentDescription = null,
                modifier = modifier
                    .width(Dimensions.extraSmall)
                    .height(Dimensions.small)
            )
        }
    }
}

/**
 * Same layout as GiftCardNumber, with the PIN label and value.
 */
@Composable
private fun GiftCardPin(
    pin: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
    ) {
        Text(
            text = stringResource(R.string.gift_card_pin),
            textAlign = TextAlign.Center,
            style = labelStyle())
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = pin,
                modifier = Modifier.weight(1f, fill = false),
                textAlign = TextAlign.Left,
                style = valueStyle()
            )

            Icon(
                painter = painterResource(R.drawable.ic_gift_card_detail),
                contentDescription = null,
                modifier = modifier
                    .width(Dimensions.extraSmall)
                    .height(Dimensions.small)
            )
        }
    }
}


/**
 * Row with bottom alignment, so the logo lines up with the last line of the text column. The
 * column's weight(1f) takes all width not used by the logo, which pins the logo to the end edge
 * even when the column is empty.
 */
@Composable
private fun FooterInfo(
    expiration: String?,
    terms: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {
            expiration?.let {
                ExpirationInfo(expiration = it)
            }

            // TermsAndConditions shows a fixed string resource, and terms only decides whether it
            // appears.
            terms?.let {
                TermsAndConditions()
            }
        }

        // The footer logo is drawn at half opacity.
        Image(
            painter = painterResource(R.drawable.ic_footer_logo),
            modifier = Modifier
                .alpha(0.5f)
                .width(Dimensions.extraLarge)
                .height(Dimensions.small),
            contentDescription = null,
        )
    }
}

@Composable
private fun TermsAndConditions() {
    Text(
        text = stringResource(R.string.terms_and_conditions),
        textAlign = TextAlign.Left,
        style = captionStyle(),
    )
}

/**
 * Expiration text comes first, followed by a small expiration icon of Dimensions.extraSmall in the
 * same row.
 */
@Composable
private fun ExpirationInfo(expiration: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = expiration,
            textAlign = TextAlign.Left,
            style = captionStyle(),
        )
        Icon(
            painter = painterResource(R.drawable.ic_expiration),
            contentDescription = null,
            modifier = Modifier.size(Dimensions.extraSmall)
        )
    }
}

/**
 * Converted with .dp where used, as the card's default elevation.
 */
private val BorderWidth = 2f

/**
 * Height in dp for barcodes on the square path, converted with .dp in SquareBarcode.
 */
private val SquareBarcodeSize = 115f

/**
 * Height in dp of the white band for wide barcodes, converted with .dp in RectangleBarcode.
 */
private val BarcodeHeight = 130f
