/*
 * Wraps the design-system InputField as a full-width, single-line name field that capitalizes each
 * word and reports when it gains focus; the caller owns the text through value and onValueChange.
 */
package com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue

import com.rallara.mobile.common.design.components.textfield.InputField

@Composable
fun NameInputField(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onReceiveFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    InputField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        singleLine = true,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // onFocusChanged also fires when focus is lost, so this check limits the callback
                // to gaining focus; hasFocus is also true when a child holds the focus.
                if (it.hasFocus) {
                    onReceiveFocus()
                }
            },
    )
}
