/*
 * Builds a labeled text input for Compose. InputField stacks an optional title, the outlined field
 * from MainInputField and a bottom text row from LabelArea in one column. MainInputField keeps its
 * own remembered copy of the text, drops edits longer than maxLength, and passes each accepted
 * value back through onValueChange from a LaunchedEffect keyed on that state. The enabled, error
 * and focus flags drive animated colors for the border, placeholder and title, and an animated
 * border width; LabelArea crossfades between hint and error text on one of these flags.
 */
package com.rallara.mobile.common.design.components.textfield

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.rallara.mobile.common.design.theme.BorderColor
import com.rallara.mobile.common.design.theme.BorderWidth
import com.rallara.mobile.common.design.theme.Radius
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColor
import com.rallara.mobile.common.design.theme.TextStyles

/** Default border shape for input fields. */
private val borderShape = RoundedCornerShape(Radius.inputField)

/**
 * Shows a text row under the field. The isFocused slot picks the branch: true shows the label
 * through FadingLabel, false shows errorText through FadingErrorText, with a crossfade when the
 * flag flips.
 */
@Composable
internal fun LabelArea(
    isFocused: Boolean,
    enabled: Boolean,
    label: String?,
    errorText: AnnotatedString?,
) {
    // With neither text present, the spacer is skipped as well, so the area adds no height.
    if (label == null && errorText == null) return
    Column {
        Spacer(modifier = Modifier.height(Spacing.labelGap))
        // Crossfade keeps the outgoing branch composed while it fades, so both texts can be on
        // screen for a moment. Each branch still receives the outer isFocused rather than the
        // crossfade's own state.
        Crossfade(targetState = isFocused) { focused ->
            if (focused) {
                FadingLabel(isFocused, enabled, label)
            } else {
                FadingErrorText(errorText, enabled, isFocused)
            }
        }
    }
}

/**
 * Always draws in the error color. The alpha animates to 1 only when the field is both focused and
 * enabled; otherwise the text stays laid out but invisible, so it still takes space.
 */
@Composable
internal fun FadingLabel(
    isFocused: Boolean,
    enabled: Boolean,
    label: String?
) {
    label?.let {
        // Example: enabled false and isFocused true gives a target of 0f, which hides the label.
        val labelAlpha by animateFloatAsState(if (isFocused && enabled) 1f else 0f)
        Text(
            text = label,
            modifier = Modifier.alpha(labelAlpha),
            color = TextColor.Status.error,
            style = TextStyles.supporting()
        )
    }
}

@Composable
internal fun FadingErrorText(
    text: AnnotatedString?,
    enabled: Boolean,
    isFocused: Boolean
) {
    text?.let {
        // Disabled wins over focus, so disabled and focused together give supportingDisabled.
        // Enabled and focused gives the error color, and enabled and unfocused gives primary.
        val color by animateColorAsState(
            when {
                !enabled -> TextColor.supportingDisabled
                isFocused -> TextColor.Status.error
                else -> TextColor.primary
            }
        )
        Text(
            text = text,
            color = color,
            style = TextStyles.supporting()
        )
    }
}

/**
 * Composes the title, the field and the bottom text row. Hint and errorText go to LabelArea, and
 * placeholder goes to MainInputField as its label.
 */
