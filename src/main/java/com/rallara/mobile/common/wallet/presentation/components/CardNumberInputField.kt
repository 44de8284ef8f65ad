/*
 * Wraps the card input in a labeled column whose border animates thicker and changes color while
 * focused. A local isFocused flag drives the border, and it is reset from isActive each time
 * isActive changes. The focus lambda handed to CardInputComponent also sets the flag and calls
 * onFieldClick when focus is gained. Setup intent data and the payment and input callbacks pass
 * through to CardInputComponent unchanged.
 */
package com.rallara.mobile.common.wallet.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.BorderWidth
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.labelTextStyle
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.CcpaStrings

@Composable
fun CardNumberInputField(
    isActive: Boolean,
    setupIntentData: SetupIntentData?,
    onPaymentResultSuccess: () -> Unit,
    onPaymentResultError: () -> Unit,
    onCardInputUpdate: (Boolean, String) -> Unit,
    modifier: Modifier = Modifier,
    onFieldClick: () -> Unit = {}
) {
    // Starts as false, and the LaunchedEffect below then copies isActive in. On first composition
    // with isActive true, the border therefore begins unfocused for a frame.
    var isFocused by remember { mutableStateOf(false) }

    Column {
        Text(
            text = stringResource(CcpaStrings.cardDetailsLabel),
            color = TextColors.label,
            style = labelTextStyle().copy(fontWeight = FontWeight.SemiBold),
        )
        Spacer(modifier = Modifier.height(Spacing.labelGap))

        // Both values animate between the focused and unfocused theme values instead of jumping,
        // so a focus toggle fades the border over several frames.
        val borderWidth by animateDpAsState(if (isFocused) BorderWidth.emphasized else BorderWidth.regular)
        val borderColor by animateColorAsState(if (isFocused) BorderColors.focused else BorderColors.unfocused)

        // The caller's modifier comes first, so its own sizing and padding sit outside the fixed
        // height and border. CardInputComponent then appends its padding, which lands inside the
        // border.
        val inputModifier = modifier
            .height(Sizes.cardInputHeight)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = CardNumberInputFieldShape
            )
        // A null intent stays null, which leaves the child's confirmation effect idle. Otherwise
        // the name, client secret and metadata are carried into a new SetupIntentData.
        val inputSetupIntentData = setupIntentData?.let {
            SetupIntentData(it.name, it.clientSecret, it.metadata)
        }

        CardInputComponent(
            setupIntentData = inputSetupIntentData,
            onPaymentResultSuccess = onPaymentResultSuccess,
            onPaymentResultError = onPaymentResultError,
            onCardInputUpdate = onCardInputUpdate,
            onFocusChange = { focused ->
                isFocused = focused
                if (focused) onFieldClick()
            },
            modifier = inputModifier
        )
    }

    // The focused state follows isActive whenever it changes.
    LaunchedEffect(key1 = isActive) {
        isFocused = isActive
    }
}

/**
 * Shared with the border above so the outline follows the theme's input-field corner radius.
 */
val CardNumberInputFieldShape: RoundedCornerShape = RoundedCornerShape(CornerRadius.inputField)
