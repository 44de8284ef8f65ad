/*
 * Edits the price of one fuel grade and shows one of two states: an "add price" button when no
 * price is stored, or a currency text field holding the price. Setting fuelPrice strips everything
 * up to the first "$" and redraws the state. Every change in the field is sent to listener as a
 * "$"-prefixed string with the current fuelGrade, and nothing is sent while fuelGrade is null.
 * Focus changes swap the stored price with "0.00" while the user is typing and check the typed
 * text when focus leaves.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.rallara.consumer.android.databinding.ViewDiscoverEditFuelPriceRebrandBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceEditorUiModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverEditFuelPriceRebrandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDiscoverEditFuelPriceRebrandBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter only stores the value and redraws; the grade is read when a price is reported.
     */
    var fuelGrade: DiscoverEditFuelPriceEditorUiModel? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Receives the price with a leading "$" and the grade it belongs to.
     */
    var listener: ((String, DiscoverEditFuelPriceEditorUiModel) -> Unit)? = null

    var fuelLabel: String = ""
        set(value) {
            field = value
            binding.tvFuelLabel.text = value
        }

    var fuelSubLabel: String? = null
        set(value) {
            field = value
            // A null or empty sub-label hides the view entirely instead of leaving a blank line.
            binding.tvFuelSubLabel.visibility = if (value.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
            binding.tvFuelSubLabel.text = value
        }

    var fuelPrice: String = ""
        set(value) {
            // For example, "$3.49" becomes "3.49", and "3.49" stays "3.49" because a missing
            // delimiter returns the given value.
            field = value.substringAfter("$", value)
            initCurrencyEditText()
        }

    init {
        initListeners()
    }

    /**
     * Reports the stored price rather than the typed text, e.g. fuelPrice "3.49" sends "$3.49".
     */
    private fun defaultListener() = fuelGrade?.let { grade -> listener?.invoke("${'$'}${fuelPrice}", grade) }

    private fun initCurrencyEditText() {
        binding.etPrice.editText.setText(fuelPrice)
        // With an empty price the field is hidden but still takes up space, and the add button is
        // shown.
        if (fuelPrice.isEmpty()) setEmptyState()
        else setPriceFilledState()
    }

    private fun initListeners() {
        // Tapping add shows the field with the stored price, or "0.00" if there is none.
        binding.btnAddPrice.setSafeClickListener {
            setPriceFilledState()
        }

        binding.etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // If focus leaves while the field still shows "0.00", the stored price is put
                // back, and the view returns to the empty state when that price is empty.
                if (ZERO_AMOUNT == binding.etPrice.text.toString()) {
                    initCurrencyEditText()
                } else {
                    // Only text of exactly four characters passes: "3.49" clears the error, while
                    // "12.99" shows it and reports the stored price.
                    setErrorState(!binding.etPrice.editText.text.toString().isValidAmount())
                }
            } else {
                // On focus, an untouched stored price is replaced with "0.00" so typing starts
                // from zero.
                if (binding.etPrice.editText.text.toString() == fuelPrice) {
                    binding.etPrice.setText(ZERO_AMOUNT)
                }
            }
        }

        // Values above the maximum report the stored price instead of the typed one
        binding.etPrice.onCurrencyValueChangeListener = {
            if (MAX_VALUE < it.toDouble()) {
                // For example, a typed 12.50 is above 9.99, so listener gets the stored price
                // instead.
                defaultListener()
            } else {
                fuelGrade?.let { grade -> listener?.invoke("${'$'}${it}", grade) }
            }
        }
    }

    /**
     * Only the length is checked, matching the four-character "d.dd" form.
     */
    private fun String.isValidAmount() = this.length == MAX_LENGTH
    private fun setEmptyState() {
        binding.etPrice.isInvisible = true
        binding.btnAddPrice.isVisible = true
    }

    private fun setErrorState(hasError: Boolean) {
        binding.tvError.isVisible = hasError
        if (hasError) {
            defaultListener()
        }
    }

    private fun setPriceFilledState() {
        binding.etPrice.isVisible = true
        // Falls back to "0.00" so the field never opens empty.
        binding.etPrice.editText.setText(fuelPrice.ifEmpty { ZERO_AMOUNT })
        binding.btnAddPrice.isGone = true
    }

    private companion object {
        private const val ZERO_AMOUNT = "0.00"
        /**
         * 9.99 is the largest amount that fits the four-character form checked by isValidAmount.
         */
        private const val MAX_VALUE = 9.99
        private const val MAX_LENGTH = 4
    }
}
