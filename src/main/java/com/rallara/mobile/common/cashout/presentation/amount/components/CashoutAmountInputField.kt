/*
 * Shows the cashout amount field with a supporting label that states the allowed amount, with each
 * formatted limit drawn in bold. The label and its styled copy are derived from the AmountLimit,
 * either exact or a min–max range, and the styled copy is cached per rule. Typed text is kept in
 * local state, reduced to digits, read as cents and redrawn with comma grouping and two decimals.
 * The value is then reported to onValueChange in whole currency units.
 */
package com.rallara.mobile.common.cashout.presentation.amount.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.AmountLimit
import com.rallara.mobile.common.util.formatting.AmountFormatter.format as formatAmount
import com.rallara.mobile.common.design.components.textfield.LargeInputField

import com.rallara.mobile.common.design.theme.TextStyles

import dev.icerock.moko.resources.compose.localized
import dev.icerock.moko.resources.compose.stringResource
import dev.icerock.moko.resources.format

import com.rallara.mobile.common.design.resources.Strings

/**
 * Given a selection rule, it shows a LargeInputField for the currency input whose supporting text
 * describes the amounts allowed by the rule.
 */
@Composable
internal fun CashoutAmountInputField(
    selectionRule: AmountLimit,
    isError: Boolean,
    initialValue: TextFieldValue,
    onValueChange: (Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // This style is only read inside remember blocks keyed on selectionRule, so a cached label
    // keeps the style it had when that rule was first composed.
    val highlightStyle = TextStyles.highlight().copy(fontWeight = FontWeight.Bold).toSpanStyle()

    // Helpers for the label. We highlight the formatted amounts.
    val supportingLabel: String
    val styledLabel: AnnotatedString
    // Each branch assigns both supportingLabel and styledLabel, which the vals need in order to be
    // definitely assigned before LargeInputField uses them.
    when (selectionRule) {
        is AmountLimit.Exact -> {
            // The formatted text is computed once per rule. The same string is later searched for
            // in the label, so the highlight covers exactly what was inserted.
            val formatted = remember(selectionRule) { formatAmount(amount = selectionRule.value) }
            // An exact limit uses the maximum-amount message, with the value as its only argument.
            // This string itself is not remembered and is rebuilt on every composition.
            supportingLabel = Strings.cashoutAmountMax.format(formatted).localized()
            val start = remember(selectionRule) { supportingLabel.indexOf(formatted) }
            styledLabel = remember(selectionRule) {
                buildAnnotatedString {
                    append(supportingLabel)
                    addStyle(
                        style = highlightStyle,
                        start = start,
                        end = start + formatted.length
                    )
                }
            }
        }

        is AmountLimit.Range -> {
            val formattedMin = remember(selectionRule) { formatAmount(amount = selectionRule.min) }
            val formattedMax = remember(selectionRule) { formatAmount(amount = selectionRule.max) }
            supportingLabel = Strings.cashoutAmountRange.format(formattedMin, formattedMax).localized()
            // The minimum is found with indexOf and the maximum with lastIndexOf. If both format
            // the same, for example 50.00 and 50.00, the two bold spans land on different
            // occurrences instead of overlapping.
            val minStart = remember(selectionRule) { supportingLabel.indexOf(formattedMin) }
            val maxStart = remember(selectionRule) { supportingLabel.lastIndexOf(formattedMax) }
            // Built again whenever the rule changes.
            styledLabel = remember(selectionRule) {
                buildAnnotatedString {
                    append(supportingLabel)
                    addStyle(
                        style = highlightStyle,
                        start = minStart,
                        end = minStart + formattedMin.length
                    )
                    addStyle(
                        style = highlightStyle,
                        start = maxStart,
                        end = maxStart + formattedMax.length
                    )
                }
            }
        }
    }

    // Seeded from initialValue only on first composition, because remember has no key; later
    // changes to initialValue are ignored. On each edit, non-digits are removed and the rest is
    // parsed as an Int of cents, with empty or non-parsing input counting as 0. For example,
    // typing 1234567 pads to at least three digits, splits off the last two as 67, groups the rest
    // as 12,345, and shows 12,345.67 with the cursor at the end. It then reports 12345.67. A
    // single 5 becomes 0.05.
    var textFieldValue by remember {
        mutableStateOf(initialValue)
    }

    // Every change is reformatted as an amount and reported in decimal units
    LargeInputField(
        value = textFieldValue,
        onValueChange = { value ->
            // The input is read as a whole number of cents: 10000 stands for 100.00
            val cents = value.text
                .replace("[^0-9]".toRegex(), "")
                .replace(".", "")
                .ifEmpty { "0" }
                .toIntOrNull()
                ?: 0

            val decimalValue = cents / 100.0

            val newText = cents.toString().padStart(3, '0')
                .substring(0, cents.toString().padStart(3, '0').length - 2)
                .reversed()
                .chunked(3)
                .joinToString(",")
                .reversed() + "." + cents.toString().padStart(3, '0')
                .substring(cents.toString().padStart(3, '0').length - 2)

            val newValue = value.copy(text = newText, selection = TextRange(newText.length))
            textFieldValue = newValue

            // Finally we call the callback onValueChange
            onValueChange(decimalValue)
        },
        label = stringResource(Strings.cashoutAmountLabel),
        placeholder = stringResource(Strings.cashoutAmountPlaceholder),
        labelContent = styledLabel,
        supportingText = supportingLabel,
        isError = isError,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        modifier = modifier.fillMaxWidth(),
    )
}
