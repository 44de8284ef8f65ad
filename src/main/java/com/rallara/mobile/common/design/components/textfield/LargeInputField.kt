package com.rallara.mobile.common.design.components.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.a_2
import androidx.compose.ui.text.input.TextFieldValue
import keyboard.KeyboardCallbacks
import keyboard.KeyboardConfig
import com.rallara.mobile.common.design.theme.FieldStyle
import com.rallara.mobile.common.design.theme.FieldColors
import theme.TextFieldShapes
import com.rallara.mobile.common.design.theme.TextFieldStyles
import transform.TextTransform

// Forwards every argument to InputField, leaving its last parameter at its default.
@Composable
fun LargeInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    enabled: Boolean = true,
    label: String? = null,
    colors: FieldStyle = TextFieldStyles.colors(),
    shape: FieldStyle = TextFieldShapes.shape(),
    containerColor: Long = FieldColors.Defaults.color,
    placeholder: String? = null,
    labelColor: Long = FieldColors.Defaults.color,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textStyle: a_2? = null,
    readOnly: Boolean = false,
    errorText: String? = null,
    visualTransformation: TextTransform = TextTransform.Defaults.instance,
    keyboardOptions: KeyboardConfig = KeyboardConfig.Default,
    keyboardActions: KeyboardCallbacks = KeyboardCallbacks(),
    singleLine: Boolean = true,
    minLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    maxLines: Int = 1
) {
    // Arguments are passed by position, so their order must match InputField's parameter list
    // exactly; reordering either side silently swaps same-typed values such as label, placeholder
    // and errorText, or colors and shape. minLines is derived from singleLine, so with singleLine
    // = true it is 1, and with singleLine = false it becomes Int.MAX_VALUE while maxLines stays 1
    // unless given.
    InputField(
        value,
        onValueChange,
        modifier,
        contentPadding,
        enabled,
        label,
        colors,
        shape,
        containerColor,
        placeholder,
        labelColor,
        leadingIcon,
        trailingIcon,
        textStyle,
        readOnly,
        errorText,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        singleLine,
        minLines,
        maxLines
    )
}
