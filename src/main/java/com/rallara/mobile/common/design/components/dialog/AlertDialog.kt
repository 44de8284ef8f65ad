/*
 * Builds dialog composables that share one layout. BaseAlertDialog shows a Material3 AlertDialog
 * inside AnimatedVisibility and wraps caller content in a padded, rounded Surface.
 * CustomAlertDialog feeds that wrapper with CustomAlertDialogContent, which stacks an optional
 * title, the caller's content and an optional button block. The button block is laid out by
 * VerticalCta or HorizontalCta. SimpleAlertDialog is CustomAlertDialog with a styled message Text
 * as its content. Each part is tagged through testId so UI tests can find it.
 */
package com.rallara.mobile.common.design.components.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.components.dialog.DialogButton

import com.rallara.mobile.common.design.theme.CornerRadii
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.messageTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

//region Constants

// Constants
private const val SecondaryCtaTestTag = "AlertDialog.SecondaryButton"
/**
 * These tags stay fixed so UI tests can address the buttons, dialog body, title and message; a
 * rename here must be matched in those tests.
 */
private const val PrimaryCtaTestTag = "AlertDialog.PrimaryButton"
private const val AlertDialogTestTag = "AlertDialog.Content"
private const val TitleTestTag = "AlertDialog.Title"
private const val MessageTestTag = "AlertDialog.Message"
/**
 * Width bounds applied in BaseAlertDialog: fillMaxWidth asks for the full available width, and
 * widthIn clamps the result, so a 700 dp wide window still yields a 560 dp dialog.
 */
private val DialogMinWidth = 280.dp
private val DialogMaxWidth = 560.dp

//endregion

//region Base AlertDialog Functions

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BaseAlertDialog(
    visible: Boolean,
    contentPadding: PaddingValues = PaddingValues(Spacing.dialogPadding),
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    onDismissRequest: () -> Unit = { },
    content: @Composable () -> Unit
) {
    // The AlertDialog is composed only while visible is true. When visible turns false it leaves
    // composition after the exit transition, which closes its window. Nothing here sets visible,
    // so a caller must set it to false in onDismissRequest for the dialog to close.
    AnimatedVisibility(visible) {
        // The padding comes after the width clamp, so it is taken from inside the 280–560 dp box.
        // Back press and outside clicks only call onDismissRequest when the matching flag is true.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                // Override with dialog-specific min and max widths.
                .widthIn(DialogMinWidth, DialogMaxWidth)
                .fillMaxWidth(1f)
                .padding(Spacing.contentSpacing)
                .testId(AlertDialogTestTag),
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
            ),
        ) {
            // Both elevations are zero, so the Surface shows no tonal tint or shadow. Its colour
            // comes only from UpsideColors.dialogSurface.
            Surface(
                shape = RoundedCornerShape(CornerRadii.dialog),
                color = UpsideColors.dialogSurface,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
            ) {
                // The box does not propagate min constraints, so it can be as large as its content.
                Box(Modifier.padding(contentPadding), propagateMinConstraints = false) {
                    // Caller content is drawn inside contentPadding, which defaults to
                    // Spacing.dialogPadding.
                    content()
                }
            }
        }
    }
}

/**
 * Uses BaseAlertDialog's defaults for padding and both dismiss flags, so this dialog can always be
 * dismissed by a back press or an outside click.
 */
@Composable
fun CustomAlertDialog(
    visible: Boolean,
    title: String?,
    ctaOrientation: AlertDialogCtaOrientation = AlertDialogCtaOrientation.Vertical,
    ctaSpacing: Dp = Spacing.ctaSpacing,
    primaryCta: DialogButton? = null,
    secondaryCta: DialogButton? = null,
    onDismissRequest: () -> Unit = { },
    content: @Composable () -> Unit
) {
    BaseAlertDialog(
        visible = visible,
        onDismissRequest = onDismissRequest
    ) {
        CustomAlertDialogContent(
            title = title,
            ctaOrientation = ctaOrientation,
            ctaSpacing = ctaSpacing,
            primaryCta = primaryCta,
            secondaryCta = secondaryCta,
            content = content,
        )
    }
}

/**
 * Has no window or visibility handling of its own, so it can be placed inside BaseAlertDialog or
 * any other container. The vertical order is title, contentSpacing gap, content, ctaSpacing gap,
 * buttons.
 */
