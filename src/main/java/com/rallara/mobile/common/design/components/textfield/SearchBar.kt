/*
 * Builds a search row in Compose: a bordered text field with a leading icon, a placeholder and an
 * optional clear icon, plus a Cancel button that animates in while the field has focus. The caller
 * owns the text, so every edit, clear or cancel goes out through onValueChange and shows only once
 * it comes back as value. Focus is tracked locally and drives the border animations, the clear
 * icon and the Cancel button, and each change is also passed on to onFocusChange. Both the
 * keyboard search key and Cancel clear focus and call onCancel, but only Cancel also empties the
 * text.
 */
package com.rallara.mobile.common.design.components.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.resources.SharedStrings

@Composable
fun SearchBar(
    value: TextFieldValue,
    placeholderText: String,
    leadingIcon: Painter,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: Painter? = null,
    isFocusedDefault: Boolean = true,
    onFocusChange: (Boolean) -> Unit = { },
    onCancel: () -> Unit = { }
) {

    // Starts false and is written only by the field's onFocusChanged callback, so every
    // focus-driven visual follows real focus.
    var isFocused by remember { mutableStateOf( false ) }
    // Used only as the border width in the field's modifier: it animates to 2.dp while focused and
    // back to 1.dp otherwise.
    val keyboardSize by animateDpAsState(
        targetValue = if (isFocused) 2.dp else 1.dp
    )
    // Used as the border colour, not as a fill; it animates between the theme's focused and
    // unfocused border colours.
    val backgroundColor by animateColorAsState(
        targetValue = if (isFocused) BorderColors.focused else BorderColors.unfocused
    )

    // Read here during composition because clearFocus is later called from the search-key and
    // Cancel lambdas, which run outside composition where CompositionLocals can't be read.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width the Cancel button leaves, so the field narrows
        // as the button animates in.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .height(SearchBarHeight)
                .border(keyboardSize, backgroundColor, SearchBarShape)
                .testId("SearchBar.Input")
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                    // Passes on the same boolean just stored in isFocused, so the caller and the
                    // local visuals agree.
                    onFocusChange(focusState.isFocused)
                },
            enabled = true,
            textStyle = bodyTextStyle().copy(color = TextColors.primary),
            keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Search),
            // The search key clears focus and reports the same as a cancel
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                onCancel()
            }),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = leadingIcon, contentDescription = null, tint = IconColors.primary)
                    Spacer(modifier = Modifier.width(Spacing.small))
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder sits in the same Box under innerTextField and shows only
                        // while the text is empty, so it vanishes on the first character.
                        if (value.text.isEmpty()) {
                            Text(
                                text = placeholderText,
                                color = TextColors.primary,
                                style = bodyTextStyle()
                            )
                        }
                        innerTextField()
                    }

                    // The clear icon needs both focus and a trailingIcon; otherwise a medium
                    // spacer keeps the right-hand padding.
                    if (isFocused && trailingIcon != null) {
                        Spacer(modifier = Modifier.width(Spacing.small))
                        // Sends an empty TextFieldValue (empty text, cursor at 0) to the caller,
                        // and focus stays in the field.
                        IconButton(onClick = { onValueChange(TextFieldValue()) }) {
                            Icon(painter = trailingIcon, contentDescription = null, tint = Color.Unspecified)
                        }
                    } else {
                        Spacer(modifier = Modifier.width(Spacing.medium))
                    }
                }
            }
        )

        // Visible only while focused; because the Cancel click clears focus, the button hides
        // itself after it is pressed.
        AnimatedVisibility(visible = isFocused) {
            // This clears focus and empties the text, and like the search key it calls
            // onCancel.
            TertiaryButton(
                text = localizedString(SharedStrings.cancel),
                size = ButtonSize.Default.copy(height = SearchBarHeight),
                onClick = {
                    focusManager.clearFocus()
                    onValueChange(TextFieldValue())
                    onCancel()
                }
            )
        }
    }
}

/**
 * The field's border uses this shape with the animated width and colour.
 */
val SearchBarShape = RoundedCornerShape(CornerRadius.standard)
/**
 * Applied to both the field and the Cancel button so the two line up at 48.dp in the row.
 */
val SearchBarHeight = 48.dp
