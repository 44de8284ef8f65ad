/*
 * Wraps InputField as a large text-field variant with no state or logic of its own: each argument
 * is passed through once, renamed where InputField's parameter names differ. Defaults such as the
 * title text style and single-line behaviour are filled in here before the call.
 */
package com.rallara.mobile.common.design.components.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.rallara.mobile.common.design.theme.TextStyles

// Forwards its arguments to InputField with the large input text style: labelContent is the
// supporting text shown normally, supportingText the one shown in the error colour.
@Composable
fun LargeInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = TextStyles.title(),
    labelContent: AnnotatedString? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) {
    // Renamed on the way through: textStyle becomes inputStyle, labelContent becomes errorText,
    // supportingText becomes hint, and the icons become leadingIconContent and
    // trailingIconContent. maxLines is not checked against singleLine here. With singleLine =
    // false and no maxLines, Int.MAX_VALUE is forwarded. With singleLine = true and an explicit
    // maxLines = 3, both values are forwarded as given.
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        contentPadding = contentPadding,
        enabled = enabled,
        label = label,
        inputStyle = textStyle,
        placeholder = placeholder,
        errorText = labelContent,
        isError = isError,
        hint = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        leadingIconContent = leadingIcon,
        trailingIconContent = trailingIcon,
    )
}
