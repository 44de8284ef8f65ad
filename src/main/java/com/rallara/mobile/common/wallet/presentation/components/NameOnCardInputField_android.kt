package com.rallara.mobile.common.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.rallara.mobile.common.design.components.textfield.InputField

import resources.StringResources

import stringresources.stringResource

import com.rallara.mobile.common.design.theme.TypographyStyles

/**
 * Stateless field: the caller owns the text and must feed each onValueChange result back as value,
 * or typed input will not appear.
 */
@Composable
internal fun NameOnCardInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        labelText = stringResource(StringResources.wallet_name_on_card_label),
        placeholderText = stringResource(StringResources.wallet_name_on_card_hint),
        textStyle = TypographyStyles.current,
        supportShowHideAction = true
    )
}
