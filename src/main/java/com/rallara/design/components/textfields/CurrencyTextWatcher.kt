package com.rallara.design.components.textfields

import android.text.Editable
import android.text.TextWatcher
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Keeps an UpsideCurrencyEditText's text an amount in dollars and cents: the digits typed are
 * read as cents ("1234" shows "12.34"), and each new value goes to the field's amount, its
 * currencyText and its change listener.
 */
class CurrencyTextWatcher(private val field: UpsideCurrencyEditText) : TextWatcher {

    private val format = DecimalFormat("0.00")
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    // The amount is kept as the text changes, before the screens' own watchers (added later) read it.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        field.amount = BigDecimal((s ?: "").filter { it.isDigit() }.toString().ifEmpty { "0" }).movePointLeft(2)
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        val formatted = if (digits.isEmpty()) "0.00" else format.format(BigDecimal(digits).movePointLeft(2))
        if (formatted != s.toString()) {
            formatting = true
            field.setText(formatted)
            field.setSelection(formatted.length)
            formatting = false
        }
        field.currencyText = formatted
        field.onCurrencyValueChangeListener(formatted)
    }
}
