/*
 * Wraps the shared InputField as the wallet's name-on-card entry, supplying a localized label, a
 * localized placeholder and the current typography style.
 */
package com.rallara.mobile.common.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.rallara.mobile.common.design.components.textfield.InputField

import com.rallara.mobile.common.design.resources.StringResources

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.TypographyStyles

@Composable
internal fun NameOnCardInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Value and onValueChange pass straight through with no local state, so the text shown changes
    // only when the caller stores each new TextFieldValue and passes it back.
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = stringResource(StringResources.wallet_name_on_card_label),
        placeholder = stringResource(StringResources.wallet_name_on_card_hint),
        inputStyle = TypographyStyles.current,
    )
}