@Composable
fun CustomAlertDialogContent(
    title: String?,
    ctaOrientation: AlertDialogCtaOrientation = AlertDialogCtaOrientation.Vertical,
    ctaSpacing: Dp = Spacing.ctaSpacing,
    primaryCta: DialogButton? = null,
    secondaryCta: DialogButton? = null,
    content: @Composable () -> Unit,
){
    Column(
        modifier = Modifier
            .background(UpsideColors.dialogSurface, RectangleShape)
            .testId(AlertDialogTestTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title drops both the Text and its Spacer, so the content starts at the top edge
        // of the padding.
        if (title != null) {
            Text(
                title,
                modifier = Modifier.testId(TitleTestTag),
                color = TextColors.dialogText,
                style = titleTextStyle,
            )
            Spacer(Modifier.height(Spacing.contentSpacing))
        }

        content()

        // If both are null, skip the CTA section
        if (primaryCta != null || secondaryCta != null) {
            // The ctaSpacing gap exists only when at least one button is present. Otherwise the
            // column ends right after content.
            Spacer(Modifier.height(ctaSpacing))

            // The chosen orientation only decides which of the two button layouts is used; both
            // take the same pair of nullable buttons.
            when(ctaOrientation) {
                AlertDialogCtaOrientation.Vertical -> {
                    VerticalCta(primaryCta, secondaryCta)
                }
                AlertDialogCtaOrientation.Horizontal -> {
                    HorizontalCta(primaryCta, secondaryCta)
                }
            }
        }
    }
}

/**
 * Secondary is placed left of primary. Each button has weight 1f, so two buttons split the width
 * minus horizontalCtaSpacing equally, and a lone button fills the whole row.
 */
@Composable
fun HorizontalCta(primaryCta: DialogButton?, secondaryCta: DialogButton?, ) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(Spacing.horizontalCtaSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // A null style on the DialogButton falls back to ButtonStyle.DefaultStyle.
        if (secondaryCta != null) {
            SecondaryButton(
                text = secondaryCta.text,
                buttonStyle = secondaryCta.style ?: ButtonStyle.DefaultStyle,
                modifier = Modifier.weight(1f).testId(SecondaryCtaTestTag),
                onClick = secondaryCta.onClick,
            )
        }
        if (primaryCta != null) {
            // No style is passed for the primary button, so DialogButton.style has no effect here.
            PrimaryButton(
                text = primaryCta.text,
                modifier = Modifier.weight(1f).testId(PrimaryCtaTestTag),
                onClick = primaryCta.onClick
            )
        }
    }
}

/**
 * Passes no ctaSpacing, so the gap above the buttons is Spacing.ctaSpacing.
 */
@Composable
fun SimpleAlertDialog(
    visible: Boolean,
    title: String?,
    message: String,
    ctaOrientation: AlertDialogCtaOrientation = AlertDialogCtaOrientation.Vertical,
    primaryCta: DialogButton? = null,
    secondaryCta: DialogButton? = null,
    onDismissRequest: () -> Unit = { }
) {
    CustomAlertDialog(
        visible = visible,
        title = title,
        ctaOrientation = ctaOrientation,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        onDismissRequest = onDismissRequest
    ) {
        Text(
            text = message,
            color = TextColors.dialogText,
            style = messageTextStyle,
            modifier = Modifier.testId(MessageTestTag)
        )
    }
}

/**
 * Stacks primary above secondary, the reverse of HorizontalCta's left-to-right order. Both buttons
 * stretch to full width, with contentSpacing between them.
 */
@Composable
fun VerticalCta(primaryCta: DialogButton?, secondaryCta: DialogButton?, ) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        if (primaryCta != null) {
            PrimaryButton(
                text = primaryCta.text,
                modifier = Modifier.fillMaxWidth(1f).testId(PrimaryCtaTestTag),
                onClick = primaryCta.onClick
            )
        }
        if (secondaryCta != null) {
            SecondaryButton(
                text = secondaryCta.text,
                buttonStyle = secondaryCta.style ?: ButtonStyle.DefaultStyle,
                modifier = Modifier.fillMaxWidth(1f).testId(SecondaryCtaTestTag),
                onClick = secondaryCta.onClick,
            )
        }
    }

}

//endregion
