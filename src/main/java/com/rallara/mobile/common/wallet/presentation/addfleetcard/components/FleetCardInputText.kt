/*
 * Shows a fleet card number as two equal-width numeric inputs, one for the first six digits and
 * one for the last four, and reports edits through the caller's callbacks. The first-six input
 * keeps its own text state and echoes each change back to the caller. It also moves focus onward
 * once six digits are reached.
 */
package com.rallara.mobile.common.wallet.presentation.addfleetcard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.design.theme.MainDimensions
import com.rallara.mobile.common.design.theme.labelTextStyle

/// Two side-by-side fleet-card inputs (first 6 + last 4 digits).
///
/// [modifier]    — outer container modifier. Applied to the `fillMaxWidth()` Row
///                 that wraps the two fields.
@Composable
fun FleetCardInputText(
    firstSixValue: TextFieldValue,
    lastFourValue: TextFieldValue,
    onFirstSixChange: (TextFieldValue) -> Unit,
    onLastFourChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both columns take weight 1f, so each field gets half of the width left after the small
    // spacing.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MainDimensions.Padding.small)
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            FirstSixInput(
                value = firstSixValue,
                onValueChange = onFirstSixChange,
                modifier = Modifier.testId("FleetCardInputText.FirstSix")
            )
        }
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // This field is fully controlled: it shows lastFourValue as given and passes edits
            // straight to onLastFourChange, with a limit of 4 and no focus move.
            InputField(
                value = lastFourValue,
                onValueChange = onLastFourChange,
                modifier = Modifier.testId("FleetCardInputText.LastFour"),
                label = localizedString(CcpaStrings.add_special_card_last_four),
                labelStyle = labelTextStyle(),
                placeholder = localizedString(CcpaStrings.add_special_card_last_four_hint),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
                maxLength = 4
            )
        }
    }
}

/**
 * The text is read from value only on first composition and is held locally after that, so later
 * changes to value from the caller do not replace what is shown.
 */
@Composable
private fun FirstSixInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    var internalValue by remember { mutableStateOf(value.text) }
    // Keeps the selection and composition from the last edit; when shown, its text is replaced by
    // internalValue.
    var fieldValue by remember { mutableStateOf(TextFieldValue(internalValue)) }
    val displayValue = fieldValue.copy(text = internalValue)

    SideEffect {
        fieldValue = displayValue
    }
    // Propagate every internal text change to the caller
    LaunchedEffect(internalValue) {
        // Keyed on internalValue, so it runs on first composition and after each text change. It
        // copies the caller's value, keeping its selection, and replaces only the text.
        onValueChange(value.copy(text = internalValue))
    }
    // Re-created whenever internalValue changes, so during the next edit it holds the text from
    // before that edit, for example "12345" while "123456" arrives.
    val previousText by remember(internalValue) { mutableStateOf(internalValue) }

    InputField(
        value = displayValue,
        onValueChange = { newValue ->
            fieldValue = newValue
            internalValue = newValue.text
            // Jump to the next field once the first six digits are complete
            if (newValue.text.length == 6 && newValue.text != previousText) {
                // Focus moves only when an edit reaches six characters with new text: going from
                // "12345" to "123456" moves it, but an edit that leaves "123456" unchanged, such
                // as moving the cursor, does not.
                focusManager.moveFocus(FocusDirection.Next)
            }
        },
        modifier = modifier,
        label = localizedString(CcpaStrings.add_special_card_number),
        labelStyle = labelTextStyle(),
        placeholder = localizedString(CcpaStrings.add_special_card_first_six),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        singleLine = true,
        maxLength = 6
    )
}