@Composable
fun InputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    enabled: Boolean = true,
    label: String? = null,
    labelStyle: TextStyle = TextStyles.input().copy(fontWeight = FontWeight.Bold),
    inputStyle: TextStyle = TextStyles.input(),
    labelColor: Color = TextColor.primary,
    placeholder: String? = null,
    inputColor: Color = TextColor.placeholder,
    errorText: AnnotatedString? = null,
    isError: Boolean = false,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLength: Int? = null,
    leadingIconContent: @Composable (() -> Unit)? = null,
    trailingIconContent: @Composable (() -> Unit)? = null
) {
    // Same priority as the border color: disabled first, then error. Example: enabled false with
    // isError true gives labelDisabled.
    val titleColor by animateColorAsState(
        when {
            !enabled -> TextColor.labelDisabled
            isError -> TextColor.Status.error
            else -> TextColor.primary
        }
    )
    // contentPadding pads the whole column, while the caller's modifier reaches only the inner
    // field.
    Column(modifier = Modifier.padding(contentPadding)) {
        if (label != null) {
            // The field itself carries the label for accessibility
            Text(
                text = label,
                modifier = Modifier.clearAndSetSemantics { },
                color = titleColor,
                style = labelStyle
            )
            Spacer(modifier = Modifier.height(Spacing.labelGap))
        }

        MainInputField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.semantics(mergeDescendants = false) {
                // A null label leaves contentDescription unset rather than setting it to empty.
                label?.let { contentDescription = it }
            },
            enabled = enabled,
            label = placeholder,
            labelColor = inputColor,
            inputStyle = inputStyle,
            inputColor = labelColor,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            maxLength = maxLength,
            leadingIconContent = leadingIconContent,
            trailingIconContent = trailingIconContent
        )

        // isError fills LabelArea's isFocused slot, so an error shows the hint and no error shows
        // errorText.
        LabelArea(isError, enabled, hint, errorText)
    }
}

@Composable
fun MainInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    label: String? = null,
    labelColor: Color = TextColor.placeholder,
    inputStyle: TextStyle = TextStyles.input(),
    inputColor: Color = TextColor.primary,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLength: Int? = null,
    leadingIconContent: @Composable (() -> Unit)? = null,
    trailingIconContent: @Composable (() -> Unit)? = null
) {
    // The field shows this state, which is seeded from value once. The remember call has no key,
    // so later value arguments do not replace it while this call stays in composition.
    val textState = remember { mutableStateOf(value) }
    // Reports every accepted edit back to the caller
    LaunchedEffect(textState.value) {
        // Runs on first composition too, so the seeded value is reported once even before any
        // edit. It runs again after each accepted change, because a new key restarts the effect.
        onValueChange(textState.value)
    }

    // Set by onFocusChanged on the field and read only for the border color and width.
    var isFocused by remember { mutableStateOf(false) }
    // The first matching case wins. Example: enabled, with an error, while focused, gives
    // BorderColor.error, not focused.
    val borderColor by animateColorAsState(
        when {
            !enabled -> BorderColor.disabled
            isError -> BorderColor.error
            isFocused -> BorderColor.focused
            else -> BorderColor.unfocused
        }
    )
    // Emphasized only when enabled and either in error or focused. Example: enabled, unfocused and
    // no error gives regular.
    val borderWidth by animateDpAsState(
        when {
            !enabled -> BorderWidth.regular
            !isError && !isFocused -> BorderWidth.regular
            else -> BorderWidth.emphasized
        }
    )
    // Disabled always overrides the caller's placeholder color.
    val placeholderColor by animateColorAsState(if (enabled) labelColor else TextColor.placeholderDisabled)

    // A null label passes no placeholder slot at all, rather than an empty Text.
    val placeholderContent: (@Composable () -> Unit)? = if (label == null) {
        null
    } else {
        {
            Text(
                text = label,
                color = placeholderColor,
                style = inputStyle
            )
        }
    }

    OutlinedTextField(
        value = textState.value,
        onValueChange = { newValue ->
            if (maxLength == null || newValue.text.length <= maxLength) {
                textState.value = newValue
            }
        },
        modifier = modifier
            .border(borderWidth, borderColor, borderShape)
            .onFocusChanged { isFocused = it.isFocused },
        enabled = enabled,
        readOnly = false,
        textStyle = inputStyle.copy(color = inputColor),
        placeholder = placeholderContent,
        leadingIcon = leadingIconContent,
        trailingIcon = trailingIconContent,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = borderShape
    )
}
